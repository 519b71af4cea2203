/*
 * Drives the dashboard's schedule fragment under Robolectric and checks it against the
 * appointments the test server returns. boxes walks every operatory page of the timeline pager and
 * renders its appointment boxes as "operatory: patient,procedure,provider" strings. held builds
 * the same strings from Appointment/GetAppointmentsOnLoad, so each test compares two sorted lists.
 * The week-strip helpers (thisWeek, week, sunday) map strip indexes 0 to 6 onto Sunday to
 * Saturday. The filter tests go wednesdaySheet, then picker, then apply, then applied: pick
 * Wednesday, open the filter sheet, launch a picker for a result, feed that result back, and apply
 * the sheet.
 */
package com.meetaxle;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectDateRangeActivity;
import com.ralvenia.views.homeDashboard.home.views.AppointmentDetailActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectOpForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectPracticeForScheduleActivity;
import com.ralvenia.views.homeDashboard.home.views.SelectProviderForScheduleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.bottomsheet3.AppointmentFilterSheet;
import app.bottomsheet3.ShowAppointmentBottomSheet;
import app.listeners.WeekFragment;
import app.schedule.ScheduleFragment;
import app.schedule.TimelineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The schedule shows the practice's appointments of the picked day on one timeline per operatory, and opens one's details. */
public class ScheduleTest extends ServerTestBase {

    /** The appointment boxes of every operatory's timeline page, as "operatory: patient, procedure, provider". */
    private static List<TextView> boxes(ScheduleFragment schedule, List<String> texts) throws Exception {
        // Returns the box views in page order, while texts is sorted, so a caller's first view
        // need not match its first text.
        List<TextView> out = new ArrayList<>();
        ViewPager2 pager = schedule.getBinding().pager;
        for (int i = 0; i < pager.getAdapter().getItemCount(); i++) {
            // Jumps without animation, so the settle that follows only has to let the page's
            // fragment attach.
            pager.setCurrentItem(i, false);
            AxleHost.settle(300);
            // ViewPager2's fragment adapter tags each page "f" plus its item id; this lookup
            // relies on ids equal to positions.
            TimelineFragment page = (TimelineFragment) schedule.getChildFragmentManager().findFragmentByTag("f" + i);
            // Measured at an exact width of 1080 and an unbounded height before eventViews is
            // read, so the boxes exist without a real window.
            page.binding.timelineView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            for (View box : page.binding.timelineView.eventViews) {
                out.add((TextView) box);
                // Newlines in a box become commas, turning the box's lines into the same
                // comma-joined form held builds.
                texts.add(page.binding.messageText.getText() + ": " + ((TextView) box).getText().toString().replace('\n', ','));
            }
        }
        // Sorted so the comparison with held ignores page order and the order of boxes within a
        // page.
        Collections.sort(texts);
        return out;
    }

    /** What the server holds for the day at the practice, in the same form. */
    private static List<String> held(int practice, LocalDate day, String providers) throws Exception {
        List<String> out = new ArrayList<>();
        // An empty providers string asks for every provider; "101" in the provider test narrows
        // the day to one.
        JsonElement data = AxleHost.api("Appointment/GetAppointmentsOnLoad", "{\"practiceId\":" + practice + ",\"date\":\"" + day + "\",\"providers\":\"" + providers + "\"}");
        for (JsonElement e : data.getAsJsonObject().getAsJsonArray("appointmentList")) {
            JsonObject a = e.getAsJsonObject();
            out.add(a.get("operatoryName").getAsString() + ": " + a.get("patientName").getAsString() + ","
                    + a.get("procedureDescription").getAsString() + "," + a.get("providerName").getAsString());
        }
        // Sorted like the texts from boxes, so list equality compares content only.
        Collections.sort(out);
        return out;
    }

    private static WeekFragment thisWeek(ScheduleFragment schedule) {
        return week(schedule, 0);
    }

    /** The strip's page of the week weeks from this one, shown. */
    private static WeekFragment week(ScheduleFragment schedule, int weeks) {
        // The strip pager must already show the wanted week; an unexpected current item fails here
        // before any fragment is searched.
        assertEquals(schedule.baseWeek + weeks, schedule.getBinding().viewPager.getCurrentItem());
        for (Fragment f : schedule.getChildFragmentManager().getFragments()) {
            // The pager can keep several week pages alive; only the one with the matching offset
            // and a created view counts.
            if (f instanceof WeekFragment && ((WeekFragment) f).getWeekOffset() == weeks && f.getView() != null) return (WeekFragment) f;
        }
        throw new AssertionError("no week strip");
    }

