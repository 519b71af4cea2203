/*
 * Is the notification settings hub: it shows a header and three section rows. inflateBinding
 * inflates the layout by hand and checks that each required child view exists before it builds
 * NotificationsBinding. onCreate then hides the header's clear text, sets the title and gives each
 * section row and the back icon its own click listener, each built with a distinct integer code
 * and this activity.
 */
package com.ralvenia.views.homeDashboard.profile.views.notification.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.assigntask.DispatchingClickListener;
import app.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.calls.ClickDispatcher;
import app.callchat.SnackbarHelper;
import app.chat.popup.ClickHandler;
import app.databinding.FilterHeaderBinding;
import app.databinding.NotificationsBinding;
import app.log.ViewUtils;
import app.ui.listeners.ViewClickListener;

import com.meetaxle.R;

public final class NotificationActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void finishWithTransition() {
        // overridePendingTransition follows finish so the slide animation applies to this exit.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and without attaching, so the returned view is the layout root
        // itself.
        View inflated = inflater.inflate(R.layout.activity_notifications, null, false);
        // id always holds the ID of the view about to be looked up. When a lookup returns null,
        // control falls through with id still naming that view, and the exception reports it.
        int id = R.id.cl_messaging;
        ConstraintLayout clMessaging = (ConstraintLayout) ViewUtils.findChildViewById(inflated, R.id.cl_messaging);
        if (clMessaging != null) {
            id = R.id.cl_reviews;
            ConstraintLayout clReviews = (ConstraintLayout) ViewUtils.findChildViewById(inflated, R.id.cl_reviews);
            if (clReviews != null) {
                id = R.id.cl_scheduling;
                ConstraintLayout clScheduling = (ConstraintLayout) ViewUtils.findChildViewById(inflated, R.id.cl_scheduling);
                if (clScheduling != null) {
                    id = R.id.divider1;
                    // The dividers, arrows and text labels are only checked for presence. Only the
                    // root, the three rows and the header binding go into NotificationsBinding.
                    if (ViewUtils.findChildViewById(inflated, R.id.divider1) != null) {
                        id = R.id.divider2;
                        if (ViewUtils.findChildViewById(inflated, R.id.divider2) != null) {
                            id = R.id.divider3;
                            if (ViewUtils.findChildViewById(inflated, R.id.divider3) != null) {
                                id = R.id.header;
                                View header = ViewUtils.findChildViewById(inflated, R.id.header);
                                if (header != null) {
                                    // The header is bound as a nested FilterHeaderBinding, which
                                    // exposes its back icon, heading and clear text to onCreate.
                                    FilterHeaderBinding filterHeaderBinding = FilterHeaderBinding.bind(header);
                                    id = R.id.iv_change_password_arrow;
                                    ImageView ivChangePasswordArrow = (ImageView) ViewUtils.findChildViewById(inflated, R.id.iv_change_password_arrow);
                                    if (ivChangePasswordArrow != null) {
                                        id = R.id.iv_practice_arrow;
                                        ImageView ivPracticeArrow = (ImageView) ViewUtils.findChildViewById(inflated, R.id.iv_practice_arrow);
                                        if (ivPracticeArrow != null) {
                                            id = R.id.iv_users_arrow;
                                            ImageView ivUsersArrow = (ImageView) ViewUtils.findChildViewById(inflated, R.id.iv_users_arrow);
                                            if (ivUsersArrow != null) {
                                                id = R.id.tv_messaging;
                                                TextView tvMessaging = (TextView) ViewUtils.findChildViewById(inflated, R.id.tv_messaging);
                                                if (tvMessaging != null) {
                                                    id = R.id.tv_push_notification;
                                                    TextView tvPushNotification = (TextView) ViewUtils.findChildViewById(inflated, R.id.tv_push_notification);
                                                    if (tvPushNotification != null) {
                                                        id = R.id.tv_reviews;
                                                        TextView tvReviews = (TextView) ViewUtils.findChildViewById(inflated, R.id.tv_reviews);
                                                        if (tvReviews != null) {
                                                            id = R.id.tv_scheduling;
                                                            TextView tvScheduling = (TextView) ViewUtils.findChildViewById(inflated, R.id.tv_scheduling);
                                                            if (tvScheduling != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's top-level view must be one or this cast
                                                                // throws ClassCastException.
                                                                return new NotificationsBinding((ConstraintLayout) inflated, clMessaging, clReviews, clScheduling, filterHeaderBinding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. If divider2 is absent, the checks up to divider1
        // pass, id is set to R.id.divider2, and the message names that resource.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each binding use below re-reads the field and checks it for null, so a missing binding
        // only skips that setup step.
        super.onCreate(savedInstanceState);
        SnackbarHelper.Companion.getClass();
        SnackbarHelper.setup(this, "a");
        NotificationsBinding notificationsBinding = (NotificationsBinding) binding;
        if (notificationsBinding != null && notificationsBinding.header != null) {
            FilterHeaderBinding filterHeaderBinding = notificationsBinding.header;
            // Hides the header's clear text, which this screen does not use, then sets the heading
            // to the notifications string.
            if (filterHeaderBinding.clearText != null) {
                TextView textView = filterHeaderBinding.clearText;
                ViewUtils.hide(textView);
            }
        }
        NotificationsBinding notificationsBinding2 = (NotificationsBinding) binding;
        TextView textView2 = (notificationsBinding2 == null || notificationsBinding2.header == null) ? null : notificationsBinding2.header.headingText;
        if (textView2 != null) {
            textView2.setText(getResources().getString(R.string.notifications));
        }
        NotificationsBinding notificationsBinding3 = (NotificationsBinding) binding;
        View clMessaging = notificationsBinding3 != null ? notificationsBinding3.clMessaging : null;
        if (clMessaging != null) {
            // Each section row and the back icon gets a listener from a shared class, built with
            // its own integer code and this activity.
            clMessaging.setOnClickListener(new ClickDispatcher(11, this));
        }
        NotificationsBinding notificationsBinding4 = (NotificationsBinding) binding;
        View clReviews = notificationsBinding4 != null ? notificationsBinding4.clReviews : null;
        if (clReviews != null) {
            clReviews.setOnClickListener(new ViewClickListener(12, this));
        }
        NotificationsBinding notificationsBinding5 = (NotificationsBinding) binding;
        View clScheduling = notificationsBinding5 != null ? notificationsBinding5.clScheduling : null;
        if (clScheduling != null) {
            clScheduling.setOnClickListener(new DispatchingClickListener(24, this));
        }
        NotificationsBinding notificationsBinding6 = (NotificationsBinding) binding;
        View backIcon = (null == notificationsBinding6 || notificationsBinding6.header == null) ? null : notificationsBinding6.header.backIcon;
        if (backIcon != null) {
            backIcon.setOnClickListener(new ClickHandler(21, this));
        }
    }
}
