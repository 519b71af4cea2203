/*
 * Shows the reviews notification screen: a header titled from R.string.reviews, a back button, and
 * a RecyclerView listing three fixed alert options through NotificationListAdapter. onCreate fills
 * the notifications field, gives the list a layout manager and a divider, then hands the adapter
 * that same list. Each view step reads this.viewBinding again and is skipped when the binding or
 * the needed view is null.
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

import app.adapters.notifications.NotificationListAdapter;
import app.base.BaseActivity;
import notiactions.RootClickListener;
import app.chat.popup.ClickHandler;

/*
 Notification settings screen that lists the available alert options.
 */
public final class ReviewsNotiActivity extends BaseActivity {
    // Read by ClickHandler (a constant the first commit lacks).
    public static final int DEFAULT_INT = 0;

    /**
     * Refilled in onCreate. The adapter is given this list itself, not a copy made here.
     */
    public final ArrayList<MessagingNotiData> notifications = new ArrayList<>();

    public ReviewsNotiActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public final void finishWithSlideAnimation() {
        // overridePendingTransition directly after finish makes the slide apply to this exit.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createViewBinding(LayoutInflater inflater) {
        // The generated MessagingBinding.inflate builds the whole layout, so no per-view checks
        // are written here, unlike EditProfileActivity.
        return MessagingBinding.inflate(getLayoutInflater());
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
        // The assignment inside the condition runs only when the binding is non-null, so
        // filterHeaderBinding_2 is never read before it is set.
        if (rootViewBinding2 != null && (filterHeaderBinding_2 = rootViewBinding2.header) != null) {
            headerTitle2 = filterHeaderBinding_2.tvTitle;
        } else {
            headerTitle2 = null;
        }

        if (headerTitle2 != null) {
            String reviewsText = this.getResources().getString(R.string.reviews);
            headerTitle2.setText(reviewsText);
        }

        LinearLayoutManager messageListLayoutManager = new LinearLayoutManager(this);
        Object classInitRef = androidx.core.content.ContextCompat.class;

        int drawableId = R.drawable.divider;
        // checkNotNull stops onCreate with a NullPointerException if ContextCompat returns no
        // drawable for R.drawable.divider.
        Drawable lineDivider = androidx.core.content.ContextCompat.getDrawable(this, drawableId);
        Intrinsics.checkNotNull(lineDivider);

        DividerItemDecoration separatorDecoration = new DividerItemDecoration(lineDivider);

        MessagingBinding rootViewBinding3 = (MessagingBinding) this.viewBinding;
        RecyclerView messageList;
        if (rootViewBinding3 != null) {
            messageList = rootViewBinding3.rvNotifications;
        } else {
            messageList = null;
        }
        if (messageList != null) {
            // RecyclerView lays out no rows without a layout manager. LinearLayoutManager(this)
            // gives a vertical list.
            messageList.setLayoutManager(messageListLayoutManager);
        }

        MessagingBinding rootViewBinding4 = (MessagingBinding) this.viewBinding;
        if (rootViewBinding4 != null) {
            RecyclerView upcomingRCV = rootViewBinding4.rvNotifications;
            if (upcomingRCV != null) {
                // Added once per onCreate. Adding the same decoration to the list again would draw
                // the divider twice.
                upcomingRCV.addItemDecoration(separatorDecoration);
            }
        }

        ArrayList<MessagingNotiData> notiItems = this.notifications;
        // Clearing first keeps the list at exactly three entries, even if the field already held
        // items.
        notiItems.clear();
        // Each entry passes a readable title and a short key. The other three arguments are the
        // same in all three rows.
        MessagingNotiData dataItem1 = new MessagingNotiData("All Reviews Alerts", "all", false, 4, null);
        notiItems.add(dataItem1);
        MessagingNotiData dataItem2 = new MessagingNotiData("Only Positive Reviews", "positive", false, 4, null);
        notiItems.add(dataItem2);
        MessagingNotiData dataItem3 = new MessagingNotiData("Only Negative Reviews", "negative", false, 4, null);
        notiItems.add(dataItem3);

        MessagingBinding rootViewBinding5 = (MessagingBinding) this.viewBinding;
        RecyclerView messageList_5;
        if (rootViewBinding5 != null) {
            messageList_5 = rootViewBinding5.rvNotifications;
        } else {
            messageList_5 = null;
        }
        if (messageList_5 != null) {
            // Built over the list after it is filled, so these three rows need no change
            // notification here.
            NotificationListAdapter messagingAdapter = new NotificationListAdapter(notiItems);
            messageList_5.setAdapter(messagingAdapter);
        }

        MessagingBinding rootViewBinding6 = (MessagingBinding) this.viewBinding;
        if (rootViewBinding6 != null) {
            FilterHeaderBinding filterHeaderBinding_3 = rootViewBinding6.header;
            if (filterHeaderBinding_3 != null) {
                View backButton = filterHeaderBinding_3.ivBack;
                if (backButton != null) {
                    // The back-button listener is built from the fixed code 19 and this activity,
                    // and keeps the activity referenced while the button holds it.
                    ClickHandler backButtonOnClickListener = new ClickHandler(
                            19,
                            this);
                    backButton.setOnClickListener(backButtonOnClickListener);
                }
            }
        }

        MessagingBinding rootViewBinding7 = (MessagingBinding) this.viewBinding;
        if (rootViewBinding7 != null) {
            View container = rootViewBinding7.container;
            if (container != null) {
                // Setting a click listener also makes the container clickable, so taps on it
                // outside its child views reach this listener.
                RootClickListener rootClickListener = new RootClickListener(0);
                container.setOnClickListener(rootClickListener);
            }
        }
    }
}
