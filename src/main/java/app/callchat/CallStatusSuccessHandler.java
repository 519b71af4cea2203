/*
 * Kotlin one-argument callback for a call-status reply string. A null reply, or one equal to
 * "Error" ignoring case, passes "GetCallDataByRoomId" to SignalRService.postToMain instead of
 * being parsed. Otherwise the stored Gson parses the reply as a JSON array of CallStatusResponse,
 * and each element gets its own CallStatusUpdateJob coroutine on the IO dispatcher.
 */
package app.callchat;

import com.ralvenia.models.CallStatusResponse;
import com.ralvenia.utils.SignalRService;
import app.log.ViewUtils;

public final class CallStatusSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignalRService service;
    public final com.google.gson.Gson gson;
    public CallStatusSuccessHandler(SignalRService service, com.google.gson.Gson parser) { super(1); this.service = service; this.gson = parser; }

    @Override
    public Object invoke(Object value) {
        String data = (String) value;
        if (data == null || kotlin.text.StringsKt.equals(data, "Error", true)) {
            // Failed reply: ask the hub again.
            SignalRService.postToMain(service, "GetCallDataByRoomId");
            return kotlin.Unit.INSTANCE;
        }
        ViewUtils.log("TestingSignalR", "CALL_STATUS_SUCCESS ".concat(data));
        Object arr = gson.fromJson(data, CallStatusResponse[].class);
        for (CallStatusResponse r : (CallStatusResponse[]) arr) {
            // Each element gets a new scope, so the jobs run independently and invoke returns
            // without waiting for any of them; an empty array launches nothing.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallStatusUpdateJob(service, r, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
