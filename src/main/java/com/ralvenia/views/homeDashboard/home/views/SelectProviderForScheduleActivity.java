/*
 * Shows a full-screen list for choosing provider filters for the schedule. onCreate sets the
 * header title, gives the list a vertical layout and a divider, and binds an adapter over
 * ScheduleFragment's static provider filter collection. It then attaches listeners to the back
 * icon, apply button and clear text. Each step recasts the inherited binding and quietly skips
 * when that binding or the targeted view is null. closeScreen ends the activity and plays a
 * slide-down exit.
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

import app.callchat.SnackbarHelper;
import app.callchat.DividerItemDecoration;

import app.chat.ProviderFilterAdapter;

import app.ui.clicks.ViewClickDispatcher;
import app.ui.clicks.ViewClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ActionClickListener;

import app.schedule.ScheduleFragment;
import androidx.core.content.ContextCompat;
import app.base.BaseActivity;
import androidx.viewbinding.ViewBinding;

public final class SelectProviderForScheduleActivity extends BaseActivity {

  public static final int DEFAULT_CODE = 0;

  @Override
  public final void closeScreen() {
    // overridePendingTransition applies to the transition just requested, so it has to follow
    // finish. The screen underneath then stays still while this one slides down.
    finish();
    overridePendingTransition(R.anim.stay, R.anim.slide_down);
  }

  @Override
  public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
    // Inflates the layout shared with the operatory and practice pickers; the heading, adapter and
    // listener codes are what make this the provider screen.
    return PracticesFragmentBinding.inflate(getLayoutInflater());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SnackbarHelper.show(this, "a");

    TextView headingText;
    PracticesFragmentBinding practicesFragmentBinding =
        (PracticesFragmentBinding) binding;

    // The title is inside the nested header binding, so it is set only when both the root binding
    // and the header exist.
    if (practicesFragmentBinding != null && practicesFragmentBinding.header != null) {
      FilterHeaderBinding filterHeaderBinding = practicesFragmentBinding.header;
      headingText = filterHeaderBinding.headingText;
    } else {
      headingText = null;
    }

    if (headingText != null) {
      headingText.setText(getResources().getString(R.string.provider));
    }

    // The list is vertical and not reversed, so the first provider sits at the top; without this
    // layout manager the RecyclerView would place no rows.
    final LinearLayoutManager layoutManager =
        new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    Object drawableLock = ContextCompat.class;
    // A null result from getDrawable makes requireNonNull throw a NullPointerException, which
    // stops onCreate before the list is configured.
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
      // The rows come from ScheduleFragment.providerFilters, a static field, so the list reflects
      // whatever that collection contains when the screen opens.
      practices_list.setAdapter(
          new ProviderFilterAdapter(ScheduleFragment.providerFilters)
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
      // Back, apply and clear listeners each take this activity and an integer code: 16, 25 and 21
      // on this screen. None repeats any code used on the other two pickers, so moving a listener
      // must keep its code.
      headerButton.setOnClickListener(
          new ClickDispatcher2(
              16,
              this
          )
      );
    }

    PracticesFragmentBinding practicesFragmentBinding6 = (PracticesFragmentBinding) binding;
    View applyFilterButton;
    if (practicesFragmentBinding6 != null) {
      applyFilterButton = practicesFragmentBinding6.applyFilterButton;
    } else {
      applyFilterButton = null;
    }
    if (applyFilterButton != null) {
      applyFilterButton.setOnClickListener(
          new ViewClickDispatcher(
              25,
              this
          )
      );
    }

    PracticesFragmentBinding practicesFragmentBinding7 =
              (PracticesFragmentBinding) binding;
    if (practicesFragmentBinding7 != null && practicesFragmentBinding7.header != null) {
      FilterHeaderBinding filterHeaderBinding3 = practicesFragmentBinding7.header;
      // headerButton is reused for the clear text view; the header is checked again, so without a
      // header neither back nor clear gets a listener.
      headerButton = filterHeaderBinding3.clearText;
    } else {
      headerButton = null;
    }
    if (headerButton != null) {
      headerButton.setOnClickListener(new ActionClickListener(21, this));
    }
  }
}
