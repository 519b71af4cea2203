/*
 * Serves as a dialog show listener whose kind picks one of two set-ups, and the payload's type
 * must match that kind. Kind 0 expects a ProviderFilterSheet: it adds an apply-filter bar at the
 * bottom of the dialog's container, posts a DispatchTask and routes the button's clicks through
 * ViewClickDispatcher. Any other kind expects DisplayMetrics: it makes the sheet as tall as the
 * screen, opens it expanded and asks for the soft keyboard to be shown.
 */
package app.filter.sheets

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.tasks.DispatchTask
import app.ui.clicks.ViewClickDispatcher
import app.assigntask.AssignTaskFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meetaxle.R

class SheetShowListener(val bottomSheetDialog: BottomSheetDialog, private val payload: Any, private val kind: Int) :
    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
      // A payload that does not match the kind throws ClassCastException.
      when (kind) {
            0  -> {
                val sheet = payload as ProviderFilterSheet
                val i = ProviderFilterSheet.DEFAULT_FLAG
                val dialog = bottomSheetDialog
                val shownDialog = di as BottomSheetDialog
                val layout = shownDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
                val group = shownDialog.findViewById<FrameLayout>(R.id.container)
                val inflater = dialog.layoutInflater
                val view = inflater.inflate(R.layout.layout_apply_filter, null)

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.BOTTOM
                view.layoutParams = params

                // This throws if the dialog layout has no view with R.id.container.
                group!!.addView(view)

                // The task is posted, so it runs on a later main-thread message, after addView.
                view.post(
                    DispatchTask(layout, view, group, 1)
                )

                val applyButton = view.findViewById<Button>(R.id.btn_apply_filter)

                applyButton.setOnClickListener(
                    ViewClickDispatcher(5, sheet)
                )
            }
            else -> {
                val displayMetrics = payload as DisplayMetrics
                val i = AssignTaskFragment.UNSET_FLAG
                val dialog = bottomSheetDialog
                val bottomSheet = (di as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet)
                // If the sheet view is missing, only the soft input mode is set.
                if (bottomSheet != null) {
                    // For example, a 2340-pixel-tall display gives a sheet 2340 pixels high, and
                    // setting peekHeight to the same value makes even the collapsed state full
                    // height.
                    bottomSheet.layoutParams.height = displayMetrics.heightPixels

                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // skipCollapsed makes a swipe down hide the sheet instead of stopping at the
                    // collapsed state.
                    behavior.skipCollapsed = true
                    behavior.isHideable = true
                    behavior.peekHeight = displayMetrics.heightPixels
                    // This asks for a new layout so that the changed height takes effect.
                    bottomSheet.requestLayout()
                }
                // If the dialog has no window, nothing is set.
                dialog.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            }
        }
    }

}
