/*
 * Handles a click by running one of seven screen-specific actions chosen by kind. Kind 0 shows a
 * practice overview sheet, 1 opens a month/year picker for a calendar, and 2 opens an appointment
 * list for a patient. Kind 3 accepts an incoming call, 4 returns a chosen reviewer name to the
 * caller, 5 starts a reply on a review, and any other kind feeds a PIN key. The types of target
 * and payload change with kind, and a mismatch throws ClassCastException at click time.
 */
package app.clicks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.adapters2.ReviewAdapter
import app.adapters2.UserListAdapter
import app.databinding.CalendarBindingBase
import app.chat.popup.PatientDetailSheet
import app.filter.sheets.MonthYearSheet
import app.filter.sheets.PracticeOverviewSheet
import com.ralvenia.models.HygieneCards
import com.ralvenia.models.NameList
import com.ralvenia.models.ReviewDatum
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectDateRangeActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity
import com.ralvenia.views.homeDashboard.patient.view.patient.view.AppointmentListingActivity
import com.ralvenia.views.homeDashboard.review.view.SearchReviewUserActivity
import com.ralvenia.views.pinScreens.view.EnterPinActivity
import com.meetaxle.R
import java.time.DayOfWeek
import kotlin.jvm.internal.Ref.ObjectRef

// Shared click listener; kind selects which screen's click is handled.
class MultiClickListener(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val cards = target as HygieneCards
                val adapter = payload as HygieneOverviewAdapter
                // This uses the first title/tooltip pair, while ActionClickListener's kind 0 uses
                // the second pair with the same adapter type.
                val sheet = PracticeOverviewSheet.PracticeOverviewFactory
                    .newInstance(cards.title1, cards.toolTip1)
                sheet.show(adapter.context.getSupportFragmentManager(), sheet.getTag())
                return
            }
            1 -> {
                val activity = target as SelectDateRangeActivity
                val daysOfWeek = payload as Array<DayOfWeek>
                // The month comes from the first visible month of the calendar; if any link in the
                // chain is null, monthText becomes the string "null".
                val month = (activity.binding as CalendarBindingBase?)?.calendarView?.findFirstVisibleMonth()?.yearMonth?.month
                val monthText = month.toString()
                // The year is taken from the subtitle's displayed text rather than from the
                // calendar, and a null chain also yields "null".
                val yearText = (activity.binding as CalendarBindingBase?)?.subtitleText?.text.toString()
                val dialog = MonthYearSheet()
                val bundle = Bundle()
                bundle.putString("month", monthText)
                bundle.putString("year", yearText)
                dialog.arguments = bundle
                // The listener keeps the activity and the week's day order so the picked month and
                // year can be applied back to that calendar.
                dialog.listener = SelectDateRangeActivity.MonthYearSelectedListener(activity, daysOfWeek)
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag())
                return
            }
            2 -> {
                val sheet = target as PatientDetailSheet
                val dob = payload as String
                // requireContext throws IllegalStateException if the sheet is no longer attached
                // when the click arrives.
                val intent = Intent(sheet.requireContext(), AppointmentListingActivity::class.java)
                intent.putExtra("patientName", sheet.binding.tvPatientName.text.toString())
                intent.putExtra("practiceName", sheet.binding.tvPracticeName.text.toString())
                intent.putExtra("dob", dob)
                // The screen title comes from a string resource, while the patient and practice
                // names are copied from the sheet's visible text.
                intent.putExtra("title", sheet.requireContext().resources.getString(R.string.upcoming_appointments))
                intent.putExtra("appointments", sheet.appointmentsList)
                sheet.startActivity(intent)
                return
            }
            3 -> {
                val activity = target as IncomingCallActivity
                // The intent is read through the ref's element at click time, so whatever the
                // caller stored there last is the one launched.
                val intentNav = payload as ObjectRef<Intent>
                // The call is marked handled, then the app-wide ringtone is stopped and the wake
                // lock released; each null-safe call is skipped if its object is absent.
                activity.callHandled = true
                AxleApplication.getInstance()?.ringtone?.stop()
                activity.wakeLock?.release()
                // The launched screen is told this side did not start the call.
                intentNav.element.putExtra("isSender", false)
                activity.startActivity(intentNav.element)
                return
            }
            4 -> {
                val adapter = target as UserListAdapter
                val dataModel = payload as NameList
                val activity: Activity = adapter.context as SearchReviewUserActivity
                val intent = Intent()
                intent.putExtra("userName", dataModel.displayName)
                // The chosen display name goes back as a RESULT_OK result to whichever screen
                // launched the search for a result.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                return
            }
            5 -> {
                val adapter = target as ReviewAdapter
                val data = payload as ReviewDatum
                val tabType = adapter.filter
                // The tab match ignores case, so "recent" or "FLAGGED" both allow a reply; on any
                // other tab the click does nothing.
                if (tabType.equals("Flagged", ignoreCase = true) || tabType.equals("Recent", ignoreCase = true)) {
                    adapter.listener.onReply(data)
                }
                return
            }
            else -> {
                // Any kind outside 0 to 5, negatives included, is treated as a PIN key press.
                val activity = target as EnterPinActivity
                val textView = payload as TextView
                // The key's visible text is passed to the view model together with the flag true.
                activity.viewModel.applyPinInput(textView.text.toString(), true)
                return
            }
        }
    }
}
