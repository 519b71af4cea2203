package app.recyclerview

import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callchat.SnackbarHelper
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Intrinsics

/**
 * Stands in for the project's small shared helpers, which the first commit calls as RecyclerSetup
 * (imported from recycler., helpers., a4., util., setup., listutils., app.common., app.adapters.,
 * app.recycler. and app.recyclerview.) but lacks: a list's linear layout, the tab lock of a
 * loading dashboard, error logs, and the hash and text pieces of data classes and adapters.
 * Only the members the callers use.
 */
object RecyclerSetup {

    // Lists: a linear layout of the given orientation (0 horizontal, 1 vertical).

    @JvmStatic
    fun setup(orientation: Int, recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
    }

    @JvmStatic
    fun applyLayoutManager(orientation: Int, recyclerView: RecyclerView) = setup(orientation, recyclerView)

    @JvmStatic
    fun setupVertical(orientation: Int, recyclerView: RecyclerView) = setup(orientation, recyclerView)

    @JvmStatic
    fun setLayoutManager(orientation: Int, recyclerView: RecyclerView) = setup(orientation, recyclerView)

    @JvmStatic
    fun applyLinearLayout(orientation: Int, recyclerView: RecyclerView) = setup(orientation, recyclerView)

    @JvmStatic
    fun setOrientation(orientation: Int, recyclerView: RecyclerView) = setup(orientation, recyclerView)

    @JvmStatic
    fun linearV(orientation: Int, recyclerView: RecyclerView) = setup(orientation, recyclerView)

    // Tabs: the tab layout looked up by expression must exist; then its tabs are locked or freed.

    @JvmStatic
    fun setup(expression: String, tabLayout: TabLayout?, helper: SnackbarHelper?, tabs: TabLayout?, enabled: Boolean) {
        Intrinsics.checkNotNullExpressionValue(tabLayout, expression)
        SnackbarHelper.setTabsEnabled(tabs, enabled)
    }

    @JvmStatic
    fun setupTabs(expression: String, tabLayout: TabLayout?, helper: SnackbarHelper?, tabs: TabLayout?, enabled: Boolean) =
        setup(expression, tabLayout, helper, tabs, enabled)

    @JvmStatic
    fun checkAndSetEnabled(expression: String, tabLayout: TabLayout?, helper: SnackbarHelper?, tabs: TabLayout?, enabled: Boolean) =
        setup(expression, tabLayout, helper, tabs, enabled)

    @JvmStatic
    fun enableTabLayout(expression: String, tabLayout: TabLayout?, helper: SnackbarHelper?, tabs: TabLayout?, enabled: Boolean) =
        setup(expression, tabLayout, helper, tabs, enabled)

    // Logs

    @JvmStatic
    fun logError(message: String?, throwable: Throwable?, tag: String?) {
        Log.e(tag, message + throwable, throwable)
    }

    @JvmStatic
    fun logThrowable(message: String?, throwable: Throwable?, tag: String?) = logError(message, throwable, tag)

    // Pieces of hashCode, toString and bound texts

    /** One step of a data class hash: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun hashCombine(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()

    /** The name of a token result's response code (1 OK, 2 BAD_CONFIG, 3 AUTH_ERROR). */
    @JvmStatic
    fun codeName(code: Int): String =
        when (code) {
            1 -> "OK"
            2 -> "BAD_CONFIG"
            3 -> "AUTH_ERROR"
            else -> "null"
        }

    /** Puts text on view and starts the next text. */
    @JvmStatic
    fun setTextAndNewBuilder(view: TextView, text: String?): StringBuilder {
        view.text = text
        return StringBuilder()
    }

    @JvmStatic
    fun buildPrefix(view: TextView, text: String?): StringBuilder = setTextAndNewBuilder(view, text)
}
