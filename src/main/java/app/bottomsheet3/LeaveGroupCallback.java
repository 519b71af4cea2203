/*
 * Sends a leave-group request over the SignalR hub after the user confirms. onConfirm formats the
 * current time, signs it with SnackbarHelper, and builds LeaveGroupParams from the login ID, the
 * dialog's group ID, the date and the signature. When the hub connection exists and is CONNECTED,
 * the params go as JSON to the LeaveGroup hub method. The resulting Single logs errors, replaces
 * them with a fallback value and hands success to LeaveGroupResponseHandler. Otherwise it asks the
 * SignalR service to reconnect instead of sending.
 */
package app.bottomsheet3;

import app.callbacks.EventDispatcher;
import app.callchat.ActionConsumer;
import app.callchat.LeaveGroupErrorLogger;
import app.callchat.LeaveGroupResponseHandler;
import app.callchat.ResultConsumer;
import app.callchat.SnackbarHelper;
import app.log.ViewUtils;
import app.network.AppConstants;

import com.ralvenia.models.LeaveGroupParams;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.google.gson.Gson;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class LeaveGroupCallback implements BottomSheetAlertDialog.ConfirmListener {
    public final GroupDetailsDialog groupDetailsDialog;

    public LeaveGroupCallback(GroupDetailsDialog groupDetailsDialog) {
        this.groupDetailsDialog = groupDetailsDialog;
    }

    @Override
    public final void onConfirm() {
        String formatDate = ViewUtils.formatDate(new Date());
        SnackbarHelper.INSTANCE.getClass();
        // The signature is computed from the same formatted date that is sent in the params, so
        // the two must stay paired.
        String sign = SnackbarHelper.sign(formatDate);
        AxleApplication.Companion companion = AxleApplication.companion;
        AxleApplication instance = companion.getInstance();
        SignalRService signalRService = instance != null ? instance.signalRService : null;
        // With no SignalR service nothing happens at all: no request is sent and no reconnect is
        // attempted.
        if (signalRService != null) {
            AxleApplication loginInstance = companion.getInstance();
            // The login ID falls back to 0 when the application instance is missing.
            LeaveGroupParams leaveGroupParams = new LeaveGroupParams(loginInstance != null ? loginInstance.getInt("loginId") : 0, this.groupDetailsDialog.groupId, formatDate, sign);
            AxleApplication hubInstance = companion.getInstance();
            io.reactivex.rxjava3.core.Single signalRInvocation = null;
            if ((hubInstance != null ? hubInstance.hubConnection : null) != null) {
                AxleApplication stateInstance = companion.getInstance();
                HubConnection stateConnection;
                HubConnectionState connectionState;
                if (stateInstance != null && (stateConnection = stateInstance.hubConnection) != null) {
                    connectionState = stateConnection.getConnectionState();
                } else {
                    connectionState = null;
                }
                // Any other state, including null, skips straight to connectHub. The leave request
                // is not queued to run after the reconnect.
                if (connectionState == HubConnectionState.CONNECTED) {
                    try {
                        String json = new Gson().toJson(leaveGroupParams);
                        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(leaveGroupParams)");
                        ViewUtils.log("TestingSignalR", "leaveGroup: ".concat(json));
                        AxleApplication invokeInstance = companion.getInstance();
                        if (invokeInstance != null) {
                            HubConnection hubConnection = invokeInstance.hubConnection;
                            if (hubConnection != null) {
                                String downloadRoot = AppConstants.downloadRoot;
                                Object[] args = {json};
                                // invoke takes the expected result type and the hub method name,
                                // with the JSON string as its only argument.
                                io.reactivex.rxjava3.core.Single invoke = hubConnection.invoke(String.class, "LeaveGroup", args);
                                if (invoke != null) {
                                    LeaveGroupErrorLogger leaveGroupErrorLogger = LeaveGroupErrorLogger.INSTANCE;
                                    // The operators wrap from the inside out. SingleDoOnError logs
                                    // through LeaveGroupErrorLogger, SingleOnErrorReturn swaps an
                                    // error for the value EventDispatcher produces, and
                                    // SingleDoOnSuccess passes the result on to
                                    // LeaveGroupResponseHandler. Because errors are swapped for a
                                    // value, the success handler also runs after a failed invoke.
                                    signalRInvocation = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(invoke, new ResultConsumer(leaveGroupErrorLogger, 11)), new EventDispatcher(12), null), new ActionConsumer(new LeaveGroupResponseHandler(signalRService, leaveGroupParams), 10));
                                }
                            }
                        }
                        if (signalRInvocation != null) {
                            // The Single is cold, so the hub call is sent only on subscribe. The
                            // returned subscription is not kept, so it cannot be cancelled from
                            // here.
                            signalRInvocation.subscribe();
                        }
                        return;
                    } catch (Exception e) {
                        ViewUtils.log("TestingSignalR", "leaveGroup Exception: " + e);
                        return;
                    }
                }
            }
            // Reached when the hub connection is missing or not connected.
            signalRService.connectHub();
        }
    }
}
