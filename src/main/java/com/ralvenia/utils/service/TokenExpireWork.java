/*
 * Runs as a WorkManager job that asks the API for the login status and turns it into a work
 * result. doWork gets the shared RetrofitClient, enqueues checkLoginStatus with a
 * TokenExpireCallback holding this worker, then returns whatever statusOfApi holds at that moment.
 */
package com.ralvenia.utils.service;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.upload.TokenExpireCallback;

import retrofit2.Call;

import com.ralvenia.models.TokenResponse;

import app.network.AxleApi;
import app.network.RetrofitClient;

public final class TokenExpireWork extends Worker {
    public Result statusOfApi;

    public TokenExpireWork(Context ctx, WorkerParameters params) {
        super(ctx, params);
    }

    @Override
    public Result doWork() {
        RetrofitClient client = RetrofitClient.Companion.getInstance();
        AxleApi api;
        Call<TokenResponse> call;
        if (client != null && (api = client.api) != null) {
            call = api.checkLoginStatus();
        } else {
            call = null;
        }
        if (call != null) {
            // enqueue returns at once and the callback runs later, so the return below does not
            // wait for the response.
            call.enqueue(new TokenExpireCallback(this));
        }
        // Falls back to success while the status has not been set yet
        try {
            Result result = this.statusOfApi;
            if (result == null) {
                throw new IllegalStateException("statusOfApi has not been initialized");
            }
            return result;
        } catch (Exception e) {
            return Result.success();
        }
    }
}
