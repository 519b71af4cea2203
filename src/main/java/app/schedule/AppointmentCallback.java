/*
 * Drives the weekly schedule screen from two sides. As a page listener it turns the selected pager
 * page into a date and a week range, then requests appointment data for them. As a Retrofit
 * callback it unpacks a loaded response into shared lists. Page selection writes selectedDate on
 * the fragment, shows the progress and empty views, and hands the request to an
 * AppointmentLoadCallback. The response handlers clear and refill the static appointment and
 * filter lists on ScheduleFragment and the provider, practice and operatory lists on the
 * AxleApplication instance, then redraw; both return early when the fragment is no longer added.
 */
package app.schedule;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callchat.SnackbarHelper;
import app.log.ViewUtils;
import app.network.AxleApi;
import app.network.NoInternetException;
import app.network.RetrofitClient;
import app.retrofit.utils.ResponseUtils;

import com.ralvenia.models.AppointmentData;
import com.ralvenia.models.AppointmentOnLoadData;
import com.ralvenia.models.AppointmentOnLoadDatum;
import com.ralvenia.models.FilterModelForScheduleOp;
import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.models.FilterModelForScheduleProvider;
import com.ralvenia.models.OperatoryData;
import com.ralvenia.models.PracticeOverviewDatum;
import com.ralvenia.models.ProviderDatum;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.CustomViewPager;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.meetaxle.R;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

/**
 * Implements the raw Callback type, so the response body arrives as Object and is cast to
 * AppointmentOnLoadData on a 200 reply.
 */
public final class AppointmentCallback implements Callback, CustomViewPager.PageListener {

    /**
     * Source and destination of the page state and scheduling results; currentDate, baseWeek,
     * selectedDate and practiceId are all read or written through it.
     */
    public final ScheduleFragment fragment;

