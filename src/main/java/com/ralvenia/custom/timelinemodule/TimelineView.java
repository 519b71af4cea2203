/*
 * A vertical day grid: each hour takes a fixed height, starting at startHour at the top and
 * wrapping past midnight. Every measure pass rebuilds one TextView box per appointment and
 * attaches the current-time marker views once. onLayout then places children by kind: boxes from
 * their start time, right of the label column; markers from the matching entry in
 * currentTimeEvents; any other child stacked one hour apart in child order. Taps reach
 * TimelineGestureListener first and fall back to the default ViewGroup handling.
 */
package com.ralvenia.custom.timelinemodule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.actions.AppointmentEvent;
import app.actions.CurrentTimeEvent;
import app.actions.TimelineGestureListener;
import app.databinding.DividerContainerBinding;

import com.meetaxle.R;
import com.ralvenia.views.homeDashboard.home.views.AppointmentDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Stands in for the schedule's day timeline, which the first commit lacks. The owner
 * (TimelineFragment) adds the 24 hour rows (hourBindings, from startHour on) and fills
 * currentTime / currentTimeView with the "now" marker; setTimelineEvents gives the appointments of
 * one operatory. Rows are stacked one hour apart; each appointment is a box from its start to its
 * end time (eventViews, their rectangles in eventRects), and a tap on it opens its details
 * (TimelineGestureListener).
 */
public class TimelineView extends ViewGroup {

    /**
     * The hour shown at y = 0; earlier hours wrap to the bottom of the grid.
     */
    public int startHour = 0;
    /**
     * Only its size is read here, to make the grid at least as tall as its rows.
     */
    public final ArrayList<DividerContainerBinding> hourBindings = new ArrayList<>();
    /**
     * Index-aligned with currentTimeViews: entry i positions marker view i.
     */
    public final ArrayList<CurrentTimeEvent> currentTimeEvents = new ArrayList<>();
    public final ArrayList<View> currentTimeViews = new ArrayList<>();
    /**
     * Rebuilt on every layout in the same order as eventViews, holding the boxes' final bounds.
     */
    public final ArrayList<Rect> eventRects = new ArrayList<>();
    public final ArrayList<View> eventViews = new ArrayList<>();
    /**
     * Index-aligned with eventViews, which onMeasure rebuilds from it.
     */
    private ArrayList<AppointmentEvent> timelineEvents = new ArrayList<>();
    private final int hourHeight;
    private final int labelWidth;
    private final GestureDetector gestureDetector;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in pixels; at density 2 one hour is 120 px.
        hourHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        // Width of the left column that the appointment boxes leave free.
        labelWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        gestureDetector = new GestureDetector(context, new TimelineGestureListener(this));
    }

    public ArrayList<CurrentTimeEvent> getCurrentTime() {
        return currentTimeEvents;
    }

    /**
     * Returns the live list, so changes by the caller affect the next layout.
     */
    public ArrayList<View> getCurrentTimeView() {
        return currentTimeViews;
    }

    public ArrayList<AppointmentEvent> getTimelineEvents() {
        return timelineEvents;
    }

    public void setTimelineEvents(ArrayList<AppointmentEvent> events) {
        // The list is kept by reference. requestLayout leads to onMeasure, which rebuilds the
        // boxes from it.
        timelineEvents = events;
        requestLayout();
    }

    private float hourOf(long time) {
        // Uses the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Fractional hour of day with seconds dropped; 14:45 gives 14 + 45 / 60 = 14.75.
        return calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) / 60f;
    }

    // The vertical position of an hour of the day, used to scroll the "now" marker into view.
    public int positionOf(float hour) {
        return yOf(hour);
    }

    private int yOf(float hour) {
        // With startHour 6 and hour 3.5, the offset is -2.5, wrapped to 21.5, giving 21.5 * 120 =
        // 2580 px at 120 px per hour.
        float offset = hour - startHour;
        if (offset < 0) {
            offset += 24;
        }
        return (int) (offset * hourHeight);
    }

    /** The hour rows are added by the owner; the event boxes and the marker are added here. */
    private void addEventViews() {
        // Old boxes are removed before new ones are made, so eventViews stays the same length as
        // timelineEvents. The InLayout variant avoids requesting another layout from inside
        // measure.
        for (View view : eventViews) {
            removeViewInLayout(view);
        }
        eventViews.clear();
        for (AppointmentEvent event : timelineEvents) {
            TextView box = new TextView(getContext());
            box.setText(event.name + "\n" + event.procedureName + "\n" + event.drName);
            box.setTextColor(Color.WHITE);
            // A confirmed status of "1" picks one colour, and any other value, null included, the
            // other. Calling equals on the literal avoids a null dereference.
            box.setBackgroundColor("1".equals(event.confirmedStatus) ? Color.rgb(46, 125, 50) : Color.rgb(21, 101, 192));
            // The lambda captures this event, so each box opens the details of its own
            // appointment.
            box.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), AppointmentDetailActivity.class);
                intent.putExtra("event", event.appointment);
                intent.putExtra("title", getResources().getString(R.string.appointment_details));
                intent.putExtra("isFromPatient", false);
                getContext().startActivity(intent);
            });
            // Appended at the end with preventRequestLayout true, again so measuring does not
            // trigger another layout.
            addViewInLayout(box, -1, generateDefaultLayoutParams(), true);
            eventViews.add(box);
        }
        // A marker is attached only if it has no parent yet, so it is added once and kept across
        // passes; one already attached elsewhere is skipped.
        for (View view : currentTimeViews) {
            if (view.getParent() == null) {
                addViewInLayout(view, -1, generateDefaultLayoutParams(), true);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs on every measure pass, so the boxes and their click listeners are recreated each
        // time.
        addEventViews();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // At least 24 rows, so with 120 px hours the grid is never shorter than 2880 px.
        int rows = Math.max(hourBindings.size(), 24);
        int height = rows * hourHeight;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A linear search per child; a positive index marks an appointment box and gives its
            // event.
            int index = eventViews.indexOf(child);
            if (index >= 0) {
                AppointmentEvent event = timelineEvents.get(index);
                int top = yOf(hourOf(event.startTime));
                // A box is at least half an hour tall. A 9:00 to 9:10 event would be 20 px at 120
                // px per hour and is raised to 60. An end that wraps before the start, such as
                // 23:00 to 00:30 with startHour 0, also gets 60.
                int bottom = Math.max(yOf(hourOf(event.endTime)), top + hourHeight / 2);
                // Box width is the view width minus the label column, never negative.
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(width - labelWidth, 0), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
            } else {
                // Hour rows and markers get the full width and at most one hour of height.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(hourHeight, MeasureSpec.AT_MOST));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared so the list only holds the rectangles of the current boxes.
        eventRects.clear();
        int row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int index = eventViews.indexOf(child);
            int marker = currentTimeViews.indexOf(child);
            if (index >= 0) {
                int top = yOf(hourOf(timelineEvents.get(index).startTime));
                child.layout(labelWidth, top, labelWidth + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                eventRects.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
            } else if (marker >= 0) {
                // The marker's startTime goes straight to yOf as an hour value, without hourOf. A
                // marker with no matching entry sits at the top.
                int top = marker < currentTimeEvents.size() ? yOf(currentTimeEvents.get(marker).startTime) : 0;
                child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                // Rows take successive hour slots in child order, skipping boxes and markers, so
                // the order in which the owner adds them fixes each row's hour.
                int top = row * hourHeight;
                child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
                row++;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees the event first; if it does not consume it, the default
        // ViewGroup handling decides.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
