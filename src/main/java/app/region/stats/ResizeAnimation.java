/*
 * Expands a hidden stats section by growing its height linearly from zero to mTargetHeight. On the
 * last frame the height switches to WRAP_CONTENT so the content settles at its natural size, and
 * the divider is hidden on every frame.
 */
package app.region.stats;

import app.log.ViewUtils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ResizeAnimation extends Animation {

    public final View layout;
    public final int mTargetHeight;
    public final View target;

    public ResizeAnimation(ConstraintLayout clHideView, View viewDivider, int itemHeight) {
        this.layout = clHideView;
        this.mTargetHeight = itemHeight;
        this.target = viewDivider;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: mTargetHeight 300 at time 0.5 gives a height of 150.
        int newHeight = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (mTargetHeight * interpolatedTime);

        layout.getLayoutParams().height = newHeight;
        layout.requestLayout();

        ViewUtils.hide(target);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
