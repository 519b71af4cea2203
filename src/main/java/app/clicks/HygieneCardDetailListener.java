/*
 * Routes clicks for a second group of screens through one OnClickListener built from an action
 * number and two captured objects. onClick casts the objects to the types the chosen action needs
 * and null-checks them. It then shows a tooltip sheet, advances a calendar range selection, opens
 * an attachment once loading is done, removes a chip, or calls a listener for patients, reviews
 * and practices. Other actions send a review reply over Retrofit, reset the shared provider filter
 * list, or feed a tapped key into the PIN view model. Each branch returns right away, and an
 * object of the wrong type throws ClassCastException on click.
 */
package app.clicks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.models.FilterModelForScheduleProvider;
import com.ralvenia.models.HygieneCards;
import com.ralvenia.models.MessageModel;
import com.ralvenia.models.Patient;
import com.ralvenia.models.ReviewDashboardOnLoadData;
import com.ralvenia.models.ReviewDatum;
import com.ralvenia.models.ReviewDatumPracticeWise;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectDateRangeActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.DayContainer;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.ralvenia.views.homeDashboard.review.view.SelectRatingActivity;
import com.ralvenia.views.pinScreens.view.SetPinActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;
import com.kizitonwose.calendarview.CalendarView;
import com.meetaxle.R;

import retrofit2.Call;
import app.base.BaseActivity;
import com.kizitonwose.calendarview.model.CalendarDay;
import app.chat.AttachmentAdapter;
import app.databinding.CalendarBindingBase;
import app.databinding.PracticesFragmentBinding;
import app.databinding.FragmentComposeReplyBinding;
import app.network.AxleApi;
import app.network.RetrofitClient;
import app.adapter.PatientListAdapter;
import app.review.dashboard.ComposeReplyFragment;
import app.review.dashboard.ReviewFragment;
import app.review.dashboard.ReviewLoadCallback;
import app.adapters2.ReviewAdapter;
import app.adapters2.ReviewsByPracticeAdapter;
import app.filter.sheets.PracticeOverviewSheet;
import app.log.ViewUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler; {@code caseIndex} selects the action and
 * {@code primary} / {@code secondary} hold the values it works on.
 */
public final class HygieneCardDetailListener implements View.OnClickListener {
    /**
     * Values 0 through 8 pick a numbered case, and any other value runs the PIN branch.
     */
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;

