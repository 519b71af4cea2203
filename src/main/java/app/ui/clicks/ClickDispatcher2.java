/*
 * Routes every tap handled by this listener to one screen action. The action is chosen by the
 * integer kind, and the stored target is cast to whatever class that kind expects. Most cases
 * start an activity with extras and a slide transition, step back, or call a sheet's listener and
 * then dismiss the sheet. The call cases first check the network and the state of the SignalR hub
 * held by the application singleton. Some cases read or rewrite static state kept on
 * AnalyticsFragment, ScheduleFragment and HygieneFilterSheet, so other screens see those changes.
 * The kind and target must be created as a matching pair, because a mismatched pair fails with a
 * ClassCastException only when the view is clicked.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import kotlinx.coroutines.BuildersKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.AppointmentData;
import com.ralvenia.models.FilterModelForScheduleOp;
import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.models.MemberData;
import com.ralvenia.models.OperatoryData;
import com.ralvenia.models.User;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.beforeLoginModule.AskLoginSignupActivity;
import com.ralvenia.views.beforeLoginModule.ThankYouActivity;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.HygieneOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.PracticeOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectDateRangeActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectRegionsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.TreatmentAcceptanceActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectOpForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectPracticeForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectProviderForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.SearchUserActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.assigntask.AssignTaskViewModel;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.filters.MessageTypeFilterActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.filters.PracticeFilterActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.media.ViewMediaActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity;
import com.meetaxle.R;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;

import app.databinding.ChatBinding;
import app.databinding.DashboardBinding;
import app.databinding.PracticesFragmentBinding;
import app.databinding.SearchUserBinding;
import app.databinding.VariantLayoutBinding;

import app.analytics2.RegionFragment;
import app.analytics3.AnalyticsFragment;
import app.assigntask.AssignTaskCoroutine;
import app.assigntask.AssignTaskFragment;
import app.base.BaseActivity;
import app.bottomsheet.ChatFilterBottomSheetDialog;
import app.bottomsheet3.AppointmentFilterSheet;
import app.bottomsheet3.AttachmentTypeSheet;
import app.bottomsheet3.BottomSheetAlertDialog;
import app.bottomsheet3.ShowAppointmentBottomSheet;
import app.bottomsheet3.UserDetailsSheet;
import app.callchat.SnackbarHelper;
import app.chat.MediaPagerAdapter;
import app.chat.gallery.MediaPickerPopup;
import app.chat.popup.MessageOptionsSheet;
import app.chat.popup.PatientChatPopUpDialog;
import app.chat.popup.PatientDetailSheet;
import app.filter.sheets.HygieneFilterSheet;
import app.filter.sheets.MonthYearSheet;
import app.hygiene.analytics.HygieneFragment;
import app.network.AppConstants;
import app.patient.detail.PatientFragment;
import app.schedule.ScheduleFragment;
import app.schedule.TimelineFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One instance is built per view and per action. It holds no state beyond the final pair of kind
 * and target, so it can be set as a listener and left attached.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the switch branch: kinds 0 to 28 each have their own case, and any other value falls
     * to the default, which expects an app.media.MediaPagerAdapter.
     */
    public final int kind;
    /**
     * The object the chosen case acts on: an activity, fragment, sheet or adapter, depending on
     * the kind.
     */
    public final Object target;

    /**
     * Nothing checks here that the target's class fits the kind; that pairing is checked only by
     * the cast inside onClick.
     */
    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Copies both fields into locals and dispatches once. Every case returns on its own, so cases
     * never fall through into each other.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ThankYouActivity activity = (ThankYouActivity) target;
                // finishAffinity runs after the new activity has started, so this screen and the
                // activities below it in the task are finished. Back from the login/sign-up screen
                // then cannot return here.
                activity.startActivity(new Intent(activity, AskLoginSignupActivity.class));
                activity.finishAffinity();
                return;
            }
            case 1: {
                MainDashboardActivity activity = (MainDashboardActivity) target;
                String pageTitle = activity.getResources().getString(R.string.inbox);
                // The inbox string resource is the key passed to openSection, so the section is
                // selected by its localized title.
                activity.openSection(pageTitle);
                return;
            }
            case 2: {
                HygieneFilterSheet sheet = (HygieneFilterSheet) target;
                // Acts only when the type actually changes to "p". A repeated tap on the already
                // chosen type keeps the current selections.
                if (!Objects.equals(sheet.selectedType, "p")) {
                    sheet.selectedType = "p";
                    // The static title list and the sheet's own filter set are both cleared before
                    // setupFilterList rebuilds the list. Stale choices from the previous type are
                    // therefore not shown.
                    HygieneFilterSheet.selectedTitles.clear();
                    sheet.selectedFilters.clear();
                    sheet.setupFilterList();
                }
                return;
            }
            case 3: {
                MonthYearSheet sheet = (MonthYearSheet) target;
                // Steps the displayed year back by one.
                sheet.shiftYear(-1);
                return;
            }
            case 4: {
                HygieneFragment fragment = (HygieneFragment) target;
                Intent intent = new Intent(fragment.requireActivity(), HygieneOverviewActivity.class);
                // The fragment's pendingCards are handed over as the overview list for the next
                // screen.
                intent.putExtra("hygieneOverviewList", fragment.pendingCards);
                // The label comes from the static dateFilterType, so it reflects whatever period
                // was last set there.
                intent.putExtra("vsText", SnackbarHelper.getVsText(AnalyticsFragment.dateFilterType));
                fragment.startActivity(intent);
                // The transition is applied on the host activity right after startActivity, so the
                // new screen slides in from the right.
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 5: {
                BaseActivity activity = (SelectDateRangeActivity) target;
                // Going through the back-pressed dispatcher runs any registered back callbacks,
                // the same as the system back button would.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 6: {
                BaseActivity activity = (SelectRegionsActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 7: {
                BaseActivity activity = (TreatmentAcceptanceActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 8: {
                RegionFragment fragment = (RegionFragment) target;
                Intent intent = new Intent(fragment.requireActivity(), PracticeOverviewActivity.class);
                // The "from" value tells the practice overview screen that it was opened from the
                // region view. The card list and comparison label are passed the same way as in
                // the hygiene case.
                intent.putExtra("from", "Region");
                intent.putExtra("practiceOverviewList", fragment.getCards());
                intent.putExtra("vsText", SnackbarHelper.getVsText(AnalyticsFragment.dateFilterType));
                fragment.startActivity(intent);
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 9: {
                MediaPagerAdapter adapter = (MediaPagerAdapter) target;
                // The pager's listener is told to start playback; the adapter itself does nothing
                // else.
                adapter.listener.onPlay();
                return;
            }
            case 10: {
                BottomSheetAlertDialog sheet = (BottomSheetAlertDialog) target;
                HubConnection hub = null;
                AxleApplication.Companion companion = AxleApplication.Companion;
                AxleApplication application = companion.getInstance();
                // The hub is checked only when the application or its signalR service is missing.
                // When that service exists, the confirm step runs without any connection check.
                if ((application != null ? application.signalRService : null) == null) {
                    AxleApplication otherApplication = companion.getInstance();
                    if (otherApplication != null) hub = otherApplication.hubConnection;
                    if (hub.getConnectionState() == HubConnectionState.DISCONNECTED) {
                        // A disconnected hub shows a short toast and returns early, so the confirm
                        // listener is not called and the sheet stays open.
                        Toast.makeText(sheet.getContext(), sheet.getResources().getString(R.string.check_your_connection), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                BottomSheetAlertDialog.ConfirmListener listener = sheet.confirmListener;
                // The listener is notified first, and the dialog is closed afterwards only if the
                // sheet still has one.
                listener.onConfirm();
                Dialog dialog = sheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 11: {
                AppointmentFilterSheet sheet = (AppointmentFilterSheet) target;
                Intent intent = new Intent(sheet.requireActivity(), SelectPracticeForScheduleActivity.class);
                // Launched through the sheet's practiceLauncher, so the picked practice is
                // delivered back to the callback registered on that sheet. The screen slides up
                // while this one stays in place.
                sheet.practiceLauncher.launch(intent);
                sheet.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                return;
            }
            case 12: {
                AttachmentTypeSheet sheet = (AttachmentTypeSheet) target;
                AttachmentTypeSheet.AttachmentListener listener = sheet.listener;
                // Reports the "p" attachment type to the listener and then closes the sheet.
                listener.onSelect("p");
                Dialog dialog = sheet.getDialog();
                dialog.dismiss();
                return;
            }
            case 13: {
                UserDetailsSheet sheet = (UserDetailsSheet) target;
                // A call starts only when the network is available and the hub is not
                // disconnected. If no hub exists, the flag stays false, so a missing hub does not
                // block the call.
                if (SnackbarHelper.isNetworkAvailable()) {
                    boolean disconnected = false;
                    HubConnection hub = null;
                    AxleApplication application = AxleApplication.Companion.getInstance();
                    if (application != null) hub = application.hubConnection;
                    if (hub != null) disconnected = hub.getConnectionState() == HubConnectionState.DISCONNECTED;
                    if (!disconnected) {
                        Intent intent = new Intent(sheet.requireActivity(), VideoCallActivity.class);
                        intent.putExtra("recipientId", sheet.recipientId);
                        intent.putExtra("isSender", true);
                        ChatBinding binding = sheet.binding;
                        // The recipient name is read from the name view on screen rather than from
                        // a stored field.
                        intent.putExtra("recipientName", binding.tvName.getText());
                        intent.putExtra("recipientProfileColor", sheet.profileColor);
                        intent.putExtra("recipientImage", sheet.userImage);
                        sheet.startActivity(intent);
                        return;
                    }
                }
                // Reached when the network is down or the hub is disconnected.
                SnackbarHelper.showNoConnection(sheet.requireActivity());
                return;
            }
            case 14: {
                Fragment fragment = (ScheduleFragment) target;
                ((MainDashboardActivity) fragment.requireActivity()).replaceFragment(new PatientFragment(), "patients");
                return;
            }
            case 15: {
                BaseActivity activity = (SelectOpForScheduleActivity) target;
                // Rebuilds the static operatory filter list from the application's operatory list,
                // with every entry unselected (false). This resets all operatory choices.
                ScheduleFragment.operatoryFilters.clear();
                AxleApplication application = AxleApplication.Companion.getInstance();
                ArrayList<OperatoryData> operatories = application != null ? application.operatories : null;
                // When the application or its list is missing, the filter list stays empty after
                // the clear.
                if (operatories != null) {
                    for (OperatoryData data : operatories) {
                        ScheduleFragment.operatoryFilters.add(new FilterModelForScheduleOp(data.getOperatoryNum(), data.getOperatoryName(), false));
                    }
                }
                PracticesFragmentBinding binding = (PracticesFragmentBinding) activity.binding;
                if (binding != null) {
                    RecyclerView practicesList = binding.practicesList;
                    if (practicesList != null) {
                        RecyclerView.Adapter<?> adapter = practicesList.getAdapter();
                        if (adapter != null) {
                            // A full data-set refresh is used because the whole list was replaced.
                            // Each null step is skipped silently.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 16: {
                BaseActivity activity = (SelectProviderForScheduleActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 17: {
                TimelineFragment fragment = (TimelineFragment) target;
                ArrayList<AppointmentData> schedules = fragment.filteredAppointments;
                // An empty filtered list does nothing; otherwise a sheet shows those appointments.
                if (schedules.size() != 0) {
                    // The practice is read from the static practiceSchedules at the static
                    // selectedPosition, so that index must point at a valid entry while
                    // appointments are shown.
                    Object selected = ScheduleFragment.practiceSchedules.get(ScheduleFragment.selectedPosition);
                    FilterModelForSchedulePractice schedule = (FilterModelForSchedulePractice) selected;
                    ShowAppointmentBottomSheet bottomSheet = new ShowAppointmentBottomSheet();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("appointmentList", schedules);
                    bundle.putSerializable("practice", schedule);
                    bottomSheet.setArguments(bundle);
                    // Both values travel as Serializable arguments, so the sheet can restore them
                    // from its arguments bundle.
                    bottomSheet.show(fragment.requireActivity().getSupportFragmentManager(), bottomSheet.getTag());
                }
                return;
            }
            case 18: {
                ComposeChatActivity activity = (ComposeChatActivity) target;
                PopupWindow mediaPickerPopup = activity.menuKeyboard;
                // Toggles the attachment picker. An open media popup is dismissed; otherwise the
                // attachment-type sheet opens, with a listener bound to this activity.
                if (mediaPickerPopup.isShowing()) {
                    MediaPickerPopup menu = activity.menuKeyboard;
                    menu.dismiss();
                } else {
                    AttachmentTypeSheet bottomSheet = AttachmentTypeSheet.Factory.newInstance();
                    bottomSheet.listener = new ComposeChatActivity.AttachmentSelectionListener(activity);
                    bottomSheet.show(activity.getSupportFragmentManager(), bottomSheet.getTag());
                }
                return;
            }
            case 19: {
                NewChatActivity activity = (NewChatActivity) target;
                // Uses the same network and hub gate as the single-user call in the details sheet,
                // with the same no-connection fallback.
                if (SnackbarHelper.isNetworkAvailable()) {
                    boolean disconnected = false;
                    HubConnection hub = null;
                    AxleApplication application = AxleApplication.Companion.getInstance();
                    if (application != null) hub = application.hubConnection;
                    if (hub != null) disconnected = hub.getConnectionState() == HubConnectionState.DISCONNECTED;
                    if (!disconnected) {
                        if (activity.isGroupChat) {
                            // the caller counts as a participant; groups of more than ten are not called
                            int participantCount = activity.memberList.size() + 1;
                            String constant = AppConstants.downloadRoot;
                            // For example, nine listed members give 9 + 1 = 10, so the call
                            // proceeds; ten members give 11, and the tap returns with no message.
                            if (participantCount > 10) return;
                            Iterable<?> allMembers = activity.memberList;
                            ArrayList<MemberData> members = new ArrayList<>();
                            for (Object item : allMembers) {
                                MemberData member = (MemberData) item;
                                AxleApplication currentApplication = AxleApplication.Companion.getInstance();
                                // Leaves out the member whose id equals the stored "loginId", so
                                // the caller is not invited to their own call. If the application
                                // instance is missing, every member is kept.
                                if (!(currentApplication != null && member.getMemberId() == currentApplication.getInt("loginId"))) {
                                    members.add(member);
                                }
                            }
                            // Because members is a collection, collectionSizeOrDefault returns its
                            // size, so the id list is presized exactly. The 10 applies only to
                            // iterables that are not collections.
                            ArrayList<Integer> memberIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(members, 10));
                            for (MemberData member : members) {
                                memberIds.add(Integer.valueOf(member.getMemberId()));
                            }
                            Intent intent = new Intent(activity, GroupVideoCallActivity.class);
                            intent.putExtra("groupId", activity.groupId);
                            intent.putExtra("isSender", true);
                            DashboardBinding binding = (DashboardBinding) activity.binding;
                            TextView titleView;
                            // The group name is taken from the binding's text view, and null is
                            // sent when the binding or that view is missing.
                            intent.putExtra("groupName", (binding == null || (titleView = binding.emptyText) == null) ? null : titleView.getText());
                            intent.putIntegerArrayListExtra("groupMembers", memberIds);
                            activity.startActivity(intent);
                            return;
                        }
                        // Reached for one-to-one chats, which have no participant limit.
                        Intent intent2 = new Intent(activity, VideoCallActivity.class);
                        intent2.putExtra("recipientId", activity.recipientId);
                        intent2.putExtra("isSender", true);
                        DashboardBinding binding2 = (DashboardBinding) activity.binding;
                        TextView titleView2;
                        intent2.putExtra("recipientName", (binding2 == null || (titleView2 = binding2.emptyText) == null) ? null : titleView2.getText());
                        intent2.putExtra("recipientProfileColor", activity.profileColor);
                        intent2.putExtra("recipientImage", activity.userImage);
                        activity.startActivity(intent2);
                        return;
                    }
                }
                SnackbarHelper.showNoConnection(activity);
                return;
            }
            case 20: {
                BaseActivity activity = (SearchUserActivity) target;
                SearchUserBinding binding = (SearchUserBinding) activity.binding;
                if (binding != null) {
                    TextView searchInput = binding.searchInput;
                    if (searchInput != null) {
                        // Clears the search text. A missing binding or input view is skipped.
                        searchInput.setText("");
                    }
                }
                return;
            }
            case 21: {
                AssignTaskFragment fragment = (AssignTaskFragment) target;
                boolean hasNoLogin = false;
                User user = fragment.selectedUser;
                Integer userLoginId;
                // A selected user whose login id is 0 is marked as having no login. That case,
                // like a null user or a null login id, ends in the error snackbar below.
                if (user != null && (userLoginId = user.getLoginId()) != null && userLoginId.intValue() == 0) {
                    hasNoLogin = true;
                }
                if (!hasNoLogin) {
                    User currentUser = fragment.selectedUser;
                    if ((currentUser != null ? currentUser.getLoginId() : null) != null) {
                        AssignTaskViewModel vm = fragment.getViewModel();
                        String patientNumber = fragment.patientNumber;
                        // Missing values get defaults before the coroutine starts: "" for the
                        // patient number, and 0 for the practice and assignee ids.
                        if (patientNumber == null) {
                            patientNumber = "";
                        }
                        Integer practiceId = fragment.practiceId;
                        int practice = practiceId != null ? practiceId.intValue() : 0;
                        User assignee = fragment.selectedUser;
                        Integer assigneeLoginId = assignee.getLoginId();
                        int assigneeId = assigneeLoginId != null ? assigneeLoginId.intValue() : 0;
                        boolean smsToAny = fragment.smsToAny;
                        VariantLayoutBinding variantLayoutBinding = fragment.binding;
                        // The description is trimmed, so text made only of spaces becomes an empty
                        // string.
                        String description = kotlin.text.StringsKt.trim(((EditText) variantLayoutBinding.editFirst).getText().toString()).toString();
                        // The assignment runs in a coroutine built on the fragment's view model;
                        // this click handler does not wait for it.
                        new AssignTaskCoroutine(vm, patientNumber, practice, smsToAny, assigneeId, description).launch();
                        return;
                    }
                }
                SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                // The failure snackbar is attached to the hosting activity's content view (the
                // dashboard's or the patient chat's) using the failure color.
                View contentView = fragment.requireActivity().findViewById(android.R.id.content);
                Context context = fragment.requireContext();
                String string = fragment.getResources().getString(R.string.something_went_wrong);
                FragmentActivity activity = fragment.requireActivity();
                Context colorContext = fragment.requireContext();
                Object lock = androidx.core.content.ContextCompat.class;
                app.retrofit.utils.ResponseUtils.showMessage(colorContext, R.color.failure, snackbarHelper, contentView, context, string, activity);
                return;
            }
            case 22: {
                ComposePatientChatActivity activity = (ComposePatientChatActivity) target;
                // All input checks and the next step are handled by the activity itself.
                activity.validateAndProceed();
                return;
            }
            case 23: {
                PatientChatPopUpDialog sheet = (PatientChatPopUpDialog) target;
                PatientChatPopUpDialog.ChatOptionListener listener = sheet.listener;
                // The chat popup reports "ARG_COMPLETE_TASK", while the message options sheet
                // below reports "COMPLETE_TASK". Each listener must match the string its own sheet
                // sends.
                listener.onOptionSelected("ARG_COMPLETE_TASK");
                Dialog dialog = sheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 24: {
                MessageOptionsSheet sheet = (MessageOptionsSheet) target;
                MessageOptionsSheet.OptionListener listener = sheet.listener;
                // The listener is notified before the sheet is dismissed, so the action still
                // happens if no dialog is attached.
                listener.onOptionChosen("COMPLETE_TASK");
                Dialog dialog = sheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 25: {
                PatientDetailSheet sheet = (PatientDetailSheet) target;
                Intent intent = new Intent(sheet.requireActivity(), CommlogActivity.class);
                // The keys "patNum" and "practiceid" must match what the comm log screen reads.
                intent.putExtra("patNum", sheet.patNum);
                intent.putExtra("practiceid", sheet.practiceId);
                sheet.startActivity(intent);
                sheet.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 26: {
                ChatFilterBottomSheetDialog sheet = (ChatFilterBottomSheetDialog) target;
                Intent intent = new Intent(sheet.requireActivity(), PracticeFilterActivity.class);
                // The sheet's current practice list is passed on, so the filter screen opens with
                // it. The result returns through the sheet's practice launcher.
                intent.putExtra("filterPracticeList", sheet.getPractices());
                sheet.getPracticeLauncher().launch(intent);
                sheet.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                return;
            }
            case 27: {
                MessageTypeFilterActivity activity = (MessageTypeFilterActivity) target;
                Intent intent = new Intent();
                intent.putExtra("filterMessageTypeList", activity.getMessageTypes());
                // Returns the chosen message types with result code 111 and closes the screen. The
                // caller must check for that code to read the list.
                activity.setResult(111, intent);
                activity.finish();
                return;
            }
            case 28: {
                ViewMediaActivity activity = (ViewMediaActivity) target;
                // Shows or hides the header each time the media view is tapped.
                activity.toggleHeader();
                return;
            }
            default: {
                // Catches every kind not matched above. This pager class is in app.media, which is
                // a different class from the chat MediaPagerAdapter used in case 9.
                app.media.MediaPagerAdapter adapter = (app.media.MediaPagerAdapter) target;
                adapter.listener.onPageClicked();
                return;
            }
        }
    }
}
