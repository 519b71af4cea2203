package app.network;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.u0_2;

import app.log.ViewUtils;

import com.ralvenia.utils.AxleApplication;

import eh.c0_2;
import eh.r_2;
import eh.x_2;

import ih.f_2;

/**
 * Adds an Authorization header and a version header to each request passed through a().
 */
public final class AuthHeaderInterceptor2 implements r_2 {

    public final RetrofitClient client;

    public AuthHeaderInterceptor2(RetrofitClient retrofitClient) {
        this.client = retrofitClient;
    }

    @Override
    public final c0_2 a(f_2 chain) {
        RetrofitClient container = this.client;
        AxleApplication instance = AxleApplication.Companion.getInstance();
        // With no application instance, authKey stays null and still goes into the Authorization
        // value.
        String authKey = instance != null ? instance.getString("token") : null;
        String versionName = null;
        PackageManager packageManager;
        Context context = container.mContext;
        if (context != null && (packageManager = context.getPackageManager()) != null) {
            String packageName = context.getPackageName();
            versionName = ViewUtils.getPackageInfo(packageManager, packageName).versionName;
        }
        if (versionName != null) {
            ViewUtils.log("VERSION_NAME: ", versionName);
        }
        x_2 request = chain.e;
        x_2.a_2 builder = new x_2.a_2(request);
        String value = u0_2.d("Bearer ", authKey);
        builder.c.a("Authorization", value);
        // String.valueOf turns a missing version into the text "null", so the version header is
        // always sent.
        String value2 = String.valueOf(versionName);
        builder.c.a("version", value2);
        return chain.a(builder.a());
    }
}
