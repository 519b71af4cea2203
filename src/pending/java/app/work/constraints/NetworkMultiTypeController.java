/*
 * Controller for work requests whose network type constraint is 3, or 6 on API level 30 and above.
 * The constraint counts as met only when the tracked network is active and not unmetered.
 */
package app.work.constraints;

import android.os.Build;

import trackers.ConstraintTracker;

import model.WorkRequest;

import runtime.Intrinsics;

import state.NetworkState;

public final class NetworkMultiTypeController extends ConstraintController {
    public NetworkMultiTypeController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter("tracker", tracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkRequest workSpec) {
        Intrinsics.checkNotNullParameter("workSpec", workSpec);
        // Below API level 30 a type of 6 is not matched by this controller.
        return workSpec.constraints.networkType == 3 || (Build.VERSION.SDK_INT >= 30 && workSpec.constraints.networkType == 6);
    }

    @Override
    public final boolean isMatchingValue(Object value) {
        NetworkState networkState = (NetworkState) value;
        Intrinsics.checkNotNullParameter("value", networkState);

        // For example, an active unmetered network gives satisfied false, so this returns true and
        // the constraint is reported as not met.
        boolean satisfied = networkState.isActive && !networkState.isUnmetered;
        return !satisfied;
    }
}
