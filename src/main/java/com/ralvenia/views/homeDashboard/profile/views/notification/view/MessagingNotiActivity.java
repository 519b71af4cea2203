/*
 * Shows the messaging notification filter screen as a list of three filter rows and records which
 * one the user picks. onCreate reads the stored status, checks the matching rows and hands the
 * list to NotificationAdapter with this activity as its listener. The adapter then reports picks
 * through onSelected, which updates selectedStatus. A MessagingNotiStateObserver is launched on
 * the lifecycle scope with this activity and reaches it through getStatus and navigator. The
 * header back icon and the action button are wired to shared click listener classes, each built
 * with an integer code and this activity.
 */
package com.ralvenia.views.homeDashboard.profile.views.notification.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.notifications.NotificationAdapter;
import app.assigntask.DispatchingClickListener;
import androidx.viewbinding.ViewBinding;
import app.callchat.DividerItemDecoration;
import app.callchat.SnackbarHelper;
import app.chat.popup.ClickHandler;
import app.databinding.FilterHeaderBinding;
import app.databinding.MessagingBinding;
import app.log.ViewUtils;
import app.network.AppConstants;

import androidx.core.content.ContextCompat;

import com.ralvenia.models.MessagingNotiData;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.profile.views.notification.viewmodel.MessagingNotiViewModel;

