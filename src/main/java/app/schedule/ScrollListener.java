/*
 * Reacts to scroll changes on three screens with one listener, picking the behaviour from type and
 * casting target to the matching screen. For the appointment detail and user profile activities it
 * reads the scroll view's vertical offset. Once the content has moved past the top it passes one
 * tag to SnackbarHelper.updateStatusBar, hides the header text and shows the other header views;
 * back at the top it passes another tag and reverses each change. For the commlog fragment it
 * shows a header layout and divider while scrolled and hides them at the top. Each call reads the
 * binding afresh rather than holding any views.
 */
package app.schedule;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.callchat.SnackbarHelper;
import app.databinding.AppointmentDetailBinding;
import app.databinding.DashboardBinding4;
import app.databinding.FragmentPatientDetailBinding;
import app.databinding.ProfileBinding;
import app.log.ViewUtils;
import app.patient.detail.CommlogFragment;

import com.ralvenia.models.Forms;
import com.ralvenia.views.homeDashboard.home.views.AppointmentDetailActivity;
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UserProfileActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    // Selects the screen served: 0 appointment detail, 1 commlog, else user profile.
    public final int type;
    /**
     * Must be an AppointmentDetailActivity when type is 0, a CommlogFragment when it is 1 and a
     * UserProfileActivity otherwise; a mismatch throws ClassCastException on the first scroll
     * event.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing checks that target fits type until onScrollChanged
     * casts it.
     */
    public ScrollListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        int type = this.type;
        // scrollY starts at 0, so a missing binding or scroll view on the activity screens is
        // treated as being at the top.
        int scrollY = 0;
        Object target = this.target;
        switch (type) {
            case 0: {
                BaseActivity appointmentDetailActivity = (AppointmentDetailActivity) target;
                int defaultIndex = AppointmentDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appointmentDetailActivity, "this$0");
                // Each later step re-reads binding and null-checks it, so a binding that is absent
                // at that moment only skips that view change.
                AppointmentDetailBinding appointmentDetailBinding = (AppointmentDetailBinding) appointmentDetailActivity.binding;
                if (appointmentDetailBinding != null) {
                    View scrollView = appointmentDetailBinding.scrollView;
                    if (scrollView != null) {
                        scrollY = scrollView.getScrollY();
                    }
                }
                // Any positive offset, even 1 pixel, counts as scrolled: the status bar gets tag
                // a, the header text is made invisible and the card layout visible.
                if (scrollY > 0) {
                    SnackbarHelper.INSTANCE.getClass();
                    SnackbarHelper.updateStatusBar(appointmentDetailActivity, "a");
                    AppointmentDetailBinding appointmentDetailBinding2 = (AppointmentDetailBinding) appointmentDetailActivity.binding;
                    if (appointmentDetailBinding2 != null) {
                        TextView headerText = appointmentDetailBinding2.headerText;
                        if (headerText != null) {
                            ViewUtils.invisible(headerText);
                        }
                    }
                    AppointmentDetailBinding appointmentDetailBinding3 = (AppointmentDetailBinding) appointmentDetailActivity.binding;
                    if (appointmentDetailBinding3 != null) {
                        ConstraintLayout cardLayout = appointmentDetailBinding3.cardLayout;
                        if (cardLayout != null) {
                            ViewUtils.visible(cardLayout);
                        }
                    }
                } else {
                    // At offset 0 the status bar gets tag appo, the header text is shown again and
                    // the card layout is gone, undoing the scrolled state.
                    SnackbarHelper.INSTANCE.getClass();
                    SnackbarHelper.updateStatusBar(appointmentDetailActivity, "appo");
                    AppointmentDetailBinding appointmentDetailBinding4 = (AppointmentDetailBinding) appointmentDetailActivity.binding;
                    if (appointmentDetailBinding4 != null) {
                        TextView headerText = appointmentDetailBinding4.headerText;
                        if (headerText != null) {
                            ViewUtils.visible(headerText);
                        }
                    }
                    AppointmentDetailBinding appointmentDetailBinding5 = (AppointmentDetailBinding) appointmentDetailActivity.binding;
                    if (appointmentDetailBinding5 != null) {
                        ConstraintLayout cardLayout = appointmentDetailBinding5.cardLayout;
                        if (cardLayout != null) {
                            ViewUtils.gone(cardLayout);
                        }
                    }
                }
                // Each case ends with its own return, so one event never runs a second screen's
                // code.
                return;
            }
            case 1: {
                CommlogFragment commlogFragment = (CommlogFragment) target;
                ArrayList<Forms> forms = CommlogFragment.forms;
                Intrinsics.checkNotNullParameter(commlogFragment, "this$0");
                FragmentPatientDetailBinding binding = commlogFragment.binding;
                // Unlike the activity cases, a null commlog binding is not skipped: the Kotlin
                // helper throws UninitializedPropertyAccessException naming binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The direction is the reverse of the activity cases: the header layout and
                // divider appear only while scrolled and disappear at the top.
                if (binding.scrollContainer.getScrollY() > 0) {
                    View[] views = new View[2];
                    FragmentPatientDetailBinding binding2 = commlogFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    views[0] = binding2.layoutHeader;
                    views[1] = binding2.dividerTwo;
                    // showAll and hideAll act on both views together, keeping the header and
                    // divider in step.
                    ViewUtils.showAll(views);
                } else {
                    View[] views = new View[2];
                    FragmentPatientDetailBinding binding2 = commlogFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    views[0] = binding2.layoutHeader;
                    views[1] = binding2.dividerTwo;
                    ViewUtils.hideAll(views);
                }
                return;
            }
            // Every type other than 0 and 1, such as 2 or -1, lands here and is treated as the
            // user profile screen.
            default: {
                BaseActivity userProfileActivity = (UserProfileActivity) target;
                int defaultIndex = UserProfileActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
                // Same null handling as case 0: an absent binding or scroll view leaves scrollY at
                // 0 and selects the top-of-page state.
                ProfileBinding profileBinding = (ProfileBinding) userProfileActivity.binding;
                if (profileBinding != null) {
                    View scrollView = profileBinding.scrollView;
                    if (scrollView != null) {
                        scrollY = scrollView.getScrollY();
                    }
                }
                // Scrolled: tag a, header text invisible, subtitle and footer visible. At the top
                // the tag is appo, the header text is shown again, and the subtitle and footer are
                // gone.
                if (scrollY > 0) {
                    SnackbarHelper.INSTANCE.getClass();
                    SnackbarHelper.updateStatusBar(userProfileActivity, "a");
                    ProfileBinding profileBinding2 = (ProfileBinding) userProfileActivity.binding;
                    if (profileBinding2 != null) {
                        TextView headerText = profileBinding2.headerText;
                        if (headerText != null) {
                            ViewUtils.invisible(headerText);
                        }
                    }
                    ProfileBinding profileBinding3 = (ProfileBinding) userProfileActivity.binding;
                    if (profileBinding3 != null) {
                        TextView subtitleText = profileBinding3.subtitleText;
                        if (subtitleText != null) {
                            ViewUtils.visible(subtitleText);
                        }
                    }
                    ProfileBinding profileBinding4 = (ProfileBinding) userProfileActivity.binding;
                    if (profileBinding4 != null) {
                        View footerView = profileBinding4.footerView;
                        if (footerView != null) {
                            ViewUtils.visible(footerView);
                        }
                    }
                } else {
                    SnackbarHelper.INSTANCE.getClass();
                    SnackbarHelper.updateStatusBar(userProfileActivity, "appo");
                    ProfileBinding profileBinding5 = (ProfileBinding) userProfileActivity.binding;
                    if (profileBinding5 != null) {
                        TextView headerText = profileBinding5.headerText;
                        if (headerText != null) {
                            ViewUtils.visible(headerText);
                        }
                    }
                    ProfileBinding profileBinding6 = (ProfileBinding) userProfileActivity.binding;
                    if (profileBinding6 != null) {
                        TextView subtitleText = profileBinding6.subtitleText;
                        if (subtitleText != null) {
                            ViewUtils.gone(subtitleText);
                        }
                    }
                    ProfileBinding profileBinding7 = (ProfileBinding) userProfileActivity.binding;
                    if (profileBinding7 != null) {
                        View footerView = profileBinding7.footerView;
                        if (footerView != null) {
                            ViewUtils.gone(footerView);
                        }
                    }
                }
                return;
            }
        }
    }
}
