/*
 * Shows a bottom sheet dialog at its full measured height. On show it sets the peek height to the
 * sheet frame's height and requests a new layout from the coordinator's parent, leaving dragging
 * as it is.
 */
package app.bottomsheet3

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meetaxle.R

class ExpandBottomSheetListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val parent = bottomSheet!!.parent as CoordinatorLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.peekHeight = bottomSheet.height
        parent.parent.requestLayout()
    }
}
