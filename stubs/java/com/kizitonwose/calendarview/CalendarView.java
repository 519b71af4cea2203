// Stand-in for the old CalendarView's com.kizitonwose.calendarview.CalendarView (library not served):
// a vertical list of months from setup(); each month is its header (cv_monthHeaderResource) over rows
// of seven day cells (cv_dayViewResource), bound through the day and month header binders given.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public class CalendarView extends RecyclerView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private int dayViewResource;
    private int monthHeaderResource;
    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;

    public CalendarView(Context context) {
        super(context);
        init(null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Only these two attributes are read, so cv_orientation, cv_scrollMode, the in and out
            // date styles, cv_maxRowCount and the footer resource are ignored, and the list is
            // always vertical.
            dayViewResource = attrs.getAttributeResourceValue(APP_NS, "cv_dayViewResource", 0);
            monthHeaderResource = attrs.getAttributeResourceValue(APP_NS, "cv_monthHeaderResource", 0);
        }
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        notifyCalendarChanged();
    }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> monthHeaderBinder) {
        this.monthHeaderBinder = monthHeaderBinder;
        notifyCalendarChanged();
    }

    public int getDayViewResource() {
        return dayViewResource;
    }

    public void setDayViewResource(int dayViewResource) {
        this.dayViewResource = dayViewResource;
        notifyCalendarChanged();
    }

    public int getMonthHeaderResource() {
        return monthHeaderResource;
    }

    public void setMonthHeaderResource(int monthHeaderResource) {
        this.monthHeaderResource = monthHeaderResource;
        notifyCalendarChanged();
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        setAdapter(new MonthAdapter());
    }

    public void scrollToMonth(YearMonth month) {
        if (startMonth == null || month.isBefore(startMonth) || month.isAfter(endMonth)) return;
        scrollToPosition(indexOf(month));
    }

    public void notifyCalendarChanged() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void notifyMonthChanged(YearMonth month) {
        if (getAdapter() != null && startMonth != null) getAdapter().notifyItemChanged(indexOf(month));
    }

    public CalendarMonth findFirstVisibleMonth() {
        if (startMonth == null) return null;
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        return position == NO_POSITION ? null : monthAt(position);
    }

    public CalendarMonth findLastVisibleMonth() {
        if (startMonth == null) return null;
        int position = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        return position == NO_POSITION ? null : monthAt(position);
    }

    private int indexOf(YearMonth month) {
        return (month.getYear() - startMonth.getYear()) * 12 + month.getMonthValue() - startMonth.getMonthValue();
    }

    private CalendarMonth monthAt(int position) {
        return monthOf(startMonth.plusMonths(position), firstDayOfWeek);
    }

    /** The month's weeks, each starting on firstDayOfWeek, with the neighbouring months' days filling the first and last week. */
    private static CalendarMonth monthOf(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        LocalDate first = yearMonth.atDay(1);
        int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate day = first.minusDays(lead);
        List<List<CalendarDay>> weeks = new ArrayList<>();
        while (!day.isAfter(yearMonth.atEndOfMonth())) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int i = 0; i < 7; i++) {
                YearMonth month = YearMonth.from(day);
                DayOwner owner = month.isBefore(yearMonth) ? DayOwner.PREVIOUS_MONTH
                        : month.isAfter(yearMonth) ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH;
                week.add(new CalendarDay(day, owner));
                day = day.plusDays(1);
            }
            weeks.add(week);
        }
        return new CalendarMonth(yearMonth, weeks);
    }

    private static final class MonthHolder extends RecyclerView.ViewHolder {
        final LinearLayout column;

        MonthHolder(LinearLayout column) {
            super(column);
            this.column = column;
        }
    }

    private final class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {
        @Override
        public int getItemCount() {
            return startMonth == null ? 0 : indexOf(endMonth) + 1;
        }

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(column);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            CalendarMonth month = monthAt(position);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The library reuses a month's views, while this stub inflates the header and every
            // day cell anew on each bind.
            holder.column.removeAllViews();
            if (monthHeaderResource != 0) {
                View header = inflater.inflate(monthHeaderResource, holder.column, false);
                holder.column.addView(header);
                if (monthHeaderBinder != null) {
                    MonthHeaderFooterBinder binder = monthHeaderBinder;
                    // create runs on every bind here, while the library makes each ViewContainer
                    // once per view and afterwards only binds it.
                    binder.bind(binder.create(header), month);
                }
            }
            for (List<CalendarDay> week : month.getWeekDays()) {
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (CalendarDay day : week) {
                    // A missing cv_dayViewResource gives a blank View here, while the library
                    // fails with an error when the attribute is not set.
                    View cell = dayViewResource != 0 ? inflater.inflate(dayViewResource, row, false) : new View(getContext());
                    // Cells share the row width equally and wrap their height, while the library
                    // sizes each cell itself, square by default.
                    row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    if (dayBinder != null) {
                        DayBinder binder = dayBinder;
                        ViewContainer container = binder.create(cell);
                        binder.bind(container, day);
                    }
                }
                holder.column.addView(row);
            }
        }
    }
}