import notification.BaseNotificationActivity;
import notification.ui.MessagingNotiStateObserver;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MessagingNotiActivity extends BaseNotificationActivity<MessagingBinding>
        implements NotificationAdapter.NotificationListener {

    public final ViewModelLazy viewModel$delegate;
    // The same lazy under the name ClickHandler reads (the first commit's screen lacks it).
    public final ViewModelLazy<MessagingNotiViewModel> viewModel;

    public MessagingNotiActivity() {
        super();
        // The three lambdas supply the store, the factory and the creation extras only when the
        // lazy is first read, so building it in the constructor touches nothing on the activity
        // yet.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MessagingNotiViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStore store = MessagingNotiActivity.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = MessagingNotiActivity.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return MessagingNotiActivity.this.getDefaultViewModelCreationExtras();
            }
        });
        // Both fields point at one lazy, so either name yields the same view model instance.
        this.viewModel = this.viewModel$delegate;
    }

    /**
     * Starts empty, is replaced in onCreate by the stored status, and is replaced again on each
     * onSelected call.
     */
    public String selectedStatus = "";
    /**
     * Used as the start index of the row loops in onCreate.
     */
    public static final int DEFAULT_VALUE = 0;

    // MessagingNotiStateObserver reads the chosen status and the way back under these names.
    public final String getStatus() {
        return selectedStatus;
    }

    public final Navigator navigator = new Navigator();

    /**
     * Lets outside code close the screen with the same slide animation as finishWithTransition.
     */
    public final class Navigator {
        public final void close() {
            finishWithTransition();
        }
    }

    @Override
    public void onSelected(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // An empty selection is stored as AppConstants.noneFilter, so after any call
        // selectedStatus holds a filter key: onSelected("") stores noneFilter, and
        // onSelected(directFilter) stores directFilter.
        if (value.length() == 0) {
            String downloadRoot = AppConstants.downloadRoot;
            value = AppConstants.noneFilter;
        }
        selectedStatus = value;
    }

    @Override
    public void finishWithTransition() {
        finish();
        // Called right after finish so that the slide animation applies to this exit.
        overridePendingTransition(com.meetaxle.R.anim.slide_in_left, com.meetaxle.R.anim.slide_out_right);
    }

    @Override
    public MessagingBinding inflateBinding(LayoutInflater layoutInflater) {
        return MessagingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SnackbarHelper.Companion.getClass();
        SnackbarHelper.setup(this, "a");
        MessagingNotiStateObserver messagingNotiStateObserver = new MessagingNotiStateObserver(this, null);
        LifecycleCoroutineScopeImpl lifecycleScope = ViewUtils.getLifecycleScope(this);
        // The observer is launched in the activity's lifecycle coroutine scope with the default
        // start, so it begins at once and is tied to the activity's lifecycle.
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, messagingNotiStateObserver);
        AxleApplication application = AxleApplication.Companion.getInstance();
        String status;
        // A missing application instance and a missing stored value both fall back to an empty
        // status, so later comparisons never see null.
        if (application == null || (status = application.getString("notificationStatus")) == null) {
            status = "";
        }
        this.selectedStatus = status;
        // The binding is re-read and null-checked before each use, so a missing binding or view
        // skips that step instead of throwing.
        MessagingBinding messagingBinding = (MessagingBinding) binding;
        if (messagingBinding != null && messagingBinding.header != null) {
            FilterHeaderBinding filterHeaderBinding = messagingBinding.header;
            if (filterHeaderBinding.clearText != null) {
                TextView textView = filterHeaderBinding.clearText;
                ViewUtils.hide(textView);
            }
        }
        MessagingBinding messagingBinding2 = (MessagingBinding) binding;
        TextView textView2 = (messagingBinding2 == null || messagingBinding2.header == null) ? null : messagingBinding2.header.headingText;
        if (textView2 != null) {
            textView2.setText(getResources().getString(com.meetaxle.R.string.messaging));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        Object lock = ContextCompat.class;
        Drawable drawable = ContextCompat.getDrawable(this, com.meetaxle.R.drawable.divider);
        // Throws if the divider drawable cannot be loaded, before any list setup happens.
        Intrinsics.checkNotNull(drawable);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(drawable);
        MessagingBinding messagingBinding3 = (MessagingBinding) binding;
        RecyclerView messageList = messagingBinding3 != null ? messagingBinding3.messageList : null;
        if (messageList != null) {
            messageList.setLayoutManager(linearLayoutManager);
        }
        MessagingBinding messagingBinding4 = (MessagingBinding) binding;
        RecyclerView messageList2 = messagingBinding4 != null ? messagingBinding4.messageList : null;
        if (messageList2 != null) {
            messageList2.addItemDecoration(dividerItemDecoration);
        }
        // Each row is created unchecked with a display label and a filter key, and the checks
        // below use only the key.
        ArrayList<MessagingNotiData> notificationData = new ArrayList<>();
        notificationData.clear();
        notificationData.add(new MessagingNotiData("All New Messages", AppConstants.allFilter, false, 4, null));
        notificationData.add(new MessagingNotiData("New Messages - Direct Messages", AppConstants.directFilter, false, 4, null));
        notificationData.add(new MessagingNotiData("New Messages - Group Chat Messages", AppConstants.groupFilter, false, 4, null));
        // The all filter checks every row, not just the first. Any other status checks only rows
        // whose key equals it. With status directFilter, only the second row is checked. A status
        // that matches no key leaves every row unchecked.
        if (Intrinsics.areEqual(this.selectedStatus, AppConstants.allFilter)) {
            int count2 = notificationData.size();
            for (int i = DEFAULT_VALUE; i < count2; i++) {
                notificationData.get(i).setChecked(true);
            }
        } else {
            int count = notificationData.size();
            for (int i2 = DEFAULT_VALUE; i2 < count; i2++) {
                if (Intrinsics.areEqual(notificationData.get(i2).getKey(), this.selectedStatus)) {
                    notificationData.get(i2).setChecked(true);
                }
            }
        }
        MessagingBinding messagingBinding5 = (MessagingBinding) binding;
        RecyclerView messageList3 = messagingBinding5 != null ? messagingBinding5.messageList : null;
        if (messageList3 != null) {
            // Passing this as the listener is what routes row picks back into onSelected.
            messageList3.setAdapter(new NotificationAdapter(notificationData, this));
        }
        MessagingBinding messagingBinding6 = (MessagingBinding) binding;
        View view = (null == messagingBinding6 || messagingBinding6.header == null) ? null : messagingBinding6.header.backIcon;
        if (view != null) {
            // The back icon and the action button get shared listener classes, each given an
            // integer code and this activity.
            view.setOnClickListener(new DispatchingClickListener(23, this));
        }
        MessagingBinding messagingBinding7 = (MessagingBinding) binding;
        View view2 = messagingBinding7 != null ? messagingBinding7.actionButton : null;
        if (view2 != null) {
            view2.setOnClickListener(new ClickHandler(20, this));
        }
    }
}
