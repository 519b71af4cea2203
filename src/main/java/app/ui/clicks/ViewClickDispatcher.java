/*
 * Routes a click to one screen action chosen by a case number, so one listener type serves many
 * activities, fragments and sheets. Each instance pairs a fixed case number with a target. onClick
 * switches on the number, casts the target to that case's type and null-checks it. It then goes
 * back, starts an activity or launcher, shows a sheet with arguments and a callback, dismisses a
 * dialog, recolors dashboard tabs, or sends an add-members request over a SignalR hub. Several
 * branches read process-wide state: the AxleApplication instance with its hubConnection and
 * signalRService, MainDashboardActivity.instance and ScheduleFragment.calendarInstance.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.analytics.ProviderFragment;
import app.analytics2.RegionFragment;
import app.analytics3.AnalyticsFragment;
import app.bottomsheet3.AppointmentFilterSheet;
import app.bottomsheet3.AttachmentTypeSheet;
import app.bottomsheet3.GroupDetailsDialog;
import app.bottomsheet3.LeaveGroupCallback;
import app.bottomsheet3.BottomSheetAlertDialog;
import app.bottomsheet3.UserDetailsSheet;
import app.callchat.ActionConsumer;
import app.callchat.AddMembersErrorHandler;
import app.callchat.AddMembersResponseHandler;
import app.callchat.ResultConsumer;
import app.callchat.SnackbarHelper;
import app.chat.UserSelectionAdapter;
import app.databinding.AddMembersBinding;
import app.databinding.ChatBinding;
import app.databinding.DashboardBinding;
import app.databinding.InboxBinding;
import app.databinding.TabBarBinding;
import app.databinding.ToolbarBinding;
import app.databinding.RowLayoutBinding;
import app.dispatch2.MultiCallback;
import app.filter.sheets.FilterBottomSheet;
import app.filter.sheets.MonthYearSheet;
import app.filter.sheets.ProviderFilterSheet;
import app.hygiene.analytics.HygieneFragment;
import app.log.ViewUtils;
import app.network.AppConstants;
import app.schedule.ScheduleFragment;
import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.models.CreateGroupParam;
import com.ralvenia.models.FinancialChartData;
import com.ralvenia.models.UserAndChatData;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.beforeLoginModule.AskLoginSignupActivity;
import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.StatsByHygieneActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.AgingInsightsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.PracticeOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectPracticeActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectRegionsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.StatsByFinancialActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.StatsByFinancialNewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.TreatmentInsightsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views.CompareProvidersActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views.CompareProvidersActivity.DataLoadCallback;
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views.StatsByProvidersActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectOpForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectPracticeForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectProviderForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.AddMembersActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.SearchUserActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.ralvenia.views.login.view.LoginActivity;
import com.meetaxle.R;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;

import kotlin.jvm.internal.Intrinsics;

import ui.conversation.ConversationFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Holds only two final fields, so an instance never changes after construction. A view gets its
 * behavior from the pair passed to the constructor, and two views can share one instance when they
 * need the same case and target.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * The object the chosen case acts on. Each case casts it to one concrete type, so a value of
     * any other type makes onClick throw ClassCastException, and null makes that case's not-null
     * check throw.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. 0 to 28 pick an explicit case, and every other value,
     * negative ones included, falls to the default branch, which expects a ConversationFragment.
     */
    public final int caseId;

    /**
     * Takes the case number first and the target second; the pair is fixed here because both
     * fields are final.
     */
    public ViewClickDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        // Copied once so the switch reads a local; caseId is final, so the copy always equals the
        // field.
        int id = caseId;
        // Loop index for case 5, starting at 0 so the provider scan begins at the first entry.
        int i = 0;
        // button, task and value serve only case 26. value is a plain non-null marker that tells
        // later code whether button or task was actually assigned on the path taken.
        Button button = null;
        io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess task = null;
        Object value = null;
        // Shadows the field with a local of the same name, so every case below reads this copy.
        Object target = this.target;
        // Each case returns on its own, so no case falls through into the next; the only shared
        // work is the local setup above.
        switch (id) {
            case 0:
                AskLoginSignupActivity activity = (AskLoginSignupActivity) target;
                int constant = AskLoginSignupActivity.DEFAULT_MODE;
                // Every case starts the same way: cast target to the type the case serves, then
                // Intrinsics.checkNotNullParameter, which throws on a null target before any view
                // or activity is touched.
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // LoginActivity is started on top without finishing this activity, so Back from
                // the login screen returns here.
                Intent intent = new Intent(activity,LoginActivity.class);
                activity.startActivity(intent);
                return;
            case 1:
                NewLeadDetailsActivity activity1 = (NewLeadDetailsActivity) target;
                int constant1 = NewLeadDetailsActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity1,"this$0");
                // The minus button: one practice name row less, and the count field follows; the
                // screen stays open.
                activity1.updatePracticeCount(false);
                return;
            case 2:
                MainDashboardActivity activity2 = (MainDashboardActivity) target;
                MainDashboardActivity instance = MainDashboardActivity.instance;
                Intrinsics.checkNotNullParameter(activity2,"this$0");
                // The title is resolved from resources at click time. The not-null check stops a
                // null from getString before it reaches updateInboxTitle.
                String string1 = activity2.getResources().getString(R.string.all_task);
                Intrinsics.checkNotNullExpressionValue(string1,"resources.getString(R.string.all_task)");
                activity2.updateInboxTitle(string1);
                return;
            case 3:
                FilterBottomSheet sheet = (FilterBottomSheet) target;
                int constant2 = FilterBottomSheet.REQUEST_CODE_BASE;
                Intrinsics.checkNotNullParameter(sheet,"this$0");
                // The practice picker is started through practicesLauncher rather than
                // startActivity, so its result goes to the callback registered with that launcher,
                // not to this click.
                Intent intent1 = new Intent(sheet.requireActivity(),SelectPracticeActivity.class);
                sheet.practicesLauncher.launch(intent1);
                // The transition override comes right after launch, so the picker slides up while
                // the current screen stays in place.
                sheet.requireActivity().overridePendingTransition(R.anim.slide_up,R.anim.stay);
                return;
            case 4:
                MonthYearSheet sheet1 = (MonthYearSheet) target;
                int constant3 = MonthYearSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sheet1,"this$0");
                // Passes a step of 1 to shiftYear; how far the year moves, and any bound on it, is
                // decided inside the sheet.
                sheet1.shiftYear(1);
                return;
            case 5:
                ProviderFilterSheet sheet2 = (ProviderFilterSheet) target;
                int constant4 = ProviderFilterSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sheet2,"this$0");
                // Apply path of the provider filter: collects the checked providers in list order,
                // hands them to the listener, then closes the sheet.
                ArrayList array = new ArrayList();
                StringBuffer stringBuffer = new StringBuffer();
                int length = sheet2.displayedProviders.size();
                // The guard skips the do-while when displayedProviders is empty. An empty list
                // then yields an empty selection, and the listener is still called with it.
                if (i < length) {
                    do {
                        ArrayList arrayList = sheet2.displayedProviders;
                        int n = i + 1;
                        // n is taken before the check, so i advances whether or not the entry is
                        // checked. Example: entries A checked, B unchecked and C checked give
                        // array [A, C].
                        if (((FinancialChartData) arrayList.get(i)).isChecked())
                        {
                            array.add(sheet2.displayedProviders.get(i));
                            // Each checked name is appended with a trailing comma, so the example
                            // above builds "A,C,".
                            stringBuffer.append(((FinancialChartData) sheet2.displayedProviders.get(i)).getProviderName());
                            stringBuffer.append(",");
                        }
                        i = n;
                    } while(i < length);
                }
                ProviderFilterSheet.ProviderSelectionListener listener = sheet2.listener;
                // listener is a late-initialized property. If nothing assigned it before the
                // click, this throws UninitializedPropertyAccessException naming it, and no
                // selection is delivered. Case 14 assigns it when it creates the sheet.
                if (listener == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // The listener runs before the dismiss, so it gets the selection while the sheet
                // is still showing. For a sheet built by case 14, the list goes to
                // CompareProvidersActivity.DataLoadCallback.
                listener.onSelected(array);
                // getDialog is null when the fragment is not showing as a dialog; the click then
                // ends without dismissing anything.
                Dialog dialog = sheet2.getDialog();
                if (dialog != null)
                {
                    dialog.dismiss();
                    return;
                }
                return;
            case 6:
                HygieneFragment fragment = (HygieneFragment) target;
                int constant5 = HygieneFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                // The fragment opens its own stats screen; this branch adds nothing beyond the
                // null check.
                fragment.openStatsScreen();
                return;
            case 7:
                StatsByHygieneActivity activity3 = (StatsByHygieneActivity) target;
                int constant6 = StatsByHygieneActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity3,"this$0");
                // Back goes through the OnBackPressedDispatcher, so any enabled callback the
                // activity registered runs first. Only when no callback is enabled does the
                // activity finish. Cases 8, 9, 11, 12, 13, 16, 24, 27 and 28 do the same for their
                // screens.
                activity3.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 8:
                AgingInsightsActivity activity4 = (AgingInsightsActivity) target;
                int constant7 = AgingInsightsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity4,"this$0");
                activity4.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 9:
                SelectPracticeActivity activity5 = (SelectPracticeActivity) target;
                int constant8 = SelectPracticeActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity5,"this$0");
                activity5.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 10:
                SelectRegionsActivity activity6 = (SelectRegionsActivity) target;
                int constant9 = SelectRegionsActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity6,"this$0");
                // Closes the region picker with result code 4 and an empty Intent. 4 is neither
                // RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller's result handling has to
                // test for this exact code. No region data comes back with it.
                activity6.setResult(4,new Intent());
                activity6.finish();
                return;
            case 11:
                StatsByFinancialActivity activity7 = (StatsByFinancialActivity) target;
                int constant10 = StatsByFinancialActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity7,"this$0");
                activity7.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 12:
                StatsByFinancialNewActivity activity8 = (StatsByFinancialNewActivity) target;
                int constant11 = StatsByFinancialNewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity8,"this$0");
                activity8.getOnBackPressedDispatcher().onBackPressed();
                return;

            case 13:
                TreatmentInsightsActivity activity9 = (TreatmentInsightsActivity) target;
                int constant12 = TreatmentInsightsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity9,"this$0");
                activity9.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 14:
                CompareProvidersActivity activity10 = (CompareProvidersActivity) target;
                int constant13 = CompareProvidersActivity.defaultTab;
                Intrinsics.checkNotNullParameter(activity10,"this$0");
                // Maps providersData to provider names, in the same order. collectionSizeOrDefault
                // presizes the list to the collection's size, or 10 when the source is not a
                // Collection. Example: three providers give a three-name list.
                ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activity10.providersData, 10));
                Iterator itr = activity10.providersData.iterator();
                while (itr.hasNext()) {
                    names.add(((FinancialChartData) itr.next()).getProviderName());
                }
                int constant14 = ProviderFilterSheet.DEFAULT_FLAG;
                ArrayList allProviders = activity10.allProviders;
                // allProviders is checked before it goes into the bundle, so a null list throws
                // here, before the sheet is created.
                Intrinsics.checkNotNullParameter(allProviders,"allProviders");
                ProviderFilterSheet sheet3 = new ProviderFilterSheet();
                Bundle bundle = new Bundle();
                // Both lists go in as Serializable under the keys "selectedProvider" and
                // "allProviders"; the sheet has to read them back under these exact keys.
                bundle.putSerializable("selectedProvider", names);
                bundle.putSerializable("allProviders", allProviders);
                sheet3.setArguments(bundle);
                // The callback wraps this activity, so the checked providers from the sheet's
                // apply click (case 5) return to activity10. It is set after setArguments and
                // before show, so it already exists when the sheet can first be clicked.
                sheet3.listener = new CompareProvidersActivity.DataLoadCallback(activity10);
                // Uses the activity's support fragment manager and the sheet's own tag. getTag is
                // null for a fragment not yet added, so the sheet is shown without a fixed tag.
                sheet3.show(activity10.getSupportFragmentManager(), sheet3.getTag());
                return;
            case 15:
                ProviderFragment providerFragment = (ProviderFragment) target;
                int constant15 = ProviderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(providerFragment,"this$0");
                // Builds the overview intent for the provider view: "from" names the caller as
                // Provider, and the fragment's cards list goes under "practiceOverviewList".
                Intent overviewIntent = new Intent(providerFragment.requireActivity(), PracticeOverviewActivity.class);
                overviewIntent.putExtra("from", "Provider");
                overviewIntent.putExtra("practiceOverviewList", providerFragment.cards);
                SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                // dateFilterType is a static field on AnalyticsFragment, read at click time. The
                // comparison label therefore follows whatever date filter was last stored there,
                // not a value captured when the fragment was built.
                int i1 = AnalyticsFragment.dateFilterType;
                snackbarHelper.getClass();
                String vsText = SnackbarHelper.getVsText(i1);
                overviewIntent.putExtra("vsText", vsText);
                // startActivity runs first, and overridePendingTransition follows it directly, so
                // the slide-in-from-right transition applies to this launch.
                providerFragment.startActivity(overviewIntent);
                providerFragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case 16:
                StatsByProvidersActivity activity11 = (StatsByProvidersActivity) target;
                int constant16 = StatsByProvidersActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity11,"this$0");
                activity11.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 17:
                RegionFragment fragment1 = (RegionFragment) target;
                int constant17 = RegionFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment1,"this$0");
                // Delegates to the fragment; no intent or extras are built here.
                fragment1.openFinancialActivity();
                return;
            case 18:
                GroupDetailsDialog dialog1 = (GroupDetailsDialog) target;
                int constant18 = GroupDetailsDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog1,"this$0");
                // Asks for confirmation through an alert sheet with an empty argument bundle. Its
                // confirmListener wraps this dialog in LeaveGroupCallback; what confirming does is
                // left to that callback.
                BottomSheetAlertDialog leaveDialog = new BottomSheetAlertDialog();
                Bundle bundle1 = new Bundle();
                leaveDialog.setArguments(bundle1);
                leaveDialog.confirmListener = new LeaveGroupCallback(dialog1);
                // The alert is attached to the activity's fragment manager rather than this
                // dialog's child manager, so the group-details dialog does not own it.
                leaveDialog.show(dialog1.requireActivity().getSupportFragmentManager(), leaveDialog.getTag());
                return;
            case 19:
                DialogFragment dialogFragment = (BottomSheetAlertDialog) target;
                int constant19 = BottomSheetAlertDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogFragment,"this$0");
                // Plain close for the alert sheet. A null dialog, when it is not shown as a
                // dialog, ends the click with nothing to dismiss.
                Dialog dialog2 = dialogFragment.getDialog();
                if (dialog2 != null)
                {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 20:
                AppointmentFilterSheet sheet4 = (AppointmentFilterSheet) target;
                int constant20 = AppointmentFilterSheet.NO_FLAG;
                Intrinsics.checkNotNullParameter(sheet4,"this$0");
                // Opens the operatory picker for the appointment filter sheet.
                Intent scheduleIntent = new Intent(sheet4.requireActivity(),SelectOpForScheduleActivity.class);
                // The launch goes through operatoryLauncher, so the result comes back to the sheet's
                // launcher, followed by the same slide-up transition as case 3.
                sheet4.operatoryLauncher.launch(scheduleIntent);
                sheet4.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                return;
            case 21:
                AttachmentTypeSheet sheet5 = (AttachmentTypeSheet) target;
                int constant21 = AttachmentTypeSheet.NO_FLAG;
                Intrinsics.checkNotNullParameter(sheet5,"this$0");
                AttachmentTypeSheet.AttachmentListener listener1 = sheet5.listener;
                // Same late-initialized listener rule as case 5: an unset listener throws before
                // any option is reported.
                if (listener1 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // Reports the fixed code "f" for this option; the receiving listener decides what
                // to do with it.
                listener1.onSelect("f");
                Dialog dialog3 = sheet5.getDialog();
                // Unlike cases 5 and 19, a missing dialog is not tolerated.
                // Intrinsics.checkNotNull throws NullPointerException when getDialog returns null,
                // after the listener has already been told.
                Intrinsics.checkNotNull(dialog3);
                dialog3.dismiss();
                return;
            case 22:
                UserDetailsSheet sheet6 = (UserDetailsSheet) target;
                int constant22 = UserDetailsSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sheet6,"this$0");
                SnackbarHelper snackbarHelper1 = SnackbarHelper.INSTANCE;
                snackbarHelper1.getClass();
                // A voice call needs both a network and a hub that is not known to be
                // disconnected.
                boolean b = SnackbarHelper.isNetworkAvailable();
                HubConnectionState state = null;
                HubConnection hub;
                if (b)
                {
                    AxleApplication app = AxleApplication.companion.getInstance();
                    // state stays null when the application instance or its hubConnection is
                    // missing.
                    if (app != null && (hub = app.hubConnection) != null)
                    {
                        state = hub.getConnectionState();
                    }
                    // Only DISCONNECTED blocks the call, so a null state (no hub) and states such
                    // as CONNECTING both start VoiceCallActivity. Case 26 treats a null state the
                    // other way, as disconnected.
                    if (state != HubConnectionState.DISCONNECTED)
                    {
                        // The extras identify the recipient through the sheet's recipientId,
                        // profileColor and userImage fields, with isSender set to true for a call
                        // started from this sheet.
                        Intent voiceIntent = new Intent(sheet6.requireActivity(),VoiceCallActivity.class);
                        voiceIntent.putExtra("recipientId", sheet6.recipientId);
                        voiceIntent.putExtra("isSender",true);
                        ChatBinding binding = sheet6.binding;
                        if (binding != null)
                        {
                            // The name is taken from tvName's current text, not a stored field, so
                            // it is whatever the sheet shows at click time. It is put as a
                            // CharSequence extra.
                            voiceIntent.putExtra("recipientName",binding.tvName.getText());
                            voiceIntent.putExtra("recipientProfileColor", sheet6.profileColor);
                            voiceIntent.putExtra("recipientImage", sheet6.userImage);
                            sheet6.startActivity(voiceIntent);
                            return;
                        }
                        else
                        {
                            // binding is late-initialized. A click before it is set throws here,
                            // after the network and hub checks have passed, and no call starts.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // Reached when the network check fails or the hub reports DISCONNECTED; the
                // no-connection message is shown against the sheet's activity.
                Context context = sheet6.requireActivity();
                SnackbarHelper.showNoConnection(context);
                return;
            case 23:
                ScheduleFragment fragment2 = (ScheduleFragment) target;
                ScheduleFragment.CalendarInstance calendarInstance = ScheduleFragment.calendarInstance;
                Intrinsics.checkNotNullParameter(fragment2,"this$0");
                ScheduleFragment.CalendarInstance calendarInstance1 = ScheduleFragment.calendarInstance;
                // The date is read from the shared calendar binding's dateText at click time, so
                // the filter sheet opens for the date currently displayed. A null binding from
                // getBinding makes this line throw NullPointerException.
                String obj0 = ScheduleFragment.CalendarInstance.getBinding().dateText.getText().toString();
                Intrinsics.checkNotNullParameter(obj0,"date");
                AppointmentFilterSheet sheet7 = new AppointmentFilterSheet();
                Bundle bundle2 = new Bundle();
                bundle2.putString("date",obj0);
                sheet7.setArguments(bundle2);
                // FilterCallback wraps this fragment, so choices made in the sheet return to the
                // schedule fragment. It is set before show.
                sheet7.listener = new ScheduleFragment.FilterCallback(fragment2);
                // Shown on the activity's fragment manager, as in case 18, so the sheet is not a
                // child of the schedule fragment.
                sheet7.show(fragment2.requireActivity().getSupportFragmentManager(), sheet7.getTag());
                return;
            case 24:
                SelectPracticeForScheduleActivity activity12 = (SelectPracticeForScheduleActivity) target;
                int constant23 = SelectPracticeForScheduleActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity12,"this$0");
                activity12.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 25:
                SelectProviderForScheduleActivity activity13 = (SelectProviderForScheduleActivity) target;
                int constant24 = SelectProviderForScheduleActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity13,"this$0");
                // Same pattern as case 10 but with result code 5: an empty result Intent, then
                // finish.
                activity13.setResult(5, new Intent());
                activity13.finish();
                return;
            case 26:
                AddMembersActivity activity14 = (AddMembersActivity) target;
                AddMembersActivity instance1 = AddMembersActivity.instance;
                Intrinsics.checkNotNullParameter(activity14,"this$0");
                // Add-members submit, in this order: validate the selection, switch the button
                // into a busy state, then either send the request over the hub or undo the busy
                // state.
                UserSelectionAdapter adapter1 = activity14.getAdapter();
                if (adapter1 != null)
                {
                    // An empty selection only shows a toast. The button and loader are left
                    // untouched, so the user can pick users and tap again.
                    if (adapter1.selectedItems.size() == 0)
                    {
                        Toast.makeText(activity14,activity14.getResources().getString(R.string.please_select_user),Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AddMembersBinding binding0 = (AddMembersBinding) activity14.binding;
                    if (binding0 != null)
                    {
                        // Busy state: show the loader, blank the button label and disable the
                        // button, so a second tap cannot send a duplicate request. The restore
                        // paths below reverse all three.
                        LottieAnimationView progressbar = binding0.loaderAddMember;
                        if (progressbar != null)
                            ViewUtils.show(progressbar);
                    }
                    AddMembersBinding binding1 = (AddMembersBinding) activity14.binding;
                    if (binding1 != null)
                    {
                        TextView textView = binding1.actionAdd;
                        if (textView != null)
                            textView.setText("");
                    }
                    AddMembersBinding binding2 = (AddMembersBinding) activity14.binding;
                    if (binding2 != null)
                    {
                        View doneView = binding2.actionAdd;
                        if (doneView != null)
                            doneView.setEnabled(false);
                    }
                    UserSelectionAdapter adapter2 = activity14.getAdapter();
                    if (adapter2 != null)
                    {
                        // Collects the login id of each selected user in selection order. Example:
                        // users with ids 12, 7 and 30 give [12, 7, 30].
                        ArrayList users = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(adapter2.selectedItems, 10));
                        Iterator itr1 = adapter2.selectedItems.iterator();
                        while (itr1.hasNext()) {
                            users.add(Integer.valueOf(((UserAndChatData) itr1.next()).getLoginId()));
                        }

                        // Without a service and with the hub disconnected, restore the button and report the connection problem
                        AxleApplication app2 = AxleApplication.companion.getInstance();
                        // This branch is entered only when there is no signalRService. The
                        // restore-and-report path below then also needs the hub to be absent or to
                        // report DISCONNECTED. With no service and no hub, connectionState stays
                        // null and the same restore-and-report path is taken.
                        if ((app2 != null ? app2.signalRService : null) == null)
                        {
                            AxleApplication app3 = AxleApplication.companion.getInstance();
                            HubConnection connection;
                            HubConnectionState connectionState = null;
                            // connectionState stays null unless both the application instance and
                            // its hubConnection exist.
                            if (app3 != null && (connection = app3.hubConnection) != null)
                            {
                                connectionState = connection.getConnectionState();
                            }
                            if (connectionState == null || connectionState == HubConnectionState.DISCONNECTED)
                            {
                                // Restores in the order enable, hide loader, reset label, then
                                // snackbar. restoreAddMembers does the same work for the later
                                // non-sending paths.
                                AddMembersBinding binding3 = (AddMembersBinding) activity14.binding;
                                if (binding3 != null)
                                {
                                    View doneView = binding3.actionAdd;
                                    if (doneView != null)
                                        doneView.setEnabled(true);
                                }
                                AddMembersBinding binding4 = (AddMembersBinding) activity14.binding;
                                if (binding4 != null)
                                {
                                    LottieAnimationView pagerView = binding4.loaderAddMember;
                                    if (pagerView != null)
                                        ViewUtils.hide(pagerView);
                                }
                                AddMembersBinding binding5 = (AddMembersBinding) activity14.binding;
                                if (binding5 != null)
                                {
                                    // button is assigned only when binding5 is non-null, and value
                                    // records that, so the done label comes back only when the
                                    // binding exists.
                                    button = binding5.actionAdd;
                                    value = button;
                                }
                                if (value != null)
                                    button.setText(activity14.getResources().getString(R.string.str_done));
                                String s0 = activity14.getResources().getString(R.string.check_your_connection);
                                Intrinsics.checkNotNullExpressionValue(s0,"resources.getString(R.st\u2026ng.check_your_connection)");
                                // The snackbar shows even when the binding is null; only the view
                                // updates are skipped.
                                activity14.showSnackbar(s0);
                                return;
                            }
                        }
                        // DateTime is the formatted current time. It is sent in the request and is
                        // also the input to generateId, so the message id is derived from the same
                        // timestamp the request carries.
                        String DateTime = ViewUtils.formatDate(new Date());
                        SnackbarHelper.INSTANCE.getClass();
                        String messageId = SnackbarHelper.generateId(DateTime);
                        AxleApplication app3 = AxleApplication.companion.getInstance();
                        if (app3 != null)
                        {
                            // The request is built only when a signalRService exists at this
                            // point; otherwise control goes straight to the return after this
                            // block.
                            SignalRService signalRService = app3.signalRService;
                            if (signalRService != null)
                            {
                                AxleApplication app4 = AxleApplication.companion.getInstance();
                                // loginId comes from the application's stored ints. With no
                                // application instance it becomes null, and that null is passed
                                // into CreateGroupParam unchanged.
                                Integer valueOf = app4 != null ? Integer.valueOf(app4.getInt("loginId")) : null;
                                // Fields in order: the stored login id, a null second value, the
                                // group id, the comma-joined user ids, the timestamp and the
                                // message id. joinToString with separator ",", empty prefix and
                                // suffix, and limit -1 (no limit) turns [12, 7, 30] into
                                // "12,7,30".
                                CreateGroupParam createGroupParam = new CreateGroupParam(valueOf,
                                        null,
                                        Integer.valueOf(activity14.groupId),
                                        kotlin.collections.CollectionsKt.joinToString(users,",","","", -1, "...", null),
                                        DateTime,
                                        messageId);
                                AxleApplication app5 = AxleApplication.companion.getInstance();
                                // One of three outcomes follows: a CONNECTED hub gets the request;
                                // a hub in any other state, or no hub at all, leads to connectHub
                                // and the restore path.
                                HubConnection hubConnection = app5 != null ? app5.hubConnection : null;
                                String s1;
                                if (hubConnection != null)
                                {
                                    AxleApplication app6 = AxleApplication.companion.getInstance();
                                    HubConnection connection;
                                    HubConnectionState connectionState = null;
                                    if (app6 != null && (connection = app6.hubConnection) != null)
                                    {
                                        connectionState = connection.getConnectionState();
                                    }
                                    // Only CONNECTED sends; CONNECTING and DISCONNECTED both take
                                    // the reconnect branch.
                                    if (connectionState == HubConnectionState.CONNECTED)
                                    {
                                        try{
                                            com.google.gson.Gson gson = new com.google.gson.Gson();
                                            // The whole parameter object is serialized with Gson
                                            // and passed as one string argument, so the hub method
                                            // receives JSON text rather than separate fields. The
                                            // same JSON is logged under the TestingSignalR tag.
                                            String s = gson.toJson(createGroupParam);
                                            Intrinsics.checkNotNullExpressionValue(s,"gson.toJson(createGroupParam)");
                                            ViewUtils.log("TestingSignalR", "addMembers: ".concat(s));

                                            AxleApplication app7 = AxleApplication.companion.getInstance();
                                            if (app7 != null)
                                            {
                                                HubConnection signalHub = app7.hubConnection;
                                                if (signalHub != null)
                                                {
                                                    String downloadRoot = AppConstants.downloadRoot;
                                                    Object[] args = new Object[]{s};
                                                    // invoke targets the hub method "AddMembersInGroup"
                                                    // with the JSON as its only argument and returns a
                                                    // Single typed to the String reply.
                                                    io.reactivex.rxjava3.core.Single invocation = signalHub.invoke(String.class,"AddMembersInGroup",args);
                                                    if (invocation != null)
                                                    {
                                                        AddMembersErrorHandler handler = AddMembersErrorHandler.INSTANCE;
                                                        ActionConsumer consumer = new ActionConsumer(handler,3);
                                                        // The reply chain is wrapped by hand in operator
                                                        // order. doOnError first passes an error to
                                                        // AddMembersErrorHandler through ActionConsumer,
                                                        // then onErrorReturn maps the error to a value
                                                        // through MultiCallback. The handler therefore sees
                                                        // the error before it becomes a value.
                                                        io.reactivex.rxjava3.internal.operators.single.SingleDoOnError chain = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(invocation,consumer);
                                                        MultiCallback multiCallback = new MultiCallback(7);
                                                        // The third argument is SingleOnErrorReturn's
                                                        // fallback value, null here, so the MultiCallback
                                                        // function alone supplies the replacement on error.
                                                        io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn pair = new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(chain,multiCallback, null);
                                                        AddMembersResponseHandler handler1 = new AddMembersResponseHandler(signalRService);
                                                        ResultConsumer consumer1 = new ResultConsumer(handler1,4);
                                                        // doOnSuccess wraps the rest, so
                                                        // AddMembersResponseHandler, holding the
                                                        // signalRService, receives either a successful reply
                                                        // or the value substituted by onErrorReturn.
                                                        task = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(pair,consumer1);
                                                        value = task;
                                                    }
                                                }
                                            }
                                            // value is set only when the full chain was built. If
                                            // the application, hub or Single was missing, the
                                            // method returns without subscribing.
                                            if (value != null)
                                            {
                                                // subscribe with no arguments starts the chain and
                                                // drops the emitted value; the reply is handled only
                                                // by the consumers wrapped above. The busy state set
                                                // earlier is not reversed on this path.
                                                task.subscribe();
                                                return;
                                            }
                                            return;
                                        }catch(Exception e)
                                        {
                                            // An exception while building or sending is logged
                                            // through s1, and then the button is restored.
                                            s1 = "addMembers Exception: " + e;
                                        }

                                    }
                                    else
                                    {
                                        // On this path connectHub is called and the request
                                        // is not sent.
                                        signalRService.connectHub();
                                        s1 = "addMembers starting signalR again";
                                    }
                                }
                                else
                                {
                                    // With no hubConnection at all, connectHub is asked to start
                                    // one and the request is dropped, as in the non-CONNECTED
                                    // branch.
                                    signalRService.connectHub();
                                    s1 = "addMembers starting signalR again";
                                }
                                // s1 holds the exception text or the reconnect note, whichever
                                // branch set it, and is logged under TestingSignalR.
                                ViewUtils.log("TestingSignalR", s1);
                                // Each non-sending outcome inside this block ends here. The button
                                // comes back enabled with its done label, and the user is told to
                                // check the connection, even after an exception.
                                restoreAddMembers(activity14);
                            }
                        }
                    }
                    else
                    {
                        // Reached when getAdapter returns null on the second read, after the busy
                        // state has already been set.
                        Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
                        throw null;
                    }
                    return;
                }
                else
                {
                    // getAdapter returned null, so the selection cannot be read; the
                    // uninitialized-adapter exception is thrown before any view changes.
                    Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
                    throw null;
                }
            case 27:
                ComposeChatActivity activity15 = (ComposeChatActivity) target;
                ComposeChatActivity instance2 = ComposeChatActivity.instance;
                Intrinsics.checkNotNullParameter(activity15,"this$0");
                // Same dispatcher-based back navigation as case 7.
                activity15.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 28:
                SearchUserActivity activity16 = (SearchUserActivity) target;
                int constant25 = SearchUserActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity16,"this$0");
                activity16.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Default branch: any caseId outside 0 to 28 lands here, so the target must be a
                // ConversationFragment.
                ConversationFragment fragment3 = (ConversationFragment) target;
                int constant26 = ConversationFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment3,"this$0");
                // Nothing happens, not even a drawer toggle, when MainDashboardActivity.instance
                // is null.
                MainDashboardActivity mainInstance = MainDashboardActivity.instance;
                if (mainInstance != null)
                {
                    RowLayoutBinding toolbarBinding = fragment3.binding;
                    TextView titleView;
                    // String.valueOf on a null text yields "null". A missing binding or label
                    // therefore gives the string "null", and unless a tab title is literally
                    // "null", no tab matches.
                    String s2 = String.valueOf((toolbarBinding == null || (titleView = toolbarBinding.labelText) == null) ? null : titleView.getText());
                    // The drawer toggles before the title is compared, so it toggles even when the
                    // title matches no tab.
                    mainInstance.toggleDrawer();
                    // Highlight the tab whose title matches the toolbar title, grey out the others
                    if (Intrinsics.areEqual(s2, mainInstance.getResources().getString(R.string.inbox)))
                    {
                        // Inbox: inboxTab gets app_color and the other three tabs dark_grey. Each
                        // tab is reached through the binding and tabBar with its own null checks,
                        // so a missing tab is skipped without stopping the rest.
                        InboxBinding binding6 = (InboxBinding) mainInstance.binding;
                        if (binding6 != null)
                        {
                            TabBarBinding tabBinding = binding6.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.inboxTab;
                                if (textView != null)
                                {
                                    Object appContext = androidx.core.content.ContextCompat.class;
                                    // The color is resolved through the dashboard activity, not
                                    // the fragment that received the click.
                                    int tabText1 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.app_color);
                                    textView.setTextColor(tabText1);
                                }
                            }
                        }
                        InboxBinding binding7 = (InboxBinding) mainInstance.binding;
                        if (binding7 != null)
                        {
                            TabBarBinding tabBinding = binding7.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.myTaskTab;
                                if (textView != null)
                                {
                                    Object appContext1 = androidx.core.content.ContextCompat.class;
                                    int tabText2 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText2);
                                }
                            }
                        }
                        InboxBinding binding8 = (InboxBinding) mainInstance.binding;
                        if (binding8 != null)
                        {
                            TabBarBinding tabBinding = binding8.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.allTaskTab;
                                if (textView != null)
                                {
                                    Object appContext2 = androidx.core.content.ContextCompat.class;
                                    int tabText3 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText3);
                                }
                            }
                        }
                        InboxBinding binding5 = (InboxBinding) mainInstance.binding;
                        if (binding5 != null)
                        {
                            TabBarBinding tabBinding = binding5.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.archivedTab;
                                if (textView != null)
                                {
                                    Object appContext3 = androidx.core.content.ContextCompat.class;
                                    int tabText4 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText4);
                                }
                            }
                        }
                    }
                    else if (Intrinsics.areEqual(s2, mainInstance.getResources().getString(R.string.my_task)))
                    {
                        // My task: myTaskTab gets app_color and the other three tabs dark_grey,
                        // with the same per-tab null checks.
                        InboxBinding binding8 = (InboxBinding) mainInstance.binding;
                        if (binding8 != null)
                        {
                            TabBarBinding tabBinding = binding8.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.inboxTab;
                                if (textView != null)
                                {
                                    Object appContext3 = androidx.core.content.ContextCompat.class;
                                    int tabText5 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText5);
                                }
                            }
                        }
                        InboxBinding binding9 = (InboxBinding) mainInstance.binding;
                        if (binding9 != null)
                        {
                            TabBarBinding tabBinding = binding9.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.myTaskTab;
                                if (textView != null)
                                {
                                    Object appContext4 = androidx.core.content.ContextCompat.class;
                                    int tabText6 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.app_color);
                                    textView.setTextColor(tabText6);
                                }
                            }
                        }
                        InboxBinding binding10 = (InboxBinding) mainInstance.binding;
                        if (binding10 != null)
                        {
                            TabBarBinding tabBinding = binding10.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.allTaskTab;
                                if (textView != null)
                                {
                                    Object appContext5 = androidx.core.content.ContextCompat.class;
                                    int tabText7 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText7);
                                }
                            }
                        }
                        InboxBinding binding11 = (InboxBinding) mainInstance.binding;
                        if (binding11 != null)
                        {
                            TabBarBinding tabBinding = binding11.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.archivedTab;
                                if (textView != null)
                                {
                                    Object appContext6 = androidx.core.content.ContextCompat.class;
                                    int tabText8 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText8);
                                }
                            }
                        }
                    }
                    else if (Intrinsics.areEqual(s2, mainInstance.getResources().getString(R.string.all_task)))
                    {
                        // All tasks: allTaskTab gets app_color and the other three tabs dark_grey.
                        InboxBinding binding12 = (InboxBinding) mainInstance.binding;
                        if (binding12 != null)
                        {
                            TabBarBinding tabBinding = binding12.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.inboxTab;
                                if (textView != null)
                                {
                                    Object appContext7 = androidx.core.content.ContextCompat.class;
                                    int tabText9 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText9);
                                }
                            }
                        }
                        InboxBinding binding13 = (InboxBinding) mainInstance.binding;
                        if (binding13 != null)
                        {
                            TabBarBinding tabBinding = binding13.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.myTaskTab;
                                if (textView != null)
                                {
                                    Object appContext8 = androidx.core.content.ContextCompat.class;
                                    int tabText10 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText10);
                                }
                            }
                        }
                        InboxBinding binding14 = (InboxBinding) mainInstance.binding;
                        if (binding14 != null)
                        {
                            TabBarBinding tabBinding = binding14.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.allTaskTab;
                                if (textView != null)
                                {
                                    Object appContext9 = androidx.core.content.ContextCompat.class;
                                    int tabText11 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.app_color);
                                    textView.setTextColor(tabText11);
                                }
                            }
                        }
                        InboxBinding binding15 = (InboxBinding) mainInstance.binding;
                        if (binding15 != null)
                        {
                            TabBarBinding tabBinding = binding15.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.archivedTab;
                                if (textView != null)
                                {
                                    Object appContext10 = androidx.core.content.ContextCompat.class;
                                    int tabText12 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText12);
                                }
                            }
                        }
                    } else if (!Intrinsics.areEqual(s2, mainInstance.getResources().getString(R.string.archived)))
                    {
                        // A title that matches none of the four, including the "null" text, leaves
                        // every tab color as it was.
                        return;
                    }
                    else
                    {
                        // Archived: archivedTab gets app_color and the other three dark_grey, so
                        // in each matched branch exactly one tab carries app_color.
                        InboxBinding binding16 = (InboxBinding) mainInstance.binding;
                        if (binding16 != null)
                        {
                            TabBarBinding tabBinding = binding16.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.inboxTab;
                                if (textView != null)
                                {
                                    Object appContext11 = androidx.core.content.ContextCompat.class;
                                    int tabText13 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText13);
                                }
                            }
                        }
                        InboxBinding binding17 = (InboxBinding) mainInstance.binding;
                        if (binding17 != null)
                        {
                            TabBarBinding tabBinding = binding17.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.myTaskTab;
                                if (textView != null)
                                {
                                    Object appContext12 = androidx.core.content.ContextCompat.class;
                                    int tabText14 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText14);
                                }
                            }
                        }
                        InboxBinding binding18 = (InboxBinding) mainInstance.binding;
                        if (binding18 != null)
                        {
                            TabBarBinding tabBinding = binding18.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.allTaskTab;
                                if (textView != null)
                                {
                                    Object appContext13 = androidx.core.content.ContextCompat.class;
                                    int tabText15 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.dark_grey);
                                    textView.setTextColor(tabText15);
                                }
                            }
                        }
                        InboxBinding binding19 = (InboxBinding) mainInstance.binding;
                        if (binding19 != null)
                        {
                            TabBarBinding tabBinding = binding19.tabBar;
                            if (tabBinding != null)
                            {
                                TextView textView = tabBinding.archivedTab;
                                if (textView != null)
                                {
                                    Object appContext14 = androidx.core.content.ContextCompat.class;
                                    int tabText16 = androidx.core.content.ContextCompat.getColor(mainInstance, R.color.app_color);
                                    textView.setTextColor(tabText16);
                                }
                            }
                        }
                    }
                }
                // Reached after any of the four tab updates, or directly when the dashboard
                // instance is null.
                return;
        }
    }

    /** Reverses the add-members busy state and shows the connection message. */
    private static void restoreAddMembers(AddMembersActivity activity14) {
        // Undoes the busy state from case 26: re-enables actionAdd, puts back the done label that
        // was blanked on submit, and hides the loader. A null binding skips all view work, but the
        // snackbar still shows.
        AddMembersBinding binding = (AddMembersBinding) activity14.binding;
        if (binding != null) {
            if (binding.actionAdd != null) {
                binding.actionAdd.setEnabled(true);
                binding.actionAdd.setText(activity14.getResources().getString(R.string.str_done));
            }
            if (binding.loaderAddMember != null)
                ViewUtils.hide(binding.loaderAddMember);
        }
        // The message is the connection one whichever path called this method, the exception path
        // included.
        activity14.showSnackbar(activity14.getResources().getString(R.string.check_your_connection));
    }

    /** Sets the view's visibility (View.VISIBLE is 0), as StatsByHygieneActivity calls it. */
    public static void setVisibility(int visibility, View view) {
        // Passes the value straight to View.setVisibility, so it should be View.VISIBLE,
        // View.INVISIBLE or View.GONE. A null view throws NullPointerException.
        view.setVisibility(visibility);
    }
}
