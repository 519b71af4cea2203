/*
 * Controller for work requests whose network type constraint equals 5. The constraint is reported
 * as met only when the tracked network is active and unmetered.
 */
package app.work.constraints;

import trackers.ConstraintTracker;

import model.WorkRequest;

import runtime.Intrinsics;

import logging.Logger;

import state.NetworkState;

public final class NetworkMeteredController extends ConstraintController {
    static {
        // The tag is computed and null-checked when the class loads, but it is not kept.
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(\"NetworkMeteredCtrlr\")", Logger.tagWithPrefix("NetworkMeteredCtrlr"));
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter("tracker", tracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkRequest workSpec) {
        Intrinsics.checkNotNullParameter("workSpec", workSpec);
        return workSpec.constraints.networkType == 5;
    }

    @Override
    public final boolean isMatchingValue(Object value) {
        NetworkState networkState = (NetworkState) value;
        Intrinsics.checkNotNullParameter("value", networkState);

        boolean b;
        // An active but metered network, or any inactive network, returns true and is reported as
        // not met.
        if (networkState.isActive && networkState.isUnmetered) {
            b = false;
            return b;
        }
        b = true;
        return b;
    }
}
