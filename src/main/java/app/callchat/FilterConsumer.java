/*
 * Wraps one Kotlin function so it can serve as both an RxJava Consumer and an RxJava Predicate.
 * accept forwards each item to the function and drops the result; test forwards the item and reads
 * the result as a Boolean. The switchId only chooses a branch in accept, and every branch does the
 * same forwarding. An instance used through test therefore needs a function that returns a
 * Boolean, while one used only through accept can return anything.
 */
package app.callchat;

import com.ralvenia.utils.SignalRService;

public final class FilterConsumer implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Predicate {
    /**
     * Used only by accept; test ignores it. There is no case 2, so an id of 2 lands in default,
     * which behaves the same as the listed cases.
     */
    public final int switchId;

    public final kotlin.jvm.functions.Function1 action;

    public FilterConsumer(kotlin.jvm.functions.Function1 action, int switchId) {
        this.switchId = switchId;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        int switchId = this.switchId;
        kotlin.jvm.functions.Function1 action = this.action;
        // Each branch, and default, performs the same null check and invoke, so the id currently
        // has no effect on the outcome.
        switch (switchId) {
            case 0: {
                int placeholderId = SignalRService.placeholderId;
                // Throws when action is null, so a missing function surfaces on the first item.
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

    @Override
    public final boolean test(Object obj) {
        int placeholderId = SignalRService.placeholderId;
        kotlin.jvm.functions.Function1 function1 = this.action;
        // Same null check as in accept, repeated on every call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
