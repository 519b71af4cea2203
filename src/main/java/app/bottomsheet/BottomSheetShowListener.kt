/*
 * Makes a bottom sheet dialog open at its full height. When the dialog is shown, it sets the
 * sheet's peek height to the sheet's measured height, so the collapsed state already shows the
 * whole sheet. It then asks for a new layout pass so the change takes effect.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meetaxle.R

/**
 * Both branches of onShow run identical steps, so every kind value gives the same result.
 */
class BottomSheetShowListener(val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                // The listener must be attached to a BottomSheetDialog; any other dialog makes
                // this cast throw ClassCastException.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                    R.id.design_bottom_sheet
                )
                // The `!!` throws if the dialog has no design_bottom_sheet view, and the parent
                // cast relies on the Material layout that wraps the sheet in a CoordinatorLayout.
                val coordinatorLayout = bottomSheet!!.parent as CoordinatorLayout
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                // The height is read once the dialog is shown, so it is already measured: a 600 px
                // sheet gets a 600 px peek height and opens fully expanded.
                behavior.peekHeight = bottomSheet.height
                // The relayout is requested on the coordinator's parent so the new peek height is
                // applied right away.
                coordinatorLayout.parent.requestLayout()
                return Unit
            }
            else -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                    R.id.design_bottom_sheet
                )
                val coordinatorLayout = bottomSheet!!.parent as CoordinatorLayout
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = bottomSheet.height
                coordinatorLayout.parent.requestLayout()
                return Unit
            }
        }
    }
}
