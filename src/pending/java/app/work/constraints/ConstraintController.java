/*
 * Base for controllers that watch one tracked system state and tell a listener whether the
 * matching work requests can run. replace keeps the requests that the subclass's matchesWorkSpec
 * accepts and records their ids. When none match, it unregisters from the tracker. Otherwise it
 * registers under the tracker's lock, and the first listener makes the tracker read its initial
 * state and start tracking. Each state change is stored and reported through notifyListener, which
 * calls onConstraintNotMet when the value is null or isMatchingValue returns true, and
 * onConstraintMet otherwise.
 */
package app.work.constraints;

import trackers.ConstraintTracker;

import trackers.LogTags;

import model.WorkRequest;

import java.util.ArrayList;
import java.util.Collection;

import state.StateListener;

import runtime.Intrinsics;

import logging.Logger;

public abstract class ConstraintController<T> implements StateListener<T> {
    /**
     * This stays null until the tracker delivers a state, and null counts as not met.
     */
    public T currentValue;
    public ConstraintListener listener;

    public final ConstraintTracker<T> tracker;
    /**
     * Every replace call clears and rebuilds this list.
     */
    public final ArrayList matchingWorkSpecs;
    /**
     * Holds the id of each entry in matchingWorkSpecs, in the same order.
     */
    public final ArrayList matchingIds;

    public ConstraintController(ConstraintTracker<T> tracker) {
        Intrinsics.checkNotNullParameter("tracker", tracker);
        this.tracker = tracker;
        this.matchingWorkSpecs = new ArrayList();
        this.matchingIds = new ArrayList();
    }

    @Override
    public final void onStateChanged(T t) {
        this.currentValue = t;
        T t2 = this.currentValue;
        notifyListener(this.listener, t2);
    }

    public interface ConstraintListener {
        void onConstraintMet(ArrayList p0);

        void onConstraintNotMet(ArrayList p0);
    }

    public abstract boolean matchesWorkSpec(WorkRequest workRequest);

    /**
     * True means the constraint is not met for this value; it is only called with a non-null
     * value.
     */
    public abstract boolean isMatchingValue(T value);

    public final void replace(Collection workSpecs) {
        Intrinsics.checkNotNullParameter("workSpecs", workSpecs);

        ArrayList matchingWorkSpecs = this.matchingWorkSpecs;
        ArrayList matchingIds = this.matchingIds;
        matchingWorkSpecs.clear();
        matchingIds.clear();

        for (Object value : workSpecs) {
            if (matchesWorkSpec((WorkRequest) value)) {
                matchingWorkSpecs.add(value);
            }
        }

        for (Object arg : this.matchingWorkSpecs) {
            matchingIds.add(((WorkRequest) arg).id);
        }

        if (this.matchingWorkSpecs.isEmpty()) {
            ConstraintTracker<T> tracker = this.tracker;
            tracker.removeListener(this);
        } else {
            ConstraintTracker<T> tracker2 = this.tracker;

            synchronized (tracker2.lock) {
                if (tracker2.listeners.add(this)) {
                    // The first listener reads the initial state and starts tracking
                    if (tracker2.listeners.size() == 1) {
                        // The state is read and tracking starts only when this controller becomes
                        // the sole listener; later listeners get the stored state.
                        tracker2.state = tracker2.readSystemState();
                        Logger.get().log(LogTags.TAG, tracker2.getClass().getSimpleName() + ": initial state = " + tracker2.state);
                        tracker2.startTracking();
                    }
                    T state = tracker2.state;
                    onStateChanged(state);
                }
            }
        }
        // Reports again after any registration, so a set listener learns the current value; with
        // no matches nothing is reported.
        notifyListener(this.listener, this.currentValue);
    }

    public final void notifyListener(ConstraintListener listener, T t) {
        // Nothing is reported when there are no matching requests or no listener is set.
        if (this.matchingWorkSpecs.isEmpty() || listener == null) {
            return;
        }
        if (t == null || isMatchingValue(t)) {
            listener.onConstraintNotMet(this.matchingWorkSpecs);
        } else {
            listener.onConstraintMet(this.matchingWorkSpecs);
        }
    }
}
