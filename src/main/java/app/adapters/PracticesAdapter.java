/*
 * Binds one practice card per entry, in one of two modes chosen by whether subtitle is exactly
 * "Accepted". In that mode the card shows treatment acceptance with its percentage and the
 * presented amount as goal; otherwise it shows adjusted plus scheduled production, their sum and
 * the forecast. Both modes then feed the same percentage, progress bar, amount texts and arrow
 * code. Values arrive as strings and are parsed here, so a non-numeric or null value makes the
 * bind throw.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.c1_2;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.PracticesData;
import com.meetaxle.R;

import app.databinding.PracticeOverviewBinding;
import app.callchat.SnackbarHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PracticesAdapter extends RecyclerView.Adapter {
    public final ArrayList<PracticesData> practicesData;
    /**
     * Sets the text shown and also selects the mode, so changing the "Accepted" label changes
     * which fields are read.
     */
    public final String subtitle;
    public final String rightTitle;
    public final String title;
    public final Context context;

    public PracticesAdapter(Context context, ArrayList<PracticesData> practicesData, String subtitle, String rightTitle, String title) {
        this.practicesData = practicesData;
        this.subtitle = subtitle;
        this.rightTitle = rightTitle;
        this.title = title;
        this.context = context;
    }

    public final class PracticeViewHolder extends RecyclerView.ViewHolder {
        public final PracticeOverviewBinding binding;

        public PracticeViewHolder(PracticeOverviewBinding practiceOverviewBinding) {
            super(practiceOverviewBinding.getRoot());
            this.binding = practiceOverviewBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.practicesData.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PracticeViewHolder holder = (PracticeViewHolder) viewHolder;
        PracticesData data = this.practicesData.get(position);
        final PracticeOverviewBinding practiceOverviewBinding = holder.binding;
        practiceOverviewBinding.executePendingBindings();
        practiceOverviewBinding.subtitleText.setText(this.subtitle);
        practiceOverviewBinding.rightTitleText.setText(this.rightTitle);
        String practiceName = data.getPracticeName();
        practiceOverviewBinding.practiceNameText.setText(practiceName);
        practiceOverviewBinding.practiceAddressText.setText(data.getPracticeAddress());
        practiceOverviewBinding.titleText.setText(this.title);
        boolean areEqual = Intrinsics.areEqual(this.subtitle, "Accepted");
        TextView valuesText = practiceOverviewBinding.valuesText;
        String acceptedPercentage;
        String treatmentAcceptance;
        String presentedAmount;
        if (areEqual) {
            acceptedPercentage = data.getAcceptedPercentage();
            treatmentAcceptance = data.getTreatmentAcceptance();
            presentedAmount = data.getPresentedAmount();
            // The acceptance figure is parsed here for formatNumber; the raw string kept above
            // feeds formatAmount further down.
            float parseFloat = Float.parseFloat(data.getTreatmentAcceptance());
            String amountString = SnackbarHelper.INSTANCE.formatNumber(parseFloat);
            // The percentage is rounded to a whole number, e.g. "67.6" gives " / 68%".
            String percentageString = " / " + Math.round(Float.parseFloat(acceptedPercentage)) + "%";
            SpannableString spannableString = new SpannableString(amountString);
            int color = ContextCompat.getColor(this.context, R.color.text_color);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the colour covers just the amount and
            // does not spread to text appended after it.
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), 33);
            valuesText.setText(spannableString);
            SpannableString spannableStringPercentage = new SpannableString(percentageString);
            int color2 = ContextCompat.getColor(this.context, R.color.text_color2);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color2);
            spannableStringPercentage.setSpan(foregroundColorSpan2, 0, spannableStringPercentage.length(), 33);
            // append keeps the first span, giving the amount in text_color followed by the
            // percentage in text_color2.
            valuesText.append(spannableStringPercentage);
        } else {
            float parseFloat = Float.parseFloat(data.getAdjustedProduction());
            SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
            // Shows the two production figures side by side, each passed through formatNumber and
            // joined by " + ".
            String sum = snackbarHelper.formatNumber(parseFloat) + " + " + snackbarHelper.formatNumber(Float.parseFloat(data.getScheduledProduction()));
            valuesText.setText(sum);
            // Summed as doubles for the amount texts; e.g. "1200.5" and "300" give 1500.5, turned
            // into the string "1500.5" before formatAmount.
            double sum2 = Double.parseDouble(data.getAdjustedProduction()) + Double.parseDouble(data.getScheduledProduction());
            acceptedPercentage = data.getAdjustedScheduledProductionPercentage();
            treatmentAcceptance = String.valueOf(sum2);
            presentedAmount = data.getScheduledProductionForcasted();
        }
        // Math.round on the parsed float yields an int, so this boxed value is always set; e.g.
        // "-4.4" gives -4.
        Integer roundedPercentage = Math.round(Float.parseFloat(acceptedPercentage));
        // The amount and the goal are each written to two views with identical text.
        String amount = treatmentAcceptance != null ? SnackbarHelper.INSTANCE.formatAmount(treatmentAcceptance) : null;
        practiceOverviewBinding.amountText.setText(amount);
        String amount2 = treatmentAcceptance != null ? SnackbarHelper.INSTANCE.formatAmount(treatmentAcceptance) : null;
        practiceOverviewBinding.amountWhiteText.setText(amount2);
        String presentedAmount2 = presentedAmount != null ? SnackbarHelper.INSTANCE.formatAmount(presentedAmount) : null;
        practiceOverviewBinding.yearGoalText.setText(presentedAmount2);
        String presentedAmount3 = presentedAmount != null ? SnackbarHelper.INSTANCE.formatAmount(presentedAmount) : null;
        practiceOverviewBinding.yearGoalWhiteText.setText(presentedAmount3);
        // Progress takes the rounded percentage; ProgressBar clamps it to its range, so 120 shows
        // as full and a negative value as the minimum.
        int progressToSetProgress = roundedPercentage != null ? (int) (float) roundedPercentage.intValue() : 0;
        ProgressBar progressBar = practiceOverviewBinding.progressBar;
        progressBar.setProgress(progressToSetProgress);
        // E.g. 68 gives "68%".
        String presentedAmount4 = String.valueOf(roundedPercentage != null ? Integer.valueOf(Math.round(roundedPercentage.intValue())) : null) + "%";
        TextView percentageView = practiceOverviewBinding.percentageText;
        percentageView.setText(presentedAmount4);
        int drawableIc;
        // Zero and negatives get pink with the red arrow, and positives get green with the green
        // arrow; e.g. 0 and -3 are red, 5 is green.
        if (roundedPercentage == null || roundedPercentage.intValue() != 0) {
            Intrinsics.checkNotNull(roundedPercentage);
            if (roundedPercentage.intValue() >= 0) {
                percentageView.setTextColor(ContextCompat.getColor(context, R.color.green_color));
                drawableIc = R.drawable.ic_green_arrow;
            } else {
                percentageView.setTextColor(ContextCompat.getColor(context, R.color.pink));
                drawableIc = R.drawable.ic_red_arrow;
            }
        } else {
            percentageView.setTextColor(ContextCompat.getColor(context, R.color.pink));
            drawableIc = R.drawable.ic_red_arrow;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableIc);
        practiceOverviewBinding.arrowIcon.setImageDrawable(drawable);
        // Posted to the progress bar's message queue, so it runs after this bind returns rather
        // than during it.
        progressBar.post(new c1_2(18, practiceOverviewBinding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PracticeOverviewBinding binding = (PracticeOverviewBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.production_insights_details_item, parent, false, null);
        return new PracticeViewHolder(binding);
    }
}
