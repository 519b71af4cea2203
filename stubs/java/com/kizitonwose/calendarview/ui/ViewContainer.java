// Stand-in for the old CalendarView's com.kizitonwose.calendarview.ui.ViewContainer (library not served).
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }
}
