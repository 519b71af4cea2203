/*
 * Constraint controller for the battery-not-low requirement (mode 0) or the storage-not-low
 * requirement (any other mode) of a work request, using the tracker passed in. Both modes invert
 * the tracked Boolean, so false is reported as not met and true as met.
 */
package app.work.constraints;

import trackers.ConstraintTracker;

import model.WorkRequest;

import runtime.Intrinsics;

public final class BatteryOrStorageController extends ConstraintController {
    /**
     * 0 selects battery; every other value selects storage.
     */
    public final int mode;

    public BatteryOrStorageController(ConstraintTracker tracker, int mode) {
        super(tracker);
        this.mode = mode;
        Intrinsics.checkNotNullParameter("tracker", tracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkRequest workSpec) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter("workSpec", workSpec);
                // Only requests with this flag set are kept by replace and reported to the
                // listener.
                return workSpec.constraints.batteryNotLow;
            default:
                Intrinsics.checkNotNullParameter("workSpec", workSpec);
                return workSpec.constraints.storageNotLow;
        }
    }

    @Override
    public final boolean isMatchingValue(Object value) {
        // The value is unboxed directly; notifyListener handles a null value before calling here.
        boolean b = (Boolean) value;
        boolean matchingValue;

        switch (mode) {
            case 0:
                switch (mode) {
                    default:
                        // Both modes return the same inverse, for example true for a tracked
                        // false, which notifyListener reports as not met.
                        matchingValue = !b;
                }
                break;
            default:
                switch (mode) {
                    default:
                        matchingValue = !b;
                }
                break;
        }
        return matchingValue;
    }
}
