/*
 * Behaves like LeadFieldHighlightWatcher: every text edit marks the form's firstLayout with the
 * active rounded drawable, then calls onHighlightedFieldChanged on the activity. The before and
 * after callbacks only reject a null argument.
 */
package app.lead.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;
import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ProductionFormBinding;

public final class LeadFieldHighlightWatcherAlt implements TextWatcher {
    public final NewLeadDetailsActivity activity;

    public LeadFieldHighlightWatcherAlt(NewLeadDetailsActivity activity) {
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
        // Requires a ProductionFormBinding on the activity. A null binding or firstLayout skips
        // the restyle, yet the activity callback at the end is still made.
        ProductionFormBinding binding = (ProductionFormBinding) this.activity.binding;
        View firstLayout = binding != null ? binding.firstLayout : null;
        if (firstLayout != null) {
            firstLayout.setBackgroundResource(R.drawable.rounded_et_active);
        }

        this.activity.onHighlightedFieldChanged();
    }
}
