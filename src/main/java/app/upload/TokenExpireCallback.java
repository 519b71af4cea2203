/*
 * Turns the result of a token check request into the WorkManager result stored in
 * TokenExpireWork.statusOfApi. A 200 response whose data is true yields failure, and any other 200
 * response yields success. Every other status code and every network failure yields retry; the
 * 404, below-500 and 500-and-above branches differ only in what they log.
 */
package app.upload;

import app.log.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.recyclerview.RecyclerSetup;

import androidx.work.ListenableWorker;

import com.ralvenia.models.TokenResponse;
import com.ralvenia.utils.service.TokenExpireWork;

import kotlin.jvm.internal.Intrinsics;

public final class TokenExpireCallback implements Callback<TokenResponse> {
    public final TokenExpireWork work;

    public TokenExpireCallback(TokenExpireWork tokenExpireWork) {
        this.work = tokenExpireWork;
    }

    @Override // app.retrofit.extensions.Callback
    public final void onFailure(Call<TokenResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A failed call asks WorkManager to run the work again.
        ListenableWorker.Result result = androidx.work.ListenableWorker.Result.retry();
        this.work.statusOfApi = result;
        RecyclerSetup.logError("onFailure: ", t, "TokenExpireWork");
    }

    @Override // app.retrofit.extensions.Callback
    public final void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        int code = response.raw().code();
        if (code == 200) {
            TokenResponse body = response.body();
            Boolean bool = body != null ? body.getData() : null;
            ViewUtils.log("TokenExpireWork", "onResponse: 200 " + bool);
            // areEqual is null-safe, so a missing body or null data counts as not true and leads
            // to success.
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                this.work.statusOfApi = androidx.work.ListenableWorker.Result.failure();
                return;
            } else {
                TokenExpireWork tokenExpireWork = this.work;
                tokenExpireWork.getClass();
                tokenExpireWork.statusOfApi = androidx.work.ListenableWorker.Result.success();
                return;
            }
        }
        // For example, 401 is below 500 and takes the first retry branch, 503 takes the second,
        // and 404 skips both to the last one.
        if (code != 404) {
            if (code < 500) {
                this.work.statusOfApi = androidx.work.ListenableWorker.Result.retry();
                ViewUtils.log("TokenExpireWork", "onResponse: ELSE");
                return;
            } else {
                this.work.statusOfApi = androidx.work.ListenableWorker.Result.retry();
                ViewUtils.log("TokenExpireWork", "onResponse: 500");
                return;
            }
        }
        this.work.statusOfApi = androidx.work.ListenableWorker.Result.retry();
        ViewUtils.log("TokenExpireWork", "onResponse: 404");
    }
}
