/*
 * Adds an apply-filter bar to a HygieneFilterSheet's dialog each time the dialog is shown. It
 * inflates the bar, pins it to the bottom of the dialog's container, and posts a TaskRunnable2 for
 * later. It then stores the bar's button in the sheet and gives it a click listener. The button
 * must be stored before updateApplyButtonText runs, because that method reads btnApply.
 */
package app.filter.sheets

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.dispatch2.TaskRunnable2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meetaxle.R

class ApplyFilterShowListener(
    val bottomSheetDialog: BottomSheetDialog,
    private val owner: HygieneFilterSheet
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {

        val sheet = owner
        val dialog = bottomSheetDialog
        // Casting to BottomSheetDialog throws ClassCastException if the listener is attached to
        // any other kind of dialog.
        val shownDialog = di as BottomSheetDialog
        val layout = shownDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
        val group = shownDialog.findViewById<FrameLayout>(R.id.container)
        val view = dialog.layoutInflater.inflate(R.layout.layout_apply_filter, null)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.BOTTOM
        view.layoutParams = params

        // This throws if the dialog layout has no view with R.id.container.
        group!!.addView(view)

        // View.post defers the task to a later main-thread message, so it runs only after the bar
        // has been added to the group.
        view.post(
            TaskRunnable2(layout, view, group, 6)
        )

        val applyView = view.findViewById<View>(R.id.btn_apply_filter)
        sheet.btnApply = applyView as Button

        sheet.btnApply.setOnClickListener(
            HygieneFilterClickListener(sheet, 1)
        )

        // The button shows the current selection count as soon as the sheet opens.
        sheet.updateApplyButtonText()
    }
}
