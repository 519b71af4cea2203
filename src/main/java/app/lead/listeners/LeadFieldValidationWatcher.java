/*
 * Forwards every text edit to NewLeadDetailsActivity.onFieldTextChanged without reading the text.
 * The before and after callbacks do nothing beyond a null check.
 */
package app.lead.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LeadFieldValidationWatcher implements TextWatcher {
    public final NewLeadDetailsActivity activity;

    public LeadFieldValidationWatcher(NewLeadDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Fires on each keystroke, paste or deletion, so onFieldTextChanged runs once per change,
        // not once per finished entry.
        this.activity.onFieldTextChanged();
    }
}
