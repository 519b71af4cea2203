/*
 * Shows a full-screen list for picking operatory filters for the schedule. onCreate sets the
 * shared header's title, gives the list a vertical layout and a divider, and binds an adapter over
 * ScheduleFragment's static operatory filter collection. It then attaches listeners to the back
 * icon, the apply button and the clear text. Each step casts the inherited binding again and skips
 * itself when the binding or its view is null. closeScreen ends the activity with a slide-down
 * exit.
 */
package com.ralvenia.views.homeDashboard.home.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meetaxle.R;

import app.databinding.PracticesFragmentBinding;
import app.databinding.FilterHeaderBinding;

import java.util.Objects;

import app.chat.OperatoryFilterAdapter;

import app.callchat.SnackbarHelper;
import app.callchat.DividerItemDecoration;

import app.ui.clicks.ActionClickListener;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ViewClickDispatcher;
import app.ui.clicks.ClickDispatcher2;

import app.schedule.ScheduleFragment;
import androidx.core.content.ContextCompat;
import app.base.BaseActivity;
import androidx.viewbinding.ViewBinding;

public final class SelectOpForScheduleActivity extends BaseActivity {

  public static final int DEFAULT_CODE = 0;


  @Override
  public final void closeScreen() {
    // overridePendingTransition affects the transition just requested, so it must follow finish:
    // the screen beneath stays put while this one slides down.
    finish();
    overridePendingTransition(R.anim.stay, R.anim.slide_down);
  }

  @Override
  public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
    // Inflates the same layout as the practice and provider pickers; only the heading string, the
    // adapter and the listener codes tell the three screens apart.
    return PracticesFragmentBinding.inflate(getLayoutInflater());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SnackbarHelper.show(this, "a");

    TextView headingText;
    PracticesFragmentBinding practicesFragmentBinding =
        (PracticesFragmentBinding) binding;

    // The header is a nested binding, so the root and header are both checked; if either is
    // missing, headingText stays null and no title is set.
    if (practicesFragmentBinding != null && practicesFragmentBinding.header != null) {
      FilterHeaderBinding filterHeaderBinding = practicesFragmentBinding.header;
      headingText = filterHeaderBinding.headingText;
    } else {
      headingText = null;
    }

    if (headingText != null) {
      headingText.setText(getResources().getString(R.string.operatories));
    }

    // The list is vertical and not reversed, so the first filter is at the top. Without a layout
    // manager the RecyclerView lays out no rows.
    final LinearLayoutManager layoutManager =
        new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    Object drawableLock = ContextCompat.class;
    // If the divider drawable cannot be loaded, requireNonNull throws a NullPointerException and
    // onCreate stops before the list gets its layout, decoration or adapter.
    DividerItemDecoration dividerDecoration = new DividerItemDecoration(
        Objects.requireNonNull(
            ContextCompat.getDrawable(
                this,
                R.drawable.divider
            )
        )
    );

    RecyclerView recyclerView;
    PracticesFragmentBinding practicesFragmentBinding2 =
        (PracticesFragmentBinding) binding;

    if (practicesFragmentBinding2 != null) {
      recyclerView = practicesFragmentBinding2.practicesList;
    } else {
      recyclerView = null;
    }

    if (recyclerView != null) {
      recyclerView.setLayoutManager(layoutManager);
    }


    PracticesFragmentBinding practicesFragmentBinding3 = (PracticesFragmentBinding) binding;
    if (practicesFragmentBinding3 != null) {
      RecyclerView recyclerView2 = practicesFragmentBinding3.practicesList;
      if (recyclerView2 != null) {
        recyclerView2.addItemDecoration(dividerDecoration);
      }
    }

    PracticesFragmentBinding practicesFragmentBinding4 = (PracticesFragmentBinding) binding;

    RecyclerView practices_list;
    if (practicesFragmentBinding4 != null) {
      practices_list = practicesFragmentBinding4.practicesList;
    } else {
      practices_list = null;
    }
    if (practices_list != null) {
      // The rows come from the static ScheduleFragment.operatoryFilters, so the list shows
      // whatever that collection holds when this screen opens.
      practices_list.setAdapter(
          new OperatoryFilterAdapter(ScheduleFragment.operatoryFilters)
      );
    }
    PracticesFragmentBinding practicesFragmentBinding5 = (PracticesFragmentBinding) binding;
    View headerButton;
    if (practicesFragmentBinding5 != null && practicesFragmentBinding5.header != null) {
      FilterHeaderBinding filterHeaderBinding2 = practicesFragmentBinding5.header;
      headerButton = filterHeaderBinding2.backIcon;
    } else {
      headerButton = null;
    }
    if (headerButton != null) {
      // The back, apply and clear listeners each take this activity and an integer code: 19, 17
      // and 15 here. No two of the nine codes across the three pickers are the same, so a listener
      // moved to another button must keep its code.
      headerButton.setOnClickListener(new ActionClickListener(
          19,
          this));
    }

    PracticesFragmentBinding practicesFragmentBinding6 =  (PracticesFragmentBinding) binding;
    View applyFilterButton;
    if (practicesFragmentBinding6 != null) {
      applyFilterButton = practicesFragmentBinding6.applyFilterButton;
    } else {
      applyFilterButton = null;
    }
    if (applyFilterButton != null) {
      applyFilterButton.setOnClickListener(new ClickDispatcher(
          17,
          this));
    }

    PracticesFragmentBinding practicesFragmentBinding7 =
              (PracticesFragmentBinding) binding;

    if (practicesFragmentBinding7 != null && practicesFragmentBinding7.header != null) {
      FilterHeaderBinding filterHeaderBinding3 = practicesFragmentBinding7.header;
      // headerButton is reused for the clear text view; the header is read again here, so a null
      // header skips this listener as it skipped the back one.
      headerButton = filterHeaderBinding3.clearText;
    } else {
      headerButton = null;
    }
    if (headerButton != null) {
      headerButton.setOnClickListener(new ClickDispatcher2(
          15,
          this));
    }
  }

}
