/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, handing each onChanged value
 * straight to the callback. Equality and hash code follow the wrapped callback, so two adapters
 * around the same function count as equal.
 */
package com.ralvenia.views.pinScreens.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PinObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public PinObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        // Only another Observer that also exposes a callback through getFunctionDelegate() can be equal. The
        // callbacks are then compared with Intrinsics.areEqual.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            isEqual = false;
        } else {
            isEqual = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Hashing the callback keeps hashCode consistent with equals, which compares only the
        // callbacks.
        return this.callback.hashCode();
    }
}
