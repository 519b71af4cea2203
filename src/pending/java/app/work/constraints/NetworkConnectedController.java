/*
 * Controller for work requests whose network type constraint equals 2. The constraint is reported
 * as met only when the tracked network state is both active and connected.
 */
package app.work.constraints;

import trackers.ConstraintTracker;

import model.WorkRequest;

import runtime.Intrinsics;

import state.NetworkState;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter("tracker", tracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkRequest workSpec) {
        Intrinsics.checkNotNullParameter("workSpec", workSpec);
        return workSpec.constraints.networkType == 2;
    }

    @Override
    public final boolean isMatchingValue(Object value) {
        NetworkState networkState = (NetworkState) value;
        Intrinsics.checkNotNullParameter("value", networkState);

        boolean b;
        // For example, an active network that is not connected returns true, which notifyListener
        // reports as not met.
        if (networkState.isActive && networkState.isConnected) {
            b = false;
            return b;
        }
        b = true;
        return b;
    }
}
