/*
 * Stretches a bottom sheet dialog to the full display height when it is shown. onShow finds the
 * sheet view, sizes it and its behavior from the metrics, then sets the dialog window's soft input
 * mode.
 */
package app.chat.popup

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meetaxle.R

class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val metrics: DisplayMetrics
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            sheet.layoutParams.height = metrics.heightPixels
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.skipCollapsed = true
            behavior.setHideable(true)
            behavior.setPeekHeight(metrics.heightPixels)
            sheet.requestLayout()
        }
        // 5: keep the soft keyboard always visible
        this.dialog.window?.setSoftInputMode(5)
    }
}
