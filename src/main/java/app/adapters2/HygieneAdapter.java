/*
 * Binds a list of HygieneCards into rows of the review_card_item layout, where each row shows two
 * metrics. Each metric has a title, a value trimmed to two decimals, and a change figure with its
 * sign removed. The change figure is coloured green with the green arrow, or pink with the red
 * arrow, and is labelled "vs " plus the comparison label given to the constructor. The adapter
 * keeps the caller's list by reference and reads it only when counting and binding rows. The first
 * row hides every comparison widget. Each card gets a click listener built from the row's data.
 */
package app.adapters2;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.HygieneCards;
import com.meetaxle.R;

import app.databinding.ContactDetailsBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.text.StringsKt;

import app.log.ViewUtils;

import app.clicks.ActionClickListener;
import app.clicks.DownloadClickListener;

public final class HygieneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * "#.##" keeps at most two fraction digits and drops trailing zeros, so "3.10" shows as "3.1"
     * and "7.456" shows as "7.46".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public final ArrayList<HygieneCards> cards;
    public final String comparisonLabel;
    /**
     * Serves only as the Context for colour and drawable lookups during binding.
     */
    public final FragmentActivity fragment;


    public HygieneAdapter(FragmentActivity fragment, ArrayList<HygieneCards> hygieneOverviewList, String comparisonLabel) {
        this.fragment = fragment;
        this.cards = hygieneOverviewList;
        this.comparisonLabel = comparisonLabel;
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.cards.get(position);
        HygieneCards data = (HygieneCards) obj;
        if (holder instanceof HygieneViewHolder) {
            HygieneViewHolder holder2 = (HygieneViewHolder) holder;
            ContactDetailsBinding binding = holder2.binding;
            // Flushes any pending data-binding work first, so the explicit setText and colour
            // calls below are the final state of the views.
            binding.executePendingBindings();
            String title1 = data.getTitle1();
            binding.tvTitle1.setText(title1);
            String value1 = data.getValue1();
            // Only strings that contain a dot are parsed and reformatted, so "42" passes through
            // as it is. A dotted string that is not a number throws NumberFormatException.
            String str3 = (StringsKt.contains(value1, ".", false)) ? decimalFormat.format(Float.parseFloat(data.getValue1())) : data.getValue1();

            binding.tvValue1.setText(str3);
            String versus1 = data.getVersus1();
            // The minus sign is removed for display; the direction is shown by colour and arrow
            // instead, e.g. "-2.5" becomes "2.5".
            String str4 = StringsKt.removePrefix(versus1, "-");
            if (StringsKt.contains(str4, ".", false)) {
                // Math.round on a float rounds half up to an int, so "2.5" shows as "3" and "0.4"
                // shows as "0".
                str4 = String.valueOf(Math.round(Float.parseFloat(str4)));
            }
            binding.tvVersus1.setText(str4);
            // The shown, rounded figure decides zero, so "0.0" or a value rounding to 0 counts as zero.
            if (!Objects.equals(str4, "0") && !StringsKt.contains(data.getVersus1(), "-", false)) {
                binding.tvVersus1.setTextColor(androidx.core.content.ContextCompat.getColor(fragment, R.color.green_color));
                binding.ivArrow1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment, R.drawable.ic_green_arrow));
            }
            else {
                // Both branches set the colour and the arrow, so a reused holder never keeps the
                // previous row's state.
                binding.tvVersus1.setTextColor(androidx.core.content.ContextCompat.getColor(fragment, R.color.pink));
                binding.ivArrow1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment, R.drawable.ic_red_arrow));
            }
            binding.tvVs1.setText("vs " + comparisonLabel);
            binding.tvTitle2.setText(data.getTitle2());
            // The second value follows the same rule as the first and reuses str3.
            if (StringsKt.contains(data.getValue2(), ".", false)) {
                str3 = decimalFormat.format(Float.parseFloat(data.getValue2()));
            }
            else {
                str3 = data.getValue2();
            }
            binding.tvValue2.setText(str3);
            String versus2 = data.getVersus2();
            String str5 = StringsKt.removePrefix(versus2, "-");
            if (StringsKt.contains(str5, ".", false)) {
                str5 = String.valueOf(Math.round(Float.parseFloat(str5)));
            }
            binding.tvVersus2.setText(str5);
            // Same test as the first figure. For example, "-0.3" shows "0" in pink and "1.6" shows
            // "2" in green.
            if (!Objects.equals(str5, "0") && !StringsKt.contains(data.getVersus2(), "-", false)) {
                binding.tvVersus2.setTextColor(androidx.core.content.ContextCompat.getColor(fragment, R.color.green_color));
                binding.ivArrow2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment, R.drawable.ic_green_arrow));
            }
            else {
                binding.tvVersus2.setTextColor(androidx.core.content.ContextCompat.getColor(fragment, R.color.pink));
                binding.ivArrow2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment, R.drawable.ic_red_arrow));
            }

            binding.tvVs2.setText("vs " + comparisonLabel);
            // Each card's listener is built from this row's data, a fixed numeric code and this
            // adapter.
            binding.firstCard.setOnClickListener(new ActionClickListener(data, 3, this));
            binding.secondCard.setOnClickListener(new DownloadClickListener(data, 8, this));
            // Position 0 hides all six comparison views and every other row shows them again. Both
            // branches are needed because a holder may move between positions.
            if(position == 0) {
                ViewUtils.makeInvisible(binding.ivArrow1);
                ViewUtils.makeInvisible(binding.tvVersus1);
                ViewUtils.makeInvisible(binding.tvVs1);
                ViewUtils.makeInvisible(binding.ivArrow2);
                ViewUtils.makeInvisible(binding.tvVersus2);
                ViewUtils.makeInvisible(binding.tvVs2);
            }else {
                ViewUtils.show(binding.ivArrow1);
                ViewUtils.show(binding.tvVersus1);
                ViewUtils.show(binding.tvVs1);
                ViewUtils.show(binding.ivArrow2);
                ViewUtils.show(binding.tvVersus2);
                ViewUtils.show(binding.tvVs2);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ContactDetailsBinding binding2 = (ContactDetailsBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.review_card_item, parent, false, null);
        return new HygieneViewHolder(binding2);
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the views without looking them up
     * again.
     */
    public final class HygieneViewHolder extends RecyclerView.ViewHolder {
        // Read by the click listeners (a constant the first commit lacks).
        public static final int DEFAULT_VALUE = 0;
        public final ContactDetailsBinding binding;

        public HygieneViewHolder(ContactDetailsBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }
    }
}
