/*
 * Bundles several callback interfaces into one class whose behavior is picked by the integer kind
 * given at construction. One instance can act as an RxJava mapping function, a dependency factory,
 * a JSON reader, a Play services task listener, an installer-source lookup and a SignalR message
 * handler, and each method switches on kind on its own. The kinds map cursor rows to values,
 * serialize jobs to UTF-8 JSON bytes, log stream errors, store the messaging token and push
 * camera-status updates to the open video call screen.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;
import android.util.JsonReader;

import androidx.appcompat.widget.IndexedRunnable;
import app.callbacks.ErrorReturn;

import app.log.ViewUtils;

import com.ralvenia.models.ChangeVideoCameraStatus;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.microsoft.signalr.Action1;

import components.AndroidExtensionsBaseMapper;
import io.reactivex.rxjava3.functions.Function;
import database.DatabaseCallback;
import encoders.JsonAdapterRegistry;
import events.EventData;
import events.TransportEvent;
import eventstore.TransportStore;
import eventtypes.EventKind;
import feedback.FeedbackSource;
import jobs.ChatRefreshJob;
import json.JsonSupport;
import listener.ListenerCallback;
import observer.ChangeCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class CallbackAdapter implements
        Function,
        ListenerCallback,
        ChangeCallback,
        DatabaseCallback,
        OnCompleteListener,
        FeedbackSource.FeedbackCallback,
        TransportStore.StoreCallback,
        Action1,
        JsonSupport.JsonCallback {
    // Selects which of the shared callback bodies this instance runs.
    public final int kind;

    /**
     * kind is fixed here, so one instance runs the same branch of every method for its whole life.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // Any kind without its own case, such as 2 or 3, lands in the default branch and is
        // treated as a ChatRefreshJob to serialize.
        switch (kind) {
            case 0: {
                Void ignored = (Void) o;
                // Kind 0 ignores its Void input and maps every emission to true.
                return true;
            }
            case 1: {
                TotalCaptureResult it = (TotalCaptureResult) o;
                return false;
            }
            case 12: {
                Cursor cs = (Cursor) o;
                // Kind 12 reads column 0 of the first row as a long and yields 0 when the cursor
                // has no rows.
                return cs.moveToNext() ? cs.getLong(0)
                        : 0L;
            }
            case 13: {
                Cursor cs = (Cursor) o;
                ArrayList<EventData> arrayList = new ArrayList<>();
                // Kind 13 turns each row into an EventData, taking the name from column 1, the
                // kind code from column 2 and a Base64 payload from column 3.
                while (cs.moveToNext()) {
                    TransportEvent.Builder builder = EventData.builder();
                    builder.setName(cs.getString(1));
                    builder.setType(EventKind.fromCode(cs.getInt(2)));
                    String encoded = cs.getString(3);
                    // A null column 3 leaves the payload null instead of decoding. Flag 0 is the
                    // default Base64 alphabet.
                    builder.payload = encoded == null ? null
                            : Base64.decode(encoded, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            default: {
                ChatRefreshJob it = (ChatRefreshJob) o;
                JsonAdapterRegistry kBuilderHelper = JsonSupport.kBuilderHelper;
                StringWriter stringWriter = new StringWriter();
                try {
                    kBuilderHelper.write(it, stringWriter);
                } catch (IOException ignored) {
                }
                String json = stringWriter.toString();
                Charset charset = Charset.forName("UTF-8");
                return json.getBytes(charset);
            }

            case 4: {
                Throwable error = (Throwable) o;
                // Kinds 4 to 9 each log the stream error under their own label and tag, and return
                // whatever ErrorReturn.log gives back as the fallback value.
                return ErrorReturn.log("CAMERA_STATUS_ERROR_MESSAGE ", error, "TestingSignalR");
            }
            case 5: {
                Throwable error = (Throwable) o;
                return ErrorReturn.log("RECEIVE_MESSAGE_ERROR_return ", error, "TestingSignalR");
            }
            case 6: {
                Throwable error = (Throwable) o;
                return ErrorReturn.log("GROUP_CALL_MESSAGE_ERROR_MESSAGE ", error, "TestingSignalR");
            }
            case 7: {
                Throwable error = (Throwable) o;
                return ErrorReturn.log("createGroup: ON ERROR RETURN ", error, "TestingSignalR");
            }
            case 8: {
                Throwable error = (Throwable) o;
                return ErrorReturn.log("ERROR_MESSAGE ", error, "TestingSignalR_Exp");
            }
            case 9: {
                Throwable error = (Throwable) o;
                return ErrorReturn.log("CALL_NOT_ANSWER_ERROR_MESSAGE ", error, "TestingSignalR");
            }
        }
    }

    @Override
    public Object create(AndroidExtensionsBaseMapper javaClass) {
        // Kind 0 hands out the shared background executor. Every other kind builds its object from
        // the requested class through TransportRegistrar.
        switch (kind) {
            case 0:
                return ExecutorsRegistrar.BG_EXECUTOR.get();
            default:
                return TransportRegistrar.create(javaClass);
        }
    }

    @Override
    public Object readJson(JsonReader jr) throws IOException {
        // Only kind 15 parses leniently. All other kinds use the strict reader.
        switch (kind) {
            case 15:
                return JsonSupport.readLenient(jr);
            default:
                return JsonSupport.read(jr);
        }
    }

    @Override
    public void onComplete(Task task) {
        String token;
        if (!task.isSuccessful()) {
            token = "Fetching FCM registration token failed " + task.getException();
        } else {
            // On success the result is the registration token. It is saved under "fcm_token" only
            // when the application instance already exists.
            token = (String) task.getResult();
            AxleApplication axleApp = AxleApplication.Companion.getInstance();
            if (axleApp != null) {
                axleApp.saveString("fcm_token", token);
            }
        }
        // Only failures are logged in full; the token itself stays out of the log.
        ViewUtils.log("FCM_TOKEN", task.isSuccessful() ? "FCM registration token received" : token);
    }

    @Override
    public String getInstallerSource(Context context) {
        String pkg = context.getPackageManager()
                .getInstallerPackageName(context.getPackageName());
        // The platform returns null when no installer is recorded, and that case becomes an empty
        // string.
        return pkg != null ? FirebaseCommonRegistrar.safeValue(pkg) : "";
    }

    @Override
    public void invoke(Object response) {
        // The response must be a String, because it is cast both for the log line and for parsing.
        ViewUtils.log("TestingSignalR", "CAMERA_STATUS_NOTIFY ".concat((String) response));

        ChangeVideoCameraStatus status =
                ViewUtils
                        .gson()
                        .fromJson((String) response, ChangeVideoCameraStatus.class);

        if (status != null) {
            // The static activity reference is null when no video call screen is open, and the
            // update is then dropped.
            VideoCallActivity activity = VideoCallActivity.instance;
            if (activity != null) {
                Boolean isCameraOff = status.isCameraOff();
                activity.isRemoteViewHidden =
                        isCameraOff != null ? isCameraOff : false;

                // The flag is written on the calling thread, and the view refresh is posted to the
                // UI thread.
                activity.runOnUiThread(new IndexedRunnable(26, activity));
            }
        }
    }
}
