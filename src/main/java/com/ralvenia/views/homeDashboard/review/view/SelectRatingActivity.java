/*
 * Presents the entries from ReviewFragment.scheduleProviderFilters as a vertical, divided list
 * under the rating heading. onCreate sets the heading, lays out and decorates the list, and binds
 * a ProviderFilterAdapter to the shared list. It then wires the back icon, the apply button and
 * the header's clear text to separate listeners. Beforehand it copies the current entries into a
 * separate list, and only the clear listener receives that copy.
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

import app.review.dashboard.ClickDispatcher;
import app.callchat.DividerItemDecoration;
import app.callchat.SnackbarHelper;
import app.chat.ProviderFilterAdapter;
import app.clicks.HygieneCardDetailListener;
import app.databinding.FilterHeaderBinding;
import app.databinding.PracticesFragmentBinding;
import app.review.dashboard.ReviewFragment;

import androidx.core.content.ContextCompat;

import app.base.BaseActivity;

import com.ralvenia.models.FilterModelForScheduleProvider;
import com.meetaxle.R;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SelectRatingActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;
    public final LinkedHashMap _$_findViewCache = new LinkedHashMap<>();

    @Override
    public final void exitScreen() {
        finish();
        // Called right after finish so that the exit uses the stay and slide-down animations.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public final ViewBinding inflateBinding(final LayoutInflater layoutInflater) {
        // Inflates with the activity's own inflater; the passed inflater is not used.
        return PracticesFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onCreate(Bundle bundle) {
        FilterHeaderBinding m_filter_header3;
        RecyclerView recyclerView = null;
        PracticesFragmentBinding m_filter_header2;
        RecyclerView recyclerView2;
        TextView headingText;
        DividerItemDecoration b;
        PracticesFragmentBinding m_filter_header;
        View clearText;
        View applyFilterButton;
        View backIcon;
        super.onCreate(bundle);
        SnackbarHelper.Companion.getClass();
        SnackbarHelper.show(this, "a");
        // Each step re-reads binding and skips quietly if it, or the view it needs, is null.
        m_filter_header2 = (PracticesFragmentBinding) binding;
        if (m_filter_header2 != null && (m_filter_header3 = m_filter_header2.header) != null) {
            headingText = m_filter_header3.headingText;
        } else {
            headingText = null;
        }
        if (headingText != null) {
            headingText.setText(getResources().getString(R.string.rating));
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal
        // top-to-bottom order.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        final Object lock = ContextCompat.class;
        // getDrawable can return null for the divider; in that case no item decoration is added,
        // and the list shows without separators.
        final Drawable b_2 = ContextCompat.getDrawable(this, R.drawable.divider);
        if (b_2 != null) {
            b = new DividerItemDecoration(b_2);
        } else {
            b = null;
        }
        final ArrayList<FilterModelForScheduleProvider> arrayList = new ArrayList<FilterModelForScheduleProvider>();
        final ArrayList<FilterModelForScheduleProvider> providerFilters = ReviewFragment.scheduleProviderFilters;
        // addAll copies the element references into a new list, so the clear listener holds the
        // entries as they stood at this point, unaffected by later adds or removals on the shared
        // list; the entry objects themselves are still shared.
        arrayList.addAll(providerFilters);
        m_filter_header = (PracticesFragmentBinding) binding;
        if (m_filter_header != null) {
            recyclerView2 = m_filter_header.practicesList;
        } else {
            recyclerView2 = null;
        }
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(linearLayoutManager);
        }
        if (b != null) {
            PracticesFragmentBinding m_filter_header4 = (PracticesFragmentBinding) binding;
            if (m_filter_header4 != null) {
                RecyclerView recyclerView3 = m_filter_header4.practicesList;
                if (recyclerView3 != null) {
                    recyclerView3.addItemDecoration(b);
                }
            }
        }
        PracticesFragmentBinding m_filter_header5 = (PracticesFragmentBinding) binding;
        if (m_filter_header5 != null) {
            recyclerView = m_filter_header5.practicesList;
        }
        if (recyclerView != null) {
            // The adapter takes the shared list itself, not the copy made above.
            ProviderFilterAdapter providerFilterAdapter = new ProviderFilterAdapter(providerFilters);
            recyclerView.setAdapter(providerFilterAdapter);
        }
        PracticesFragmentBinding m_filter_header6 = (PracticesFragmentBinding) binding;
        if (m_filter_header6 != null) {
            FilterHeaderBinding filterHeaderBinding = m_filter_header6.header;
            if (filterHeaderBinding != null) {
                backIcon = filterHeaderBinding.backIcon;
                if (backIcon != null) {
                    // The back icon uses app.review.dashboard.ClickDispatcher, built with 1 and
                    // this activity.
                    backIcon.setOnClickListener(new ClickDispatcher(1, this));
                }
            }
        }
        PracticesFragmentBinding m_filter_header7 = (PracticesFragmentBinding) binding;
        if (m_filter_header7 != null) {
            applyFilterButton = m_filter_header7.applyFilterButton;
            if (applyFilterButton != null) {
                // The apply button uses app.calls.ClickDispatcher, which is a different class from
                // the imported one with the same simple name.
                applyFilterButton.setOnClickListener(new app.calls.ClickDispatcher(18, this));
            }
        }
        PracticesFragmentBinding m_filter_header8 = (PracticesFragmentBinding) binding;
        if (m_filter_header8 != null) {
            FilterHeaderBinding filterHeaderBinding2 = m_filter_header8.header;
            if (filterHeaderBinding2 != null) {
                clearText = filterHeaderBinding2.clearText;
                if (clearText != null) {
                    // The clear listener gets the snapshot list, along with 8 and this activity.
                    clearText.setOnClickListener(new HygieneCardDetailListener(arrayList, 8, this));
                }
            }
        }
    }
}
