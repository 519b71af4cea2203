/*
 * Shows one week of a paged calendar as seven day numbers, each with a weekday cell and a dot,
 * Sunday first. onCreateView works out the week's dates from the application's base date plus
 * seven days per page position. It then styles the text from fragment arguments, highlights the
 * date in the schedule's date label and may set the schedule's month label. One index, 0 to 6,
 * links weekDates to the day texts, week cells and dots, and selectDay, highlightDate,
 * updateStyles and update all use it. Selection passes through the application's selectedDate,
 * which selectDay writes and onCreateView consumes.
 */
package app.listeners

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.callchat.AppUtils
import app.date.DayDate
import app.log.ViewUtils
import app.schedule.ScheduleFragment
import com.ralvenia.utils.AxleApplication
import com.meetaxle.R
import java.util.Observable
import java.util.Observer

/**
 * Implements java.util.Observer so an Observable it is registered with can call update to redraw
 * the dots. The view fields are filled only in onCreateView.
 */
class WeekFragment : Fragment(), Observer {
    /**
     * Day-number texts in Sunday-to-Saturday order; entry i shows weekDates[i].
     */
    lateinit var mTextViewArray: Array<TextView>
    /**
     * Weekday cells in the same order as mTextViewArray, so one index addresses a day in both.
     */
    lateinit var mWeekViewArray: Array<TextView>
    lateinit var mImageViewDotArray: Array<ImageView>
    /**
     * Page position read from the "pos" argument; each step moves the week by seven days.
     */
    var weekOffset = 0
    var textColor = 0
    /**
     * Walks forward one day per slot while weekDates is built, so afterwards it points one day
     * past the week.
     */
    var baseDate: DayDate? = null
    private var selectedDate: DayDate? = null
    lateinit var sundayText: TextView
    lateinit var mondayText: TextView
    lateinit var tuesdayText: TextView
    lateinit var wednesdayText: TextView
    lateinit var thursdayText: TextView
    lateinit var fridayText: TextView
    lateinit var saturdayText: TextView
    lateinit var sundayCell: TextView
    lateinit var mondayCell: TextView
    lateinit var tuesdayCell: TextView
    lateinit var wednesdayCell: TextView
    lateinit var thursdayCell: TextView
    lateinit var fridayCell: TextView
    lateinit var saturdayCell: TextView
    /**
     * Keyed storage that is only cleared in onDestroyView.
     */
    private val entries: HashMap<Any, Any?> = LinkedHashMap()
    private var sundayDot: ImageView? = null
    private var mondayDot: ImageView? = null
    private var tuesdayDot: ImageView? = null
    private var wednesdayDot: ImageView? = null
    private var thursdayDot: ImageView? = null
    private var fridayDot: ImageView? = null
    /**
     * Slot whose date matched the schedule's date label, or -1 when none did.
     */
    var selectedIndex = -1
    /**
     * Seven entries after onCreateView, one per slot; an entry is null when the base date was
     * unavailable.
     */
    val weekDates = ArrayList<DayDate?>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.weekcell, container, false)
        sundayText = view.findViewById(R.id.sun_txt)
        mondayText = view.findViewById(R.id.mon_txt)
        tuesdayText = view.findViewById(R.id.tue_txt)
        wednesdayText = view.findViewById(R.id.wen_txt)
        thursdayText = view.findViewById(R.id.thu_txt)
        fridayText = view.findViewById(R.id.fri_txt)
        saturdayText = view.findViewById(R.id.sat_txt)
        view.findViewById<ImageView>(R.id.img_sun_txt)
        view.findViewById<ImageView>(R.id.img_mon_txt)
        view.findViewById<ImageView>(R.id.img_tue_txt)
        view.findViewById<ImageView>(R.id.img_wen_txt)
        view.findViewById<ImageView>(R.id.img_thu_txt)
        view.findViewById<ImageView>(R.id.img_fri_txt)
        view.findViewById<ImageView>(R.id.img_sat_txt)
        sundayCell = view.findViewById(R.id.week_sunday)
        mondayCell = view.findViewById(R.id.week_monday)
        tuesdayCell = view.findViewById(R.id.week_tuesday)
        wednesdayCell = view.findViewById(R.id.week_wednesday)
        thursdayCell = view.findViewById(R.id.week_thursday)
        fridayCell = view.findViewById(R.id.week_friday)
        saturdayCell = view.findViewById(R.id.week_saturday)
        sundayDot = view.findViewById(R.id.iv_sunday)
        mondayDot = view.findViewById(R.id.iv_monday)
        tuesdayDot = view.findViewById(R.id.iv_tuesday)
        wednesdayDot = view.findViewById(R.id.iv_wednesday)
        thursdayDot = view.findViewById(R.id.iv_thursday)
        fridayDot = view.findViewById(R.id.iv_friday)
        val saturdayDot: ImageView = view.findViewById(R.id.iv_saturday)
        mTextViewArray = arrayOf(
            sundayText,
            mondayText,
            tuesdayText,
            wednesdayText,
            thursdayText,
            fridayText,
            saturdayText,
        )
        mImageViewDotArray = arrayOf(
            sundayDot!!,
            mondayDot!!,
            tuesdayDot!!,
            wednesdayDot!!,
            thursdayDot!!,
            fridayDot!!,
            saturdayDot,
        )
        mWeekViewArray = arrayOf(
            sundayCell,
            mondayCell,
            tuesdayCell,
            wednesdayCell,
            thursdayCell,
            fridayCell,
            saturdayCell,
        )
        // The application's ioScope value is the week-0 start; pages are counted from it.
        baseDate = run {
            AxleApplication.getInstance()?.ioScope
        }
        AxleApplication.getInstance()
        weekOffset = requireArguments().getInt("pos")
        // For example, pos 2 gives 14, so this page starts two weeks after the base date.
        val daysOffset = weekOffset * 7
        baseDate = baseDate?.plusDays(daysOffset)
        selectedDate = AxleApplication.getInstance()?.selectedDate
        weekDates.clear()
        var index = 0
        // Each pass records one date and advances baseDate by a day, so seven views yield seven
        // consecutive dates.
        for (dayView in mTextViewArray) {
            // A date chosen through selectDay on another page is restyled here only if it falls in
            // this week. It is then cleared from the application so it is consumed only once.
            if (selectedDate != null) {
                if (selectedDate!!.day() == baseDate?.day()) {
                    if (selectedDate?.month() == baseDate?.month()) {
                        if (selectedDate?.year() == baseDate?.year()) {
                            updateStyles(
                                dayView,
                                mWeekViewArray[index],
                            )
                            AxleApplication.getInstance()?.selectedDate = null
                        }
                    }
                }
            }
            ViewUtils.log("WEEK_DATE", baseDate.toString())
            weekDates.add(baseDate)
            baseDate = baseDate?.plusDays(1)
            index += 1
        }
        // A missing key gives -1, which leaves the typeface style alone.
        val `val` = requireArguments().getInt(
            ScheduleFragment.TYPE_STYLE_KEY,
            -1,
        )
        // A missing key gives 0, which leaves the text size alone.
        val textSize = requireArguments().getInt(
            ScheduleFragment.TEXT_SIZE_KEY,
            0,
        )
        if (textSize > 0 || `val` > -1) {
            for (textView in mTextViewArray) {
                if (textSize > 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
                }
                if (`val` > -1) {
                    // Keeps the current font and applies only the style flags from the argument.
                    textView.setTypeface(textView.getTypeface(), `val`)
                }
            }
        }
        // getInt returns 0 when the key is absent.
        textColor =
            requireArguments().getInt(ScheduleFragment.TEXT_COLOR_KEY)
        // Runs after the restyle in the loop above, so it replaces any white text updateStyles
        // gave a matched day. That day's background and fonts stay.
        for (tv in mTextViewArray) {
            tv.setTextColor(textColor)
        }
        var `in` = 0
        for (tv in mTextViewArray) {
            ViewUtils.log("WEEK_DAYS", weekDates[`in`]?.day().toString())
            // Shows the day of the month only; month and year are not shown in the cell.
            tv.setText(weekDates[`in`]?.day().toString())
            `in`++
        }
        // The label text is turned into dd-MM-yyyy so it can be split on "-" into day, month and
        // year.
        val dateLabel = ScheduleFragment.current().dateLabel.text.toString()
        val dateFormat = AppUtils.format(
            "EEEE MMMM dd, yyyy",
            "dd-MM-yyyy",
            dateLabel,
        )
        // Highlight the day of this week that matches the calendar's date label
        val parts = dateFormat.split("-")
        for (i in 0..6) {
            if (weekDates[i] != null) {
                // toInt drops leading zeros, so a part such as 04 matches day 4.
                if (parts[0].toInt() == weekDates[i]!!.day()) {
                    if (parts[1].toInt() == weekDates[i]!!.month()) {
                        if (parts[2].toInt() == weekDates[i]!!.year()) {
                            selectedIndex = i
                            // Marks the label's date as selected with white bold text on the
                            // selected background, without going through updateStyles.
                            // selectedIndex remembers the slot.
                            mTextViewArray[i].setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white,
                                ),
                            )
                            mTextViewArray[i].setBackgroundResource(R.drawable.rounded_day_selected)
                            val typeface = requireContext().let {
                                ResourcesCompat.getFont(
                                    it,
                                    R.font.eina_02_bold,
                                )
                            }
                            mTextViewArray[i].setTypeface(typeface)
                        }
                    }
                }
            }
        }
        // Each day text and each weekday cell gets its own listener instance holding this fragment
        // and an integer argument.
        sundayText.setOnClickListener(
            DayClickB(
                this,
                0,
            ),
        )
        mondayText.setOnClickListener(
            DayClickC(
                this,
                1,
            ),
        )
        tuesdayText.setOnClickListener(
            DayClickD(
                this,
                1,
            ),
        )
        wednesdayText.setOnClickListener(
            DayClickE(
                this,
                1,
            ),
        )
        thursdayText.setOnClickListener(
            DayClickB(
                this,
                2,
            ),
        )
        fridayText.setOnClickListener(
            DayClickC(
                this,
                2,
            ),
        )
        saturdayText.setOnClickListener(
            DayClickD(
                this,
                2,
            ),
        )
        sundayCell.setOnClickListener(
            DayClickE(
                this,
                2,
            ),
        )
        mondayCell.setOnClickListener(
            DayClickB(
                this,
                3,
            ),
        )
        tuesdayCell.setOnClickListener(
            DayClickC(
                this,
                3,
            ),
        )
        wednesdayCell.setOnClickListener(
            DayClickC(
                this,
                0,
            ),
        )
        thursdayCell.setOnClickListener(
            DayClickD(
                this,
                0,
            ),
        )
        fridayCell.setOnClickListener(
            DayClickE(
                this,
                0,
            ),
        )
        saturdayCell.setOnClickListener(
            DayClickB(
                this,
                1,
            ),
        )
        // The first slot (Sunday) decides which month and year the label shows.
        val d = weekDates[0]
        var extractedDateString = AppUtils.format(
            "dd-MM-yyyy",
            "MMMM yyyy",
            d?.day().toString() + "-" + d?.month() + "-" + d?.year(),
        )
        // Only the shown week's page names the month: the pager builds its neighbours too.
        val schedule = parentFragment as? ScheduleFragment
        // When the parent is not a ScheduleFragment, both sides are null and compare equal, so the
        // label is still written.
        if (schedule?.binding?.viewPager?.currentItem == schedule?.baseWeek?.plus(weekOffset)) ScheduleFragment.current().monthLabel.text = extractedDateString
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the stored entries together with the view.
        entries.clear()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Restyles the slot whose date equals date by year, month and day. It returns early if
     * onCreateView has not built the views yet.
     */
    fun highlightDate(date: DayDate?) {
        if (!this::mTextViewArray.isInitialized) return
        // Rebuilds the week's dates from the base date and weekOffset instead of reading
        // weekDates, so the slot order matches onCreateView.
        var weekDay = AxleApplication.getInstance()?.ioScope
        weekDay = weekDay?.plusDays(weekOffset * 7)
        for (i in 0..6) {
            // date must not be null once the base date exists, or the !! throws.
            if (weekDay != null && date!!.day() == weekDay.day() && date.month() == weekDay.month() && date.year() == weekDay.year()) {
                // Only the matching slot is passed in; updateStyles resets every other slot first.
                updateStyles(mTextViewArray[i], mWeekViewArray[i])
            }
            weekDay = weekDay?.plusDays(1)
        }
    }

    /**
     * index must be a valid slot in weekDates (0 to 6 after onCreateView), otherwise get throws.
     */
    fun selectDay(index: Int) {
        // Reads the shared schedule instance while holding the companion's lock.
        val calendar = synchronized(ScheduleFragment.Companion) {
            ScheduleFragment.instance
        }
        if (calendar != null) {
            val day = weekDates[index]
            val callback = calendar.itemCallback
            if (callback != null) {
                // Passes the tapped date to the schedule's item callback, if both the schedule and
                // the callback are set.
                callback.accept(day)
            }
        }
        // Stored in the application too, so a newly built page can find and restyle the date in
        // its loop. No restyle happens here.
        selectedDate = weekDates[index]
        AxleApplication.getInstance()?.selectedDate = selectedDate
    }

    /**
     * Resets every day to the plain look, then marks selectedDay as selected and selectedWeek as
     * its weekday. Either may be null; only the reset then takes effect.
     */
    fun updateStyles(
        selectedDay: TextView?,
        selectedWeek: TextView?,
    ) {
        for (dayView in mTextViewArray) {
            // The reset covers every slot, so only one day looks selected afterwards.
            dayView.setBackgroundResource(R.drawable.ic_rounded_circle_day)
            dayView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color,
                ),
            )
            val typeface = requireContext().let {
                ResourcesCompat.getFont(
                    it,
                    R.font.eina_02_regular,
                )
            }
            dayView.setTypeface(typeface)
            // Sets selectedWeek to regular on each pass; its semi-bold font is applied at the end.
            selectedWeek?.setTypeface(typeface)
        }
        selectedDay?.setBackgroundResource(R.drawable.rounded_day_selected)
        // All weekday cells get the regular font before the chosen cell is made semi-bold below.
        for (weekView in mWeekViewArray) {
            val typefacePoppins = requireContext().let {
                ResourcesCompat.getFont(
                    it,
                    R.font.eina_02_regular,
                )
            }
            weekView.setTypeface(typefacePoppins)
        }
        // selectedIndex is not changed here; it still points at the slot matched to the date
        // label.
        if (selectedIndex > -1) {
            mTextViewArray[selectedIndex.toInt()].setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color,
                ),
            )
        }
        selectedDay?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white,
            ),
        )
        // The selected day ends bold with white text, overriding the reset above.
        val typefaceSelectedDay = requireContext().let {
            ResourcesCompat.getFont(
                it,
                R.font.eina_02_bold,
            )
        }
        selectedDay?.setTypeface(typefaceSelectedDay)
        val typefaceWeek = requireContext().let {
            ResourcesCompat.getFont(
                it,
                R.font.eina_02_semi_bold,
            )
        }
        selectedWeek?.setTypeface(typefaceWeek)
    }

    /**
     * Callback from the Observable. It does nothing when the view is gone.
     */
    override fun update(
        observable: Observable?,
        data: Any?,
    ) {
        val view = view
        if (view == null) return
        // Looks up the dots again from the current view and rebuilds the array in
        // Sunday-to-Saturday order, so slot i still matches weekDates[i].
        sundayDot = view.findViewById(R.id.iv_sunday)
        mondayDot = view.findViewById(R.id.iv_monday)
        tuesdayDot = view.findViewById(R.id.iv_tuesday)
        wednesdayDot = view.findViewById(R.id.iv_wednesday)
        thursdayDot = view.findViewById(R.id.iv_thursday)
        fridayDot = view.findViewById(R.id.iv_friday)
        val saturdayDot: ImageView = view.findViewById(R.id.iv_saturday)
        mImageViewDotArray = arrayOf(
            sundayDot!!,
            mondayDot!!,
            tuesdayDot!!,
            wednesdayDot!!,
            thursdayDot!!,
            fridayDot!!,
            saturdayDot,
        )
        // Walks every slot of weekDates; after onCreateView that is seven, one per dot.
        val numDates = weekDates.size
        var i = 0
        while (i < numDates) {
            // Dots change only while marked dates exist. A date that matches one, by year, month
            // and day, gets its dot shown, and all others get it hidden.
            if (ScheduleFragment.markedDates.isNotEmpty()) {
                // A null slot is compared as a new DayDate() instead.
                val compare: DayDate = weekDates[i] ?: DayDate()
                var contains = false
                // Stops at the first marked date that matches, so duplicate marks show the dot
                // only once.
                for (date in ScheduleFragment.markedDates) {
                    if (date.year() == compare.year() && date.month() == compare.month() && date.day() == compare.day()) {
                        contains = true
                        break
                    }
                }
                if (contains) {
                    ViewUtils.show(mImageViewDotArray[i])
                } else {
                    ViewUtils.hide(mImageViewDotArray[i])
                }
            }
            i++
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