    public AppointmentCallback(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    /**
     * Pages map to weeks counted from baseWeek. With baseWeek 10, page 12 gives an offset of 14
     * days and page 9 gives -7, and the offset is added to currentDate.
     */
    @Override
    public void onPageSelected(int position) {
        ScheduleFragment scheduleFragment = this.fragment;
        // Every page lies one week away from its neighbour.
        int dayOffset = (position - scheduleFragment.baseWeek) * 7;
        LocalDate currentDate = scheduleFragment.currentDate;
        Call<AppointmentOnLoadData> dates = null;
        // With no currentDate the selected date is null, and the string built below becomes
        // null-null-null.
        scheduleFragment.selectedDate = currentDate != null ? currentDate.plusDays(dayOffset) : null;
        // Builds the date as year-month-day without zero padding, so month 3 and day 7 give a
        // string ending in -3-7 rather than -03-07.
        StringBuilder sb = new StringBuilder();
        LocalDate yearDate = scheduleFragment.selectedDate;
        sb.append(yearDate == null ? null : Integer.valueOf(yearDate.getYear()));
        sb.append('-');
        LocalDate monthDate = scheduleFragment.selectedDate;
        sb.append(monthDate == null ? null : Integer.valueOf(monthDate.getMonthValue()));
        sb.append('-');
        LocalDate dayDate = scheduleFragment.selectedDate;
        sb.append(dayDate == null ? null : Integer.valueOf(dayDate.getDayOfMonth()));
        String selectedDate = sb.toString();
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        // The week range is split at its comma: part 0 becomes dateStart and part 1 becomes
        // dateEnd. A result without a comma splits into one part, so get(1) throws
        // IndexOutOfBoundsException.
        String dateString = SnackbarHelper.INSTANCE.getWeekRange(selectedDate);
        View[] viewArr = new View[2];
        ScheduleFragment.Companion companion = ScheduleFragment.Companion;
        viewArr[0] = ScheduleFragment.Companion.getBinding().progressView;
        viewArr[1] = ScheduleFragment.Companion.getBinding().emptyView;
        // Shows the progress and empty views while the request is pending; this class's own
        // handlers hide both again once they have processed a reply.
        ViewUtils.showAll(viewArr);
        HashMap hashMap = new HashMap();
        // The map carries four query values: the unpadded date, the two halves of the week range
        // and the current practice id.
        hashMap.put("date", selectedDate);
        hashMap.put("dateStart", kotlin.text.StringsKt.split(dateString, new String[]{","}, false, 0).get(0));
        hashMap.put("dateEnd", kotlin.text.StringsKt.split(dateString, new String[]{","}, false, 0).get(1));
        // practiceId here is the value set by the last 200 reply handled in onResponse, which
        // takes it from the first practice in the list.
        hashMap.put("practiceId", scheduleFragment.practiceId);
        RetrofitClient retrofitClient = RetrofitClient.Companion.getInstance();
        // dates stays null when there is no client instance or no api on it. checkNotNull below
        // then throws a NullPointerException instead of sending anything.
        if (retrofitClient != null) {
            AxleApi api = retrofitClient.api;
            if (api != null) {
                dates = api.getAppointmentsDates(hashMap);
            }
        }
        Intrinsics.checkNotNull(dates);
        // The reply is handled by a new AppointmentLoadCallback for the fragment, not by this
        // object's onResponse.
        dates.enqueue(new AppointmentLoadCallback(scheduleFragment));
    }

    /**
     * Scroll start and end need no work; only a settled page selection triggers a request.
     */
    @Override
    public void onPageScrollStarted() {
    }

    @Override
    public void onPageScrollFinished() {
    }

    /**
     * Shows a snackbar for the failure, then hides the progress and empty views. When the fragment
     * is detached it returns before touching any view and leaves them as they are.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        Fragment scheduleFragment = this.fragment;
        if (!scheduleFragment.isAdded()) {
            return;
        }
        // The labelled block lets both branches fall through to one shared snackbar call. break
        // showMessage skips the snackbar but still reaches the view hiding below.
        showMessage: {
            SnackbarHelper snackbarHelper;
            View view;
            Context context;
            String message;
            // A NoInternetException gets the localized no-connection string. Any other Throwable
            // shows its own localized message, and one with no message shows no snackbar at all.
            if (th instanceof NoInternetException) {
                if (!scheduleFragment.isAdded()) {
                    break showMessage;
                }
                snackbarHelper = SnackbarHelper.INSTANCE;
                // The snackbar anchors on the activity's root content view, and the cast requires
                // the host to be a MainDashboardActivity; any other host throws
                // ClassCastException.
                view = ((MainDashboardActivity) scheduleFragment.requireActivity()).findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(view, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                context = scheduleFragment.requireContext();
                message = scheduleFragment.getResources().getString(R.string.no_internet_connection);
                Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026g.no_internet_connection)");
            } else {
                message = th.getLocalizedMessage();
                if (message == null || !scheduleFragment.isAdded()) {
                    break showMessage;
                }
                snackbarHelper = SnackbarHelper.INSTANCE;
                view = ((MainDashboardActivity) scheduleFragment.requireActivity()).findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(view, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                context = scheduleFragment.requireContext();
            }
            FragmentActivity activity = scheduleFragment.requireActivity();
            Context colorContext = scheduleFragment.requireContext();
            Object lock = androidx.core.content.ContextCompat.class;
            // Passes the failure colour as a resource id, with a context to resolve it, along with
            // the helper, the root content view, the context, the message and the activity.
            ResponseUtils.showFailureSnackbar(colorContext, R.color.failure, snackbarHelper, view, context, message, activity);
        }
        View[] viewArr = new View[2];
        ScheduleFragment.Companion companion = ScheduleFragment.Companion;
        viewArr[0] = ScheduleFragment.Companion.getBinding().progressView;
        viewArr[1] = ScheduleFragment.Companion.getBinding().emptyView;
        ViewUtils.hideAll(viewArr);
    }

    /**
     * Dispatches on the HTTP status. 200 refills the schedule data and redraws, 404 shows the
     * error body as not found, 500 or more shows a resource message, and any other code shows the
     * body as a generic error. Each error path also hides the progress and empty views.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ScheduleFragment scheduleFragment = this.fragment;
        if (!scheduleFragment.isAdded()) {
            return;
        }
        // Only exactly 200 counts as success: a 204, for example, fails the first test, is neither
        // 404 nor 500 or above, and lands in the generic error branch.
        int code = response.raw().code();
        if (code == 200) {
            AppointmentOnLoadData appointmentOnLoadData = (AppointmentOnLoadData) response.body();
            View[] viewArr = new View[2];
            ScheduleFragment.Companion companion = ScheduleFragment.Companion;
            viewArr[0] = ScheduleFragment.Companion.getBinding().progressView;
            viewArr[1] = ScheduleFragment.Companion.getBinding().emptyView;
            ViewUtils.hideAll(viewArr);
            // Captures the header date text on every 200 reply, even one that carries no data.
            String dateText = ScheduleFragment.Companion.getBinding().dateText.getText().toString();
            Intrinsics.checkNotNullParameter(dateText, "<set-?>");
            scheduleFragment.selectedDateText = dateText;
            // A missing body or missing data skips all clearing and refilling, so the lists keep
            // their previous contents and showAppointments below redraws them unchanged.
            if ((appointmentOnLoadData == null ? null : appointmentOnLoadData.getData()) != null) {
                ArrayList appointments = ScheduleFragment.appointmentsList;
                if (appointments.size() != 0) {
                    appointments.clear();
                }
                // All four static lists on ScheduleFragment are emptied before refilling, so
                // filters from an earlier load never mix with the new ones.
                ArrayList<FilterModelForScheduleOp> opFilters = ScheduleFragment.opFilters;
                if (opFilters.size() != 0) {
                    opFilters.clear();
                }
                ArrayList<FilterModelForScheduleProvider> providerFilters = ScheduleFragment.providerFilters;
                if (providerFilters.size() != 0) {
                    providerFilters.clear();
                }
                ArrayList<FilterModelForSchedulePractice> practiceFilters = ScheduleFragment.practiceFilters;
                if (practiceFilters.size() != 0) {
                    practiceFilters.clear();
                }
                AxleApplication.Companion appCompanion = AxleApplication.Companion;
                AxleApplication application = appCompanion.getInstance();
                ArrayList<ProviderDatum> cachedProviders;
                // providersEmpty is true only when the application, its list and an empty list all
                // exist. In every other case the clear below runs, and its own null checks skip an
                // absent application or list.
                boolean providersEmpty = application != null
                        && (cachedProviders = application.providers) != null
                        && cachedProviders.size() == 0;
                if (!providersEmpty) {
                    AxleApplication providersApplication = appCompanion.getInstance();
                    if (providersApplication != null) {
                        ArrayList<ProviderDatum> providers = providersApplication.providers;
                        if (providers != null) {
                            providers.clear();
                        }
                    }
                }
                AxleApplication practicesApplication = appCompanion.getInstance();
                ArrayList<PracticeOverviewDatum> cachedPractices;
                boolean practicesEmpty = practicesApplication != null
                        && (cachedPractices = practicesApplication.practiceOverviewCache) != null
                        && cachedPractices.size() == 0;
                if (!practicesEmpty) {
                    AxleApplication practicesClearApplication = appCompanion.getInstance();
                    if (practicesClearApplication != null) {
                        ArrayList<PracticeOverviewDatum> practices = practicesClearApplication.practiceOverviewCache;
                        if (practices != null) {
                            practices.clear();
                        }
                    }
                }
                AxleApplication operatoriesApplication = appCompanion.getInstance();
                ArrayList<OperatoryData> cachedOperatories;
                boolean operatoriesEmpty = operatoriesApplication != null
                        && (cachedOperatories = operatoriesApplication.operatories) != null
                        && cachedOperatories.size() == 0;
                if (!operatoriesEmpty) {
                    AxleApplication operatoriesClearApplication = appCompanion.getInstance();
                    if (operatoriesClearApplication != null) {
                        ArrayList<OperatoryData> operatories = operatoriesClearApplication.operatories;
                        if (operatories != null) {
                            operatories.clear();
                        }
                    }
                }
                AppointmentOnLoadDatum data = appointmentOnLoadData.getData();
                // A null appointment list counts as empty, so the shared list ends up empty rather
                // than keeping stale entries.
                ArrayList<AppointmentData> appointmentList = data == null ? null : data.getAppointmentList();
                if (appointmentList == null) {
                    appointmentList = new ArrayList<>();
                }
                appointments.addAll(appointmentList);
                // Each application cache is refilled from the matching list in the response. If
                // the application or its list is null, nothing is added and that cache stays
                // absent.
                AxleApplication providersAddApplication = appCompanion.getInstance();
                if (providersAddApplication != null) {
                    ArrayList<ProviderDatum> providers = providersAddApplication.providers;
                    if (providers != null) {
                        AppointmentOnLoadDatum providerData = appointmentOnLoadData.getData();
                        ArrayList<ProviderDatum> providerList = providerData == null ? null : providerData.getProviderList();
                        if (providerList == null) {
                            providerList = new ArrayList<>();
                        }
                        providers.addAll(providerList);
                    }
                }
                AxleApplication practicesAddApplication = appCompanion.getInstance();
                if (practicesAddApplication != null) {
                    ArrayList<PracticeOverviewDatum> practices = practicesAddApplication.practiceOverviewCache;
                    if (practices != null) {
                        AppointmentOnLoadDatum practiceData = appointmentOnLoadData.getData();
                        ArrayList<PracticeOverviewDatum> practiceList = practiceData == null ? null : practiceData.getPracticeList();
                        if (practiceList == null) {
                            practiceList = new ArrayList<>();
                        }
                        practices.addAll(practiceList);
                    }
                }
                AxleApplication operatoriesAddApplication = appCompanion.getInstance();
                if (operatoriesAddApplication != null) {
                    ArrayList<OperatoryData> operatories = operatoriesAddApplication.operatories;
                    if (operatories != null) {
                        AppointmentOnLoadDatum operatoryData = appointmentOnLoadData.getData();
                        ArrayList<OperatoryData> operatoryList = operatoryData == null ? null : operatoryData.getOperatoryList();
                        if (operatoryList == null) {
                            operatoryList = new ArrayList<>();
                        }
                        operatories.addAll(operatoryList);
                    }
                }
                // operatoryCache is rebuilt as a copy of the application's operatory list after
                // that list was refilled, so these steps must stay in this order; with no
                // application it ends up empty.
                ArrayList operatoryCache = ScheduleFragment.operatoryCache;
                operatoryCache.clear();
                AxleApplication cacheApplication = appCompanion.getInstance();
                ArrayList<OperatoryData> appOperatories = cacheApplication == null ? null : cacheApplication.operatories;
                if (appOperatories == null) {
                    appOperatories = new ArrayList<>();
                }
                operatoryCache.addAll(appOperatories);
                AppointmentOnLoadDatum operatoryCheckData = appointmentOnLoadData.getData();
                // Builds one operatory filter per operatory, each starting out checked; getData is
                // fetched again for every field, each time behind a null check.
                if ((operatoryCheckData == null ? null : operatoryCheckData.getOperatoryList()) != null) {
                    AppointmentOnLoadDatum operatorySizeData = appointmentOnLoadData.getData();
                    ArrayList<OperatoryData> operatoryList = operatorySizeData == null ? null : operatorySizeData.getOperatoryList();
                    Intrinsics.checkNotNull(operatoryList);
                    int size = operatoryList.size();
                    for (int index = 0; index < size; index++) {
                        ArrayList<FilterModelForScheduleOp> opFilterList = ScheduleFragment.opFilters;
                        AppointmentOnLoadDatum numData = appointmentOnLoadData.getData();
                        Intrinsics.checkNotNull(numData);
                        // Entries are read by index from the response list, so the filters match
                        // the operatory list one to one and in the same order.
                        String operatoryNum = numData.getOperatoryList().get(index).getOperatoryNum();
                        AppointmentOnLoadDatum nameData = appointmentOnLoadData.getData();
                        Intrinsics.checkNotNull(nameData);
                        String operatoryName = nameData.getOperatoryList().get(index).getOperatoryName();
                        opFilterList.add(new FilterModelForScheduleOp(operatoryNum, operatoryName, true));
                    }
                }
                // Provider filters follow the same pattern: one entry per provider in response
                // order, every one checked.
                AppointmentOnLoadDatum providerCheckData = appointmentOnLoadData.getData();
                if ((providerCheckData == null ? null : providerCheckData.getProviderList()) != null) {
                    AppointmentOnLoadDatum providerSizeData = appointmentOnLoadData.getData();
                    Intrinsics.checkNotNull(providerSizeData);
                    int size = providerSizeData.getProviderList().size();
                    for (int index = 0; index < size; index++) {
                        ArrayList<FilterModelForScheduleProvider> providerFilterList = ScheduleFragment.providerFilters;
                        AppointmentOnLoadDatum numData = appointmentOnLoadData.getData();
                        Intrinsics.checkNotNull(numData);
                        String providerNum = numData.getProviderList().get(index).getProviderNum();
                        AppointmentOnLoadDatum nameData = appointmentOnLoadData.getData();
                        Intrinsics.checkNotNull(nameData);
                        String providerName = nameData.getProviderList().get(index).getProviderName();
                        providerFilterList.add(new FilterModelForScheduleProvider(providerNum, providerName, true));
                    }
                }
                AppointmentOnLoadDatum practiceCheckData = appointmentOnLoadData.getData();
                if ((practiceCheckData == null ? null : practiceCheckData.getPracticeList()) != null) {
                    AppointmentOnLoadDatum practiceSizeData = appointmentOnLoadData.getData();
                    Intrinsics.checkNotNull(practiceSizeData);
                    int size = practiceSizeData.getPracticeList().size();
                    // For a list of three practices, index 0 sets practiceId and is selected,
                    // while indices 1 and 2 are added unselected. Integer.parseInt throws
                    // NumberFormatException if the first id is not a decimal integer.
                    for (int index = 0; index < size; index++) {
                        // The first practice starts out selected and becomes the current one.
                        boolean selected;
                        if (index == 0) {
                            AppointmentOnLoadDatum firstData = appointmentOnLoadData.getData();
                            Intrinsics.checkNotNull(firstData);
                            scheduleFragment.practiceId = Integer.parseInt(firstData.getPracticeList().get(index).getPracticeId());
                            selected = true;
                        } else {
                            selected = false;
                        }
                        ArrayList<FilterModelForSchedulePractice> practiceFilterList = ScheduleFragment.practiceFilters;
                        AppointmentOnLoadDatum idData = appointmentOnLoadData.getData();
                        Intrinsics.checkNotNull(idData);
                        String practiceId = idData.getPracticeList().get(index).getPracticeId();
                        AppointmentOnLoadDatum nameData = appointmentOnLoadData.getData();
                        Intrinsics.checkNotNull(nameData);
                        String practiceName = nameData.getPracticeList().get(index).getPracticeName();
                        AppointmentOnLoadDatum addressData = appointmentOnLoadData.getData();
                        Intrinsics.checkNotNull(addressData);
                        String practiceAddress = addressData.getPracticeList().get(index).getPracticeAddress();
                        practiceFilterList.add(new FilterModelForSchedulePractice(practiceId, practiceName, practiceAddress, selected));
                    }
                    // The mainScope reset and the calendar update run only when the response
                    // carried a practice list; the calendar receives the response's date list.
                    AxleApplication scopeApplication = AxleApplication.Companion.getInstance();
                    if (scopeApplication != null) {
                        scopeApplication.mainScope = null;
                    }
                    AppointmentOnLoadDatum dateData = appointmentOnLoadData.getData();
                    Intrinsics.checkNotNull(dateData);
                    ScheduleFragment.updateCalendarDates(scheduleFragment, dateData.getDateList());
                }
            }
            // Runs for every 200 reply, whether or not data arrived, and draws from the shared
            // lists as they now stand.
            ScheduleFragment.showAppointments(scheduleFragment);
        } else {
            // The error body is taken once here. The 404 branch and the final branch turn it into
            // text with errorBodyString, while the 500 branch ignores it.
            ResponseBody errorBody = response.errorBody();
            if (code == 404) {
                if (scheduleFragment.isAdded()) {
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    String message = ResponseUtils.errorBodyString(errorBody, "response.errorBody()!!.string()");
                    View view = ((MainDashboardActivity) scheduleFragment.requireActivity()).findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(view, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                    snackbarHelper.showNotFoundMessage(message, view, scheduleFragment.requireActivity());
                }
                View[] viewArr = new View[2];
                ScheduleFragment.Companion companion = ScheduleFragment.Companion;
                viewArr[0] = ScheduleFragment.Companion.getBinding().progressView;
                viewArr[1] = ScheduleFragment.Companion.getBinding().emptyView;
                ViewUtils.hideAll(viewArr);
            } else if (code >= 500) {
                if (scheduleFragment.isAdded()) {
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    View view = ((MainDashboardActivity) scheduleFragment.requireActivity()).findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(view, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                    FragmentActivity activity = scheduleFragment.requireActivity();
                    String message = scheduleFragment.getResources().getString(R.string.internal_server_error);
                    Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026ng.internal_server_error)");
                    FragmentActivity hostActivity = scheduleFragment.requireActivity();
                    Context context = scheduleFragment.requireContext();
                    Object lock = androidx.core.content.ContextCompat.class;
                    int color = androidx.core.content.ContextCompat.getColor(context, R.color.failure);
                    snackbarHelper.getClass();
                    SnackbarHelper.showSnackbar(view, activity, message, hostActivity, color);
                }
                View[] viewArr = new View[2];
                ScheduleFragment.Companion companion = ScheduleFragment.Companion;
                viewArr[0] = ScheduleFragment.Companion.getBinding().progressView;
                viewArr[1] = ScheduleFragment.Companion.getBinding().emptyView;
                ViewUtils.hideAll(viewArr);
            } else {
                if (scheduleFragment.isAdded()) {
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    String message = ResponseUtils.errorBodyString(errorBody, "response.errorBody()!!.string()");
                    View view = ((MainDashboardActivity) scheduleFragment.requireActivity()).findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(view, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                    snackbarHelper.showErrorMessage(message, view, scheduleFragment.requireActivity());
                }
                // The views are hidden in each error branch whether or not the snackbar was shown.
                View[] viewArr = new View[2];
                ScheduleFragment.Companion companion = ScheduleFragment.Companion;
                viewArr[0] = ScheduleFragment.Companion.getBinding().progressView;
                viewArr[1] = ScheduleFragment.Companion.getBinding().emptyView;
                ViewUtils.hideAll(viewArr);
            }
        }
    }
}
