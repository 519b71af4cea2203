/*
 * Handles two click actions on NewLeadDetailsActivity, chosen by a mode fixed at construction.
 * Mode 0 calls onPrimaryAction(true). Any other mode collects four input texts and the activity's
 * practiceArray, then launches CallSendEnquiryApiCoroutine in the NewLeadViewModel's
 * viewModelScope.
 */
package app.lead.listeners;

import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;

import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;
import com.ralvenia.views.beforeLoginModule.lead.viewmodel.NewLeadViewModel;

import app.databinding.ProductionFormBinding;

import lead.coroutines.CallSendEnquiryApiCoroutine;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LeadSubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final NewLeadDetailsActivity activity;

    public LeadSubmitClickListener(NewLeadDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        NewLeadDetailsActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int code = NewLeadDetailsActivity.CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onPrimaryAction(true);

                return;
            }
            default: {
                int code = NewLeadDetailsActivity.CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView textView = activity.binding != null ? ((ProductionFormBinding) activity.binding).helperText : null;
                // The enquiry is sent only when helperText is non-empty; an empty helperText makes
                // the click a no-op. A null binding or helperText gives the string "null", which
                // is not empty, so that case goes ahead.
                if (!Intrinsics.areEqual(String.valueOf(textView != null ? textView.getText() : null), "")) {
                    TextView textView2 = activity.binding != null ? ((ProductionFormBinding) activity.binding).helperText : null;
                    if (textView2 != null) {
                        // Because helperText is cleared first, a second click right after finds it
                        // empty and sends nothing until something sets the text again.
                        textView2.setText("");
                    }

                    // A missing binding or input yields the literal string "null" for that value,
                    // not an empty string.
                    String secondNum = String.valueOf((activity.binding != null && ((ProductionFormBinding) activity.binding).secondInput != null) ? ((ProductionFormBinding) activity.binding).secondInput.getText() : null);
                    String thirdNum = String.valueOf((activity.binding != null && ((ProductionFormBinding) activity.binding).thirdInput != null) ? ((ProductionFormBinding) activity.binding).thirdInput.getText() : null);
                    String budget = String.valueOf((activity.binding != null && ((ProductionFormBinding) activity.binding).firstInput != null) ? ((ProductionFormBinding) activity.binding).firstInput.getText() : null);
                    String identity = String.valueOf((activity.binding != null && ((ProductionFormBinding) activity.binding).fourthInput != null) ? ((ProductionFormBinding) activity.binding).fourthInput.getText() : null);
                    NewLeadViewModel viewModel = (NewLeadViewModel) activity.viewModelDelegate.getValue();
                    ArrayList<String> practiceArray = activity.practiceArray;
                    Intrinsics.checkNotNullParameter(practiceArray, "practiceArray");
                    // The coroutine receives the texts of secondInput, thirdInput, firstInput and
                    // fourthInput, then practiceArray, in that order. It is tied to
                    // viewModelScope, so it is cancelled when the view model is cleared, and
                    // onClick returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallSendEnquiryApiCoroutine(viewModel, secondNum, thirdNum, budget, identity, practiceArray, null));
                }

                return;
            }
        }
    }
}
