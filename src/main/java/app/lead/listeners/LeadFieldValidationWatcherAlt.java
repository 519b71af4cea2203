/*
 * Same forwarding as LeadFieldValidationWatcher: each text change calls onFieldTextChanged on the
 * activity. The edited text and its start, before and count values are never read.
 */
package app.lead.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LeadFieldValidationWatcherAlt implements TextWatcher {
    public final NewLeadDetailsActivity activity;

    public LeadFieldValidationWatcherAlt(NewLeadDetailsActivity activity) {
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
        // Called for every edit, including deletions that empty the field, so the activity sees
        // each intermediate state rather than only the final text.
        this.activity.onFieldTextChanged();
    }
}
