/*
 * One click listener whose behaviour is chosen by an integer code fixed at construction. The
 * stored target is cast to the screen or sheet that code expects. Codes 0 and 4 send a back press
 * through the activity's back dispatcher. Code 5 finishes the pin entry screen, and code 6 passes
 * an empty pin to the pin view model. Code 3 clears or closes the review search, code 2 opens
 * rating selection for a result, and code 1 reports "r" to the action sheet's callback and
 * dismisses it. Any other code delegates to an AlphaTarget, and a target of the wrong type makes
 * the cast throw ClassCastException.
 */
package app.profile.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.bottomsheet2.ActionSheet;
import app.bottomsheet2.ReviewFilterSheet;
import app.databinding.SearchReviewUserBinding;
import app.ui.AlphaTarget;
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UsersActivity;
import com.ralvenia.views.homeDashboard.review.view.SearchReviewUserActivity;
import com.ralvenia.views.homeDashboard.review.view.SelectRatingActivity;
import com.ralvenia.views.homeDashboard.review.view.SelectSortByActivity;
import com.ralvenia.views.pinScreens.view.EnterPinActivity;
import com.ralvenia.views.pinScreens.view.SetPinActivity;
import com.meetaxle.R;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch; the runtime type of target has to match the class that branch
     * casts to.
     */
    public final int type;
    public final Object target;

    public DispatchingClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                int i = UsersActivity.defaultIndex;
                // Casting null succeeds, so this check is what rejects a null target before the
                // activity is used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((UsersActivity) target, "this$0");
                UsersActivity activity = (UsersActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 6: {
                int i = SetPinActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SetPinActivity) target, "this$0");
                ((SetPinActivity) target).getViewModel().updatePin("", false);
                break;
            }
            case 5: {
                int i = EnterPinActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EnterPinActivity) target, "this$0");
                ((EnterPinActivity) target).finish();
                break;
            }
            case 4: {
                int i = SelectSortByActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SelectSortByActivity) target, "this$0");
                SelectSortByActivity activity = (SelectSortByActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 3: {
                int i = SearchReviewUserActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SearchReviewUserActivity) target, "this$0");
                SearchReviewUserActivity activity = (SearchReviewUserActivity) target;
                // Stays null when the binding or its input is missing; String.valueOf then yields
                // "null", which is not empty after trimming, so the else branch runs and finds no
                // binding to clear.
                Editable text = null;
                SearchReviewUserBinding binding = (SearchReviewUserBinding) activity.binding;
                if (binding != null) {
                    EditText searchInput = binding.searchInput;
                    if (searchInput != null) {
                        text = searchInput.getText();
                    }
                }

                // Close the screen when the search is empty, otherwise clear it
                if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim(String.valueOf(text)).toString(), "")) {
                    // Text that is only whitespace, such as "  ", trims to "" and also closes the
                    // screen.
                    activity.finish();
                } else {
                    SearchReviewUserBinding clearBinding = (SearchReviewUserBinding) activity.binding;
                    if (clearBinding != null) {
                        EditText editText = clearBinding.searchInput;
                        if (editText != null) {
                            editText.setText("");
                        }
                    }
                }
                break;
            }
            case 2: {
                int i = ReviewFilterSheet.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ReviewFilterSheet) target, "this$0");
                ReviewFilterSheet reviewFilterSheet = (ReviewFilterSheet) target;

                // requireActivity throws IllegalStateException if the sheet is not attached to an
                // activity.
                Intent intent = new Intent(reviewFilterSheet.requireActivity(), SelectRatingActivity.class);
                // Launching through the sheet's registered launcher delivers the chosen rating
                // back to the sheet's result callback.
                reviewFilterSheet.practiceLauncher.launch(intent);
                // Called after launch so the slide-up animation applies to the transition just
                // started.
                reviewFilterSheet.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                break;
            }
            case 1: {
                int i = ActionSheet.DEFAULT_VALUE;
                ActionSheet actionSheet = (ActionSheet) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionSheet, "this$0");
                // An unset callback throws UninitializedPropertyAccessException naming "listener";
                // the following throw is never reached.
                if (actionSheet.callback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                actionSheet.callback.onActionSelected("r");
                // The sheet is dismissed only when it currently has a dialog.
                Dialog dialog = actionSheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            default:
                ((AlphaTarget) target).handleClick();
                break;
        }
    }
}
