/*
 * A WorkManager worker that asks the chat API to sync chats for a login id taken from its input
 * data. It runs the Retrofit call synchronously inside doWork and passes the outcome to
 * ChatSyncCallback: a thrown exception goes to onFailure and a response goes to onResponse. The
 * value it returns is whatever this.result holds after that, or success when result is still null.
 */
package com.ralvenia.views.homeDashboard.home.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import retrofit2.Call;
import retrofit2.Response;

import app.network.AxleApi;
import app.network.RetrofitClient;

import chatsync.ChatSyncCallback;

import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase;
import com.ralvenia.models.ChatResponse;
import com.ralvenia.utils.AxleApplication;

import java.util.HashMap;


public final class ChatSyncWork extends Worker {
    public final AppDatabase database;

    /**
     * Read at the end of doWork; null there makes the worker report success.
     */
    public ListenableWorker.Result result;

    @Override
    public final ListenableWorker.Result doWork() {
        // A missing key or a non-Integer value gives 0. For example, {"loginId": 42} sends 42,
        // while {"loginId": "42"} sends 0.
        Object loginId = getInputData().getKeyValueMap().get("loginId");
        int loggedInID;
        if (loginId instanceof Integer) {
            loggedInID = ((Integer) loginId).intValue();
        } else {
            loggedInID = 0;
        }
        HashMap<String, Object> parmas = new HashMap<String, Object>();
        parmas.put("loginId", loggedInID);
        RetrofitClient instance = RetrofitClient.Companion.getInstance();
        AxleApi chatApi;
        Call<ChatResponse> call;
        // The request is built only when both the RetrofitClient instance and its chatApi exist.
        if (instance != null && (chatApi = instance.chatApi) != null) {
            call = chatApi.syncChat(parmas);
        } else {
            call = null;
        }
        ChatSyncCallback callback = new ChatSyncCallback(this);
        Response<ChatResponse> response;
        // doWork runs on WorkManager's background thread, so a blocking execute() is allowed here.
        // Any exception goes to the callback's onFailure and leaves response null.
        try {
            response = call.execute();
        } catch (Exception e) {
            response = null;
            callback.onFailure(call, e);
        }
        if (response != null) {
            callback.onResponse(call, response);
        }

        // Falls back to success while no status has been stored yet
        ListenableWorker.Result status = this.result;
        if (status == null) {
            status = ListenableWorker.Result.success();
        }
        return status;
    }

    public ChatSyncWork(Context ctx, WorkerParameters workerParams) {
        super(ctx, workerParams);
        AxleApplication application = AxleApplication.Companion.getInstance();
        // Without an application instance, database stays null.
        this.database = application != null ? application.buildDatabase() : null;
    }

}
