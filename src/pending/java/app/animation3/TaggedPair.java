/*
 * Two-slot holder reused for unrelated jobs. The constructor picks the slot contents, and each
 * interface method reads them by casting; kind only changes equals, hashCode and toString. Kind 0
 * makes it a value pair comparable with k1.c_2. Other methods use the slots as Resources plus a
 * package name for string lookup, a Gson plus an adapter for parsing response bodies, an uploader
 * for network results, or a file store plus a name for a marker file.
 */
package app.animation3;

import app.retrofit.extensions.j_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.meetaxle.R;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import hb.a3_2;
import hb.c3_2;
import hb.f3_2;
import hb.f4_2;
import hb.k3_2;
import hb.x6_2;

import he.p_2;
import he.y_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import pa.n0_2;

import qa.l_2;

import u7.k_2;

import w7.v_2;

public final class TaggedPair implements k_2, lb.d_2, b0_2, c3_2, j_2 {
    /**
     * 0 makes equals, hashCode and toString work on values; any other kind falls back to Object
     * identity.
     */
    public final int kind;
    /**
     * Untyped slots; each method below casts them to the types it expects.
     */
    public Object first, second;

    public TaggedPair() {
        kind = 0;
    }

    public TaggedPair(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaggedPair(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public TaggedPair(n0_2 owner, AlertDialog dialog) {
        kind = 3;
        second = owner;
        first = dialog;
    }

    @Override
    public boolean equals(final Object o) {
        // Under kind 0 only a k1.c_2 can be equal. Its a is matched to first and its b to second,
        // so a null field matches only a null slot.
        switch (kind) {
        case 0:
            if (o instanceof k1.c_2) {
                final k1.c_2 r = (k1.c_2) o;
                return (r.a == this.first || (r.a != null && r.a.equals(this.first))) &&
                    (r.b == this.second || (r.b != null && r.b.equals(this.second)));
            }
            return false;
        default:
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
        case 0:
            final int firstHash = (this.first == null) ? 0 : this.first.hashCode();
            final int secondHash = (this.second == null) ? 0 : this.second.hashCode();

            // XOR of the slot hashes: hashes 5 and 3 give 6, swapping the slots gives the same
            // value, and two equal slots give 0.
            return (firstHash) ^ (secondHash);
        default:
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
        case 0:
            return "Pair{" + this.first + " " + this.second + "}";
        default:
            return super.toString();
        }
    }

    /**
     * Ignores the task argument and removes first, cast to lb.j_2, from the b collection of the
     * pa.k_2 in second.
     */
    @Override
    public void f(lb.i_2 task) {
        ((pa.k_2) second).b.remove((lb.j_2) first);
    }

    /**
     * Kind 4 holds the context's Resources in first and the package name owning that string
     * resource in second, for the lookups below.
     */
    public TaggedPair(Context context) {
        kind = 4;
        l_2.h(context);
        Resources resources = context.getResources();
        this.first = resources;
        second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /** Looks up a String resource given the app's package and a string name. */
    public String getStringResourceByName(String stringName) {
        int resId = ((Resources) first).getIdentifier(stringName, "string", (String) second);
        // getIdentifier returns 0 when the package has no string of that name. Returning null here
        // avoids the Resources.NotFoundException that getString would throw.
        if (resId == 0) {
            return null;
        }
        return ((Resources) first).getString(resId);
    }

    @Override
    public Object b(Object o) {
        // Parses a response body with the Gson in first and the adapter in second. The body is
        // closed in finally whether parsing succeeds or throws.
        ResponseBody responseBody = (ResponseBody) o;
        com.google.gson.Gson jp = (com.google.gson.Gson) this.first;
        y_2 adapter = (y_2) this.second;

        ResponseBody.a_2 r = responseBody.m;
        if (r == null) {
            ph.g_2 src = responseBody.G();
            MediaType contentType = responseBody.F();
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                try {
                    String charsetName = contentType.c;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException e) {
                    // Unsupported charset: keep UTF-8.
                }
            }
            r = responseBody.m = new ResponseBody.a_2(src, charset);
        }

        Object value;
        oe.a_2 reader = new oe.a_2(r);
        reader.n = jp.k;
        try {
            value = adapter.a(reader);
            // After the value, the next token must be 10; any other token throws p_2 with the
            // not-fully-consumed message.
            int token = reader.H0();
            if (token != 10) {
                throw new p_2("JSON document was not fully consumed.");
            }
        } finally {
            responseBody.close();
        }
        return value;
    }

    @Override
    public u7.c_2 d(u7.h_2 options) {
        return ((k_2) second).d(options);
    }

    @Override
    public boolean c(Object data, File file, u7.h_2 options) {
        v_2 drawableResource = (v_2) data;
        return ((k_2) second).c(
            new d8.d_2(
                ((BitmapDrawable) drawableResource.get()).getBitmap(),
                (x7.c_2) first),
            file,
            options);
    }

    /**
     * Handles an upload response for the x6_2 in second. It takes and clears the id list J. On an
     * error, or a status other than 200 or 204, it logs, stamps failure times and returns the ids
     * to the store. Otherwise it stamps success and deletes each id's queue row between store.M()
     * and the N() in finally. F is cleared and A() is called on every exit.
     */
    @Override
    public void a(String url, int statusCode, Throwable error, byte[] responseBody, Map headers) {
        x6_2 uploader = (x6_2) this.second;
        uploader.a().g();

        uploader.g();

        try {
            if (responseBody == null) {
                responseBody = new byte[0];
            }

            ArrayList<Long> list = uploader.J;
            l_2.h(list);

            uploader.J = null;

            // Parsed as error != null || (status not 200 and not 204): 204 without an error
            // succeeds, 200 with an error fails, and 500 fails.
            if (error != null || statusCode != 200 && statusCode != 204) {

                uploader.d().z.c(statusCode, error, "Network upload failed. Will retry later. code, error");
                k3_2 lastFailure = uploader.u.t;
                lastFailure.b(System.currentTimeMillis());
                if (statusCode == 503 || statusCode == 429) {
                    uploader.u.r.b(System.currentTimeMillis());
                }

                hb.k_2 store = uploader.o;
                x6_2.H(store);
                store.O(list);
                uploader.C();
                return;
            }

            k3_2 lastSuccess;
            try {
                lastSuccess = uploader.u.s;
                lastSuccess.b(System.currentTimeMillis());
                // A success sets u.t back to 0, clearing the time the failure branch records.
                uploader.u.t.b(0);
                uploader.C();
                uploader.d().z.c(statusCode, responseBody.length, "Successful upload. Got network response. code, size");
                hb.k_2 store = uploader.o;
                x6_2.H(store);
                store.M();

                try {
                    Iterator<Long> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        long longValue = iterator.next().longValue();
                        try {
                            hb.k_2 queueStore = uploader.o;
                            x6_2.H(queueStore);
                            queueStore.g();
                            queueStore.h();
                            SQLiteDatabase database = queueStore.z();
                            String[] whereArgs = {String.valueOf(longValue)};

                            try {
                                // Each id must delete exactly one queue row. Any other count
                                // becomes an SQLiteException, which is logged and rethrown.
                                if (database.delete("queue", "rowid=?", whereArgs) != 1) {
                                    throw new SQLiteException("Deleted fewer rows from queue than expected");
                                }
                            } catch (SQLiteException e) {
                                a3_2 logger = queueStore.m.u;
                                f4_2.k(logger);
                                logger.r.b("Failed to delete a bundle in a queue table", e);
                                throw e;
                            }

                        } catch (SQLiteException e) {
                            ArrayList arrayList = uploader.K;
                            if (arrayList != null) {
                                if (arrayList.contains(Long.valueOf(longValue))) {
                                    // A failed delete is tolerated for bundles in this list.
                                    continue;
                                }
                            }
                            // An id that is not in K, or a null K, ends the loop here. Then l() is
                            // skipped, N() still runs, and the outer handler takes the exception.
                            throw e;
                        }
                    }
                    hb.k_2 committingStore = uploader.o;
                    x6_2.H(committingStore);
                    committingStore.l();
                } finally {
                    hb.k_2 closingStore = uploader.o;
                    x6_2.H(closingStore);
                    closingStore.N();
                }

                uploader.K = null;
                f3_2 network = uploader.n;
                x6_2.H(network);
                // When n.k() and E() both return true, t() runs. Otherwise L becomes -1 and C()
                // runs. A is zeroed either way.
                if (network.k() && uploader.E()) {
                    uploader.t();
                } else {
                    uploader.L = -1L;
                    uploader.C();
                }
                uploader.A = 0L;
                return;
            } catch (SQLiteException e) {
                uploader.d().r.b("Database error while trying to delete uploaded bundles", e);
                // A database error records elapsedRealtime in A, logs it and returns; F is still
                // cleared in finally.
                uploader.A = SystemClock.elapsedRealtime();
                uploader.d().z.b("Disable upload, time", uploader.A);
                return;
            }

        } finally {
            uploader.F = false;
            uploader.A();
        }
    }

    /**
     * Creates an empty file named by first inside directory b of the ld.e_2 in second. An existing
     * file is left alone, since createNewFile then returns false. An IOException is only logged.
     */
    public void createMarkerFile() {
        try {
            ld.e_2 fileStore = (ld.e_2) this.second;
            String markerId = (String) this.first;

            File marker = new File(fileStore.b, markerId);
            marker.createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (String) this.first, e);
        }
    }

    @Override
    public i3_2 e(com.google.android.gms.internal.measurement.p_2 event) {
        ((i3_2) first).e((String) second, event);
        return (i3_2) first;
    }
}
