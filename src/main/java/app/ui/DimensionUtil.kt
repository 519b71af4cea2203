package app.ui

import android.content.res.Resources

/**
 * Stands in for the project's dimension helper, which MediaPickerPopup calls as DimensionUtil.dp
 * but the first commit lacks: dp turns density-independent pixels into pixels of the screen.
 */
object DimensionUtil {

    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
}
