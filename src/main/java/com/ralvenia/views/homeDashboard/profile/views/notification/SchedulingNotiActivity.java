/*
 * Shows the scheduling notification screen, with the same structure as the reviews screen. The
 * header is titled from R.string.scheduling, and five fixed alert options are listed through
 * NotificationListAdapterAlt. onCreate fills the notifications field, sets up the RecyclerView
 * with a layout manager and a divider, then gives the adapter that list. Each view step reads
 * this.viewBinding again and is skipped when the binding or the needed view is null.
 */
package com.ralvenia.views.homeDashboard.profile.views.notification;

import app.log.ViewUtils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.MessagingNotiData;
import com.meetaxle.R;

import app.databinding.FilterHeaderBinding;
import app.databinding.MessagingBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.callchat.SnackbarHelper;
import app.callchat.DividerItemDecoration;

import app.adapters.notifications.NotificationListAdapterAlt;
import app.base.BaseActivity;
import app.ui.listeners.ViewClickListener;
import app.calls.ActionClickListener;

/*
 Notification settings screen that lists the available alert options.
 */
public final class SchedulingNotiActivity extends BaseActivity {
    // Read by the click listeners (a constant the first commit lacks).
    public static final int DEFAULT_INT = 0;

    /**
     * Refilled in onCreate. The adapter is handed this list itself, not a copy made here.
     */
    public final ArrayList<MessagingNotiData> notifications = new ArrayList<>();

    public SchedulingNotiActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public final void finishWithSlideAnimation() {
        finish();
        // Called directly after finish so the slide-in-left and slide-out-right animations apply
        // to this exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createViewBinding(LayoutInflater inflater) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // The generated MessagingBinding.inflate builds and binds the whole layout in one call.
        return MessagingBinding.inflate(layoutInflater);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String str = "a";

        SnackbarHelper.setup(this, str);
        MessagingBinding rootViewBinding = (MessagingBinding) this.viewBinding;
        if (rootViewBinding != null) {
            FilterHeaderBinding filterHeaderBinding = rootViewBinding.header;
            if (filterHeaderBinding != null) {
                TextView headerText = filterHeaderBinding.tvHeaderText;
                if (headerText != null) {
                    ViewUtils.setupHeaderText(headerText);
                }
            }
        }

        MessagingBinding rootViewBinding2 = (MessagingBinding) this.viewBinding;
        FilterHeaderBinding filterHeaderBinding_2;
        TextView headerTitle2;
        // The header binding is assigned only when the outer binding is non-null, so it is never
        // read before it is set.
        if (rootViewBinding2 != null && (filterHeaderBinding_2 = rootViewBinding2.header) != null) {
            headerTitle2 = filterHeaderBinding_2.tvTitle;
        } else {
            headerTitle2 = null;
        }

        if (headerTitle2 != null) {
            // Read from resources, so the title follows the current locale.
            String reviewsText = this.getResources().getString(R.string.scheduling);
            headerTitle2.setText(reviewsText);
        }

        LinearLayoutManager messageListLayoutManager = new LinearLayoutManager(this);
        Object classInitRef = androidx.core.content.ContextCompat.class;
        int dividerDrawableId = R.drawable.divider;
        Drawable lineDivider = androidx.core.content.ContextCompat.getDrawable(this, dividerDrawableId);
        // checkNotNull throws NullPointerException in onCreate if R.drawable.divider cannot be
        // loaded, before the decoration is built.
        Intrinsics.checkNotNull(lineDivider);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(lineDivider);

        MessagingBinding rootViewBinding3 = (MessagingBinding) this.viewBinding;
        RecyclerView messageList;
        if (rootViewBinding3 != null) {
            messageList = rootViewBinding3.rvNotifications;
        } else {
            messageList = null;
        }
        if (messageList != null) {
            // Without a layout manager RecyclerView lays out no rows. LinearLayoutManager(this)
            // stacks them vertically.
            messageList.setLayoutManager(messageListLayoutManager);
        }

        MessagingBinding rootViewBinding4 = (MessagingBinding) this.viewBinding;
        if (rootViewBinding4 != null) {
            RecyclerView upcomingRCV = rootViewBinding4.rvNotifications;
            if (upcomingRCV != null) {
                // Added once per onCreate. A second add of the same decoration would draw each
                // divider twice.
                upcomingRCV.addItemDecoration(itemDecoration);
            }
        }

        ArrayList<MessagingNotiData> notiItems = this.notifications;
        // Clearing first keeps the list at exactly five entries, whatever the field held before.
        notiItems.clear();
        // Each entry passes a readable title and a short key. The remaining three arguments are
        // the same in all five rows.
        MessagingNotiData allAlerts = new MessagingNotiData("All Scheduling Alerts", "all", false, 4, null);
        notiItems.add(allAlerts);
        MessagingNotiData newAppointment = new MessagingNotiData("New Appointment", "new", false, 4, null);
        notiItems.add(newAppointment);
        MessagingNotiData missingForms = new MessagingNotiData("Missing Forms", "missing", false, 4, null);
        notiItems.add(missingForms);
        MessagingNotiData pendingVerification = new MessagingNotiData("Pending Insurance Verification", "pending", false, 4, null);
        notiItems.add(pendingVerification);
        MessagingNotiData upcomingAppointment = new MessagingNotiData("Upcoming Appointment", "upcoming", false, 4, null);
        notiItems.add(upcomingAppointment);

        MessagingBinding rootViewBinding5 = (MessagingBinding) this.viewBinding;
        RecyclerView messageList_5;
        if (rootViewBinding5 != null) {
            messageList_5 = rootViewBinding5.rvNotifications;
        } else {
            messageList_5 = null;
        }
        if (messageList_5 != null) {
            // Uses NotificationListAdapterAlt rather than the adapter on the reviews screen. It is
            // built over the already filled list, so these rows need no change notification here.
            NotificationListAdapterAlt messagingAdapter = new NotificationListAdapterAlt(notiItems);
            messageList_5.setAdapter(messagingAdapter);
        }

        MessagingBinding rootViewBinding6 = (MessagingBinding) this.viewBinding;
        if (rootViewBinding6 != null) {
            FilterHeaderBinding filterHeaderBinding_3 = rootViewBinding6.header;
            if (filterHeaderBinding_3 != null) {
                View backButton = filterHeaderBinding_3.ivBack;
                if (backButton != null) {
                    // The back-button listener is built from the fixed code 11 and this activity,
                    // so it keeps the activity referenced while the button holds it.
                    ViewClickListener viewClickListener = new ViewClickListener(
                            11,
                            this);
                    backButton.setOnClickListener(viewClickListener);
                }
            }
        }

        MessagingBinding rootViewBinding7 = (MessagingBinding) this.viewBinding;
        if (rootViewBinding7 != null) {
            View rootView = rootViewBinding7.container;
            if (rootView != null) {
                // Setting a listener makes the container clickable, so taps on it outside child
                // views go to ActionClickListener, built with the fixed code 1.
                ActionClickListener actionClickListener = new ActionClickListener(1);
                rootView.setOnClickListener(actionClickListener);
            }
        }
    }

}
