/*
 * Adds two headers to each outgoing OkHttp request and then lets it proceed down the chain. One is
 * a bearer Authorization value built from the token kept by the application object. The other is
 * the app's version name, read through the package manager of the client's stored context.
 */
package app.network;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.StringBuilder;

import app.log.ViewUtils;

import com.ralvenia.utils.AxleApplication;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import okhttp3.Interceptor.Chain;

public final class AuthHeaderInterceptor2 implements Interceptor {

    public final RetrofitClient client;

    public AuthHeaderInterceptor2(RetrofitClient retrofitClient) {
        this.client = retrofitClient;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        RetrofitClient container = this.client;
        AxleApplication instance = AxleApplication.Companion.getInstance();
        // With no application instance the token is null, and the header text becomes "Bearer
        // null".
        String authKey = instance != null ? instance.getString("token") : null;
        String versionName = null;
        PackageManager packageManager;
        Context context = container.appContext;
        // Without a context or package manager the lookup is skipped and versionName stays null.
        if (context != null && (packageManager = context.getPackageManager()) != null) {
            String packageName = context.getPackageName();
            versionName = ViewUtils.getPackageInfo(packageManager, packageName).versionName;
        }
        if (versionName != null) {
            ViewUtils.log("VERSION_NAME: ", versionName);
        }
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String value = "Bearer " + authKey;
        builder.addHeader("Authorization", value);
        // String.valueOf turns a missing version name into the text "null" rather than throwing.
        String value2 = String.valueOf(versionName);
        builder.addHeader("version", value2);
        return chain.proceed(builder.build());
    }
}
