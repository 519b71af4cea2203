/*
 * Routes clicks from many screens to one listener: the constructor stores a kind number and a
 * target object, and onClick switches on kind, casts target to the screen, sheet, adapter or popup
 * that branch serves, and acts on it. Most branches go back through the back dispatcher, reset
 * filter choices held in the static lists of AnalyticsFragment and ScheduleFragment, or open
 * another screen or sheet; others send a request or copy a file. Any kind without its own case (1,
 * 3, 8, 10, 11, 14, 19, 24 to 26, or any other number) falls to the default branch, which asks to
 * end a group video call. Kind and target must be created as a matching pair.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.meetaxle.R;
import com.ralvenia.models.ApiResponse;
import com.ralvenia.models.FilterModel;
import com.ralvenia.models.FilterModelForPractice;
import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.models.MessageModel;
import com.ralvenia.models.UserAndChatData;
import com.ralvenia.views.beforeLoginModule.ThankYouActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.ProductionInsightsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectDateRangeActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectPracticeActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.StatsByPracticeActivity;
import com.ralvenia.views.homeDashboard.home.views.AppointmentDetailActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectOpForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectPracticeForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectProviderForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.MediaLoadingActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.media.ViewMediaActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

import app.analytics.ProviderFragment;
import app.analytics3.AnalyticsFragment;
import app.base.BaseActivity;
import app.bottomsheet3.AppointmentFilterSheet;
import app.callchat.SnackbarHelper;
import app.chat.MediaPagerAdapter;
import app.chat2.ChatRowPopUp;
import app.chat2.DeleteCallback;
import app.databinding.CalendarBindingBase;
import app.databinding.PracticesFragmentBinding;
import app.filter.sheets.FilterBottomSheet;
import app.network.AppConstants;
import app.network.RetrofitClient;
import app.schedule.ScheduleFragment;
import ui.conversation.ConversationFragment;

/**
 * Stands in for the project's click listener app.ui.clicks.ClickDispatcher, which the first commit
 * lacks (its screens create it as new ClickDispatcher(kind, this)). It is a different class from
 * ClickDispatcher2: the same kind numbers stand for other screens here. kind picks the branch, and
 * target is cast to the screen that branch expects.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Both fields are set once; a target of the wrong class for kind is only noticed on the first
     * click, as a ClassCastException from the branch's cast.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                // The thank-you screen's back icon.
                BaseActivity activity = (ThankYouActivity) target;
                // Going through the dispatcher lets any registered back callbacks run first,
                // before the activity's own back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 2: {
                // Clear all: every region and practice selected again and the default date range.
                FilterBottomSheet sheet = (FilterBottomSheet) target;
                // These lists are static on AnalyticsFragment, so the screens that read them see
                // the reset at once, before the sheet applies anything.
                for (FilterModel region : AnalyticsFragment.filterModels) {
                    region.setChecked(true);
                }
                for (FilterModelForPractice practice : AnalyticsFragment.practiceFilterModels) {
                    practice.setChecked(true);
                }
                // The filter texts are rebuilt only after both loops, so they show the all-checked
                // state.
                sheet.updateRegionsFilterText();
                sheet.updatePracticesFilterText();
                // The chosen range is replaced by what getDateRange returns for 4, while the label
                // below is set from defaultDateRangeText.
                sheet.selectedDateRange = SnackbarHelper.getDateRange(4);
                View rootView = sheet.rootView;
                // Without a root view the range still changes, but the label and the Clear-all
                // visibility keep their old state until the view is drawn again.
                if (rootView != null) {
                    ((TextView) rootView.findViewById(R.id.tv_date_range_filter_value)).setText(sheet.defaultDateRangeText);
                    sheet.updateClearAllVisibility(rootView);
                }
                return;
            }
            case 4: {
                BaseActivity activity = (ProductionInsightsActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 5: {
                // Clear: the picked range is dropped and the calendar redrawn.
                SelectDateRangeActivity activity = (SelectDateRangeActivity) target;
                // Both ends go to null together, so no half-picked range is left; a null binding
                // skips the redraw but keeps the cleared dates.
                activity.startDate = null;
                activity.endDate = null;
                CalendarBindingBase binding = (CalendarBindingBase) activity.binding;
                if (binding != null) {
                    binding.calendarView.notifyCalendarChanged();
                }
                return;
            }
            case 6: {
                // Clear: no practice selected.
                SelectPracticeActivity activity = (SelectPracticeActivity) target;
                // Unlike the sheet's Clear all in case 2, this unchecks every practice.
                for (FilterModelForPractice practice : AnalyticsFragment.practiceFilterModels) {
                    practice.setChecked(false);
                }
                notifyList((PracticesFragmentBinding) activity.binding);
                return;
            }
            case 7: {
                BaseActivity activity = (StatsByPracticeActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 9: {
                ProviderFragment fragment = (ProviderFragment) target;
                fragment.openCompareProviders();
                return;
            }
            case 12: {
                // The filter icon opens the filter sheet; its choice comes back to the fragment.
                AnalyticsFragment fragment = (AnalyticsFragment) target;
                FilterBottomSheet sheet = new FilterBottomSheet();
                // The analytics sheet shows the date range (not the compare-providers mode).
                android.os.Bundle arguments = new android.os.Bundle();
                // With the flag false the sheet shows the analytics filters rather than the
                // compare-providers mode.
                arguments.putBoolean("isCompareProvider", false);
                sheet.setArguments(arguments);
                // The listener is set before show, so the sheet has it for its first apply.
                sheet.listener = new AnalyticsFragment.FilterListener(fragment);
                sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
                return;
            }
            case 13: {
                MediaPagerAdapter adapter = (MediaPagerAdapter) target;
                adapter.listener.onPlay();
                return;
            }
            case 15: {
                AppointmentFilterSheet sheet = (AppointmentFilterSheet) target;
                Intent intent = new Intent(sheet.requireActivity(), SelectProviderForScheduleActivity.class);
                // The provider picker's result returns through the sheet's own launcher; the
                // transition call after launch gives the slide-up animation.
                sheet.providerLauncher.launch(intent);
                sheet.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                return;
            }
            case 16: {
                BaseActivity activity = (AppointmentDetailActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 17: {
                // Apply: result code 4 is the operatory request code of the appointment filter.
                SelectOpForScheduleActivity activity = (SelectOpForScheduleActivity) target;
                activity.setResult(4, new Intent());
                activity.finish();
                return;
            }
            case 18: {
                // Clear: no practice selected.
                SelectPracticeForScheduleActivity activity = (SelectPracticeForScheduleActivity) target;
                for (FilterModelForSchedulePractice practice : ScheduleFragment.practiceFilters) {
                    practice.setChecked(false);
                }
                // The shared practice list is all unchecked, so the position becomes -1, the value
                // its comment gives for none.
                ScheduleFragment.selectedPracticePosition = -1;
                notifyList((PracticesFragmentBinding) activity.binding);
                return;
            }
            case 20: {
                // Download: the shown file is copied into the app's images folder.
                MediaLoadingActivity activity = (MediaLoadingActivity) target;
                // The file is the message on the pager's current page, and the message text is
                // used as its local path.
                int position = activity.binding.mediaPager.getCurrentItem();
                MessageModel message = activity.viewPagerAdapter.getMessageList().get(position);
                File source = new File(message.getMessage());
                File folder = new File(AppConstants.imagesDir);
                // The result of mkdirs is not checked: if the folder can't be made, the copy
                // throws and the error toast shows.
                folder.mkdirs();
                try {
                    // The copy keeps the source's file name and overwrites an earlier download of
                    // the same name; any failure, such as a missing source, shows the generic
                    // error toast.
                    Files.copy(source.toPath(), new File(folder, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    Toast.makeText(activity, source.getName() + " " + activity.getString(R.string.download_message), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 21: {
                // Delete: the same request body as the favourite action, sent to the delete status.
                ChatRowPopUp popup = (ChatRowPopUp) target;
                UserAndChatData chatData = popup.chatData;
                popup.blurHelper.submit();
                HashMap<String, Object> body = new HashMap<>();
                body.put("recipientId", chatData.getLoginId());
                // status is always TRUE here, so this click can only set the delete status, never
                // clear it.
                body.put("status", Boolean.TRUE);
                body.put("isGroupChat", chatData.isGroupChat());
                body.put("groupId", chatData.getGroupId());
                retrofit2.Call<ApiResponse> call = RetrofitClient.getInstance().api.changeDeleteStatus(body);
                // The request is asynchronous; DeleteCallback gets the popup to act on the answer.
                call.enqueue(new DeleteCallback(popup));
                return;
            }
            case 22: {
                // Compose: a patient message under the patient heading, else a staff message.
                ConversationFragment fragment = (ConversationFragment) target;
                TextView heading = fragment.binding != null ? fragment.binding.labelText : null;
                // The screen counts as the patient list only when the heading text equals the
                // str_patient string; a missing binding or heading means a staff message.
                boolean patient = heading != null && String.valueOf(heading.getText()).equals(fragment.getString(R.string.str_patient));
                Intent intent = new Intent(fragment.requireActivity(), patient ? ComposePatientChatActivity.class : ComposeChatActivity.class);
                // The staff compose screen picks its recipients from the users the chat list observed.
                if (!patient) intent.putExtra("allUserList", ((ui.conversation.ConversationViewModel) fragment.viewModel.getValue()).conversations.getValue());
                fragment.startActivity(intent);
                // The transition is set after startActivity so the compose screen slides in from
                // the right.
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 23: {
                ComposePatientChatActivity activity = (ComposePatientChatActivity) target;
                // A null keyboard handler makes the click do nothing.
                if (activity.keyboardHandler != null) activity.keyboardHandler.toggle();
                return;
            }
            case 27: {
                BaseActivity activity = (ViewMediaActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 28: {
                BaseActivity activity = (SearchPatientChatActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                // Every kind not matched above lands here, so the target must then be a
                // GroupVideoCallActivity.
                GroupVideoCallActivity activity = (GroupVideoCallActivity) target;
                activity.showEndCallDialog();
                return;
            }
        }
    }

    /** Redraws the practices list of a filter screen; a missing binding, list or adapter skips it. */
    private static void notifyList(PracticesFragmentBinding binding) {
        // A null binding, list or adapter only skips the redraw; the check states have already
        // changed in the shared lists.
        if (binding != null && binding.practicesList != null) {
            RecyclerView.Adapter<?> adapter = binding.practicesList.getAdapter();
            // The whole list is redrawn, because a Clear changes the check state of every row, not
            // one position.
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }
}
