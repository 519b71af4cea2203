/*
 * Shows practice filter options in a list, using a PracticesFragmentBinding as the activity's
 * binding. onCreate sets the header title and configures the practices RecyclerView with a
 * vertical LinearLayoutManager, a divider decoration and an adapter over AnalyticsFragment's
 * static practiceFilterModels list. It then wires the back, apply and clear controls. handleBack
 * closes the activity with a custom exit animation.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PracticeFilterAdapter;

import app.analytics3.AnalyticsFragment;

import app.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import app.ui.clicks.ActionClickListener;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ViewClickDispatcher;

import com.meetaxle.R;

import app.databinding.FilterHeaderBinding;
import app.databinding.PracticesFragmentBinding;

import app.callchat.DividerItemDecoration;
import app.callchat.SnackbarHelper;

public final class SelectPracticeActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public void handleBack() {
        finish();
        // overridePendingTransition must follow finish() directly to apply to this exit; stay is
        // used for the screen being revealed and slide_down for this one.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onCreate(Bundle bundle) {
        FilterHeaderBinding filterHeaderBinding;
        TextView headingText;
        RecyclerView practicesList;
        RecyclerView practicesList2;
        FilterHeaderBinding filterHeaderBinding2;
        View backIcon;
        View applyFilterButton;
        FilterHeaderBinding filterHeaderBinding3;
        View clearText;
        super.onCreate(bundle);
        SnackbarHelper.showMessage(this, "a");
        PracticesFragmentBinding practicesFragmentBinding = (PracticesFragmentBinding) this.binding;
        // recyclerView starts as null so it stays null when binding is absent, and the adapter
        // step below is then skipped.
        RecyclerView recyclerView = null;
        if (practicesFragmentBinding != null && (filterHeaderBinding = practicesFragmentBinding.header) != null) {
            headingText = filterHeaderBinding.headingText;
        } else {
            headingText = null;
        }
        // headingText is null when either the binding or its header is missing, and in that case
        // the title is left unset.
        if (headingText != null) {
            headingText.setText(getResources().getString(R.string.practices));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The divider drawable is loaded once and shared by a single decoration instance that is
        // attached to the list below.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(drawable);
        PracticesFragmentBinding practicesFragmentBinding2 = (PracticesFragmentBinding) this.binding;
        if (practicesFragmentBinding2 != null) {
            practicesList = practicesFragmentBinding2.practicesList;
        } else {
            practicesList = null;
        }
        if (practicesList != null) {
            practicesList.setLayoutManager(linearLayoutManager);
        }
        PracticesFragmentBinding practicesFragmentBinding3 = (PracticesFragmentBinding) this.binding;
        if (practicesFragmentBinding3 != null && (practicesList2 = practicesFragmentBinding3.practicesList) != null) {
            practicesList2.addItemDecoration(dividerDecoration);
        }
        PracticesFragmentBinding practicesFragmentBinding4 = (PracticesFragmentBinding) this.binding;
        if (practicesFragmentBinding4 != null) {
            recyclerView = practicesFragmentBinding4.practicesList;
        }
        if (recyclerView != null) {
            // The adapter receives AnalyticsFragment's static practiceFilterModels, so the rows
            // reflect that shared list rather than data loaded by this activity.
            recyclerView.setAdapter(new PracticeFilterAdapter(AnalyticsFragment.practiceFilterModels));
        }
        // The first argument of a click listener selects its action
        PracticesFragmentBinding practicesFragmentBinding5 = (PracticesFragmentBinding) this.binding;
        // The back and clear controls live in the nested header binding, so the binding, the
        // header and the control must all be non-null before a listener is set.
        if (practicesFragmentBinding5 != null && (filterHeaderBinding2 = practicesFragmentBinding5.header) != null && (backIcon = filterHeaderBinding2.backIcon) != null) {
            backIcon.setOnClickListener(new ViewClickDispatcher(9, this));
        }
        PracticesFragmentBinding practicesFragmentBinding6 = (PracticesFragmentBinding) this.binding;
        if (practicesFragmentBinding6 != null && (applyFilterButton = practicesFragmentBinding6.applyFilterButton) != null) {
            applyFilterButton.setOnClickListener(new ActionClickListener(11, this));
        }
        PracticesFragmentBinding practicesFragmentBinding7 = (PracticesFragmentBinding) this.binding;
        if (practicesFragmentBinding7 != null && (filterHeaderBinding3 = practicesFragmentBinding7.header) != null && (clearText = filterHeaderBinding3.clearText) != null) {
            clearText.setOnClickListener(new ClickDispatcher(6, this));
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Uses the generated inflate with the activity's own layout inflater rather than the
        // parameter; the binding's root is not attached to a parent here.
        return PracticesFragmentBinding.inflate(getLayoutInflater());
    }
}
