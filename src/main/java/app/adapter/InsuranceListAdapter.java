/*
 * Shows insurance policies as cards with carrier, coverage type, carrier phone, group number,
 * employer and a carrier logo. Binding fills the text views, then picks how the logo is loaded. A
 * null or empty link gives the app icon, a link containing ".svg" goes through a Glide request
 * decoding to PictureDrawable, and any other link goes to SnackbarHelper.loadImage. The SVG path
 * uses a shared SvgImageLoader whose request builder is rebuilt on every SVG bind. Failures on
 * that path reach a GlideLoadListener, which puts a placeholder on the row.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.drawable.PictureDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.databinding.InsuranceCardBinding;

import com.ralvenia.models.InsuranceData;
import com.meetaxle.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import svg.SvgImageLoader;
import svg.SvgRequestListener;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

public final class InsuranceListAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list, assigned as given and read directly at bind time.
     */
    public final ArrayList<InsuranceData> insuranceList;
    /**
     * The activity scopes the Glide requests, feeds the non-SVG loader and is where
     * GlideLoadListener looks up its placeholder drawable.
     */
    public final Activity activity;

    public InsuranceListAdapter(FragmentActivity fragmentActivity, ArrayList<InsuranceData> arrayList) {
        this.insuranceList = arrayList;
        this.activity = fragmentActivity;
    }

    @Override
    public final int getItemCount() {
        return this.insuranceList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type, so holders are never reused for a different
        // position.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InsuranceViewHolder insuranceViewHolder = (InsuranceViewHolder) viewHolder;
        Object item = this.insuranceList.get(i);
        InsuranceData insuranceData = (InsuranceData) item;
        InsuranceCardBinding insuranceCardBinding = insuranceViewHolder.itemRowBinding;
        insuranceCardBinding.executePendingBindings();
        String strInsurCarrier = insuranceData.getInsurCarrier();
        TextView insuranceText = insuranceCardBinding.tvInsurance;
        insuranceText.setText(strInsurCarrier);
        String coverageType = insuranceData.getCoverageType();
        TextView statusText = insuranceCardBinding.tvStatus;
        statusText.setText(coverageType);
        String carrierPhone = insuranceData.getCarrierPhone();
        TextView carrierPhoneText = insuranceCardBinding.tvCarrierPhoneValue;
        carrierPhoneText.setText(carrierPhone);
        String groupNum = insuranceData.getGroupNum();
        TextView groupNumberText = insuranceCardBinding.tvGroupNumberValue;
        groupNumberText.setText(groupNum);
        String empName = insuranceData.getEmpName();
        TextView employerText = insuranceCardBinding.tvEmployerValue;
        employerText.setText(empName);
        // An empty string and null both fall back to the app icon. The return skips all logo
        // loading below.
        if (Objects.equals(insuranceData.getInsurCarrierImage(), "") || insuranceData.getInsurCarrierImage() == null) {
            insuranceCardBinding.ivInsurance.setBackgroundResource(R.drawable.ic_app_icon_round);
            return;
        }
        String insurCarrierImage = insuranceData.getInsurCarrierImage();
        // The ".svg" test is a case-sensitive substring match anywhere in the link. So "logo.SVG"
        // takes the non-SVG path, while a query string after ".svg" still counts as SVG.
        boolean isSvg = StringsKt.contains(insurCarrierImage, ".svg", false);
        InsuranceListAdapter insuranceListAdapter = this;
        ImageView imageView = insuranceCardBinding.ivInsurance;
        if (isSvg) {
            // SVG images go through a dedicated Glide request that decodes into a PictureDrawable
            if (SvgImageLoader.instance == null) {
                // The loader is created on the first SVG bind and reused by every later one.
                SvgImageLoader.instance = new SvgImageLoader();
            }
            SvgImageLoader loader = SvgImageLoader.instance;
            Activity activity = insuranceListAdapter.activity;
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
            // The request builder is replaced on each SVG bind, scoped to this activity, with disk
            // caching turned off so decoded SVG results are not written to disk.
            loader.requestBuilder = requestManager.as(PictureDrawable.class).diskCacheStrategy(DiskCacheStrategy.NONE).listener(new SvgRequestListener());
            SvgImageLoader loader2 = SvgImageLoader.instance;
            // This attaches an SvgRequestListener wrapping a GlideLoadListener for this holder and
            // adapter, which handles the failure case for this row.
            loader2.requestBuilder.listener(new SvgRequestListener(new GlideLoadListener(insuranceViewHolder, insuranceListAdapter)));
            SvgImageLoader loader3 = SvgImageLoader.instance;
            // The request is issued into the row's insurance image view, using the builder just
            // configured.
            loader3.requestBuilder.load(insuranceData.getInsurCarrierImage()).into(imageView);
            return;
        }
        SnackbarHelper helper = SnackbarHelper.instance;
        Activity payActivity = insuranceListAdapter.activity;
        String insurCarrierImage2 = insuranceData.getInsurCarrierImage();
        // Non-SVG links go to the shared helper together with the activity and the row's image
        // view.
        SnackbarHelper.loadImage(payActivity, insurCarrierImage2, imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        InsuranceCardBinding dataBinding = (InsuranceCardBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.insurance_item, parent, false, null);
        return new InsuranceViewHolder(dataBinding);
    }

    public final class InsuranceViewHolder extends RecyclerView.ViewHolder {
        public final InsuranceCardBinding itemRowBinding;

        public InsuranceViewHolder(InsuranceCardBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }
    }
}
