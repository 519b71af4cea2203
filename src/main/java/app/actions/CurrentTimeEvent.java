package app.actions;

import com.ralvenia.models.AppointmentData;

/**
 * Stands in for the timeline's marker event, which the first commit lacks: the "now" line of the
 * schedule's timeline (dateTime as "hh:mm a", start and end in hours of the day) and the
 * appointment a click on it opens.
 */
public final class CurrentTimeEvent {
    public final String dateTime;
    public final float startTime;
    public final float endTime;
    public final String name;
    public final String drName;
    public final String procedureName;
    public final String confirmedStatus;
    public final AppointmentData event;

    public CurrentTimeEvent(String dateTime, float startTime, float endTime, String name, String drName, String procedureName, String confirmedStatus, AppointmentData event) {
        this.dateTime = dateTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.drName = drName;
        this.procedureName = procedureName;
        this.confirmedStatus = confirmedStatus;
        this.event = event;
    }

    // The marker's hour of the day, as the timeline's scroll position reads it (positionOf).
    public float getTime() {
        return startTime;
    }
}
