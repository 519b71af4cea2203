package com.ralvenia.views.pinScreens.view;

import androidx.lifecycle.Observer;

import pg.l_2;

import qg.f_2;
import qg.j_2;

/**
 * Wraps a callback as a LiveData Observer. Equality and hashing go through the callback, not
 * through the wrapper instance.
 */
public final class PinObserver implements Observer, f_2 {
    public final l_2 callback;

    public PinObserver(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final l_2 a() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        // Only another Observer that also exposes a callback through a() can be equal. The
        // callbacks are then compared with j_2.a.
        if (!(obj instanceof Observer) || !(obj instanceof f_2)) {
            isEqual = false;
        } else {
            isEqual = j_2.a(this.callback, ((f_2) obj).a());
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Kept in step with equals: two equal wrappers hash to the same callback hash.
        return this.callback.hashCode();
    }
}
