package app.callchat;

import com.ralvenia.models.ChatData;
import com.ralvenia.utils.SignalRService;

@lg.e_2(
    c = "com.ralvenia.utils.SignalRService",
    f = "SignalRService.kt",
    l = {1091, 1094},
    m = "unReadCount"
)
public final class UnReadCountContinuation extends lg.c_2 {
    public Object result;
    public int label;
    public SignalRService service;
    public ChatData chatData;
    public final SignalRService owner;

    public UnReadCountContinuation(SignalRService obj, jg.d_2<? super UnReadCountContinuation> continuation) {
        super((jg.d_2) continuation);
        this.owner = obj;
    }

    // Stores the resumed value, sets the top bit of label, and re-enters SignalRService.b with
    // this same object.
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SignalRService.b(this.owner, null, this);
    }
}