    /** The schedule on this week's Wednesday, with its filter sheet open. */
    private static AppointmentFilterSheet wednesdaySheet(MainDashboardActivity dashboard, ScheduleFragment schedule) throws Exception {
        // Strip index 3 is Wednesday, since index 0 is Sunday.
        thisWeek(schedule).getMTextViewArray()[3].performClick();
        AxleHost.settle(1500);
        schedule.getBinding().ivFilter.performClick();
        AxleHost.settle(500);
        // The sheet is found by type among the activity's fragments rather than by position.
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) if (f instanceof AppointmentFilterSheet) return (AppointmentFilterSheet) f;
        throw new AssertionError("no filter sheet");
    }

    /** Taps the sheet's row, which opens its picker for a result; returns the picker, shown. */
    private static <T extends Activity> T picker(MainDashboardActivity dashboard, AppointmentFilterSheet sheet, int row, Class<T> type) {
        sheet.getView().findViewById(row).performClick();
        ShadowActivity.IntentForResult request = shadowOf(dashboard).getNextStartedActivityForResult();
        // Confirms the row launched the expected picker before building it, so a miswired row
        // fails with a clear class mismatch.
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, request.intent).setup().get();
    }

    /** Taps the picker's Apply and hands its answer to the sheet. */
    private static void apply(MainDashboardActivity dashboard, Activity picker) {
        picker.findViewById(R.id.btn_apply_filter).performClick();
        // The picker's own intent is the one the dashboard recorded, so receiveResult matches it
        // to that request.
        shadowOf(dashboard).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Applies the filter sheet; returns the texts of the day's appointments then shown. */
    private static List<String> applied(AppointmentFilterSheet sheet, ScheduleFragment schedule) throws Exception {
        sheet.getView().findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(1500);
        List<String> texts = new ArrayList<>();
        // The box views are dropped; only the sorted texts matter here.
        boxes(schedule, texts);
        return texts;
    }

    private static CheckBox tick(Activity picker, int row) {
        // Every picker lists its options in the rv_practices list, with the tick at R.id.checkbox.
        return (CheckBox) AxleHost.row(picker.findViewById(R.id.rv_practices), row).findViewById(R.id.checkbox);
    }

    @Test
    public void pickedDayShowsItsAppointmentsAndOneOpensItsDetails() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ScheduleFragment schedule = (ScheduleFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        LocalDate sunday = sunday(LocalDate.now());
        List<TextView> shown = null;
        // Wednesday then Thursday; after the loop, shown holds Thursday's boxes, which is why the
        // detail date below is Sunday plus four days.
        for (int day : new int[]{3, 4}) {
            thisWeek(schedule).getMTextViewArray()[day].performClick();
            AxleHost.settle(1500);
            assertEquals(sunday.plusDays(day).format(DateTimeFormatter.ofPattern("EEEE MMMM dd, yyyy", Locale.US)),
                    schedule.getBinding().tvSelectedDate.getText().toString());
            List<String> texts = new ArrayList<>();
            shown = boxes(schedule, texts);
            // Non-empty first, so matching held cannot pass on two empty lists.
            assertFalse(texts.isEmpty());
            assertEquals(held(1, sunday.plusDays(day), ""), texts);
        }
        // The server's dateList holds the weekdays: those have a dot, the weekend none.
        assertEquals(View.VISIBLE, thisWeek(schedule).getMImageViewDotArray()[1].getVisibility());
        assertEquals(View.GONE, thisWeek(schedule).getMImageViewDotArray()[6].getVisibility());

        // The operatory's header lists its appointments of the day.
        TimelineFragment page = null;
        // Steps through operatory pages until one has appointments; the loop never ends on its own
        // if no page does.
        for (int i = 0; page == null || page.filteredAppointments.isEmpty(); i++) {
            schedule.getBinding().pager.setCurrentItem(i, false);
            AxleHost.settle(300);
            page = (TimelineFragment) schedule.getChildFragmentManager().findFragmentByTag("f" + i);
        }
        page.binding.contentLayout.performClick();
        AxleHost.settle(500);
        ShowAppointmentBottomSheet list = null;
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) if (f instanceof ShowAppointmentBottomSheet) list = (ShowAppointmentBottomSheet) f;
        // The header counts that page's filtered appointments and names its operatory; its first
        // row is the first filtered appointment's patient.
        assertEquals(page.filteredAppointments.size() + " Appointments", ((TextView) list.getView().findViewById(R.id.tv_appt_count)).getText().toString());
        assertEquals(page.binding.messageText.getText().toString(), ((TextView) list.getView().findViewById(R.id.tv_op_name)).getText().toString());
        assertEquals(page.filteredAppointments.get(0).getPatientName(),
                ((TextView) AxleHost.row(list.getView().findViewById(R.id.rv_appointments), 0).findViewById(R.id.tv_names)).getText().toString());
        list.dismiss();

        // The patient is the box's first line, the one before the first newline.
        String patient = shown.get(0).getText().toString().split("\n")[0];
        shown.get(0).performClick();
        AppointmentDetailActivity detail = AxleHost.next(dashboard, AppointmentDetailActivity.class);
        assertEquals(patient, ((TextView) detail.findViewById(R.id.tv_patient_name)).getText().toString());
        assertEquals(sunday.plusDays(4).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)),
                ((TextView) detail.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void swipedWeekAsksForItsDatesAndDotsThem() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ScheduleFragment schedule = (ScheduleFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        // Moving one page past baseWeek shows next week and makes the strip ask the server for
        // that week's dates.
        schedule.getBinding().viewPager.setCurrentItem(schedule.baseWeek + 1);
        AxleHost.settle(1500);
        LocalDate sunday = sunday(LocalDate.now()).plusWeeks(1);
        JsonObject sent = AxleHost.server.lastRequest("Appointment/GetAppointmentsDates");
        // The request must span that week's Sunday to the following Saturday, six days later.
        assertEquals(sunday + "," + sunday.plusDays(6), sent.get("dateStart").getAsString() + "," + sent.get("dateEnd").getAsString());
        for (int i = 0; i < 7; i++) {
            // Only the weekdays carry dots: indexes 0 (Sunday) and 6 (Saturday) stay gone.
            assertEquals(i == 0 || i == 6 ? View.GONE : View.VISIBLE, week(schedule, 1).getMImageViewDotArray()[i].getVisibility());
        }
    }

    @Test
    public void providerFilterNarrowsTheDay() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ScheduleFragment schedule = (ScheduleFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        LocalDate wednesday = sunday(LocalDate.now()).plusDays(3);
        AppointmentFilterSheet sheet = wednesdaySheet(dashboard, schedule);
        SelectProviderForScheduleActivity picker = picker(dashboard, sheet, R.id.rb_provider, SelectProviderForScheduleActivity.class);
        // Row 1 is ticked; held then asks the server for provider "101" and expects the same
        // narrowed day.
        tick(picker, 1).performClick();
        apply(dashboard, picker);
        assertEquals("Dr. Alice Moreno", ((TextView) sheet.getView().findViewById(R.id.tv_provider_filter_value)).getText().toString());

        List<String> texts = applied(sheet, schedule);
        assertEquals(held(1, wednesday, "101"), texts);
    }

    @Test
    public void changedPracticeShowsItsDayOnOneApply() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ScheduleFragment schedule = (ScheduleFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        LocalDate wednesday = sunday(LocalDate.now()).plusDays(3);
        AppointmentFilterSheet sheet = wednesdaySheet(dashboard, schedule);
        SelectPracticeForScheduleActivity picker = picker(dashboard, sheet, R.id.rb_practice, SelectPracticeForScheduleActivity.class);
        tick(picker, 2).performClick();
        // Ticking row 2 clears the row 0 tick, so only one practice can be picked.
        assertTrue(tick(picker, 2).isChecked());
        assertFalse(tick(picker, 0).isChecked());
        apply(dashboard, picker);
        assertEquals("San Diego Dental Care", ((TextView) sheet.getView().findViewById(R.id.tv_practice_filter_value)).getText().toString());

        List<String> texts = applied(sheet, schedule);
        assertFalse(texts.isEmpty());
        // Held asks for practice 3, so the day shown after one apply must be that practice's.
        assertEquals(held(3, wednesday, ""), texts);
    }

    @Test
    public void operatoryFilterShowsTheTickedOperatoryOnly() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ScheduleFragment schedule = (ScheduleFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        LocalDate wednesday = sunday(LocalDate.now()).plusDays(3);
        AppointmentFilterSheet sheet = wednesdaySheet(dashboard, schedule);
        SelectOpForScheduleActivity picker = picker(dashboard, sheet, R.id.rb_op, SelectOpForScheduleActivity.class);
        // Clear removes the default tick on row 0, leaving row 1 as the only ticked operatory.
        picker.findViewById(R.id.tv_clear).performClick();
        assertFalse(tick(picker, 0).isChecked());
        tick(picker, 1).performClick();
        apply(dashboard, picker);
        assertEquals("Hyg 1", ((TextView) sheet.getView().findViewById(R.id.tv_op_filter_value)).getText().toString());

        List<String> texts = applied(sheet, schedule);
        List<String> hygiene = new ArrayList<>();
        // Expected is the held day cut to the ticked operatory's entries by their text prefix.
        for (String held : held(1, wednesday, "")) if (held.startsWith("Hyg 1: ")) hygiene.add(held);
        assertFalse(hygiene.isEmpty());
        assertEquals(hygiene, texts);
    }

    /** The calendar's cells of the day, this month's first, then the next month's. */
    private static List<View> dayCells(View view, String day, List<View> out) {
        // Depth-first over the view tree, adding the parent of each matching day text; the order
        // cells appear in the tree is the order they are returned.
        if (view.getId() == R.id.exDayText && day.equals(((TextView) view).getText().toString())) out.add((View) view.getParent());
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            dayCells(((android.view.ViewGroup) view).getChildAt(i), day, out);
        }
        // Returns the list it was given, so a caller can pass a fresh list and use the result
        // inline.
        return out;
    }

    @Test
    public void pickedDateShowsThatDay() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ScheduleFragment schedule = (ScheduleFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        AppointmentFilterSheet sheet = wednesdaySheet(dashboard, schedule);
        SelectDateRangeActivity picker = picker(dashboard, sheet, R.id.rb_date, SelectDateRangeActivity.class);
        View calendar = AxleHost.laidOut(picker.findViewById(R.id.calender));
        // Next month's first day, in a week that starts this month (when that month starts on a
        // Sunday, its last day, in a week that ends the month after).
        LocalDate first = LocalDate.now().plusMonths(1).withDayOfMonth(1);
        // A month that starts on a Sunday would put its first day in a week of its own, so the
        // test falls back to that month's last day, whose week runs into the month after.
        LocalDate day = first.getDayOfWeek() == java.time.DayOfWeek.SUNDAY ? first.plusMonths(1).minusDays(1) : first;
        List<View> cells = dayCells(calendar, String.valueOf(day.getDayOfMonth()), new ArrayList<>());
        // When this month also has that day number, two cells match: index 0 is this month's and
        // index 1 next month's. A next-month 31st after a 30-day month has only one cell, so index
        // 0 is taken.
        cells.get(LocalDate.now().lengthOfMonth() >= day.getDayOfMonth() ? 1 : 0).performClick();
        // Laid out again so the tap's effect is applied before the picker's result is read.
        AxleHost.laidOut(calendar);
        shadowOf(dashboard).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(day.format(DateTimeFormatter.ofPattern("MMM d", Locale.US)), ((TextView) sheet.getView().findViewById(R.id.tv_date_value)).getText().toString());

        List<String> texts = applied(sheet, schedule);
        assertEquals(day.format(DateTimeFormatter.ofPattern("EEEE MMMM dd, yyyy", Locale.US)), schedule.getBinding().tvSelectedDate.getText().toString());
        assertEquals(held(1, day, ""), texts);
        // The strip shows that week, under the month of its Sunday, with the day marked.
        LocalDate sunday = sunday(LocalDate.now());
        LocalDate weekSunday = sunday(day);
        // Whole weeks from this week's Sunday to the picked day's Sunday; both are Sundays, so the
        // count is exact, and it is the strip offset week expects.
        int weeks = (int) java.time.temporal.ChronoUnit.WEEKS.between(sunday, weekSunday);
        // The strip titles a week by the month of its Sunday, which is the earlier month when the
        // week spans two.
        String month = weekSunday.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
        assertEquals(month, schedule.getBinding().tvMonthYear.getText().toString());
        // getValue gives Monday 1 to Sunday 7; modulo 7 turns Sunday into 0 to match the strip's
        // index order.
        assertEquals(day.getDayOfWeek().getValue() % 7, week(schedule, weeks).getSelectedIndex());
        // Its Sunday is that week's, under the same month, and the week keeps its weekdays' dots.
        week(schedule, weeks).getMTextViewArray()[0].performClick();
        AxleHost.settle(1500);
        assertEquals(weekSunday.format(DateTimeFormatter.ofPattern("EEEE MMMM dd, yyyy", Locale.US)), schedule.getBinding().tvSelectedDate.getText().toString());
        assertEquals(0, week(schedule, weeks).getSelectedIndex());
        assertEquals(month, schedule.getBinding().tvMonthYear.getText().toString());
        for (int i = 0; i < 7; i++) {
            assertEquals(i == 0 || i == 6 ? View.GONE : View.VISIBLE, week(schedule, weeks).getMImageViewDotArray()[i].getVisibility());
        }
    }

    @Test
    public void offlineDayPickSaysSoAndStopsLoading() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ScheduleFragment schedule = (ScheduleFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        ConnectivityManager manager = dashboard.getSystemService(ConnectivityManager.class);
        // A fresh capabilities instance carries no capabilities, so the active network counts as
        // offline.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        thisWeek(schedule).getMTextViewArray()[4].performClick();
        AxleHost.settle(1000);
        assertEquals("No internet connection", AxleHost.snackbar(dashboard));
        // The loader must be hidden again after the failed load, not left running.
        assertEquals(View.GONE, schedule.getBinding().viewLoader.getVisibility());
    }

    /** The Sunday that starts day's week, as the week strip lays it out. */
    private static LocalDate sunday(LocalDate day) {
        // Steps back by the weekday value modulo 7: a Wednesday, value 3, goes back three days,
        // and a Sunday, 7 % 7 = 0, stays put.
        return day.minusDays(day.getDayOfWeek().getValue() % 7);
    }
}
