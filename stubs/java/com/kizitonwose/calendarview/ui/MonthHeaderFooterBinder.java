// Stand-in for the old CalendarView's com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder (library
// not served).
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarMonth;

public interface MonthHeaderFooterBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarMonth month);
}
