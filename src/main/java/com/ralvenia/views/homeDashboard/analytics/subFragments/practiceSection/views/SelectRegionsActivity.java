/*
 * Shows region filter options in a list, using an ActionListBinding built from the
 * activity_select_regions layout. inflateBinding checks the apply button, header and regions list
 * and binds the header as a nested FilterHeaderBinding. onCreate sets the header title, passes the
 * header's clear control to ViewUtils.hide and sets up the list with a layout manager, a divider
 * and an adapter over AnalyticsFragment's static filterModels. It then calls setupListeners to
 * wire the back, apply and clear controls. handleBack finishes with a custom exit animation.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RegionFilterAdapter;

import app.analytics3.AnalyticsFragment;

import app.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import app.ui.clicks.ActionClickListener;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickDispatcher;

import com.meetaxle.R;

import app.log.ViewUtils;

import app.databinding.ActionListBinding;
import app.databinding.FilterHeaderBinding;

import app.callchat.DividerItemDecoration;
import app.callchat.SnackbarHelper;

public final class SelectRegionsActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public void handleBack() {
        finish();
        // Must come right after finish() so the stay and slide_down animations apply to this
        // closing transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_select_regions, null, false);
        // missingId names the view being checked when a lookup fails; it is updated before the
        // button and header lookups but only after the rv_regions lookup fails, which gives the
        // same result, e.g. a missing rv_regions yields a message naming rv_regions.
        int missingId = R.id.btn_apply_filter;
        Button button = (Button) ViewUtils.findView(viewInflate, R.id.btn_apply_filter);
        if (button != null) {
            missingId = R.id.header;
            View viewFindView = ViewUtils.findView(viewInflate, R.id.header);
            if (viewFindView != null) {
                // The header view is wrapped with FilterHeaderBinding.bind so its inner controls
                // can be reached as a nested binding; this happens before the regions list is
                // looked up.
                FilterHeaderBinding filterHeaderBindingBind = FilterHeaderBinding.bind(viewFindView);
                RecyclerView recyclerView = (RecyclerView) ViewUtils.findView(viewInflate, R.id.rv_regions);
                if (recyclerView != null) {
                    // The binding keeps the root, apply button, nested header binding and list,
                    // which onCreate and setupListeners read as button, header and recyclerView.
                    return new ActionListBinding((ConstraintLayout) viewInflate, button, filterHeaderBindingBind, recyclerView);
                }
                missingId = R.id.rv_regions;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        FilterHeaderBinding filterHeaderBinding;
        TextView headingText;
        FilterHeaderBinding filterHeaderBinding2;
        TextView clearText;
        RecyclerView recyclerView2;
        RecyclerView recyclerView3;
        super.onCreate(bundle);
        SnackbarHelper.showMessage(this, "a");
        ActionListBinding actionListBinding = (ActionListBinding) this.binding;
        // recyclerView4 starts as null so the adapter step is skipped when binding is absent.
        RecyclerView recyclerView4 = null;
        if (actionListBinding != null && (filterHeaderBinding = actionListBinding.header) != null) {
            headingText = filterHeaderBinding.headingText;
        } else {
            headingText = null;
        }
        if (headingText != null) {
            headingText.setText(getResources().getString(R.string.regions));
        }
        ActionListBinding actionListBinding2 = (ActionListBinding) this.binding;
        if (actionListBinding2 != null && (filterHeaderBinding2 = actionListBinding2.header) != null && (clearText = filterHeaderBinding2.clearText) != null) {
            // clearText is passed to ViewUtils.hide here, while setupListeners still attaches a
            // listener to it.
            ViewUtils.hide(clearText);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(drawable);
        ActionListBinding actionListBinding3 = (ActionListBinding) this.binding;
        if (actionListBinding3 != null) {
            recyclerView3 = actionListBinding3.recyclerView;
        } else {
            recyclerView3 = null;
        }
        if (recyclerView3 != null) {
            recyclerView3.setLayoutManager(linearLayoutManager);
        }
        ActionListBinding actionListBinding4 = (ActionListBinding) this.binding;
        if (actionListBinding4 != null && (recyclerView2 = actionListBinding4.recyclerView) != null) {
            recyclerView2.addItemDecoration(dividerDecoration);
        }
        ActionListBinding actionListBinding5 = (ActionListBinding) this.binding;
        if (actionListBinding5 != null) {
            recyclerView4 = actionListBinding5.recyclerView;
        }
        if (recyclerView4 != null) {
            // The adapter gets AnalyticsFragment's static filterModels, so the rows come from that
            // shared list as it stands when this activity is created.
            recyclerView4.setAdapter(new RegionFilterAdapter(AnalyticsFragment.filterModels));
        }
        // setupListeners runs twice; setOnClickListener replaces any earlier listener, so each
        // control ends up with one listener either way.
        setupListeners();
        setupListeners();
    }

    /**
     * Attaches click listeners to the header back icon, the apply button and the header clear
     * text, each only when the binding and every view along its path are non-null; running it
     * again just replaces the previous listeners.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void setupListeners() {
        FilterHeaderBinding filterHeaderBinding;
        View backIcon;
        View button;
        FilterHeaderBinding filterHeaderBinding2;
        View clearText;
        // The first argument of a click listener selects its action
        ActionListBinding actionListBinding = (ActionListBinding) this.binding;
        if (actionListBinding != null && (filterHeaderBinding = actionListBinding.header) != null && (backIcon = filterHeaderBinding.backIcon) != null) {
            backIcon.setOnClickListener(new ClickDispatcher2(6, this));
        }
        ActionListBinding actionListBinding2 = (ActionListBinding) this.binding;
        if (actionListBinding2 != null && (button = actionListBinding2.button) != null) {
            button.setOnClickListener(new ViewClickDispatcher(10, this));
        }
        ActionListBinding actionListBinding3 = (ActionListBinding) this.binding;
        if (actionListBinding3 != null && (filterHeaderBinding2 = actionListBinding3.header) != null && (clearText = filterHeaderBinding2.clearText) != null) {
            clearText.setOnClickListener(new ActionClickListener(12, this));
        }
    }
}
