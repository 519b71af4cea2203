/*
 * Adds auth and app-version headers to each outgoing OkHttp request. It reads the stored token and
 * the installed app's versionName through the application instance. It adds a Bearer Authorization
 * header and a version header only when each value is non-null, then passes the rebuilt request
 * down the chain.
 */
package app.network2;

import app.log.ViewUtils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.StringBuilder;

import com.ralvenia.utils.AxleApplication;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        AxleApplication.Companion companion = AxleApplication.Companion;
        AxleApplication instance = companion.getInstance();
        // With no application instance, the token is null and no Authorization header is added.
        String token = instance != null ? instance.getString("token") : null;
        Context context = companion.getInstance();
        String versionName = null;
        PackageManager packageManager = context != null ? context.getPackageManager() : null;
        if (packageManager != null) {
            Context packageContext = companion.getInstance();
            Intrinsics.checkNotNull(packageContext);
            String packageName = packageContext.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "AxleApplication.instance!!.packageName");
            // The package info is queried again on every request; nothing is cached.
            versionName = ViewUtils.getPackageInfo(packageManager, packageName).versionName;
        }
        if (versionName != null) {
            ViewUtils.log("VERSION_NAME: ", versionName);
        }
        Request.Builder builder = chain.request().newBuilder();
        if (token != null) {
            // addHeader appends rather than replaces, so an Authorization header already on the
            // request would remain alongside this one.
            builder.addHeader("Authorization", "Bearer " + token);
        }
        if (versionName != null) {
            builder.addHeader("version", versionName);
        }
        return chain.proceed(builder.build());
    }
}
