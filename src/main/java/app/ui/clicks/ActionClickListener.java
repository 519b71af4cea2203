/*
 * Dispatches a view click to one of 29 numbered handlers or a default one, picked by the action
 * index fixed at construction. Each handler casts the stored target to the screen type its branch
 * expects and acts on that screen. A handler either navigates (starts an activity, finishes with a
 * result code, or dispatches a back press), opens a bottom sheet with arguments and a callback
 * tied back to the target, or rebuilds a static filter list and refreshes a RecyclerView. The
 * index and the target must agree: a target of another type makes the cast throw, and a null
 * target fails the not-null check before any work is done.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FinancialChartListener;
import app.analytics.ProviderFragment;
import app.analytics2.RegionFragment;
import app.analytics3.AnalyticsFragment;
import app.assigntask.AssignTaskFragment;
import app.bottomsheet.ChatFilterBottomSheetDialog;
import app.chat.MediaPagerAdapter;
import app.chat.conversation.MessageFilterListener;
import app.chat.conversation.PatientConversationFragment;
import app.chat2.ChatRowPopUp;
import app.chat2.FavoriteCallback;
import app.chat4.ChatTypeBottomSheet;
import app.dashboard.PracticeFragment;
import app.filter.sheets.FilterBottomSheet;
import app.filter.sheets.HygieneFilterSheet;
import app.filter.sheets.PracticeOverviewSheet;
import app.filter.sheets.ProviderFilterSheet;
import app.filter.sheets.StatTypeSheet;
import app.hygiene.analytics.FilterSelectionListener;
import app.log.ViewUtils;
import app.network.AxleApi;
import app.network.AppConstants;
import app.network.RetrofitClient;
import app.schedule.ScheduleFragment;
import app.databinding.ActionListBinding;
import app.databinding.PracticesFragmentBinding;
import app.databinding.RowLayoutBinding;
import app.databinding.VariantLayoutBinding;
import app.chat3.*;
import ui.conversation.ConversationFragment;
import ui.conversation.ConversationTitleListener;

import com.ralvenia.models.ApiResponse;
import com.ralvenia.models.FilterModel;
import com.ralvenia.models.FilterModelForScheduleProvider;
import com.ralvenia.models.Filters;
import com.ralvenia.models.FinancialChartData;
import com.ralvenia.models.InsightCardsData;
import com.ralvenia.models.MessageType;
import com.ralvenia.models.Practice;
import com.ralvenia.models.ProviderDatum;
import com.ralvenia.models.Region;
import com.ralvenia.models.UserAndChatData;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.beforeLoginModule.AskLoginSignupActivity;
import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.HygieneOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.StatsByHygieneActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.AgingInsightsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.FinancialOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.PracticeOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectDateRangeActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectPracticeActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectRegionsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.StatsByFinancialActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.StatsByFinancialNewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views.CompareProvidersActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.view.StatsByRegionActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectOpForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectPracticeForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectProviderForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.AddMembersActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.SearchUserActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.meetaxle.R;

import helpers.ChatSubmitter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.composer.ChatComposer;

/**
 * Shared click listener; the action index picks which screen's click handling runs
 * on the target object.
 */