    /**
     * Argument order is object, action number, object; nothing is checked until a click arrives.
     */
    public HygieneCardDetailListener(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        // Starts null and stays null unless the reply branch gets both the Retrofit client and its
        // api.
        Call<ReviewDashboardOnLoadData> apiCall = null;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (caseIndex) {
            case 0:
                {
                    HygieneCards hygieneCards = (HygieneCards) primary;
                    HygieneOverviewAdapter componentBase = (HygieneOverviewAdapter) secondary;
                    Intrinsics.checkNotNullParameter(hygieneCards, "$data");
                    Intrinsics.checkNotNullParameter(componentBase, "this$0");
                    int i = PracticeOverviewSheet.DEFAULT_VALUE;
                    // Reads the card's second title/tooltip pair, while DownloadClickListener's
                    // case 0 shows the first pair for the same card type.
                    PracticeOverviewSheet newInstance = PracticeOverviewSheet.PracticeOverviewFactory.newInstance(hygieneCards.getTitle2(), hygieneCards.getToolTip2());
                    newInstance.show(componentBase.context.getSupportFragmentManager(), newInstance.getTag());
                    return;
                }
            case 1:
                {
                    DayContainer dayContainer = (DayContainer) primary;
                    SelectDateRangeActivity selectDateRangeActivity = (SelectDateRangeActivity) secondary;
                    Intrinsics.checkNotNullParameter(dayContainer, "this$0");
                    Intrinsics.checkNotNullParameter(selectDateRangeActivity, "this$1");
                    // day is late-initialized on the container, so a click before a day is bound
                    // throws UninitializedPropertyAccessException.
                    CalendarDay day = dayContainer.day;
                    if (day == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("day");
                        throw null;
                    }
                    LocalDate localDate = selectDateRangeActivity.startDate;
                    LocalDate localDate2 = day.getDate();
                    // First tap sets the start; a later date sets the end; anything else restarts the range
                    if (localDate != null) {
                        // Trace: with start on the 10th and no end, a tap on the 12th sets the end
                        // to the 12th, and a tap on the 10th again changes nothing. A tap on the
                        // 8th moves the start to the 8th and clears the end. Once an end is set,
                        // any tap, even a later date, restarts the range with that day as the
                        // start.
                        if (localDate2.compareTo(localDate) >= 0 && selectDateRangeActivity.endDate == null) {
                            if (!Intrinsics.areEqual(localDate2, selectDateRangeActivity.startDate)) {
                                selectDateRangeActivity.endDate = localDate2;
                            }
                        } else {
                            selectDateRangeActivity.startDate = localDate2;
                            selectDateRangeActivity.endDate = null;
                        }
                    } else {
                        // On the first selection only the start is set, and endDate is not
                        // touched.
                        selectDateRangeActivity.startDate = localDate2;
                    }
                    CalendarBindingBase calendarBindingBase = (CalendarBindingBase) selectDateRangeActivity.binding;
                    if (calendarBindingBase != null) {
                        CalendarView calendarView = calendarBindingBase.calendarView;
                        if (calendarView != null) {
                            // Redraws the calendar to show the new range; if the binding or
                            // calendar view is null, the dates still change but nothing redraws.
                            calendarView.notifyCalendarChanged();
                        }
                    }
                    return;
                }
            case 2:
                {
                    AttachmentAdapter attachmentAdapter = (AttachmentAdapter) primary;
                    MessageModel messageModel = (MessageModel) secondary;
                    int value = AttachmentAdapter.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(attachmentAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(messageModel, "$obj");
                    // Until the adapter's isLoaded is true, the tap shows a short toast (duration
                    // 0 is LENGTH_SHORT) instead of opening anything.
                    if (!attachmentAdapter.isLoaded) {
                        Context context = attachmentAdapter.context;
                        Toast.makeText(context, context.getResources().getString(R.string.wait_for_loading), 0).show();
                    } else {
                        String message = messageModel.getMessage();
                        // The listener receives the message text and the adapter's selectedImages
                        // together.
                        attachmentAdapter.listener.onAttachmentClick(message, attachmentAdapter.selectedImages);
                    }
                    return;
                }
            case 3:
                {
                    ViewGroup chipGroup = (FlexboxLayout) primary;
                    Chip chip = (Chip) secondary;
                    ComposePatientChatActivity instance = ComposePatientChatActivity.instance;
                    Intrinsics.checkNotNullParameter(chipGroup, "$chipGroup");
                    Intrinsics.checkNotNullParameter(chip, "$chip");
                    // Only this chip view leaves the flexbox; this branch changes no list.
                    chipGroup.removeView(chip);
                    return;
                }
            case 4:
                {
                    PatientListAdapter patientListAdapter = (PatientListAdapter) primary;
                    Patient patient = (Patient) secondary;
                    Intrinsics.checkNotNullParameter(patientListAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(patient, "$data");
                    // Hands the row's patient straight to the adapter's listener.
                    patientListAdapter.listener.onPatientClick(patient);
                    return;
                }
            case 5:
                {
                    ReviewAdapter reviewAdapter = (ReviewAdapter) primary;
                    ReviewDatum reviewDatum = (ReviewDatum) secondary;
                    int value = ReviewAdapter.ReviewViewHolder.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(reviewAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(reviewDatum, "$data");
                    // flag is false only when filter equals "Flagged" exactly, case-sensitively; a
                    // null filter or, for example, "All" gives true.
                    boolean flag = !Intrinsics.areEqual(reviewAdapter.filter, "Flagged");
                    reviewAdapter.listener.onCommentExpanded(reviewDatum, flag);
                    return;
                }
            case 6:
                {
                    ReviewsByPracticeAdapter reviewsByPracticeAdapter = (ReviewsByPracticeAdapter) primary;
                    ReviewDatumPracticeWise practiceWise = (ReviewDatumPracticeWise) secondary;
                    Intrinsics.checkNotNullParameter(reviewsByPracticeAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(practiceWise, "$dataModel");
                    reviewsByPracticeAdapter.listener.onPracticeClicked(practiceWise);
                    return;
                }
            case 7:
                {
                    ComposeReplyFragment composeReplyFragment = (ComposeReplyFragment) primary;
                    ReviewDatum reviewDatum = (ReviewDatum) secondary;
                    int value = ComposeReplyFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(composeReplyFragment, "this$0");
                    Intrinsics.checkNotNullParameter(reviewDatum, "$data");
                    FragmentComposeReplyBinding binding = composeReplyFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only send a reply when some text was entered
                    if (!Intrinsics.areEqual(((EditText) binding.inputField).getText().toString(), "")) {
                        FragmentComposeReplyBinding loaderBinding = composeReplyFragment.binding;
                        if (loaderBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout viewLoader = loaderBinding.viewLoader;
                        Intrinsics.checkNotNullExpressionValue(viewLoader, "binding.viewLoader");
                        // The overlay and the animation are both shown before the request, and
                        // nothing in this branch hides them again.
                        ViewUtils.show(viewLoader);
                        FragmentComposeReplyBinding animationBinding = composeReplyFragment.binding;
                        if (animationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LottieAnimationView loaderMain = (LottieAnimationView) animationBinding.loaderMain;
                        Intrinsics.checkNotNullExpressionValue(loaderMain, "binding.loaderMain");
                        ViewUtils.show(loaderMain);
                        // The request map sends reviewId and locationId as the review returns
                        // them, and turns practiceId and recordId into strings with
                        // String.valueOf.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("reviewId", reviewDatum.getReviewId());
                        FragmentComposeReplyBinding replyBinding = composeReplyFragment.binding;
                        if (replyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The text is read from the binding again, so it is the input at this
                        // moment, the same text checked above.
                        map.put("replyComment", ((EditText) replyBinding.inputField).getText().toString());
                        map.put("practiceId", String.valueOf(reviewDatum.getPracticeId()));
                        map.put("recordId", String.valueOf(reviewDatum.getRecordId()));
                        map.put("locationId", reviewDatum.getLocation());
                        RetrofitClient retrofitClient = RetrofitClient.Companion.getInstance();
                        if (retrofitClient != null) {
                            AxleApi api = retrofitClient.api;
                            if (api != null) {
                                apiCall = api.saveReviewReply(map);
                            }
                        }
                        // If the client or api was missing and no call was built, checkNotNull
                        // throws a NullPointerException here and nothing is sent.
                        Intrinsics.checkNotNull(apiCall);
                        // enqueue runs the request asynchronously, and ReviewLoadCallback receives
                        // the fragment so it can handle the response.
                        apiCall.enqueue(new ReviewLoadCallback(composeReplyFragment));
                    }
                    return;
                }
            case 8:
                {
                    // This is the same reset as the sort screen's practice branch, but it runs
                    // from SelectRatingActivity on the static provider filter list.
                    ArrayList tempArray = (ArrayList) primary;
                    BaseActivity activity = (SelectRatingActivity) secondary;
                    int i = SelectRatingActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(tempArray, "$tempArray");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Reset the provider filters to unselected copies of the given list
                    ReviewFragment.scheduleProviderFilters.clear();
                    for (FilterModelForScheduleProvider provider : (ArrayList<FilterModelForScheduleProvider>) tempArray) {
                        // Each copy keeps the provider number and name but takes false as its last
                        // argument; for example, two providers in tempArray give two new entries.
                        ReviewFragment.scheduleProviderFilters.add(new FilterModelForScheduleProvider(provider.getProviderNum(),
                                provider.getProviderName(), false));
                    }
                    // The activity binding is cast to PracticesFragmentBinding and its
                    // practicesList adapter redrawn; any null on the way skips the redraw.
                    PracticesFragmentBinding filterBinding = (PracticesFragmentBinding) activity.binding;
                    if (filterBinding != null) {
                        RecyclerView recyclerView = filterBinding.practicesList;
                        if (recyclerView != null) {
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // These casts throw ClassCastException unless primary is a SetPinActivity and
                    // secondary is a TextView.
                    SetPinActivity setPinActivity = (SetPinActivity) primary;
                    TextView textView = (TextView) secondary;
                    int i = SetPinActivity.DEFAULT_INDEX;
                    // Only the activity is null-checked, so a null TextView fails with a
                    // NullPointerException when its text is read.
                    Intrinsics.checkNotNullParameter(setPinActivity, "this$0");
                    // The tapped key's label text goes to the view model's applyPinInput together
                    // with true, and the view model decides what that flag does.
                    setPinActivity.getViewModel().applyPinInput(textView.getText().toString(), true);
                    return;
                }
        }
    }
}
