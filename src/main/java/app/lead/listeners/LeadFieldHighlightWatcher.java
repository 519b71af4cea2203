/*
 * Reacts to each text edit in a lead form field by giving the form's firstLayout its active
 * rounded background, then telling NewLeadDetailsActivity that the highlighted field changed. Only
 * onTextChanged does work; the before and after callbacks just null-check their argument.
 */
package app.lead.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;
import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ProductionFormBinding;

public final class LeadFieldHighlightWatcher implements TextWatcher {
    public final NewLeadDetailsActivity activity;

    public LeadFieldHighlightWatcher(NewLeadDetailsActivity activity) {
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
        // The activity's binding must be a ProductionFormBinding. While it is still null the
        // background step is skipped, but onHighlightedFieldChanged still runs.
        ProductionFormBinding binding = (ProductionFormBinding) this.activity.binding;
        View firstLayout = binding != null ? binding.firstLayout : null;
        if (firstLayout != null) {
            firstLayout.setBackgroundResource(R.drawable.rounded_et_active);
        }

        this.activity.onHighlightedFieldChanged();
    }
}
