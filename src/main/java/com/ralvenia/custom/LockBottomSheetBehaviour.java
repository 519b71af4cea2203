/*
 * A bottom sheet behavior that never takes over touch events from its coordinator layout, because
 * its only lock flag is fixed on, so gestures intercepted there cannot start a drag.
 */
package com.ralvenia.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockBottomSheetBehaviour<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Being final and true, the check below always returns false.
     */
    public final boolean locked = true;

    public LockBottomSheetBehaviour(){
        super();
    }

    /**
     * Needed when the behavior is named in layout XML.
     */
    public LockBottomSheetBehaviour(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout layout, V v, MotionEvent motionEvent) {
        if(locked){
            return false;
        }
        return super.onInterceptTouchEvent(layout, v, motionEvent);
    }

}
