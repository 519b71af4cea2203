/*
 * Controller for the charging requirement: it matches work requests with the charging constraint
 * set, and a false Boolean from the charging tracker is reported as not met.
 */
package app.work.constraints;

import trackers.ChargingTracker;

import model.WorkRequest;

import runtime.Intrinsics;

public final class ChargingController extends ConstraintController {
    public ChargingController(ChargingTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter("tracker", tracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkRequest workSpec) {
        Intrinsics.checkNotNullParameter("workSpec", workSpec);
        return workSpec.constraints.charging;
    }

    @Override
    public final boolean isMatchingValue(Object value) {
        return !((Boolean) value);
    }
}
