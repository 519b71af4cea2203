package app.callchat

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.tabs.TabLayout
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale

/**
 * Stands in for the project's app helpers, which the first commit calls as AppUtils (imported from
 * app.callchat., app.util., app.utils., common. and utils.) but lacks. Most share their work with
 * SnackbarHelper; only the members the callers use.
 */
object AppUtils {

    /** The id of the place a sent message is kept until the server has it: the stamp's digits. */
    @JvmStatic
    fun toLocationUniqueId(date: String?): String = SnackbarHelper.generateId(date)

    /** The initials of a name, for a small avatar. */
    @JvmStatic
    fun formatName(name: String?): String = SnackbarHelper.getInitials(name)

    @JvmStatic
    fun removeLastChar(text: String?): String = (text ?: "").dropLast(1)

    /** Text made of emoji only: no letter, digit or punctuation. */
    @JvmStatic
    fun isEmojiOnly(message: String?): Boolean {
        if (message.isNullOrBlank()) {
            return false
        }
        var i = 0
        while (i < message.length) {
            val codePoint = message.codePointAt(i)
            val type = Character.getType(codePoint)
            val emoji = type == Character.OTHER_SYMBOL.toInt() || type == Character.SURROGATE.toInt() ||
                type == Character.NON_SPACING_MARK.toInt() || type == Character.FORMAT.toInt() ||
                Character.isWhitespace(codePoint) || codePoint == 0xFE0F || codePoint == 0x200D
            if (!emoji) {
                return false
            }
            i += Character.charCount(codePoint)
        }
        return true
    }

    @JvmStatic
    fun getMimeType(path: String?): String? = SnackbarHelper.getMimeType(path)

    @JvmStatic
    fun getContentType(path: String?): String? = SnackbarHelper.getMimeType(path)

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float = SnackbarHelper.dpToPx(dp, context)

    @JvmStatic
    fun formatDate(inputFormat: String, outputFormat: String, date: String?): String = SnackbarHelper.formatDate(inputFormat, outputFormat, date)

    @JvmStatic
    fun format(inputFormat: String, outputFormat: String, date: String?): String = SnackbarHelper.formatDate(inputFormat, outputFormat, date)

    @JvmStatic
    fun getDateRange(type: Int): String = SnackbarHelper.getDateRange(type)

    @JvmStatic
    fun readPref(type: Int): String = SnackbarHelper.getDateRange(type)

    @JvmStatic
    fun getFilterName(type: Int): String = SnackbarHelper.getVsText(type)

    @JvmStatic
    fun periodLabel(type: Int): String = SnackbarHelper.getVsText(type)

    @JvmStatic
    fun getPeriodLabel(type: Int, context: Context?): String = SnackbarHelper.getVsText(type)

    /** The short name of a day of the week, 1 Sunday to 7 Saturday. */
    @JvmStatic
    fun getDayLabel(day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_WEEK, day)
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US) ?: day.toString()
    }

    @JvmStatic
    fun formatValue(value: Float): String = SnackbarHelper.formatAmount(value)

    @JvmStatic
    fun twoDecimals(value: Float): String = DecimalFormat("#,##0.00").format(value)

    @JvmStatic
    fun getChartColor(position: Int, context: Context): Int = SnackbarHelper.getChartColor(position, context)

    @JvmStatic
    fun providerColor(position: Int, context: Context): Int = SnackbarHelper.getChartColor(position, context)

    @JvmStatic
    fun getLightChartColor(position: Int, context: Context): Int = SnackbarHelper.getDefaultBarColor(position, context)

    @JvmStatic
    fun setTabsEnabled(tabLayout: TabLayout?, enabled: Boolean) = SnackbarHelper.setTabsEnabled(tabLayout, enabled)

    @JvmStatic
    fun showSnackBar(view: View?, context: Context?, message: String?, activity: Activity?, color: Int) =
        SnackbarHelper.showSnackbar(view, context, message, activity, color)

    @JvmStatic
    fun loadImage(context: Context?, path: String?, imageView: ImageView?) = SnackbarHelper.loadImage(context, path, imageView)

    /** Closes the screen after delay ms. */
    @JvmStatic
    fun finishAfterDelay(activity: Activity, delay: Long) {
        Handler(Looper.getMainLooper()).postDelayed({ activity.finish() }, delay)
    }

    @JvmStatic
    fun styleChart(chart: BarChart, context: Context?) = SnackbarHelper.setupChart(chart)

    @JvmStatic
    fun setupBarChart(chart: BarChart, context: Context?) = SnackbarHelper.setupChart(chart)

    @JvmStatic
    fun resetChart(chart: BarChart) = SnackbarHelper.resetChart(chart)

    // app.analytics.ProviderFragment styles and resets its line chart as the bar charts are.
    @JvmStatic
    fun styleChart(chart: LineChart, context: Context?) {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.axisLeft.setDrawGridLines(false)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.granularity = 1f
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
    }

    @JvmStatic
    fun resetChart(chart: LineChart) {
        chart.highlightValues(null)
        chart.fitScreen()
    }

    @JvmStatic
    fun setupPie(chart: PieChart, context: Context?) = SnackbarHelper.setupPie(chart, context)

    // System bars of a screen, as SnackbarHelper.setDisplayMode.

    @JvmStatic
    fun setupActivity(activity: Activity?, name: String?) = SnackbarHelper.setDisplayMode(activity, name)

    @JvmStatic
    fun initialize(activity: Activity?, name: String?) = SnackbarHelper.setDisplayMode(activity, name)

    @JvmStatic
    fun initWindow(activity: Activity?, name: String?) = SnackbarHelper.setDisplayMode(activity, name)

    @JvmStatic
    fun setTag(activity: Activity?, name: String?) = SnackbarHelper.setDisplayMode(activity, name)

    @JvmStatic
    fun setUpScreen(activity: Activity?, name: String?) = SnackbarHelper.setDisplayMode(activity, name)

    /** The helpers under the name AuthRepo reads them by (AppUtils.instance). */
    val instance: AppUtils get() = this

    /**
     * AuthRepo calls this once a login's values are all stored. Nothing in the app keeps the
     * session anywhere but the preferences (the Retrofit interceptors read the token on every
     * request, and the hub is built from the stored loginId when the dashboard connects it), so
     * there is nothing to refresh here.
     */
    fun onLoginSaved() {
    }
}
