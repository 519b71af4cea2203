/*
 * Holds the state of SignalRService's suspended unReadCount call between resumptions: the resumed
 * value, the label, and the service and chat data kept across suspension points, with owner fixed
 * so resumption can re-enter SignalRService.b.
 */
package app.callchat;

import com.ralvenia.models.ChatData;
import com.ralvenia.utils.SignalRService;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.ralvenia.utils.SignalRService",
    f = "SignalRService.kt",
    l = {1091, 1094},
    m = "unReadCount"
)
public final class UnReadCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public SignalRService service;
    public ChatData chatData;
    // Set once at construction and passed back to SignalRService.b on every resume, unlike
    // service, which is public and can change.
    public final SignalRService owner;

    public UnReadCountContinuation(SignalRService obj, kotlin.coroutines.Continuation<? super UnReadCountContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = obj;
    }

    // Stores the resumed value, sets the top bit of label, and re-enters SignalRService.b with
    // this same object.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SignalRService.b(this.owner, null, this);
    }
}
