/*
 * Shows a scrollable month calendar for choosing one date or a start and end date. onCreate reads
 * the preselection and mode from the intent into startDate and endDate, orders the weekday header
 * by locale and sets up the calendar, whose DayBinder restyles every cell from those two fields on
 * each bind. In single-selection mode the pick is returned from inside bind: a lone start date
 * bound after isFirstSelection has cleared sets result 2 and finishes.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import androidx.viewbinding.ViewBinding
import app.ui.clicks.ActionClickListener
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickDispatcher2
import com.meetaxle.R
import app.databinding.CalendarBindingBase
import app.callchat.SnackbarHelper
import app.clicks.MultiClickListener
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import app.log.gone
import app.log.invisible
import app.log.logDebug
import app.log.markWeekEdge
import app.log.show

@SuppressLint("UseCompatLoadingForDrawables")
class SelectDateRangeActivity : BaseActivity<ViewBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var isSingleSelection = false
    /**
     * Selection bounds; endDate stays null for a single day, and bind compares each cell with
     * both.
     */
    @JvmField var startDate: LocalDate? = null
    @JvmField var endDate: LocalDate? = null
    /**
     * Captured once at construction, so the today highlight stays on that date if the screen
     * remains open past midnight.
     */
    val today = LocalDate.now()
    var isFirstSelection = true
    val startBackground: Drawable by lazy {
        resources.getDrawable(R.drawable.ic_start_selection)
    }
    val endBackground: Drawable by lazy {
        resources.getDrawable(R.drawable.ic_end_selection)
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        CalendarBindingBase.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.attach(this, "a")
        val currentSelectedDate = intent.getStringExtra("selected_date")
        isSingleSelection = intent.getBooleanExtra("isSingleSelection", false)
        // Any preselection makes the first lone-start bind a redisplay rather than a pick; with
        // none, the first lone start bound in single mode counts as the choice.
        isFirstSelection = !currentSelectedDate.isNullOrEmpty()

        if (isSingleSelection) {
            (binding as CalendarBindingBase?)?.backButton?.gone()
        } else {
            (binding as CalendarBindingBase?)?.backButton?.show()
        }
        (binding as CalendarBindingBase?)?.closeImage?.setOnClickListener(ClickDispatcher2(5, this))
        // Calendar
        val currentMonth = YearMonth.now()
        var startMonth = currentMonth.withMonth(1)
        var currentMonthNew = currentMonth
        // The selected_date extra must be present: when it is absent, the !! throws
        // NullPointerException.
        if (currentSelectedDate!!.isNotEmpty()) {
            logDebug("SPLIT_DATE_DATE_RANGE", currentSelectedDate)
            // Expects two ISO dates joined by a comma; fewer parts make the indexing throw, and a
            // malformed date throws DateTimeParseException.
            val selectedDate = currentSelectedDate.split(",")
            startDate = LocalDate.parse(selectedDate[0])
            endDate = LocalDate.parse(selectedDate[1])
            // Equal dates collapse to a single day, drawn with single_selected_bg instead of start
            // and end shapes.
            if (startDate == endDate) {
                endDate = null
            }
            // The window is anchored on January of the start's year, and the view opens on the
            // start's month.
            startMonth = YearMonth.of(startDate!!.year, 1)
            currentMonthNew = YearMonth.from(startDate)
        }

        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        var daysOfWeek = DayOfWeek.values()
        // Rotate the week to start at the locale's first day
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            // Example: where weeks start on Sunday, ordinal 6, the slices are [SUNDAY] and Monday
            // to Saturday, giving Sunday to Saturday.
            val fromFirstDay = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
            val beforeFirstDay = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
            daysOfWeek = fromFirstDay + beforeFirstDay
        }
        (binding as CalendarBindingBase?)?.subtitleText?.text = currentMonthNew.year.toString()

        (binding as CalendarBindingBase?)?.hRoot?.setOnClickListener(MultiClickListener(this, 1, daysOfWeek))

        // Set up the header with days of the week
        val headerDaysOfWeek = daysOfWeek
        ((binding as CalendarBindingBase?)?.headerBinding?.rootLayout as LinearLayout?)?.children?.forEachIndexed { index, child ->
            val textView = child as TextView
            // Header children match days by position, so the header layout can hold at most seven
            // children.
            val dayOfWeek = headerDaysOfWeek[index]
            textView.text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase(
                Locale.getDefault())
        }
        (binding as CalendarBindingBase?)?.calendarView?.setup(startMonth.minusMonths(1200), startMonth.plusMonths(1188), headerDaysOfWeek.first())
        (binding as CalendarBindingBase?)?.calendarView?.scrollToMonth(currentMonthNew)
        if (currentSelectedDate.isNotEmpty()) {
            (binding as CalendarBindingBase?)?.calendarView?.notifyCalendarChanged()
        }
        (binding as CalendarBindingBase?)?.calendarView?.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down takes the last visible month's year and any other movement the
                // first's, so the subtitle follows the month coming into view.
                val monthInfo = if (dy > 0) (binding as CalendarBindingBase?)?.calendarView?.findLastVisibleMonth()
                else (binding as CalendarBindingBase?)?.calendarView?.findFirstVisibleMonth()
                val monthYearText = monthInfo?.yearMonth?.year
                (binding as CalendarBindingBase?)?.subtitleText?.text = monthYearText.toString()
            }
        })
        (binding as CalendarBindingBase?)?.calendarView?.dayBinder = object : DayBinder<DayContainer> {
            override fun create(view: View) = DayContainer(this@SelectDateRangeActivity, view)
            override fun bind(container: DayContainer, day: CalendarDay) {
                container.day = day
                val textView = container.binding.messageText
                val roundBgView = container.binding.dividerView
                // Cells are recycled across days, so text, background, style and the round view
                // are cleared first, or an earlier day's selection look would remain.
                textView.text = null
                textView.background = null
                textView.setTextAppearance(this@SelectDateRangeActivity, R.style.defaultTextViewStyleDatePicker)
                roundBgView.invisible()
                val rangeStart = startDate
                val rangeEnd = endDate
                // Day owner ordinal: 0 = previous month, 1 = this month, 2 = next month
                when (day.owner.ordinal) {
                    1 -> {
                        textView.text = day.day.toString()
                        // A lone start with no end is a single-day selection, drawn with the round
                        // background.
                        if (rangeStart == day.date && rangeEnd == null) {
                            textView.setTextAppearance(this@SelectDateRangeActivity, R.style.selectedTextStyleDatePicker)
                            roundBgView.show()
                            roundBgView.setBackgroundResource(R.drawable.single_selected_bg)
                            // Result 2 carries the date as yyyy-MM-dd under selected_date; the
                            // pick is delivered as soon as the calendar rebinds this cell.
                            if (isSingleSelection && !isFirstSelection) {
                                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                                // Create the result intent for the single date selection
                                val resultIntent = Intent().apply {
                                    putExtra("selected_date", formatter.format(rangeStart))
                                }
                                setResult(2, resultIntent)
                                finish()
                            }
                            // The lone start is dropped in single mode after one display, so a
                            // lone start bound later, with isFirstSelection false, finishes the
                            // activity.
                            if (isSingleSelection) startDate = null
                            isFirstSelection = false

                        } else if (day.date == rangeStart) {
                            // Reached only when endDate is set, since a lone start took the branch
                            // above, so this date opens a range.
                            textView.setTextAppearance(this@SelectDateRangeActivity, R.style.selectedTextStyleDatePicker)
                            textView.background = startBackground

                        } else if (rangeStart != null && rangeEnd != null && day.date > rangeStart && day.date < rangeEnd) {
                            textView.setTextAppearance(this@SelectDateRangeActivity, R.style.defaultTextViewStyleDatePicker)
                            textView.setBackgroundResource(R.drawable.continuous_selected_bg_middle)
                            // The first and last days of the locale's week are treated as week
                            // edges.
                            if (day.date.dayOfWeek == headerDaysOfWeek.first() || day.date.dayOfWeek == headerDaysOfWeek.last())
                                textView.markWeekEdge()
                        } else if (day.date == rangeEnd) {
                            textView.setTextAppearance(this@SelectDateRangeActivity, R.style.selectedTextStyleDatePicker)
                            textView.background = endBackground
                        } else if (day.date == today) {
                            // Today is marked only outside the selection, since the selection
                            // branches are tested first.
                            textView.setTextAppearance(this@SelectDateRangeActivity, R.style.defaultTextViewStyleDatePicker)
                            roundBgView.show()
                            roundBgView.setBackgroundResource(R.drawable.example_4_today_bg)
                            if (day.date.dayOfWeek == headerDaysOfWeek.first() || day.date.dayOfWeek == headerDaysOfWeek.last())
                                textView.markWeekEdge()
                        } else {
                            textView.setTextAppearance(this@SelectDateRangeActivity, R.style.defaultTextViewStyleDatePicker)
                            if (day.date.dayOfWeek == headerDaysOfWeek.first() || day.date.dayOfWeek == headerDaysOfWeek.last())
                                textView.markWeekEdge()
                        }
                    }
                    // Padding days from the next month stay blank except to carry the band across
                    // the month boundary, and only for a range spanning several calendar months.
                    2 -> {
                        if (rangeStart == null || rangeEnd == null) return
                        if (YearMonth.from(rangeStart) == YearMonth.from(rangeEnd)) return
                        val previousMonthEnd = YearMonth.from(day.date.minusMonths(1)).atEndOfMonth()
                        // Example, a range from mid-March to early May: the April grid fills its
                        // May cells, the end's month, and the March grid fills its April cells
                        // because March's last day lies inside the range before the end.
                        if (YearMonth.from(day.date) == YearMonth.from(rangeEnd) ||
                            previousMonthEnd >= rangeStart &&
                            previousMonthEnd <= rangeEnd &&
                            rangeEnd != previousMonthEnd
                        ) {
                            textView.setBackgroundResource(R.drawable.continuous_selected_bg_middle)
                        }
                    }
                    // Padding days from the previous month mirror the case above, carrying the
                    // band into the displayed month.
                    0 -> {
                        if (rangeStart == null || rangeEnd == null) return
                        if (YearMonth.from(rangeStart) == YearMonth.from(rangeEnd)) return
                        val nextMonthStart = YearMonth.from(day.date.plusMonths(1)).atDay(1)
                        // With the same range, the April grid fills its March cells, the start's
                        // month, and the May grid fills its April cells because May's first day
                        // lies after the start and no later than the end.
                        if (YearMonth.from(day.date) == YearMonth.from(rangeStart) ||
                            nextMonthStart >= rangeStart &&
                            nextMonthStart <= rangeEnd &&
                            rangeStart != nextMonthStart
                        ) {
                            textView.setBackgroundResource(R.drawable.continuous_selected_bg_middle)
                        }
                    }
                }
            }

        }
        (binding as CalendarBindingBase?)?.calendarView?.monthHeaderBinder = MonthHeaderBinder()
        (binding as CalendarBindingBase?)?.backButton?.setOnClickListener(ActionClickListener(10, this))
        (binding as CalendarBindingBase?)?.titleText?.setOnClickListener(ClickDispatcher(5, this))
    }

    override fun close() {
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    /**
     * Stands in for the listener the first commit lacks (MultiClickListener hands it to the month
     * and year sheet): the calendar's window is anchored again on January of the chosen year, as
     * onCreate anchors it on the preselected one, and scrolls to the chosen month.
     */
    class MonthYearSelectedListener(
        private val activity: SelectDateRangeActivity,
        private val daysOfWeek: Array<DayOfWeek>
    ) : app.filter.sheets.MonthYearSheet.OnMonthYearSelectedListener {
        /**
         * Unlike YearMonthSelectionListener, this ignores bad input: a non-numeric year or an
         * unmatched month returns with nothing changed.
         */
        override fun onSelected(month: String, year: String) {
            val chosenYear = year.toIntOrNull() ?: return
            val chosenMonth = java.time.Month.values().firstOrNull {
                // Months match on their first three letters in English, so mar, Mar and March all
                // pick MARCH.
                it.name.startsWith(month.trim().uppercase(Locale.ENGLISH).take(3))
            } ?: return
            val startMonth = YearMonth.of(chosenYear, 1)
            val views = activity.binding as CalendarBindingBase? ?: return
            views.subtitleText.text = year
            // Rebuilds the same window onCreate uses, anchored on January of the chosen year, with
            // the first weekday given at construction.
            views.calendarView.setup(startMonth.minusMonths(1200), startMonth.plusMonths(1188), daysOfWeek.first())
            views.calendarView.scrollToMonth(YearMonth.of(chosenYear, chosenMonth))
        }
    }
}
