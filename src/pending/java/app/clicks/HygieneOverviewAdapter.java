package app.clicks;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.t_2;
import androidx.fragment.app.z0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.HygieneCards;
import com.meetaxle.R;

import compat.AppContext;
import app.databinding.AbstractProfileBinding;
import app.databinding.HygieneBaseBinding;
import qg.j_2;
import text.StringUtils2;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Shows each HygieneCards entry as a card with two metrics. Each metric has a title, a value, a
 * change against the comparison period, and a "vs " label. The card layout is chosen once per
 * adapter from type, not per row.
 */
public final class HygieneOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String comparisonLabel=null;
    public final ArrayList<HygieneCards> hygieneOverviewList;
    /**
     * "#.##" keeps at most two fraction digits and drops trailing zeros. For example, 12.50 is
     * shown as 12.5 and 3.14159 as 3.14.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public final t_2 context;

    public final String type;

    /**
     * comparisonLabel goes after "vs " on every card. If it is null, the text reads "vs null".
     */
    public HygieneOverviewAdapter(String type, t_2 ctx, ArrayList<HygieneCards> arrayList, String comparisonLabel) {
        j_2.f("context", ctx);
        j_2.f("hygieneOverviewList", arrayList);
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
        j_2.e("mHygieneOverviewList[position]", obj);
        HygieneCards hygieneCards = (HygieneCards) obj;
        if (holder instanceof HygieneOverviewViewHolder) {
            final AbstractProfileBinding binding = ((HygieneOverviewViewHolder) holder).binding;
            binding.J();
            final String signSign;
            // Whether the first metric is a percentage depends only on title1 against these three
            // labels. A card whose label text differs gets no "%" handling.
            if (j_2.a(hygieneCards.getTitle1(), "Hygiene Vacancy") || j_2.a(hygieneCards.getTitle1(), "Avg. Adult Retention Rate")
            || j_2.a(hygieneCards.getTitle1(),"Perio Reappt")){
                signSign="%";
            }else {
                signSign = "";
            }

            final String __signSign;
            // The second metric is decided separately, from title2. The two halves of one card can
            // therefore differ in format.
            if (j_2.a(hygieneCards.getTitle2(), "Avg. Child Retention Rate") || j_2.a(hygieneCards.getTitle2(), "Perio to Prophy")){
                __signSign="%";
            }else {
                __signSign = "";
            }

            binding.timeText.setText(hygieneCards.getTitle1());

            StringBuilder sb = new StringBuilder();
            String versus1;

            // Only values containing a dot go through decimalFormat; other values are shown as
            // received. A value with a dot that is not a number makes Float.parseFloat throw
            // NumberFormatException.
            if(StringUtils2.contains(hygieneCards.getValue1(),".",false)) {
                final String format = decimalFormat.format(Float.parseFloat(hygieneCards.getValue1()));
                 versus1 = z0_2.l(sb,format,signSign);
            }else {
                 versus1 = z0_2.l(sb,hygieneCards.getValue1(),signSign);
            }

            binding.amountText.setText(versus1);
            // For percentage metrics, the text just set is read back, its trailing "%" removed,
            // and the number re-rendered through t0_2.E. This must run after amountText is set,
            // because it reads that text and not value1.
            if (j_2.a(signSign,"%")){
                final float parseFloat = Float.parseFloat(StringUtils2.removeSuffix(binding.amountText.getText().toString(), "%"));
                binding.amountText.setText(t0_2.E(parseFloat)+signSign);
            }
            // The minus sign is dropped; colour and arrow show the direction
            final String versus1Value = StringUtils2.removePrefix(hygieneCards.getVersus1(), "-");
            String versus11;
            // A change without a dot is shown as received. A change with one is parsed and passed
            // to t0_2.E first. Both get the same suffix as the value.
            if (!StringUtils2.contains(versus1Value, ".", false)) {
                versus11 = versus1Value.concat(signSign);
            }else{
                versus11 = t0_2.E(Float.parseFloat(versus1Value)) + signSign;
            }
            binding.noteText.setText(versus11);

            // A change of exactly "0" counts as a decline, as does any string containing "-". Both
            // get pink text and the red arrow. "0.0" does not equal "0", so it shows green.
            if (j_2.a(hygieneCards.getVersus1(), "0") || StringUtils2.contains(hygieneCards.getVersus1(),"-",false)) {
                binding.noteText.setTextColor(AppContext.ColorCompat.getColor(context, R.color.pink));
                binding.secondImage.setImageDrawable(AppContext.DrawableLoader.getDrawable(context, R.drawable.ic_red_arrow));
            } else {
                binding.noteText.setTextColor(AppContext.ColorCompat.getColor(context, R.color.green_color));
                binding.secondImage.setImageDrawable(AppContext.DrawableLoader.getDrawable(context, R.drawable.ic_green_arrow));
            }
            binding.titleText.setText("vs " + comparisonLabel);
            binding.dateText.setText(hygieneCards.getTitle2());

            StringBuilder sb1 = new StringBuilder();
            String versus2 ;
            if (StringUtils2.contains(hygieneCards.getValue2(),".",false)) {
                final String format = decimalFormat.format(Float.parseFloat(hygieneCards.getValue2()));
                versus2 = z0_2.l(sb1,format,__signSign);
            }else {
                versus2 = z0_2.l(sb1,hygieneCards.getValue2(),__signSign);
            }


            binding.balanceText.setText(versus2);
            if (j_2.a(__signSign,"%")) {
                final float parseFloat = Float.parseFloat(StringUtils2.removeSuffix(binding.balanceText.getText().toString(), "%"));
                binding.balanceText.setText(t0_2.E(parseFloat)+__signSign);
            }
            final String versus2Value = StringUtils2.removePrefix(hygieneCards.getVersus2(), "-");
            String versus21;
            if (!StringUtils2.contains(versus2Value, ".", false)) {
                versus21 = versus2Value.concat(__signSign);
            }else{
                versus21 = t0_2.E(Float.parseFloat(versus2Value))+__signSign;
            }
            binding.statusText.setText(versus21);

            if (j_2.a(hygieneCards.getVersus2(), "0") || StringUtils2.contains(hygieneCards.getVersus2(),"-",false)) {
                binding.statusText.setTextColor(AppContext.ColorCompat.getColor(context, R.color.pink));
                binding.firstImage.setImageDrawable(AppContext.DrawableLoader.getDrawable(context, R.drawable.ic_red_arrow));
            } else {
                binding.statusText.setTextColor(AppContext.ColorCompat.getColor(context, R.color.green_color));
                binding.firstImage.setImageDrawable(AppContext.DrawableLoader.getDrawable(context, R.drawable.ic_green_arrow));
            }
            binding.subtitleText.setText("vs " + comparisonLabel);
            // A new listener is built on every bind so it holds this row's card. The two dividers
            // get different handlers.
            MultiClickListener multiClickListener = new MultiClickListener(hygieneCards, 0,this);
            binding.secondDivider.setOnClickListener(multiClickListener);

            ActionClickListener actionClickListener = new ActionClickListener(hygieneCards, 0,this);
            binding.firstDivider.setOnClickListener(actionClickListener);

        } else if (holder instanceof HygieneOverviewInnerViewHolder) {
            final HygieneBaseBinding binding = ((HygieneOverviewInnerViewHolder) holder).binding;
            binding.J();
            final String signSign;
            if (j_2.a(hygieneCards.getTitle1(), "Hygiene Vacancy") || j_2.a(hygieneCards.getTitle1(), "Avg. Adult Retention Rate")
                    || j_2.a(hygieneCards.getTitle1(),"Perio Reappt")){
                signSign="%";
            }else {
                signSign = "";
            }

            final String __signSign;
            if (j_2.a(hygieneCards.getTitle2(), "Avg. Child Retention Rate") || j_2.a(hygieneCards.getTitle2(), "Perio to Prophy")){
                __signSign="%";
            }else {
                __signSign = "";
            }

            binding.hygieneHeadingTop.setText(hygieneCards.getTitle1());

            StringBuilder sb = new StringBuilder();
            String versus1;

            if(StringUtils2.contains(hygieneCards.getValue1(),".",false)) {
                final String format = decimalFormat.format(Float.parseFloat(hygieneCards.getValue1()));
                versus1 = z0_2.l(sb,format,signSign);
            }else {
                versus1 = z0_2.l(sb,hygieneCards.getValue1(),signSign);
            }

            binding.hygienePercentageTop.setText(versus1);

            final String versus1Value = StringUtils2.removePrefix(hygieneCards.getVersus1(), "-");
            String versus11;
            if (!StringUtils2.contains(versus1Value, ".", false)) {
                versus11 = versus1Value.concat(signSign);
            }else{
                versus11 = t0_2.E(Float.parseFloat(versus1Value)) + signSign;
            }
            binding.upDownValueTop.setText(versus11);
            if (j_2.a(signSign,"%")){
                 final float parseFloat = Float.parseFloat(StringUtils2.removeSuffix(binding.hygienePercentageTop.getText().toString(), "%"));
                 binding.hygienePercentageTop.setText(t0_2.E(parseFloat)+signSign);
            }

            if (j_2.a(hygieneCards.getVersus1(), "0") || StringUtils2.contains(hygieneCards.getVersus1(), "-",false)) {
                binding.upDownValueTop.setTextColor(AppContext.ColorCompat.getColor(context, R.color.pink));
                binding.statusIconTop.setImageDrawable(AppContext.DrawableLoader.getDrawable(context, R.drawable.ic_red_arrow));
            } else {
                binding.upDownValueTop.setTextColor(AppContext.ColorCompat.getColor(context, R.color.green_color));
                binding.statusIconTop.setImageDrawable(AppContext.DrawableLoader.getDrawable(context, R.drawable.ic_green_arrow));
            }

            binding.compareText.setText("vs " + comparisonLabel);

            binding.hygieneHeadingBottom.setText(hygieneCards.getTitle2());
            StringBuilder sb1 = new StringBuilder();
            final String versus2;
            if (StringUtils2.contains(hygieneCards.getValue2(),".",false)) {
                final String format = decimalFormat.format(Float.parseFloat(hygieneCards.getValue2()));
                versus2 = z0_2.l(sb1,format,__signSign);
            }else {
                versus2 = z0_2.l(sb1,hygieneCards.getValue2(),__signSign);
            }


            binding.hygieneValueBottom.setText(versus2);

            final String versus2Value = StringUtils2.removePrefix(hygieneCards.getVersus2(), "-");
            String versus21;
            if (!StringUtils2.contains(versus2Value, ".", false)) {
                versus21 = versus2Value.concat(__signSign);
            }else{
                versus21 = t0_2.E(Float.parseFloat(versus2Value))+__signSign;
            }
            binding.upBottomValue.setText(versus21);

            // This re-render reads the text set on hygieneValueBottom above, so it must stay after
            // that line.
            if (j_2.a(__signSign,"%")){
                final float parseFloat = Float.parseFloat(StringUtils2.removeSuffix(binding.hygieneValueBottom.getText().toString(), "%"));
                binding.hygieneValueBottom.setText(t0_2.E(parseFloat)+__signSign);
            }
            if (j_2.a(hygieneCards.getVersus2(), "0") || StringUtils2.contains(hygieneCards.getVersus2(), "-",false)) {
                binding.upBottomValue.setTextColor(AppContext.ColorCompat.getColor(context, R.color.pink));
                binding.statusIconBottom.setImageDrawable(AppContext.DrawableLoader.getDrawable(context, R.drawable.ic_red_arrow));
            } else {
                binding.upBottomValue.setTextColor(AppContext.ColorCompat.getColor(context, R.color.green_color));
                binding.statusIconBottom.setImageDrawable(AppContext.DrawableLoader.getDrawable(context, R.drawable.ic_green_arrow));
            }
            binding.compareTextBottom.setText("vs " + comparisonLabel);

            // The top and bottom halves each get their own listener holding this card.
            DownloadClickListener menuClickListener = new DownloadClickListener(hygieneCards, 0,this);
            binding.topView.setOnClickListener(menuClickListener);

            HygieneCardDetailListener cardDetailListener = new HygieneCardDetailListener(hygieneCards, 0,this);
            binding.bottomView.setOnClickListener(cardDetailListener);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        j_2.f("parent", recyclerView);
        // The layout depends only on type, never on the position, so every row uses the same
        // holder class. onBindViewHolder tells the two apart with instanceof.
        if(j_2.a(type,"full")){
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.hygiene_overview_inner_item,
                    recyclerView, false,null);

            j_2.e("inflate(\n               \u2026rent, false\n            )",binding);

            // The binding inflated from hygiene_overview_inner_item must be a HygieneBaseBinding,
            // or this cast throws ClassCastException.
            HygieneBaseBinding hygieneBaseBinding = (HygieneBaseBinding) binding;
            return new HygieneOverviewInnerViewHolder(hygieneBaseBinding);

        }else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.hygiene_overview_item,
                    recyclerView, false,null);

            j_2.e("inflate(\n               \u2026rent, false\n            )",binding);
            AbstractProfileBinding profileBinding= (AbstractProfileBinding) binding;
            return new HygieneOverviewViewHolder(profileBinding);
        }
    }

    /**
     * Holder for the hygiene_overview_item layout. It keeps the binding so onBindViewHolder can
     * reach the card's views.
     */
    public final class HygieneOverviewViewHolder extends RecyclerView.ViewHolder {

        public final AbstractProfileBinding binding;

        public HygieneOverviewViewHolder(AbstractProfileBinding abstractProfileBinding) {
            super(abstractProfileBinding.t);
            this.binding = abstractProfileBinding;
        }
    }

    public final class HygieneOverviewInnerViewHolder extends RecyclerView.ViewHolder{
        public final HygieneBaseBinding binding;

        public HygieneOverviewInnerViewHolder(HygieneBaseBinding hygieneBaseBinding) {
            super(hygieneBaseBinding.t);
            this.binding = hygieneBaseBinding;
        }
    }
}
