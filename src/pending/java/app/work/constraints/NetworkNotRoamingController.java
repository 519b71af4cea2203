/*
 * Controller for work requests whose network type constraint equals 4. The constraint is reported
 * as met only when the tracked network is active and not roaming.
 */
package app.work.constraints;

import trackers.ConstraintTracker;

import model.WorkRequest;

import runtime.Intrinsics;

import logging.Logger;

import state.NetworkState;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        // The tag is computed and null-checked when the class loads, but it is not kept.
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(\"NetworkNotRoamingCtrlr\")", Logger.tagWithPrefix("NetworkNotRoamingCtrlr"));
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter("tracker", tracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkRequest workSpec) {
        Intrinsics.checkNotNullParameter("workSpec", workSpec);
        return workSpec.constraints.networkType == 4;
    }

    @Override
    public final boolean isMatchingValue(Object value) {
        NetworkState networkState = (NetworkState) value;
        Intrinsics.checkNotNullParameter("value", networkState);

        boolean b;
        // A roaming network, or any inactive network, returns true and is reported as not met.
        if (networkState.isActive && networkState.isNotRoaming) {
            b = false;
            return b;
        }
        b = true;
        return b;
    }
}
