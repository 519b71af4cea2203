/*
 * Receives the outcome of an SVG logo load for one insurance row. A success is only logged. A
 * failure also sets the profile_bg drawable as the background of that row's insurance image view,
 * taking the drawable from the adapter's activity.
 */
package app.adapter;

import app.log.ViewUtils;

import com.meetaxle.R;

import svg.SvgLoadListener;

public final class GlideLoadListener implements SvgLoadListener {
    public final InsuranceListAdapter.InsuranceViewHolder holder;
    public final InsuranceListAdapter adapter;

    public GlideLoadListener(InsuranceListAdapter.InsuranceViewHolder insuranceViewHolder, InsuranceListAdapter insuranceListAdapter) {
        this.holder = insuranceViewHolder;
        this.adapter = insuranceListAdapter;
    }

    @Override
    public final void onImageReady() {
        ViewUtils.log("GLide_Vector", "Image Ready");
    }

    @Override
    public final void onLoadFailed() {
        ViewUtils.log("GLide_Vector", "Load Failed");
        InsuranceListAdapter.InsuranceViewHolder insuranceViewHolder = this.holder;
        insuranceViewHolder.itemRowBinding.ivInsurance.setBackground(this.adapter.activity.getDrawable(R.drawable.profile_bg));
    }
}
