/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept hands each received item to the stored
 * callback. The type field picks a switch branch, but all twelve branches, cases 0 through 10 and
 * the default, do the same thing. Behaviour therefore does not depend on type. SignalRHubHandler
 * uses it with type 9 as the error hook of the OnlineUsers call.
 */
package app.callchat;

import com.ralvenia.utils.SignalRService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final Function1 callback;
    public final int type;

    /**
     * Nothing is checked here; a null callback is only caught on the first accept.
     */
    public ResultConsumer(Function1 function1, int type) {
        this.type = type;
        this.callback = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        Function1 callback = this.callback;
        // Any type outside 0 to 10, including negatives, lands in default, which behaves the same.
        switch (this.type) {
            case 0: {
                int placeholder = SignalRService.placeholderId;
                // checkNotNullParameter throws if the callback is null, before invoke runs. The
                // item itself is not checked and is passed on as received.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Whatever the callback returns is discarded; an exception it throws propagates
                // out of accept to RxJava.
                callback.invoke(obj);
                return;
            }
            case 1: {
                int placeholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                int placeholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                int placeholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                int placeholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                int placeholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                int placeholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                int placeholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                int placeholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                int placeholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                int placeholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                int placeholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