public final class ActionClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and every other value,
     * negative ones included, falls through to the default patient-conversation filter handler.
     */
    public final int generatedAction;
    /**
     * Screen object the chosen branch acts on. It is typed as Object so one listener class can
     * serve every screen, and each branch casts it back to its own type.
     */
    public final Object wearableTask;

    /**
     * Both values are final, so one instance always runs the same branch on the same target. A
     * separate instance is needed for each button and screen pair.
     */
    public ActionClickListener(int generatedAction, Object wearableTask) {
        this.generatedAction = generatedAction;
        this.wearableTask = wearableTask;
    }

    /**
     * Each branch returns right after it acts, so the branches never run into one another. Only
     * the default branch ends without a return, because it is the last one.
     */
    @Override
    public void onClick(View v) {
        switch (generatedAction) {
            case 0: {
                AskLoginSignupActivity localVar = (AskLoginSignupActivity) wearableTask;
                // Rejects a null target by throwing, so nothing below runs with a missing
                // activity.
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                localVar.startActivity(new Intent(localVar, NewLeadDetailsActivity.class));
                return;
            }
            case 1: {
                MainDashboardActivity localVar = (MainDashboardActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // The title is read from string resources, so it follows the device locale. The
                // dashboard then shows it as the inbox heading.
                String task = localVar.getResources().getString(R.string.my_task);
                Intrinsics.checkNotNullExpressionValue(task, "resources.getString(R.string.my_task)");
                localVar.updateInboxTitle(task);
                return;
            }
            case 2: {
                FilterBottomSheet localVar = (FilterBottomSheet) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                Intent localIntent = new Intent(localVar.requireActivity(), SelectRegionsActivity.class);
                // Starts the region picker through the sheet's own launcher, so the picker's
                // result goes back to this sheet and not to its host activity.
                localVar.regionsLauncher.launch(localIntent);
                // The transition is set after the launch: the new screen slides up while the
                // current one stays still.
                localVar.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                return;
            }
            case 3: {
                PracticeOverviewSheet localVar = (PracticeOverviewSheet) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                Dialog dialogue = localVar.getDialog();
                // getDialog can return null once the sheet is torn down, so the dismiss is guarded
                // and a late click does nothing.
                if (dialogue != null) dialogue.dismiss();
                return;
            }
            case 4: {
                StatTypeSheet localVar = (StatTypeSheet) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // Cases 13 and 14 set this listener before they show the sheet. If it is still
                // null here, the else branch throws instead of applying the filter.
                StatTypeSheet.OnFilterAppliedListener listener = localVar.listener;
                if (listener != null) {
                    // Passes the sheet's three visibility flags back to the host in a fixed order:
                    // adjusted, total, acceptance. The sheet closes only after the callback has
                    // run.
                    listener.onFilterApplied(localVar.adjustShow, localVar.totalShow, localVar.acceptanceShow);
                    Dialog dialogue = localVar.getDialog();
                    if (dialogue != null) dialogue.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                return;
            }
            case 5: {
                HygieneOverviewActivity localVar = (HygieneOverviewActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // Sends the back press through the dispatcher, so any registered back callbacks
                // run before the default handling that finishes the activity.
                localVar.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 6: {
                StatsByHygieneActivity localVar = (StatsByHygieneActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // The current chart type, filter list and first-load flag are copied into the
                // sheet's arguments, so the sheet opens showing the activity's current selection.
                String report = localVar.chartType;
                ArrayList<Filters> arrayList = localVar.filters;
                boolean firstTimeFilter = localVar.isFirstLoad;
                Intrinsics.checkNotNullParameter(report, "selectedType");
                Intrinsics.checkNotNullParameter(arrayList, "selectedArray");
                HygieneFilterSheet fragment = new HygieneFilterSheet();
                Bundle localBundle = new Bundle();
                localBundle.putString("selectedType", report);
                localBundle.putString("selectedType", report);
                // The isFirst flag lets the sheet tell the first filtering of this screen apart
                // from later ones.
                localBundle.putBoolean("isFirst", firstTimeFilter);
                localBundle.putSerializable("selectedArray", arrayList);
                fragment.setArguments(localBundle);
                // The listener is set directly on the new instance rather than passed through the
                // Bundle, so it applies only to this showing and does not survive if the fragment
                // is recreated.
                fragment.listener = new FilterSelectionListener(localVar);
                fragment.show(localVar.getSupportFragmentManager(), fragment.getTag());
                return;
            }
            case 7: {
                FinancialOverviewActivity localVar = (FinancialOverviewActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                localVar.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 8: {
                PracticeFragment localVar = (PracticeFragment) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // A visibility of 0 is View.VISIBLE. While the loading shimmer is visible the
                // insight data is not ready, so the click is ignored.
                if (((ShimmerFrameLayout) localVar.requireView().findViewById(R.id.shimmer_view_practice_overview)).getVisibility() == 0)
                    return;
                ArrayList<InsightCardsData> dataArrayList = localVar.insightCards;
                ArrayList<InsightCardsData> filteredData = new ArrayList<>();

                // Keeps only the cards whose tab equals the aging insights constant. Cards for
                // other tabs are not sent to the next screen, and if none match, an empty list is
                // sent.
                for (Object dataType : dataArrayList) {
                    InsightCardsData card = (InsightCardsData) dataType;
                    if (Intrinsics.areEqual(card.getTab(), AppConstants.agingArInsights)) filteredData.add((InsightCardsData) dataType);
                }

                Intent localIntent = new Intent(localVar.requireActivity(), AgingInsightsActivity.class);
                // Both extras are put into the Intent, so the aging screen reads them from the
                // extras and not from this fragment.
                localIntent.putExtra("agingInsightPracticeWiseList", localVar.practiceAging);
                localIntent.putExtra("cardsData", filteredData);
                localVar.startActivity(localIntent);
                localVar.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 9: {
                PracticeOverviewActivity localVar = (PracticeOverviewActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                localVar.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 10: {
                SelectDateRangeActivity localVar = (SelectDateRangeActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                LocalDate localVar0 = localVar.startDate;
                LocalDate localVar1 = localVar.endDate;
                // The first formatter builds the text shown to the user, using the default locale
                // for the month abbreviation. The second builds the ISO-style value in yyyy-MM-dd
                // form.
                DateTimeFormatter localDate = DateTimeFormatter.ofPattern("MMM d");
                DateTimeFormatter localDate2 = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                String dexStr;
                String dexStrOne;
                // With both dates set, the label reads "MMM d - MMM d" and the full value reads
                // "yyyy-MM-dd,yyyy-MM-dd", with the start first.
                if (localVar0 != null && localVar1 != null) {
                    String format = localDate.format(localVar0);
                    String format2 = localDate.format(localVar1);
                    dexStrOne = format + " - " + format2;
                    String format3 = localDate2.format(localVar0);
                    String format4 = localDate2.format(localVar1);
                    dexStr = format3 + "," + format4;
                } else if (localVar0 != null && localVar1 == null) {
                    String format5 = localDate.format(localVar0);
                    dexStrOne = format5 + " - " + localDate.format(localVar0);
                    String format6 = localDate2.format(localVar0);
                    dexStr = format6 + "," + localDate2.format(localVar0);
                } else {
                    dexStrOne = "";
                    dexStr = "";
                }
                Intent localIntent = new Intent();
                localIntent.putExtra("selected_date", dexStrOne);
                localIntent.putExtra("fullDate", dexStr);
                // Returns result code 2 with the label under "selected_date" and the comma-joined
                // value under "fullDate". The activity then finishes so the caller receives them.
                localVar.setResult(2, localIntent);
                localVar.finish();
                return;
            }
            case 11: {
                SelectPracticeActivity localVar = (SelectPracticeActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // Finishes with result code 3 and an empty Intent, so the caller can only react to
                // the code itself.
                localVar.setResult(3, new Intent());
                localVar.finish();
                return;
            }
            case 12: {
                SelectRegionsActivity localVar = (SelectRegionsActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // Clearing the static list and rebuilding it with every region set to false resets
                // all region selections. AnalyticsFragment reads the same shared list.
                AnalyticsFragment.filterModels.clear();
                AxleApplication localVar0 = AxleApplication.Companion.getInstance();
                ArrayList<Region> localVar1 = null;
                // If the application instance or its region list is null, the loop is skipped and
                // the filter list stays empty after the clear.
                if (localVar0 != null) localVar1 = localVar0.regions;

                // One unselected FilterModel is added per region, keyed by the region's state, in
                // the application's list order.
                if (localVar1 != null)
                    for (Region region : localVar1) {
                        AnalyticsFragment.filterModels.add(new FilterModel(region.getState(), false));
                    }

                // Each link in the binding, RecyclerView and adapter chain is checked for null.
                // The list is refreshed only when an adapter is attached.
                ActionListBinding localBinding = (ActionListBinding) localVar.binding;
                if (localBinding != null) {
                    RecyclerView list = localBinding.rvActionList;
                    if (list != null) {
                        RecyclerView.Adapter<?> localVar2 = list.getAdapter();
                        // notifyDataSetChanged redraws every row, so the adapter must read from
                        // the shared filterModels list for the reset to show.
                        if (localVar2 != null) localVar2.notifyDataSetChanged();
                    }
                }

                return;
            }
            case 13: {
                StatsByFinancialActivity localVar = (StatsByFinancialActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // The sheet is seeded with the activity's current three flags. Its apply button,
                // handled in case 4, returns the edited flags through the listener set on the next
                // line.
                StatTypeSheet fragment = StatTypeSheet.StatTypeFactory.newInstance(localVar.getShowAdjustedProduction(), localVar.getShowTotalCollection(), localVar.getShowTreatmentAcceptance());
                fragment.listener = new StatsByFinancialActivity.FilterChangeListener(localVar);
                fragment.show(localVar.getSupportFragmentManager(), fragment.getTag());
                return;
            }
            case 14: {
                StatsByFinancialNewActivity localVar = (StatsByFinancialNewActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // Same flow as case 13, for the other financial stats activity. This one reads the
                // three flags from fields rather than getters.
                StatTypeSheet fragment = StatTypeSheet.StatTypeFactory.newInstance(localVar.showAdjustedProduction, localVar.showTotalCollection, localVar.showTreatmentAcceptance);
                fragment.listener = new StatsByFinancialNewActivity.FilterChangeListener(localVar);
                fragment.show(localVar.getSupportFragmentManager(), fragment.getTag());
                return;
            }
            case 15: {
                CompareProvidersActivity localVar = (CompareProvidersActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                FilterBottomSheet fragment = new FilterBottomSheet();
                Bundle bundle = new Bundle();
                // isCompareProvider tells the shared FilterBottomSheet it was opened from the
                // provider comparison screen. Results come back through the listener set before
                // the sheet is shown.
                bundle.putBoolean("isCompareProvider", true);
                fragment.setArguments(bundle);
                fragment.listener = new CompareProvidersActivity.FilterChangeListener(localVar);
                fragment.show(localVar.getSupportFragmentManager(), fragment.getTag());
                return;
            }
            case 16: {
                ProviderFragment localVar = (ProviderFragment) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                ArrayList<FinancialChartData> providerList = localVar.providersList;
                // The list is presized to the number of charted providers, with 10 used only if
                // the source is not a Collection. Each chart entry adds one provider name,
                // duplicates included.
                ArrayList<String> locallist = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(providerList, 10));
                for (FinancialChartData chart : providerList) {
                    locallist.add(chart.getProviderName());
                }

                ArrayList<FinancialChartData> allProviders = localVar.allProviders;
                Intrinsics.checkNotNullParameter(allProviders, "allProviders");
                ProviderFilterSheet localVar0 = new ProviderFilterSheet();
                Bundle localBundle = new Bundle();
                // The names already on the chart are sent as the current selection, and the full
                // provider list as the choices. Both go in as Serializable lists.
                localBundle.putSerializable("selectedProvider", locallist);
                localBundle.putSerializable("allProviders", allProviders);
                localVar0.setArguments(localBundle);
                localVar0.listener = new FinancialChartListener(localVar);
                // The sheet is shown with the activity's fragment manager rather than this
                // fragment's child manager, so the sheet belongs to the activity.
                localVar0.show(localVar.requireActivity().getSupportFragmentManager(), localVar0.getTag());
                return;
            }
            case 17: {
                RegionFragment localVar = (RegionFragment) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                Intent localIntent = new Intent(localVar.requireContext(), StatsByRegionActivity.class);
                // The region stats list is sent as an Intent extra, so StatsByRegionActivity
                // receives it from the extras.
                localIntent.putExtra("statsByRegionModelList", localVar.statsByRegion);
                localVar.startActivity(localIntent);
                localVar.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 18: {
                MediaPagerAdapter localVar = (MediaPagerAdapter) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // Playback is left to the adapter's listener. The adapter starts no media itself.
                localVar.listener.onPlay();
                return;
            }
            case 19: {
                SelectOpForScheduleActivity localVar = (SelectOpForScheduleActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                localVar.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 20: {
                SelectPracticeForScheduleActivity localVar = (SelectPracticeForScheduleActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // Same as case 11: result code 3 with an empty Intent, then finish.
                localVar.setResult(3, new Intent());
                localVar.finish();
                return;
            }
            case 21: {
                SelectProviderForScheduleActivity localVar = (SelectProviderForScheduleActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // Resets the shared provider filter in the same way case 12 resets regions.
                // ScheduleFragment's static list is emptied, then refilled with every provider
                // unselected.
                ScheduleFragment.providerFilterModels.clear();
                AxleApplication instance = AxleApplication.Companion.getInstance();
                ArrayList<ProviderDatum> localProviderList = null;
                if (instance != null) localProviderList = instance.providers;

                if (localProviderList != null)
                    for (ProviderDatum item : localProviderList) {
                        // Each entry keeps the provider's number and name, so a later selection
                        // can be matched back by either one.
                        ScheduleFragment.providerFilterModels.add(new FilterModelForScheduleProvider(item.getProviderNum(), item.getProviderName(), false));
                    }
                // Only an attached adapter is refreshed, and a missing binding or list is skipped.
                // The adapter must read from the shared list for the reset to show.
                PracticesFragmentBinding binding = (PracticesFragmentBinding) localVar.binding;
                if (binding != null) {
                    RecyclerView localBinding = binding.practicesList;
                    if (localBinding != null) {
                        RecyclerView.Adapter<?> adapter = localBinding.getAdapter();
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 22: {
                AddMembersActivity localVar = (AddMembersActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // Closes the screen without setting a result.
                localVar.finish();
                return;
            }
            case 23: {
                ComposeChatActivity localVar = (ComposeChatActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                ChatComposer localChatComposer = localVar.composer;
                // If no composer has been created yet, the click does nothing.
                if (localChatComposer != null) localChatComposer.toggle();
                return;
            }
            case 24: {
                ChatRowPopUp localVar = (ChatRowPopUp) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // The chat data must be non-null. The not-null check throws before any network
                // work if it is missing.
                UserAndChatData datums = localVar.chatData;
                Intrinsics.checkNotNull(datums);
                boolean flag;
                // The new status is the opposite of the current favorite state: a favorite chat
                // sends false, and any other chat sends true.
                if (datums.isFavorite()) {
                    flag = false;
                    datums = localVar.chatData;
                    Intrinsics.checkNotNull(datums);
                } else {
                    flag = true;
                    datums = localVar.chatData;
                    Intrinsics.checkNotNull(datums);
                }
                ChatSubmitter localChatRowPopup = localVar.blurHelper;
                Intrinsics.checkNotNull(localChatRowPopup);
                // The helper is submitted before the request is sent, so its effect comes before
                // the server replies.
                localChatRowPopup.submit();
                HashMap<String, Object> localHashMap = new HashMap<>();
                // The request body carries the recipient, the new status, and the group flag and
                // id, so one endpoint can serve both direct and group chats.
                localHashMap.put("recipientId", datums.getLoginId());
                localHashMap.put("status", Boolean.valueOf(flag));
                localHashMap.put("isGroupChat", datums.isGroupChat());
                localHashMap.put("groupId", datums.getGroupId());

                RetrofitClient localRetrofit = RetrofitClient.Companion.getInstance();
                retrofit2.Call<ApiResponse> action = null;
                // The call is built only when the client and its api are both present. Otherwise
                // the not-null check below throws, so nothing is sent.
                if (localRetrofit != null) {
                    AxleApi webService = localRetrofit.api;
                    if (webService != null) action = webService.changeChatFavoriteStatus(localHashMap);
                }

                Intrinsics.checkNotNull(action);
                // enqueue runs the request off the main thread. FavoriteCallback receives the
                // popup, the new status and the chat, so it can act on the response.
                action.enqueue(new FavoriteCallback(localVar, flag, datums));
                return;
            }
            case 25: {
                app.chat3.ConversationFragment localVar = (app.chat3.ConversationFragment) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                Intent localIntent = new Intent(localVar.requireActivity(), SearchUserActivity.class);
                // The filtered chats and the member data are both passed in, so the search screen
                // works on the list this fragment holds at the time of the click.
                localIntent.putExtra("allUserList", localVar.filteredChats);
                localIntent.putExtra("memberData", localVar.members);
                localVar.startActivity(localIntent);
                return;
            }
            case 26: {
                ConversationFragment localVar = (ConversationFragment) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // If the binding or the label is missing, the string stays null. String.valueOf
                // then turns it into the text "null", and the sheet receives that as its type.
                CharSequence string = null;
                RowLayoutBinding localBinding = localVar.binding;
                if (localBinding != null) {
                    TextView label = localBinding.labelText;
                    if (label != null) string = label.getText();
                }

                String narrative = String.valueOf(string);
                ChatTypeBottomSheet localVar0 = new ChatTypeBottomSheet();
                Bundle localBundle = new Bundle();
                localBundle.putString("type", narrative);
                localVar0.setArguments(localBundle);
                // The sheet's choice comes back through this listener, which is tied to the
                // fragment. The sheet is shown in the child fragment manager, so it belongs to
                // this fragment.
                localVar0.typeListener = new ConversationTitleListener(localVar);
                localVar0.show(localVar.getChildFragmentManager(), localVar0.getTag());
                return;
            }
            case 27: {
                AssignTaskFragment localVar = (AssignTaskFragment) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                VariantLayoutBinding localTaskArguments = localVar.binding;
                // A null binding throws at once, so the views below are never touched on a screen
                // that has no view.
                if (localTaskArguments == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout clPatient = localTaskArguments.root;
                Intrinsics.checkNotNullExpressionValue(clPatient, "clPatient");
                // Hides the patient block and shows the search field in its place. requestFocus
                // then puts the cursor there, ready for typing.
                ViewUtils.hide(clPatient);
                EditText etSearch = (EditText) localTaskArguments.editSecond;
                Intrinsics.checkNotNullExpressionValue(etSearch, "etSearch");
                ViewUtils.show(etSearch);
                etSearch.requestFocus();
                return;
            }
            case 28: {
                ComposePatientChatActivity localVar = (ComposePatientChatActivity) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                // Back is sent through the dispatcher, as in the other back-button cases.
                localVar.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Runs for every action value not listed above. It opens the patient chat filter sheet
            // with the current message types and practices.
            default: {
                PatientConversationFragment localVar = (PatientConversationFragment) wearableTask;
                Intrinsics.checkNotNullParameter(localVar, "this$0");
                ArrayList<MessageType> arrayListMessages = PatientConversationFragment.messageTypes;
                // The practices list is copied before it goes into the Bundle, while the static
                // message types list is passed as it stands.
                ArrayList<Practice> listPractice = new ArrayList<>(PatientConversationFragment.practices);

                Intrinsics.checkNotNullParameter(arrayListMessages, "filterMessageList");
                Intrinsics.checkNotNullParameter(listPractice, "filterPracticesList");
                ChatFilterBottomSheetDialog fragment = new ChatFilterBottomSheetDialog();
                Bundle localBundle = new Bundle();
                localBundle.putSerializable("filterMessageList", arrayListMessages);
                localBundle.putSerializable("filterPracticeList", listPractice);
                fragment.setArguments(localBundle);
                // Filter choices return to the fragment through this listener. The sheet is shown
                // in the activity's fragment manager.
                fragment.listener = new MessageFilterListener(localVar);
                fragment.show(localVar.requireActivity().getSupportFragmentManager(), fragment.getTag());
            }
        }
    }
}
