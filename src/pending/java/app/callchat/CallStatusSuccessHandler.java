package app.callchat;

import com.ralvenia.models.CallStatusResponse;
import com.ralvenia.utils.SignalRService;
import util.LogUtils;

/**
 * Handles the hub's reply to "GetCallDataByRoomId".
 */
public final class CallStatusSuccessHandler extends qg.k_2 implements pg.l_2 {
    public final SignalRService service;
    public final he.j_2 gson;
    public CallStatusSuccessHandler(SignalRService service, he.j_2 parser) { super(1); this.service = service; this.gson = parser; }

    @Override
    public Object invoke(Object value) {
        String data = (String) value;
        if (data == null || xg.g_2.b0(data, "Error", true)) {
            // Failed reply: ask the hub again.
            SignalRService.retryInvoke(service, "GetCallDataByRoomId");
            return fg.i_2.a;
        }
        LogUtils.log("TestingSignalR", "CALL_STATUS_SUCCESS ".concat(data));
        // The reply is read as an array, and each entry gets its own update job. An empty array
        // starts none.
        Object arr = gson.b(data, CallStatusResponse[].class);
        for (CallStatusResponse r : (CallStatusResponse[]) arr) {
            androidx.activity.n_2.z(androidx.activity.n_2.c(yg.i0_2.b), null, new CallStatusUpdateJob(service, r, null), 3);
        }
        return fg.i_2.a;
    }
}
