/*
 * Shows one operatory's appointments on a TimelineView, with a current-time marker and 24 hour
 * rows that stay up to date. onCreate takes the page index; onCreateView inflates the binding,
 * registers a receiver for time broadcasts and fills the timeline. It keeps the appointments whose
 * operatory matches and whose provider is checked in ScheduleFragment.filterModels, and turns each
 * into an AppointmentEvent. updateCurrentTime rebuilds the marker and the hour rows, then posts a
 * runnable on a main-looper handler after 300 ms while scheduleUpdates is true. The receiver also
 * calls updateCurrentTime, so binding must be set first; onDestroyView stops the posts and
 * onDestroy unregisters the receiver.
 */
package app.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import java.lang.StringBuilder;

import app.actions.AppointmentEvent;
import app.actions.CurrentTimeEvent;
import app.databinding.DividerContainerBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.TimelineScreenBinding;
import app.callchat.SnackbarHelper;
import app.ui.clicks.ClickDispatcher2;

import com.ralvenia.custom.timelinemodule.TimelineView;
import com.ralvenia.models.AppointmentData;
import com.ralvenia.models.OperatoryData;
import com.meetaxle.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineFragment extends Fragment {
    public static final int INITIAL_POSITION = 0;

    public final IntentFilter timeChangeFilter = new IntentFilter();
    /**
     * Set in onCreateView. Each read checks it and throws UninitializedPropertyAccessException
     * naming "binding" if it was never assigned.
     */
    public TimelineScreenBinding binding;
    public final LinkedHashMap viewCache;
    /**
     * Index into ScheduleFragment.operatories for this page, taken from the "POSITION" argument.
     */
    public int position;
    /**
     * Decides whether updateCurrentTime posts its follow-up. It is set true when the view is built
     * and false when the view is destroyed.
     */
    public boolean scheduleUpdates = true;
    /**
     * Bound to the main looper, so posted work runs on the UI thread where the views may be
     * changed.
     */
    private final Handler updateHandler = new Handler(Looper.getMainLooper());
    /**
     * Cleared and refilled in onCreateView with the same AppointmentData objects that back the
     * timeline events, in the same order.
     */
    public final ArrayList<AppointmentData> filteredAppointments = new ArrayList<>();
    public final BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            String it = intent.getAction();
            if (it != null) {
                // Matching on hashCode is followed by equals, because different strings can share
                // a hash. Each of the three time actions triggers the same refresh, and any other
                // action is ignored.
                switch (it.hashCode()) {
                    case -1513032534:
                        if (it.equals("android.intent.action.TIME_TICK")) {
                            updateCurrentTime();
                            return;
                        }
                        return;
                    case 502473491:
                        if (it.equals("android.intent.action.TIMEZONE_CHANGED")) {
                            updateCurrentTime();
                            return;
                        }
                        return;
                    case 505380757:
                        if (it.equals("android.intent.action.TIME_SET")) {
                            updateCurrentTime();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A fragment created without arguments shows operatory 0.
        this.position = bundle != null ? bundle.getInt("POSITION") : 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int dataBindingConfig = TimelineScreenBinding.DEFAULT_VARIANT;

        // Inflated with attachToRoot false. The root is returned at the end so the fragment system
        // attaches it.
        TimelineScreenBinding timeline = (TimelineScreenBinding)androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_time_line_view, container, false, null);
        Intrinsics.checkNotNullExpressionValue(timeline, "inflate(layoutInflater, container, false)");
        TimelineScreenBinding binding1 = timeline;
        binding = binding1;

        IntentFilter intentFilter = timeChangeFilter;
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        intentFilter.addAction("android.intent.action.TIME_SET");
        // Registered on each onCreateView call. onDestroy unregisters it, so the two calls must stay paired on the
        // same requireActivity() activity.
        requireActivity().registerReceiver(timeChangeReceiver, intentFilter);
        if (isAdded()) {
            ArrayList<OperatoryData> operatories = ScheduleFragment.operatories;
            // With an empty operatory list, no events or status text are set, but the time refresh
            // below still runs. Otherwise position must be below the list's size, or get(position)
            // throws.
            if (operatories.size() > 0) {
                TimelineScreenBinding timelineScreenBinding = binding;
                if (timelineScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timelineScreenBinding.messageText.setText(operatories.get(position).getOperatoryName());
                String operaroryNum = operatories.get(position).getOperatoryNum();
                filteredAppointments.clear();
                // Builds a list of checked provider numbers with a comma after each. For example,
                // checked providers 3 and 12 give "3,12,", and nothing checked gives "".
                StringBuilder stringBuilder = new StringBuilder();
                int i = 0;
                for (int size = ScheduleFragment.filterModels.size(); i < size; i++) {
                    if (ScheduleFragment.filterModels.get(i).isChecked()) {
                        stringBuilder.append(ScheduleFragment.filterModels.get(i).getProviderNum());
                        stringBuilder.append(",");
                    }
                }
                String providerNumbers = stringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(providerNumbers, "stringBuilder.toString()");
                TimelineScreenBinding binding3 = binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ArrayList<AppointmentEvent> arrayList = new ArrayList<>();
                int i3 = 0;
                for (int size2 = ScheduleFragment.appointments.size(); i3 < size2; i3++) {
                    // Prefixing the list with "," and wrapping the appointment's provider in
                    // commas makes only whole entries match. For example, ",3,12," contains ",12,"
                    // but not ",2,". With nothing checked, "," can match nothing, so the timeline
                    // is empty. The operatory comparison is null-safe equality and the provider
                    // check is case-sensitive.
                    if (Intrinsics.areEqual(ScheduleFragment.appointments.get(i3).getOperatoryNum(), operaroryNum) && kotlin.text.StringsKt.contains("," + providerNumbers, "," + ScheduleFragment.appointments.get(i3).getProviderNum() + ",", false)) {
                        SnackbarHelper helper = SnackbarHelper.INSTANCE;
                        String appointmentStartDate = ScheduleFragment.appointments.get(i3).getAppointmentStartDate();
                        helper.getClass();
                        long parseTime = SnackbarHelper.parseTime(appointmentStartDate);
                        long parseTime2 = SnackbarHelper.parseTime(ScheduleFragment.appointments.get(i3).getAppointmentEndDate());
                        String str = ScheduleFragment.appointments.get(i3).getPatientName();
                        String patientName = str;
                        String providerName = ScheduleFragment.appointments.get(i3).getProviderName();
                        String procedureDescription = ScheduleFragment.appointments.get(i3).getProcedureDescription();
                        String confirmedStatus = ScheduleFragment.appointments.get(i3).getConfirmedStatus();
                        Object o = ScheduleFragment.appointments.get(i3);
                        Intrinsics.checkNotNullExpressionValue(o, "HomeFragment.appointmentList[i]");
                        // Each event keeps a reference to its source AppointmentData, beside its
                        // parsed start and end times.
                        arrayList.add(new AppointmentEvent(patientName, parseTime, parseTime2, providerName, procedureDescription, confirmedStatus, (AppointmentData) o));
                        filteredAppointments.add(ScheduleFragment.appointments.get(i3));
                    }
                }
                binding3.timelineView.setTimelineEvents(arrayList);
                TimelineScreenBinding binding4 = binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView statusText = binding4.statusText;
                StringBuilder sb = new StringBuilder();
                sb.append('(');
                TimelineScreenBinding binding5 = binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The count is read back from the timeline after setTimelineEvents. With three
                // matches the text is "(3) " followed by the appointments string.
                sb.append(binding5.timelineView.getTimelineEvents().size());
                sb.append(')');
                sb.append(' ');
                sb.append(requireContext().getResources().getString(R.string.appointments));
                statusText.setText(sb.toString());
                TimelineScreenBinding binding6 = binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // requestLayout then invalidate, so the timeline measures again and redraws with
                // the new events.
                binding6.timelineView.requestLayout();
                TimelineScreenBinding binding7 = binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.timelineView.invalidate();
            }
            // Turned back on here because onDestroyView turns it off, so a rebuilt view starts the
            // refresh cycle again.
            scheduleUpdates = true;
            updateCurrentTime();
        }
        TimelineScreenBinding  timelineScreenBinding2 = binding;
        if (timelineScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This listener is set whether or not isAdded() was true.
        ClickDispatcher2  handler = new ClickDispatcher2(17, this);
        timelineScreenBinding2.contentLayout.setOnClickListener(handler);
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding's root is the view this fragment shows.
        View view = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        requireActivity().unregisterReceiver(timeChangeReceiver);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        scheduleUpdates = false;
        // Passing null removes every pending post on this handler, so a follow-up already queued
        // does not run. Clearing scheduleUpdates stops any further one being posted.
        updateHandler.removeCallbacksAndMessages(null);
        viewCache.clear();
    }

    public TimelineFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

    /** Refreshes the current-time marker and rebuilds the hour rows of the timeline. */
    public final void updateCurrentTime() {
        // Calendar fields by number: 9 is AM_PM, 10 is HOUR (0–11), 11 is HOUR_OF_DAY and 12 is
        // MINUTE.
        Calendar currentCalendar = Calendar.getInstance(TimeZone.getDefault());
        int amPm = currentCalendar.get(9);
        int hour = currentCalendar.get(10);
        int minute = currentCalendar.get(12);
        // HOUR reports 0 for twelve o'clock, so 0:30 PM is shown as 12:30 PM.
        if (hour == 0) {
            hour = 12;
        }
        String str;
        // Minutes below 10 get a leading zero. For example, 14:05 gives "2:05 PM".
        if (minute < 10) {
            str = "0" + minute;
        } else {
            str = String.valueOf(minute);
        }
        String   str2 =  (amPm == 0) ? hour + ":" + str + " AM" : hour + ":" + str + " PM";
        // Unpadded 24-hour hour and minute with a space between them. For example, 14:05 gives "14
        // 5", which parseTimeToHours turns into about 14.083.
        String hourMinute = currentCalendar.get(11) + " " + currentCalendar.get(12);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        int i3 = SimpleTextBinding.NO_VALUE;
        // A new label view, with no parent, is inflated on every call.
        SimpleTextBinding inflate = (SimpleTextBinding)androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.current_time_view, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        SimpleTextBinding simpleTextBinding = inflate;
        SimpleTextBinding baseAdapterBinding = simpleTextBinding;
        baseAdapterBinding.labelText.setText(str2);
        TimelineScreenBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both marker lists are cleared before adding, so each holds one entry after this call.
        binding2.timelineView.getCurrentTime().clear();
        TimelineScreenBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.timelineView.getCurrentTimeView().clear();
        TimelineScreenBinding binding4 = binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The marker's start and end are the same value, so it spans no time. Its other text
        // fields and its AppointmentData are all empty strings.
        binding4.timelineView.getCurrentTime().add(new CurrentTimeEvent(str2, parseTimeToHours(hourMinute), parseTimeToHours(hourMinute), "", "", "", "", new AppointmentData("", "", "", "", "", "", "", "", "", "", "", "", "", "", "")));
        TimelineScreenBinding binding5 = binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.timelineView.getCurrentTimeView().add(simpleTextBinding.rootLayout);
        baseAdapterBinding.executePendingBindings();
        TimelineScreenBinding binding6 = binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.timelineView.requestLayout();
        TimelineScreenBinding binding7 = binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.timelineView.invalidate();
        TimelineScreenBinding binding8 = binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TimelineView timelineView = binding8.timelineView;
        String str3;
        // The first marker's time is converted with the "hh:mm a" and "HH:mm" patterns. The split
        // below expects hour then minute around ":". It is empty when there is no marker, which
        // turns off the label hiding below.
        if (timelineView.currentTimeEvents.size() != 0) {
            String str4 = timelineView.currentTimeEvents.get(0).dateTime;
            SnackbarHelper.INSTANCE.getClass();
            str3 = SnackbarHelper.convertTimeFormat("hh:mm a", "HH:mm", str4);
        } else {
            str3 = "";
        }
        String str5 = str3;
        ArrayList<DividerContainerBinding> hourBindings = timelineView.hourBindings;
        // Each call rebuilds the rows from nothing: hourBindings is cleared and every child of the
        // timeline is removed before 24 new rows are added.
        hourBindings.clear();
        timelineView.removeAllViewsInLayout();
        int i5 = 0;
        while (i5 < 24) {
            LayoutInflater layoutInflater2 = LayoutInflater.from(timelineView.getContext());
            int i6 = DividerContainerBinding.DEFAULT_VALUE;
            DividerContainerBinding dividerContainerBinding = (DividerContainerBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater2, R.layout.timeline_view, timelineView, false, null);
            Intrinsics.checkNotNullExpressionValue(dividerContainerBinding, "inflate(LayoutInflater.from(context), this, false)");
            // Rows start at startHour and wrap at midnight. For example, startHour 8 and i5 5 give
            // 13, which is PM; 13 becomes 1, and the label is " 1 PM". An hour of 0 gives "12 AM".
            int dp = (timelineView.startHour + i5) % 24;
            String amMarker = dp >= 12 ? "PM" : "AM";
            if (dp == 0) {
                dp = 12;
            }
            if (dp > 12) {
                dp -= 12;
            }
            // %2d pads single-digit hours with a leading space, so labels keep the same width.
            String format = String.format("%2d", Arrays.copyOf(new Object[]{Integer.valueOf(dp)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            String timeSegment = format + ' ' + amMarker;
            TextView appCompatTextView2 = dividerContainerBinding.valueText;
            appCompatTextView2.setText(timeSegment);
            if (appCompatTextView2.getText().equals("12 PM")) {
                appCompatTextView2.setText("Noon");
            }
            // "Noon" is turned back into "12 PM" so it can go through the same "hh a" to "HH"
            // conversion as the other labels.
            String firstTimeHHMM = appCompatTextView2.getText().equals("Noon") ? "12 PM" : appCompatTextView2.getText().toString();
            SnackbarHelper.INSTANCE.getClass();
            String str2t = SnackbarHelper.convertTimeFormat("hh a", "HH", firstTimeHHMM);
            // Hide the hour label when the current-time marker sits close to it
            if (!str5.equals("") && !str2t.equals("")) {
                List timeParts = kotlin.text.StringsKt.split(str5, new String[]{":"}, false, 0);
                if (timeParts.size() > 0) {
                    int firstTimeMinute = Integer.parseInt((String) timeParts.get(1));
                    int firstTimeHour = Integer.parseInt((String) timeParts.get(0));
                    // A row label is hidden when the marker is in the first 9 minutes of its hour,
                    // or in the last 9 minutes of the hour before. For example, both 14:05 and
                    // 13:55 hide the "2 PM" row. firstTimeHour + 1 wraps, so 23:51–23:59
                    // gives 0.
                    if (firstTimeHour != Integer.parseInt(str2t) || firstTimeMinute >= 10) {
                        if (firstTimeMinute > 50) {
                            firstTimeHour = (firstTimeHour + 1) % 24;
                            if (firstTimeHour == Integer.parseInt(str2t)) {
                                appCompatTextView2.setVisibility(View.INVISIBLE);
                            } else {
                                appCompatTextView2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            appCompatTextView2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        appCompatTextView2.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Rows go into hourBindings and into the layout in the same hour order.
            hourBindings.add(dividerContainerBinding);
            timelineView.addView(dividerContainerBinding.getRoot());
            i5++;
        }
        if (scheduleUpdates) {
            // Posted after 300 ms only while scheduleUpdates is true. onDestroyView ends the cycle
            // by clearing that flag and the handler's queue.
            updateHandler.postDelayed(new androidx.activity.b_2(22, this), 300L);
        }
    }

    /** Converts an "hour minute" string into fractional hours. */
    public static float parseTimeToHours(String hourMinute) {
        // Splits on a single space: the first part is the hour and the second is minutes, divided
        // by 60. For example, "14 5" gives 14 + 5/60 ≈ 14.083. A result below 0 gets 24 added, so
        // "-1 30" gives 23.5. A missing second part throws IndexOutOfBoundsException, and
        // non-numeric parts throw NumberFormatException.
        List hours = kotlin.text.StringsKt.split(hourMinute, new String[]{" "}, false, 0);
        float hour = Float.parseFloat((String) hours.get(0));
        float f3 = Integer.parseInt((String) hours.get(1)) / 60.0F + hour - 0;
        return f3 < 0.0F ? f3 + 24 : f3;
    }
}
