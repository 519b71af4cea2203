package app.listeners

import android.view.View

/*
 * Stand in for the week strip's click listeners, which the first commit lacks (WeekFragment gives
 * each weekday's label and cell one of them with a kind). Each (class, kind) pair stands for one
 * weekday, 0 being Sunday: the tapped day is styled as selected and handed to the schedule.
 */

private fun WeekFragment.pickDay(day: Int) {
    updateStyles(mTextViewArray[day], mWeekViewArray[day])
    selectDay(day)
}

class DayClickB(private val fragment: WeekFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.pickDay(
        when (kind) {
            0 -> 0
            1 -> 6
            2 -> 4
            else -> 1
        }
    )
}

class DayClickC(private val fragment: WeekFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.pickDay(
        when (kind) {
            0 -> 3
            1 -> 1
            2 -> 5
            else -> 2
        }
    )
}

class DayClickD(private val fragment: WeekFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.pickDay(
        when (kind) {
            0 -> 4
            1 -> 2
            else -> 6
        }
    )
}

class DayClickE(private val fragment: WeekFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.pickDay(
        when (kind) {
            0 -> 5
            1 -> 3
            else -> 0
        }
    )
}
