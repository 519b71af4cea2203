/*
 * Adjusts a bottom sheet dialog when it is shown. It finds the sheet's frame and sets the
 * behavior's peek height to the sheet's current height, so the collapsed state shows the whole
 * sheet. Depending on mode, it may also change whether the user can drag the sheet, and then it
 * asks for a new layout.
 */
package app.bottomsheet3

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meetaxle.R

/**
 * mode 0 leaves draggability as the behavior already has it, 1 turns dragging off and any other
 * value turns it on.
 */
class BottomSheetShowListener2(private val mode: Int) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        when (mode) {
            0 -> {
                val dialog = di as BottomSheetDialog
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val parent = bottomSheet!!.parent as CoordinatorLayout
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.peekHeight = bottomSheet.height
                // Relayout is requested on the coordinator's parent so the new peek height applies
                // to the sheet that is already showing.
                parent.parent.requestLayout()
            }

            1 -> {
                val dialog = di as BottomSheetDialog
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val parent = bottomSheet!!.parent as CoordinatorLayout
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.peekHeight = bottomSheet.height
                bottomSheetBehavior.isDraggable = false
                parent.parent.requestLayout()
            }

            else -> {
                val dialog = di as BottomSheetDialog
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val parent = bottomSheet!!.parent as CoordinatorLayout
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.peekHeight = bottomSheet.height
                bottomSheetBehavior.isDraggable = true
                parent.parent.requestLayout()
            }
        }
    }
}
