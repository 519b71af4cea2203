/*
 * Shows the entries from ReviewFragment.schedulePracticeFilters as a vertical, divided list under
 * the sort-by heading, using PracticeFilterAdapter. onCreate sets the heading and snapshots the
 * current entries into a separate list. It then lays out and decorates the list, binds the adapter
 * to the shared list, and wires the back icon, the apply button and the clear text. Only the clear
 * listener receives the snapshot.
 */
package com.ralvenia.views.homeDashboard.review.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.PracticeFilterAdapter;
import app.callchat.DividerItemDecoration;
import app.callchat.SnackbarHelper;
import app.clicks.DownloadClickListener;
import app.databinding.FilterHeaderBinding;
import app.databinding.PracticesFragmentBinding;
import app.profile.listeners.DispatchingClickListener;
import app.review.dashboard.ClickDispatcher;
import app.review.dashboard.ReviewFragment;

import androidx.core.content.ContextCompat;

import app.base.BaseActivity;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.meetaxle.R;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SelectSortByActivity extends BaseActivity {
    // Read by the click listeners (a constant the first commit lacks).
    public static final int DEFAULT_VALUE = 0;
    public static final int INITIAL_INDEX = 0;
    public final LinkedHashMap _$_findViewCache = new LinkedHashMap<>();

    @Override
    public final void exitScreen() {
        finish();
        // Placed right after finish so that the stay and slide-down animations apply to this exit.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public final ViewBinding inflateBinding(final LayoutInflater layoutInflater) {
        // The activity's own inflater is used; the parameter is ignored.
        return PracticesFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onCreate(Bundle bundle) {
        TextView headingText;
        FilterHeaderBinding m_filter_header2;
        PracticesFragmentBinding m_filter_header;
        RecyclerView recyclerView2 = null;
        RecyclerView recyclerView;
        View applyFilterButton;
        View backIcon;
        View clearText;
        super.onCreate(bundle);
        SnackbarHelper.Companion.getClass();
        SnackbarHelper.show(this, "a");
        // Binding is re-read before each step, and a null binding or a null view skips only that
        // step.
        m_filter_header = (PracticesFragmentBinding) binding;
        if (m_filter_header != null && (m_filter_header2 = m_filter_header.header) != null) {
            headingText = m_filter_header2.headingText;
        } else {
            headingText = null;
        }
        if (headingText != null) {
            headingText.setText(getResources().getString(R.string.sort_by));
        }
        final ArrayList<FilterModelForSchedulePractice> arrayList = new ArrayList<FilterModelForSchedulePractice>();
        final ArrayList<FilterModelForSchedulePractice> practiceFilters = ReviewFragment.schedulePracticeFilters;
        // The copy holds the entries present now, so later adds or removals on the shared list do
        // not reach the clear listener; the entry objects themselves are not duplicated.
        arrayList.addAll(practiceFilters);
        // 1 selects vertical orientation, and false keeps the order unreversed.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        final Object lock = ContextCompat.class;
        // When the divider drawable cannot be loaded, the decoration stays null and the list is
        // left without separators.
        final Drawable b = ContextCompat.getDrawable(this, R.drawable.divider);
        DividerItemDecoration dividerItemDecoration;
        if (b != null) {
            dividerItemDecoration = new DividerItemDecoration(b);
        } else {
            dividerItemDecoration = null;
        }
        m_filter_header = (PracticesFragmentBinding) binding;
        if (m_filter_header != null) {
            recyclerView = m_filter_header.practicesList;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (dividerItemDecoration != null) {
            PracticesFragmentBinding m_filter_header3 = (PracticesFragmentBinding) binding;
            if (m_filter_header3 != null) {
                RecyclerView recyclerView3 = m_filter_header3.practicesList;
                if (recyclerView3 != null) {
                    recyclerView3.addItemDecoration(dividerItemDecoration);
                }
            }
        }
        PracticesFragmentBinding m_filter_header4 = (PracticesFragmentBinding) binding;
        if (m_filter_header4 != null) {
            recyclerView2 = m_filter_header4.practicesList;
        }
        if (recyclerView2 != null) {
            // Bound to the shared practice list rather than the snapshot.
            PracticeFilterAdapter t = new PracticeFilterAdapter(practiceFilters);
            recyclerView2.setAdapter(t);
        }
        PracticesFragmentBinding m_filter_header5 = (PracticesFragmentBinding) binding;
        if (m_filter_header5 != null) {
            FilterHeaderBinding filterHeaderBinding = m_filter_header5.header;
            if (filterHeaderBinding != null) {
                backIcon = filterHeaderBinding.backIcon;
                if (backIcon != null) {
                    // Here the back icon goes to a DispatchingClickListener built with 4, whereas
                    // the rating screen uses a ClickDispatcher.
                    backIcon.setOnClickListener(new DispatchingClickListener(4, this));
                }
            }
        }
        PracticesFragmentBinding m_filter_header6 = (PracticesFragmentBinding) binding;
        if (m_filter_header6 != null) {
            applyFilterButton = m_filter_header6.applyFilterButton;
            if (applyFilterButton != null) {
                // This is the imported app.review.dashboard.ClickDispatcher, built with 2; the
                // rating screen's apply button uses app.calls.ClickDispatcher instead.
                applyFilterButton.setOnClickListener(new ClickDispatcher(2, this));
            }
        }
        PracticesFragmentBinding m_filter_header7 = (PracticesFragmentBinding) binding;
        if (m_filter_header7 != null) {
            FilterHeaderBinding filterHeaderBinding2 = m_filter_header7.header;
            if (filterHeaderBinding2 != null) {
                clearText = filterHeaderBinding2.clearText;
                if (clearText != null) {
                    // DownloadClickListener receives the snapshot list, along with 9 and this
                    // activity.
                    clearText.setOnClickListener(new DownloadClickListener(arrayList, 9, this));
                }
            }
        }
    }
}
