package app.upload;

import app.log.ViewUtils;

import app.retrofit.extensions.ApiCall;
import app.retrofit.extensions.Callback;
import app.retrofit.extensions.Response;

import setup.RecyclerSetup;

import androidx.work.c_2;

import com.ralvenia.models.TokenResponse;
import com.ralvenia.utils.service.TokenExpireWork;

import runtime.Intrinsics;

/**
 * Turns the token call's outcome into one of three result objects on the work's statusOfApi. Every
 * outcome assigns exactly one.
 */
public final class TokenExpireCallback implements Callback<TokenResponse> {
    public final TokenExpireWork work;

    public TokenExpireCallback(TokenExpireWork tokenExpireWork) {
        this.work = tokenExpireWork;
    }

    @Override // app.retrofit.extensions.Callback
    public final void onFailure(ApiCall<TokenResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", t);
        c_2.a_2.b_2 result = new c_2.a_2.b_2();
        // A transport failure stores the same result as every non-200 response.
        this.work.statusOfApi = result;
        RecyclerSetup.logError("onFailure: ", t, "TokenExpireWork");
    }

    @Override // app.retrofit.extensions.Callback
    public final void onResponse(ApiCall<TokenResponse> call, Response<TokenResponse> response) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        int code = response.raw.code;
        if (code == 200) {
            TokenResponse body = response.body;
            // A null body or null data is not TRUE, so both fall into the else branch.
            Boolean bool = body != null ? body.getData() : null;
            ViewUtils.log("TokenExpireWork", "onResponse: 200 " + bool);
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                this.work.statusOfApi = new c_2.a_2.a_3();
                return;
            } else {
                TokenExpireWork tokenExpireWork = this.work;
                tokenExpireWork.getClass();
                tokenExpireWork.statusOfApi = new c_2.a_2.c_3();
                return;
            }
        }
        // 404, every other non-200 code below 500, and 5xx all store the same result. Only the log
        // text differs.
        if (code != 404) {
            if (code < 500) {
                this.work.statusOfApi = new c_2.a_2.b_2();
                ViewUtils.log("TokenExpireWork", "onResponse: ELSE");
                return;
            } else {
                this.work.statusOfApi = new c_2.a_2.b_2();
                ViewUtils.log("TokenExpireWork", "onResponse: 500");
                return;
            }
        }
        this.work.statusOfApi = new c_2.a_2.b_2();
        ViewUtils.log("TokenExpireWork", "onResponse: 404");
    }
}
