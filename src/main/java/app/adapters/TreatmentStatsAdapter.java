/*
 * Shows treatment figures per practice or per provider. Each row has accepted and presented
 * amounts, a title, and an acceptance percentage drawn as a progress bar with a green or red
 * arrow. onBindViewHolder reads one PracticeOverviewDatum by position and formats its amounts
 * through SnackbarHelper. It computes the percentage from the dollarAccepted and procFees strings,
 * parsed as floats. getItemCount caps the list at four rows in mode "s", and the bind hides the
 * divider on whichever row getItemCount makes last.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.c1_2;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.PracticeOverviewDatum;
import com.meetaxle.R;

import app.databinding.TreatmentBinding;
import app.callchat.SnackbarHelper;
import app.log.ViewUtils;

import java.util.ArrayList;

public final class TreatmentStatsAdapter extends RecyclerView.Adapter {

    /**
     * Used only to load the arrow drawables.
     */
    public final Context context;

    /**
     * When equal to "s", limits the list to four rows. Any other value, including null, shows
     * every practice.
     */
    public final String filterMode;

    public final ArrayList<PracticeOverviewDatum> practices;

    /**
     * True uses the provider name as the row title; false uses the practice name.
     */
    public final boolean useProviderName;

    public TreatmentStatsAdapter(Context context, ArrayList<PracticeOverviewDatum> practices, String filterMode, boolean useProviderName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(practices, "practicesList");
        this.context = context;
        this.filterMode = filterMode;
        this.practices = practices;
        this.useProviderName = useProviderName;
    }

    @Override
    public final int getItemCount() {
        // For example, 10 practices in mode "s" give 4 rows, 10 practices in any other mode give
        // 10, and 3 practices in mode "s" give 3.
        if (this.practices.size() <= 4 || !kotlin.jvm.internal.Intrinsics.areEqual(this.filterMode, "s")) {
            return this.practices.size();
        }
        return 4;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Object item = this.practices.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "mPracticesList[position]");
        PracticeOverviewDatum practiceOverviewDatum = (PracticeOverviewDatum) item;
        TreatmentBinding itemRowBinding = ((TreatmentViewHolder) holder).itemRowBinding;
        itemRowBinding.executePendingBindings();
        SnackbarHelper snackbarHelper = SnackbarHelper.instance;
        // Each amount is written twice, into a normal text view and a white variant, with the same
        // formatted value.
        itemRowBinding.tvAcceptedValue.setText(snackbarHelper.formatAmount(practiceOverviewDatum.getAcceptedAmount()));
        itemRowBinding.tvPresentedValue.setText(snackbarHelper.formatAmount(practiceOverviewDatum.getPresentedAmount()));
        itemRowBinding.tvAcceptedValueWhite.setText(snackbarHelper.formatAmount(practiceOverviewDatum.getAcceptedAmount()));
        itemRowBinding.tvPresentedValueWhite.setText(snackbarHelper.formatAmount(practiceOverviewDatum.getPresentedAmount()));
        itemRowBinding.tvTitle.setText(this.useProviderName ? practiceOverviewDatum.getProviderName() : practiceOverviewDatum.getPracticeName());
        // Float.parseFloat throws NumberFormatException on non-numeric text and
        // NullPointerException on null, so either field being malformed makes this bind throw.
        String calculatePercent = SnackbarHelper.calculatePercent(Float.parseFloat(practiceOverviewDatum.getDollarAccepted()), Float.parseFloat(practiceOverviewDatum.getProcFees()));
        // The green arrow is used only when the percentage string is not "0" and has no "-". For
        // example, "45" takes this branch, while "0" and "-12" fall through to the red arrow.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(calculatePercent, "0") && !kotlin.text.StringsKt.contains(calculatePercent, "-", false)) {
            Object lock = androidx.core.content.ContextCompat.class;
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.ic_green_arrow);
            itemRowBinding.ivStatus.setImageDrawable(drawable);
            // The percentage string must hold a whole number, because Integer.parseInt is applied
            // to it.
            itemRowBinding.progressBar.setProgress(Integer.parseInt(calculatePercent));
            itemRowBinding.tvPercentage.setText(kotlin.text.StringsKt.removePrefix(calculatePercent, "-") + "%");
            // Queues c1_2 with this row's binding on the progress bar's message queue, so it runs
            // after this bind has returned.
            itemRowBinding.progressBar.post(new c1_2(19, itemRowBinding));
            // The last row is judged by getItemCount(), not practices.size(). With the four-row
            // cap in mode "s", the fourth row hides its divider even when more practices exist.
            if (position == getItemCount() - 1) {
                View view = itemRowBinding.divider;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "itemRowBinding.divider");
                ViewUtils.hide(view);
                return;
            }
            View view2 = itemRowBinding.divider;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "itemRowBinding.divider");
            ViewUtils.show(view2);
            return;
        }
        // Red branch, for "0" and any percentage containing "-".
        Object lock2 = androidx.core.content.ContextCompat.class;
        Drawable drawable2 = androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.ic_red_arrow);
        itemRowBinding.ivStatus.setImageDrawable(drawable2);
        itemRowBinding.progressBar.setProgress(Integer.parseInt(calculatePercent));
        // The sign is stripped for display, so "-12" shows as "12%" next to the red arrow, while
        // setProgress above still received -12.
        itemRowBinding.tvPercentage.setText(kotlin.text.StringsKt.removePrefix(calculatePercent, "-") + "%");
        itemRowBinding.progressBar.post(new c1_2(19, itemRowBinding));
        // Same last-row divider rule as the green branch.
        if (position == getItemCount() - 1) {
            View view3 = itemRowBinding.divider;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "itemRowBinding.divider");
            ViewUtils.hide(view3);
            return;
        }
        View view4 = itemRowBinding.divider;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "itemRowBinding.divider");
        ViewUtils.show(view4);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TreatmentBinding inflate = (TreatmentBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.stats_by_treatment_item, parent, false, null);
        return new TreatmentViewHolder(inflate);
    }

    /**
     * Keeps the row binding for reuse across binds.
     */
    public final class TreatmentViewHolder extends RecyclerView.ViewHolder {

        public final TreatmentBinding itemRowBinding;

        public TreatmentViewHolder(TreatmentBinding treatmentBinding) {
            super(treatmentBinding.getRoot());
            this.itemRowBinding = treatmentBinding;
        }
    }
}
