/*
 * Immutable value for one calendar event: a name, start and end times as longs, doctor name,
 * procedure name, confirmed status and the AppointmentData it came from. equals compares all seven
 * fields in declaration order and stops at the first mismatch, hashCode folds the same fields
 * together with multiplier 31, and toString lists them all.
 */
package app.actions;

import com.ralvenia.models.AppointmentData;

import kotlin.jvm.internal.Intrinsics;

import app.recyclerview.RecyclerSetup;

public final class AppointmentEvent {
    public final String name;
    public final long startTime;
    public final long endTime;
    public final String drName;
    public final String procedureName;
    public final String confirmedStatus;
    public final AppointmentData appointment;

    /**
     * Only the four string arguments are passed to Intrinsics.checkNotNullParameter. The two times and appointment are stored
     * without that step.
     */
    public AppointmentEvent(String name, long startTime, long endTime, String dr, String procedureName, String confirmedStatus, AppointmentData appointment) {
        // A null string argument throws here, before any field is assigned; the message names
        // drName for the dr argument.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dr, "drName");
        Intrinsics.checkNotNullParameter(procedureName, "procedureName");
        Intrinsics.checkNotNullParameter(confirmedStatus, "confirmedStatus");
        
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.drName = dr;
        this.procedureName = procedureName;
        this.confirmedStatus = confirmedStatus;
        this.appointment = appointment;
        
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-cuts to true; after that each field is checked in turn and the
        // first difference returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppointmentEvent)) {
            return false;
        }
        AppointmentEvent other = (AppointmentEvent) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // The times are primitives, so they are compared by value.
        if (this.startTime != other.startTime) {
            return false;
        }
        if (this.endTime != other.endTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drName, other.drName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.procedureName, other.procedureName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmedStatus, other.confirmedStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appointment, other.appointment)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Built as h = h * 31 + next over name, startTime and endTime, then drName, procedureName
        // and confirmedStatus through RecyclerSetup.hashCombine with 31. For a name hash of 1 and
        // both times 0: 31, then 961, then 29791 passed in with drName. Int arithmetic wraps on
        // overflow.
        int nameHash = this.name.hashCode() * 31;
        long start = this.startTime;
        int startHash = (nameHash + Long.hashCode(start)) * 31;
        long end = this.endTime;
        int textHash = RecyclerSetup.hashCombine(this.confirmedStatus, RecyclerSetup.hashCombine(this.procedureName, RecyclerSetup.hashCombine(this.drName, (startHash + Long.hashCode(end)) * 31, 31), 31), 31);
        // appointment's hash is added last, without the multiply by 31 the other fields get.
        int result = this.appointment.hashCode() + textHash;
        return result;
    }

    @Override
    public final String toString() {
        // The label reads Event( rather than the class name, and appointment is printed through
        // its own toString.
        return "Event(name=" + this.name + ", startTime=" + this.startTime + ", endTime=" + this.endTime
                + ", drName=" + this.drName + ", procedureName=" + this.procedureName
                + ", confirmedStatus=" + this.confirmedStatus + ", appointment=" + this.appointment + ")";
    }
}
