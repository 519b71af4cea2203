/*
 * Renders HygieneCards as cards showing two metrics, each with a title, a value, a change figure,
 * a red or green arrow and a "vs" caption built from comparisonLabel. onCreateViewHolder picks one
 * of two layouts for the whole adapter from type. onBindViewHolder runs the same formatting on
 * whichever holder it gets: a "%" suffix chosen by exact title match, dotted values trimmed by
 * decimalFormat, percentage values rounded to whole numbers, and change figures shown without a
 * leading minus. Each half of a card also gets its own click listener, built with the card, mode 0
 * and this adapter.
 */
package app.clicks;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.math.MathKt;
import androidx.fragment.app.FragmentActivity;
import java.lang.StringBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.HygieneCards;
import com.meetaxle.R;

import androidx.core.content.ContextCompat;
import app.databinding.AbstractProfileBinding;
import app.databinding.HygieneBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public final class HygieneOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shown after "vs " in both captions of every card, so the same label applies to all rows.
     */
    public String comparisonLabel=null;
    public final ArrayList<HygieneCards> hygieneOverviewList;
    /**
     * Allows at most two fraction digits, drops trailing zeros and always uses '.' as separator,
     * whatever the device locale. For example, "12.50" shows as "12.5" and "2.0" as "2".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    public final FragmentActivity context;

    /**
     * Exactly "full" selects the hygiene_overview_inner_item layout. Any other value, null
     * included, selects hygiene_overview_item.
     */
    public final String type;

    public HygieneOverviewAdapter(String type, FragmentActivity ctx, ArrayList<HygieneCards> arrayList, String comparisonLabel) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(arrayList, "hygieneOverviewList");
        this.type = type;
        this.context = ctx;
        hygieneOverviewList = arrayList;
        this.comparisonLabel = comparisonLabel;
    }

    @Override
    public int getItemCount() {
        return hygieneOverviewList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj = hygieneOverviewList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mHygieneOverviewList[position]");
        HygieneCards hygieneCards = (HygieneCards) obj;
        // Both branches follow the same steps on different views. Which one runs is fixed by the
        // holder created in onCreateViewHolder.
        if (holder instanceof HygieneOverviewViewHolder) {
            final AbstractProfileBinding binding = ((HygieneOverviewViewHolder) holder).binding;
            binding.executePendingBindings();
            final String signSign;
            // Only these three exact, case-sensitive titles get a "%" suffix on the first metric's
            // value and change. Every other title gets none.
            if (Intrinsics.areEqual(hygieneCards.getTitle1(), "Hygiene Vacancy") || Intrinsics.areEqual(hygieneCards.getTitle1(), "Avg. Adult Retention Rate")
            || Intrinsics.areEqual(hygieneCards.getTitle1(),"Perio Reappt")){
                signSign="%";
            }else {
                signSign = "";
            }

            final String __signSign;
            // The second metric has its own suffix, decided by title2 against two other titles.
            if (Intrinsics.areEqual(hygieneCards.getTitle2(), "Avg. Child Retention Rate") || Intrinsics.areEqual(hygieneCards.getTitle2(), "Perio to Prophy")){
                __signSign="%";
            }else {
                __signSign = "";
            }

            // Titles are shown as received. Only the value and change texts are reformatted.
            binding.timeText.setText(hygieneCards.getTitle1());

            StringBuilder sb = new StringBuilder();
            String versus1;

            // Only values containing a dot go through decimalFormat; a value without one, such as
            // "40", is shown as received. A dotted value that isn't a number makes parseFloat
            // throw NumberFormatException.
            if(StringsKt.contains(hygieneCards.getValue1(),".",false)) {
                final String format = decimalFormat.format(Float.parseFloat(hygieneCards.getValue1()));
                 versus1 = sb.append(format).append(signSign).toString();
            }else {
                 versus1 = sb.append(hygieneCards.getValue1()).append(signSign).toString();
            }

            binding.amountText.setText(versus1);
            // For percentage metrics, the text just set is read back, its trailing "%" removed,
            // and the number re-rendered through roundToInt. This must run after amountText is set,
            // because it reads that text and not value1.
            if (Intrinsics.areEqual(signSign,"%")){
                // Example: "12.5%" becomes 12.5, which roundToInt turns into 13, so "13%" is
                // shown. "40%" stays "40%".
                final float parseFloat = Float.parseFloat(StringsKt.removeSuffix(binding.amountText.getText().toString(), "%"));
                binding.amountText.setText(kotlin.math.MathKt.roundToInt(parseFloat)+signSign);
            }
            // The minus sign is dropped; colour and arrow show the direction
            final String versus1Value = StringsKt.removePrefix(hygieneCards.getVersus1(), "-");
            String versus11;
            // A change without a dot is shown as received. A change with one is parsed and passed
            // to roundToInt first. Both get the same suffix as the value.
            if (!StringsKt.contains(versus1Value, ".", false)) {
                versus11 = versus1Value.concat(signSign);
            }else{
                // Example: versus1 "-3.6" loses its minus to give "3.6", which rounds to 4, so the
                // text is "4" plus the suffix.
                versus11 = kotlin.math.MathKt.roundToInt(Float.parseFloat(versus1Value)) + signSign;
            }
            binding.noteText.setText(versus11);

            // Red arrow and pink text when the change is exactly "0" or contains a minus anywhere,
            // green otherwise. So "0.0" or "0.00" counts as green.
            if (Intrinsics.areEqual(hygieneCards.getVersus1(), "0") || StringsKt.contains(hygieneCards.getVersus1(),"-",false)) {
                binding.noteText.setTextColor(ContextCompat.getColor(context, R.color.pink));
                binding.secondImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_arrow));
            } else {
                binding.noteText.setTextColor(ContextCompat.getColor(context, R.color.green_color));
                binding.secondImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_green_arrow));
            }
            binding.titleText.setText("vs " + comparisonLabel);
            binding.dateText.setText(hygieneCards.getTitle2());

            StringBuilder sb1 = new StringBuilder();
            String versus2 ;
            // Same formatting as the first metric, with title2's suffix in place of title1's.
            if (StringsKt.contains(hygieneCards.getValue2(),".",false)) {
                final String format = decimalFormat.format(Float.parseFloat(hygieneCards.getValue2()));
                versus2 = sb1.append(format).append(__signSign).toString();
            }else {
                versus2 = sb1.append(hygieneCards.getValue2()).append(__signSign).toString();
            }


            binding.balanceText.setText(versus2);
            // Rounds the second value the same way, reading balanceText after it has been set
            // above.
            if (Intrinsics.areEqual(__signSign,"%")) {
                final float parseFloat = Float.parseFloat(StringsKt.removeSuffix(binding.balanceText.getText().toString(), "%"));
                binding.balanceText.setText(kotlin.math.MathKt.roundToInt(parseFloat)+__signSign);
            }
            // The second change loses its minus sign the same way. For example, "-0.4" becomes
            // "0.4" and rounds to 0.
            final String versus2Value = StringsKt.removePrefix(hygieneCards.getVersus2(), "-");
            String versus21;
            if (!StringsKt.contains(versus2Value, ".", false)) {
                versus21 = versus2Value.concat(__signSign);
            }else{
                versus21 = kotlin.math.MathKt.roundToInt(Float.parseFloat(versus2Value))+__signSign;
            }
            binding.statusText.setText(versus21);

            // Same colour rule, applied to the second change figure and firstImage.
            if (Intrinsics.areEqual(hygieneCards.getVersus2(), "0") || StringsKt.contains(hygieneCards.getVersus2(),"-",false)) {
                binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.pink));
                binding.firstImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_arrow));
            } else {
                binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.green_color));
                binding.firstImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_green_arrow));
            }
            binding.subtitleText.setText("vs " + comparisonLabel);
            // secondDivider gets a MultiClickListener and firstDivider an ActionClickListener,
            // each built fresh on every bind with this row's card.
            MultiClickListener multiClickListener = new MultiClickListener(hygieneCards, 0,this);
            binding.secondDivider.setOnClickListener(multiClickListener);

            ActionClickListener actionClickListener = new ActionClickListener(hygieneCards, 0,this);
            binding.firstDivider.setOnClickListener(actionClickListener);

        } else if (holder instanceof HygieneOverviewInnerViewHolder) {
            // The full layout runs the same steps. Here the change text is set before the value is
            // rounded, which doesn't matter because the rounding reads only the value view.
            final HygieneBaseBinding binding = ((HygieneOverviewInnerViewHolder) holder).binding;
            binding.executePendingBindings();
            final String signSign;
            if (Intrinsics.areEqual(hygieneCards.getTitle1(), "Hygiene Vacancy") || Intrinsics.areEqual(hygieneCards.getTitle1(), "Avg. Adult Retention Rate")
                    || Intrinsics.areEqual(hygieneCards.getTitle1(),"Perio Reappt")){
                signSign="%";
            }else {
                signSign = "";
            }

            final String __signSign;
            if (Intrinsics.areEqual(hygieneCards.getTitle2(), "Avg. Child Retention Rate") || Intrinsics.areEqual(hygieneCards.getTitle2(), "Perio to Prophy")){
                __signSign="%";
            }else {
                __signSign = "";
            }

            binding.hygieneHeadingTop.setText(hygieneCards.getTitle1());

            StringBuilder sb = new StringBuilder();
            String versus1;

            // Same dot test as the compact layout; "7.10" shows as "7.1" before any suffix.
            if(StringsKt.contains(hygieneCards.getValue1(),".",false)) {
                final String format = decimalFormat.format(Float.parseFloat(hygieneCards.getValue1()));
                versus1 = sb.append(format).append(signSign).toString();
            }else {
                versus1 = sb.append(hygieneCards.getValue1()).append(signSign).toString();
            }

            binding.hygienePercentageTop.setText(versus1);

            final String versus1Value = StringsKt.removePrefix(hygieneCards.getVersus1(), "-");
            String versus11;
            if (!StringsKt.contains(versus1Value, ".", false)) {
                versus11 = versus1Value.concat(signSign);
            }else{
                versus11 = kotlin.math.MathKt.roundToInt(Float.parseFloat(versus1Value)) + signSign;
            }
            binding.upDownValueTop.setText(versus11);
            // Reads hygienePercentageTop back, so it must stay after the value text is set.
            if (Intrinsics.areEqual(signSign,"%")){
                 final float parseFloat = Float.parseFloat(StringsKt.removeSuffix(binding.hygienePercentageTop.getText().toString(), "%"));
                 binding.hygienePercentageTop.setText(kotlin.math.MathKt.roundToInt(parseFloat)+signSign);
            }

            if (Intrinsics.areEqual(hygieneCards.getVersus1(), "0") || StringsKt.contains(hygieneCards.getVersus1(), "-",false)) {
                binding.upDownValueTop.setTextColor(ContextCompat.getColor(context, R.color.pink));
                binding.statusIconTop.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_arrow));
            } else {
                binding.upDownValueTop.setTextColor(ContextCompat.getColor(context, R.color.green_color));
                binding.statusIconTop.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_green_arrow));
            }

            binding.compareText.setText("vs " + comparisonLabel);

            binding.hygieneHeadingBottom.setText(hygieneCards.getTitle2());
            StringBuilder sb1 = new StringBuilder();
            final String versus2;
            if (StringsKt.contains(hygieneCards.getValue2(),".",false)) {
                final String format = decimalFormat.format(Float.parseFloat(hygieneCards.getValue2()));
                versus2 = sb1.append(format).append(__signSign).toString();
            }else {
                versus2 = sb1.append(hygieneCards.getValue2()).append(__signSign).toString();
            }


            binding.hygieneValueBottom.setText(versus2);

            final String versus2Value = StringsKt.removePrefix(hygieneCards.getVersus2(), "-");
            String versus21;
            if (!StringsKt.contains(versus2Value, ".", false)) {
                versus21 = versus2Value.concat(__signSign);
            }else{
                versus21 = kotlin.math.MathKt.roundToInt(Float.parseFloat(versus2Value))+__signSign;
            }
            binding.upBottomValue.setText(versus21);

            // Rounds hygieneValueBottom from its own text, set just above, like the top value.
            if (Intrinsics.areEqual(__signSign,"%")){
                final float parseFloat = Float.parseFloat(StringsKt.removeSuffix(binding.hygieneValueBottom.getText().toString(), "%"));
                binding.hygieneValueBottom.setText(kotlin.math.MathKt.roundToInt(parseFloat)+__signSign);
            }
            if (Intrinsics.areEqual(hygieneCards.getVersus2(), "0") || StringsKt.contains(hygieneCards.getVersus2(), "-",false)) {
                binding.upBottomValue.setTextColor(ContextCompat.getColor(context, R.color.pink));
                binding.statusIconBottom.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_arrow));
            } else {
                binding.upBottomValue.setTextColor(ContextCompat.getColor(context, R.color.green_color));
                binding.statusIconBottom.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_green_arrow));
            }
            binding.compareTextBottom.setText("vs " + comparisonLabel);

            // topView gets a DownloadClickListener and bottomView a HygieneCardDetailListener,
            // each holding this row's card and mode 0.
            DownloadClickListener menuClickListener = new DownloadClickListener(hygieneCards, 0,this);
            binding.topView.setOnClickListener(menuClickListener);

            HygieneCardDetailListener cardDetailListener = new HygieneCardDetailListener(hygieneCards, 0,this);
            binding.bottomView.setOnClickListener(cardDetailListener);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The layout depends only on the adapter-wide type. The view-type argument i is not read,
        // so every row of one adapter uses the same layout.
        if(Intrinsics.areEqual(type,"full")){
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.hygiene_overview_inner_item,
                    recyclerView, false,null);

            Intrinsics.checkNotNullExpressionValue(binding,"inflate(\n               \u2026rent, false\n            )");

            // The cast requires the inner layout's generated binding to be HygieneBaseBinding. The
            // other branch likewise expects AbstractProfileBinding.
            HygieneBaseBinding hygieneBaseBinding = (HygieneBaseBinding) binding;
            return new HygieneOverviewInnerViewHolder(hygieneBaseBinding);

        }else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.hygiene_overview_item,
                    recyclerView, false,null);

            Intrinsics.checkNotNullExpressionValue(binding,"inflate(\n               \u2026rent, false\n            )");
            AbstractProfileBinding profileBinding= (AbstractProfileBinding) binding;
            return new HygieneOverviewViewHolder(profileBinding);
        }
    }

    /**
     * Holder for the compact layout, keeping its binding so onBindViewHolder can reach the views.
     */
    public final class HygieneOverviewViewHolder extends RecyclerView.ViewHolder {

        public final AbstractProfileBinding binding;

        public HygieneOverviewViewHolder(AbstractProfileBinding abstractProfileBinding) {
            super(abstractProfileBinding.getRoot());
            this.binding = abstractProfileBinding;
        }
    }

    /**
     * Holder for the full layout, produced only when type is "full".
     */
    public final class HygieneOverviewInnerViewHolder extends RecyclerView.ViewHolder{
        public final HygieneBaseBinding binding;

        public HygieneOverviewInnerViewHolder(HygieneBaseBinding hygieneBaseBinding) {
            super(hygieneBaseBinding.getRoot());
            this.binding = hygieneBaseBinding;
        }
    }
}
