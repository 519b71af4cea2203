/*
 * On each call, reads the saved token from the application singleton and the version name through
 * the client's context, then sends a rebuilt copy of the request carrying both headers. The
 * original request object is left unchanged.
 */
package app.network;

import android.content.Context;
import android.content.pm.PackageManager;

import app.log.ViewUtils;

import com.ralvenia.utils.AxleApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the bearer token and the app version name as headers to every request.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    public final RetrofitClient retrofitClient;

    public AuthHeaderInterceptor(RetrofitClient retrofitClient) {
        this.retrofitClient = retrofitClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AxleApplication mContext_App = AxleApplication.Companion.getInstance();

        // Without an application instance the token stays null, and the header below then reads
        // "Bearer null".
        String authToken = null;
        if (mContext_App != null) {
            authToken = mContext_App.getString("token");
        }

        String versionName = null;
        Context mContext = this.retrofitClient.appContext;
        // Without a context or a package manager, versionName stays null.
        if (mContext != null) {
            PackageManager packageManager = mContext.getPackageManager();
            if (packageManager != null) {
                String packageName = mContext.getPackageName();
                versionName = ViewUtils.getPackageInfo(packageManager, packageName).versionName;
            }
        }

        if (versionName != null) {
            ViewUtils.log("VERSION_NAME: ", versionName);
        }

        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String header1 = "Bearer " + authToken;
        // addHeader appends rather than replaces, so an Authorization header already on the
        // request is sent alongside this one.
        builder.addHeader("Authorization", header1);

        // String.valueOf turns a missing version into the text "null", since OkHttp rejects a null
        // header value.
        String header2 = String.valueOf(versionName);
        builder.addHeader("version", header2);

        return chain.proceed(builder.build());
    }
}
