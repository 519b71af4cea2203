/*
 * When a bottom sheet dialog is shown, sets the sheet's peek height to its current height so the
 * collapsed state shows the whole sheet.
 */
package app.bottomsheet3

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meetaxle.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog
        // The non-null assertion throws if the dialog has no standard sheet view.
        val sheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val parent = sheet.parent as CoordinatorLayout
        val behavior = BottomSheetBehavior.from(sheet)

        behavior.peekHeight = sheet.height

        // Asks the coordinator's parent to lay out again so the new peek height is applied.
        parent.parent.requestLayout()
    }
}
