package app.callchat

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ItemDecoration that draws a horizontal divider line between list items
 * using the provided Drawable.
 */
class DividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * Called by the RecyclerView during drawing to paint dividers between items.
     * @param canvas Canvas to draw the dividers into
     * @param parent The RecyclerView to draw decorations on
     * @param state The current state of RecyclerView
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider spans the width between the list's horizontal paddings.
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Stops before the last child, so no divider goes below the final item. With zero or one
        // child, nothing is drawn.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is the drawable's intrinsic
            // height tall.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider.intrinsicHeight
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(canvas)
        }
    }
}
