/*
 * Collapses a stats row's hidden section. Each frame shrinks the layout's height linearly from
 * startHeight toward zero and sets the divider's visibility from the adapter's regionType and the
 * row's position. The final frame hides the layout.
 */
package app.region.stats;

import app.log.ViewUtils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandCollapseAnimation extends Animation {

    public final View layout;
    public final int startHeight;
    public final StatsByRegionAdapter holder;
    public final int position;
    public final View divider;

    public ExpandCollapseAnimation(ConstraintLayout layout, int startHeight, StatsByRegionAdapter holder, int position, View divider) {
        this.layout = layout;
        this.startHeight = startHeight;
        this.holder = holder;
        this.position = position;
        this.divider = divider;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        View view = this.layout;
        // At time 1.0 the layout is hidden rather than given height 0, and the divider keeps
        // whatever the previous frame set.
        boolean z = interpolatedTime == 1.0f;
        View divider = this.divider;
        if (z) {
            ViewUtils.hide(view);
        } else {
            // Example: startHeight 200 at time 0.25 gives 200 - 50 = 150, and at 0.9 gives 200 -
            // 180 = 20.
            view.getLayoutParams().height = startHeight - ((int) (startHeight * interpolatedTime));
            view.requestLayout();
            StatsByRegionAdapter statsByRegionAdapter = this.holder;
            // the divider is hidden under the last row and shown otherwise
            if (Intrinsics.areEqual(statsByRegionAdapter.regionType, "f") && position == statsByRegionAdapter.statsByRegionModels.size() - 1) {
                ViewUtils.hide(divider);
            } else if ((Intrinsics.areEqual(statsByRegionAdapter.regionType, "f") && position != statsByRegionAdapter.statsByRegionModels.size() - 1) || (Intrinsics.areEqual(statsByRegionAdapter.regionType, "s") && statsByRegionAdapter.statsByRegionModels.size() > 4)) {
                ViewUtils.show(divider);
            } else if (Intrinsics.areEqual(statsByRegionAdapter.regionType, "s") && position == statsByRegionAdapter.statsByRegionModels.size() - 1) {
                ViewUtils.hide(divider);
            } else if (Intrinsics.areEqual(statsByRegionAdapter.regionType, "s") && position != statsByRegionAdapter.statsByRegionModels.size() - 1) {
                ViewUtils.show(divider);
            }
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
