package app.log

import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBindings

/*
 * Stands in for the project's view and log extensions, which the first commit imports from
 * app.log (and from extensions, common and utils) but lacks. Only what the callers use.
 */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun hideView(view: View?) {
    view?.visibility = View.GONE
}

fun showAll(vararg views: View?) {
    views.forEach { it?.visibility = View.VISIBLE }
}

fun hideAll(vararg views: View?) {
    views.forEach { it?.visibility = View.GONE }
}

fun showViews(vararg views: View?) {
    views.forEach { it?.visibility = View.VISIBLE }
}

fun hideViews(vararg views: View?) {
    views.forEach { it?.visibility = View.GONE }
}

@JvmName("showAllOfArray")
fun Array<View?>.showAll() {
    forEach { it?.visibility = View.VISIBLE }
}

@JvmName("hideAllOfArray")
fun Array<View?>.hideAll() {
    forEach { it?.visibility = View.GONE }
}

/** Shows the view and fades it in. */
fun View.fadeIn() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(300L).start()
}

/** Scrolls back to the top. */
fun View.resetScroll() {
    scrollTo(0, 0)
}

fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

fun printLog(tag: String, message: Any?) {
    Log.d(tag, message.toString())
}

fun logDebug(tag: String, message: Any?) {
    Log.d(tag, message.toString())
}

fun logInfo(tag: String, message: Any?) {
    Log.i(tag, message.toString())
}

fun trace(tag: String, message: Any?) {
    Log.d(tag, message.toString())
}

fun logError(tag: String, message: Any?) {
    Log.e(tag, message.toString())
}

/** Marks a day at the edge of a week (Monday, Sunday) in the date picker: its number in bold. */
fun TextView.markWeekEdge() {
    setTypeface(typeface, Typeface.BOLD)
}

// The same as plain functions and on an array, as the patient media viewer calls them.
@JvmName("hideView2")
fun hide(view: View?) {
    view?.visibility = View.GONE
}

@JvmName("showView2")
fun show(view: View?) {
    view?.visibility = View.VISIBLE
}

@JvmName("hideViewsOfArray")
fun Array<out View?>.hideViews() {
    forEach { it?.visibility = View.GONE }
}
