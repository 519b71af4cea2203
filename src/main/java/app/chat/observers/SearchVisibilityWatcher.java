/*
 * Shows the activity's search bar while the search text holds any non-whitespace character, and
 * hides it otherwise. Only onTextChanged acts; the other callbacks just check their argument for
 * null.
 */
package app.chat.observers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;

import app.databinding.ComposePatientChatBinding;

import app.log.ViewUtils;

public final class SearchVisibilityWatcher implements TextWatcher {
    public final ComposePatientChatActivity activity;

    public SearchVisibilityWatcher(ComposePatientChatActivity composePatientChatActivity) {
        this.activity = composePatientChatActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
        // Example: "  " trims to empty and hides the bar, while " a " trims to "a" and shows it.
        boolean hasText = kotlin.text.StringsKt.trim(charSequence).length() > 0;
        ComposePatientChatActivity composePatientChatActivity = this.activity;
        // The blank check runs on the trimmed text, and both conditions must hold for the bar to
        // show.
        if (hasText && !kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim(charSequence))) {
            ComposePatientChatBinding composePatientChatBinding = (ComposePatientChatBinding) composePatientChatActivity.binding;
            ConstraintLayout constraintLayout = composePatientChatBinding != null ? composePatientChatBinding.searchBar : null;
            // A null binding or search bar leaves visibility unchanged.
            if (constraintLayout == null) {
                return;
            }
            // Returning here keeps the hide path below from running after a show.
            ViewUtils.show(constraintLayout);
            return;
        }
        // Reached for empty or whitespace-only text, including when the field is cleared.
        ComposePatientChatBinding composePatientChatBinding2 = (ComposePatientChatBinding) composePatientChatActivity.binding;
        ConstraintLayout constraintLayout2 = composePatientChatBinding2 != null ? composePatientChatBinding2.searchBar : null;
        if (constraintLayout2 == null) {
            return;
        }
        ViewUtils.hide(constraintLayout2);
    }
}
