// Stand-in for the old CalendarView's com.kizitonwose.calendarview.model.DayOwner (library not served):
// which month a day cell belongs to.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
