/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface, so it can be passed
 * wherever a subscriber callback is expected. The switchId picks a branch in accept, but every
 * branch, including default, does the same thing: it requires action to be non-null and hands the
 * emitted item to it. Whatever the function returns is discarded. Both fields are final and set
 * once in the constructor, so an instance always forwards to the same function.
 */
package app.callchat;

import com.ralvenia.utils.SignalRService;

public final class ActionConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Selects the branch taken in accept. Any int is accepted, and values outside 0 to 9 fall to
     * the default branch, which behaves the same as the numbered ones.
     */
    public final int switchId;

    /**
     * Receives every item passed to accept; its return value is never used.
     */
    public final kotlin.jvm.functions.Function1 action;

    public ActionConsumer(kotlin.jvm.functions.Function1 action, int switchId) {
        this.switchId = switchId;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        int switchId = this.switchId;
        kotlin.jvm.functions.Function1 action = this.action;
        // Editing one case changes behaviour only for consumers built with that id. For example,
        // changing case 3 leaves an instance built with 7 untouched.
        switch (switchId) {
            case 0: {
                int placeholderId = SignalRService.placeholderId;
                // Throws before invoke if action is null, so a null function fails at the first
                // emission rather than at construction.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 1: {
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 2: {
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 3: {
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 4: {
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 5: {
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 6: {
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 7: {
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 8: {
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 9: {
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            default: {
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
        }
    }
}
