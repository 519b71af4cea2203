package app.schedule

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.bottomsheet3.AppointmentFilterSheet
import app.databinding.DatePickerBinding
import app.date.DayDate
import app.listeners.ItemCallback
import app.listeners.WeekFragment
import app.network.RetrofitClient
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ViewClickDispatcher
import com.meetaxle.R
import com.ralvenia.models.AppointmentData
import com.ralvenia.models.FilterModelForScheduleOp
import com.ralvenia.models.FilterModelForSchedulePractice
import com.ralvenia.models.FilterModelForScheduleProvider
import com.ralvenia.models.OperatoryData
import java.time.LocalDate
import com.ralvenia.models.AppointmentOnLoadData
import retrofit2.Callback
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Stands in for the schedule tab of the main dashboard (its layout is fragment_home, its binding
 * DatePickerBinding), which the first commit lacks. The week strip (viewPager, one WeekFragment a
 * week, AppointmentCallback loading the days that have appointments) picks the day; the day's
 * appointments of the chosen practice come from Appointment/GetAppointmentsOnLoad (answered in
 * AppointmentCallback) and show one TimelineFragment per operatory (pager). The filter sheet
 * narrows practice, providers and operatories. The lists are static, shared with the adapters,
 * sheets and pages; the callers name several of them twice.
 */
class ScheduleFragment : Fragment() {

    /** The views that the callbacks and the week pages show and read. */
    class Views(binding: DatePickerBinding) {
        @JvmField val progressView: View = binding.loaderMain
        @JvmField val emptyView: View = binding.viewLoader
        @JvmField val loadingView: View = binding.loaderMain
        @JvmField val contentView: View = binding.viewLoader
        /** The chosen day, as "EEEE MMMM dd, yyyy". */
        @JvmField val dateText: TextView = binding.tvSelectedDate
        @JvmField val dateLabel: TextView = binding.tvSelectedDate
        @JvmField val monthLabel: TextView = binding.tvMonthYear
    }

    /** The calendar of the tab, through which the filter reads the chosen day. */
    class CalendarInstance {
        companion object {
            @JvmStatic
            fun getBinding(): Views = views!!
        }
    }

    /**
     * The filter sheet was applied with the day str ("yyyy-MM-dd"): a changed day or practice is
     * loaded again, a changed provider or operatory choice narrows what is loaded.
     */
    class FilterCallback(private val fragment: ScheduleFragment) : AppointmentFilterSheet.FilterResultListener {
        override fun onSelect(str: String) {
            if (!fragment.isAdded) return
            try {
                fragment.selectedDate = LocalDate.parse(str)
            } catch (e: Exception) {
            }
            practiceFilters.firstOrNull { it.isChecked }?.practiceId?.toIntOrNull()?.let {
                // Another practice has its own providers and operatories: the old ticks don't apply.
                if (it != fragment.practiceId) {
                    providerFilters.clear()
                    opFilters.clear()
                }
                fragment.practiceId = it
            }
            fragment.showDate()
            // The strip goes to the picked day's week (its pages mark the day of the label), with
            // AppointmentCallback off, as it would put that week's day of today in its place.
            val picked = fragment.selectedDate
            val today = fragment.currentDate
            val pager = fragment.binding?.viewPager
            if (picked != null && today != null && pager != null) {
                val weeks = java.time.temporal.ChronoUnit.WEEKS.between(
                    today.minusDays((today.dayOfWeek.value % 7).toLong()), picked.minusDays((picked.dayOfWeek.value % 7).toLong()))
                pager.setOnPageChangeListener(null as com.ralvenia.utils.CustomViewPager.PageListener?)
                pager.setCurrentItem(fragment.baseWeek + weeks.toInt(), false)
                pager.setOnPageChangeListener(AppointmentCallback(fragment))
            }
            fragment.loadAppointments()
        }
    }

    /**
     * Answers GetAppointmentsReLoad: the day's appointments, and the operatories and providers of
     * the practice, whose filter choices are kept where they still apply.
     */
    class ReloadCallback(private val fragment: ScheduleFragment) : Callback<AppointmentOnLoadData> {
        private val seq = fragment.loadSeq

        override fun onResponse(call: retrofit2.Call<AppointmentOnLoadData>, response: retrofit2.Response<AppointmentOnLoadData>) {
            if (!fragment.isAdded || seq != fragment.loadSeq) return
            val data = response.body()?.data
            if (response.code() != 200 || data == null) {
                val message = response.errorBody()?.string()
                fail(message ?: fragment.getString(R.string.internal_server_error))
                return
            }
            appointments.clear()
            appointments.addAll(data.appointmentList ?: arrayListOf())
            data.operatoryList?.let { list ->
                val unchecked = opFilters.filter { !it.isChecked }.map { it.operatoryNum }
                operatoryCache.clear()
                operatoryCache.addAll(list)
                com.ralvenia.utils.AxleApplication.getInstance()?.operatories?.run { clear(); addAll(list) }
                opFilters.clear()
                list.forEach { opFilters.add(FilterModelForScheduleOp(it.operatoryNum, it.operatoryName, !unchecked.contains(it.operatoryNum))) }
            }
            data.providerList?.let { list ->
                val unchecked = providerFilters.filter { !it.isChecked }.map { it.providerNum }
                // The pickers' Clear rebuilds its list from the application's copies.
                com.ralvenia.utils.AxleApplication.getInstance()?.providers?.run { clear(); addAll(list) }
                providerFilters.clear()
                list.forEach { providerFilters.add(FilterModelForScheduleProvider(it.providerNum, it.providerName, !unchecked.contains(it.providerNum))) }
            }
            updateCalendarDates(fragment, data.dateList)
            showAppointments(fragment)
        }

        override fun onFailure(call: retrofit2.Call<AppointmentOnLoadData>, t: Throwable) {
            if (!fragment.isAdded || seq != fragment.loadSeq) return
            fail(if (t is app.network.NoInternetException) fragment.getString(R.string.no_internet_connection) else t.localizedMessage)
        }

        private fun fail(message: String?) {
            fragment.binding?.viewLoader?.visibility = View.GONE
            fragment.binding?.loaderMain?.visibility = View.GONE
            app.callchat.SnackbarHelper.showErrorMessage(message, fragment.requireActivity().findViewById(android.R.id.content), fragment.requireActivity())
        }
    }

    companion object {
        const val TYPE_STYLE_KEY = "typeStyle"
        const val TEXT_SIZE_KEY = "textSize"
        const val TEXT_COLOR_KEY = "textColor"
        private val LABEL_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE MMMM dd, yyyy", Locale.US)
        private val MONTH_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)

        @JvmField var instance: ScheduleFragment? = null
        @JvmField var calendarInstance: CalendarInstance? = null
        private var views: Views? = null

        /** The appointments of the day, of every operatory. */
        @JvmField val appointments = ArrayList<AppointmentData>()
        @JvmField val appointmentsList = appointments
        @JvmField val appointmentList = appointments

        /** The operatories of the practice, and those the filter keeps (one timeline page each). */
        @JvmField val operatoryCache = ArrayList<OperatoryData>()
        @JvmField val operatories = ArrayList<OperatoryData>()

        @JvmField val opFilters = ArrayList<FilterModelForScheduleOp>()
        @JvmField val operatoryFilters = opFilters
        @JvmField val opList = opFilters

        @JvmField val providerFilters = ArrayList<FilterModelForScheduleProvider>()
        @JvmField val providerFilterModels = providerFilters
        @JvmField val providerList = providerFilters
        @JvmField val filterModels = providerFilters

        @JvmField val practiceFilters = ArrayList<FilterModelForSchedulePractice>()
        @JvmField val practiceList = practiceFilters
        @JvmField val practiceSchedules = practiceFilters

        /** The chosen practice's row in practiceFilters, -1 for none. */
        @JvmField var selectedPracticePosition = 0
        @JvmField var selectedPracticeIndex = 0
        @JvmField var selectedIndex = 0
        @JvmField var selectedPosition = 0
        @JvmField var defaultSelection = 0

        /** The days of the shown weeks that have appointments. */
        @JvmField val markedDates = ArrayList<DayDate>()

        fun get(): Views = views!!

        fun getBinding(): Views = views!!

        fun current(): Views = views!!

        /** Marks the days of dateList ("yyyy-MM-dd...") that have appointments in the week strip. */
        @JvmStatic
        fun updateCalendarDates(fragment: ScheduleFragment, dateList: ArrayList<String>?) {
            markedDates.clear()
            dateList?.forEach { date ->
                try {
                    markedDates.add(DayDate(LocalDate.parse(date.take(10))))
                } catch (e: Exception) {
                }
            }
            fragment.binding?.viewPager?.adapter?.notifyDataSetChanged()
            // The week pages dot the days that have appointments.
            fragment.childFragmentManager.fragments.forEach { (it as? WeekFragment)?.update(null, null) }
        }

        @JvmStatic
        fun applyDateList(fragment: ScheduleFragment, dateList: ArrayList<String>) = updateCalendarDates(fragment, dateList)

        /**
         * Shows the loaded day: one timeline page per operatory that the filter keeps (all when it
         * keeps none), with the practice's name.
         */
        @JvmStatic
        fun showAppointments(fragment: ScheduleFragment) {
            val binding = fragment.binding ?: return
            operatories.clear()
            val checked = opFilters.filter { it.isChecked }.map { it.operatoryNum }
            operatories.addAll(if (checked.isEmpty()) operatoryCache else operatoryCache.filter { checked.contains(it.operatoryNum) })
            selectedPosition = practiceFilters.indexOfFirst { it.isChecked }.coerceAtLeast(0)
            binding.pager.adapter = if (operatories.isEmpty()) SinglePagerAdapter(fragment) else OperatoryPagerAdapter(fragment)
            binding.viewLoader.visibility = View.GONE
            binding.loaderMain.visibility = View.GONE
        }
    }

    var binding: DatePickerBinding? = null

    /** The week strip's middle page, today's week. */
    @JvmField var baseWeek = 52
    @JvmField var currentDate: LocalDate? = null
    @JvmField var selectedDate: LocalDate? = null
    @JvmField var selectedDateText: String = ""
    @JvmField var practiceId = 0
    private var loaded = false
    /** Counts the reloads asked for; only the latest one's answer is shown. */
    private var loadSeq = 0

    /** Called with the day picked in the week strip. */
    var itemCallback: ItemCallback? = ItemCallback { day ->
        if (day != null) {
            selectedDate = day.toLocalDate()
            showDate()
            loadAppointments()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: DatePickerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        this.binding = binding
        instance = this
        calendarInstance = CalendarInstance()
        views = Views(binding)
        currentDate = LocalDate.now()
        if (selectedDate == null) selectedDate = currentDate
        // The week strip counts its pages from the Sunday of this week.
        com.ralvenia.utils.AxleApplication.getInstance()?.ioScope = DayDate(currentDate!!.minusDays((currentDate!!.dayOfWeek.value % 7).toLong()))
        showDate()

        binding.viewPager.adapter = WeekPagerAdapter(childFragmentManager)
        binding.viewPager.currentItem = baseWeek
        binding.viewPager.setOnPageChangeListener(AppointmentCallback(this))
        binding.ivFilter.setOnClickListener(ViewClickDispatcher(23, this))
        binding.ivSearchPatient.setOnClickListener(ClickDispatcher2(14, this))
        loadAppointments()
        return binding.root
    }

    fun showDate() {
        val date = selectedDate ?: return
        binding?.tvSelectedDate?.text = date.format(LABEL_FORMAT)
        // The month of the day's week (its Sunday's), as the week strip names it.
        binding?.tvMonthYear?.text = date.minusDays((date.dayOfWeek.value % 7).toLong()).format(MONTH_FORMAT)
        selectedDateText = date.format(LABEL_FORMAT)
    }

    /**
     * Asks for the appointments of the chosen day and practice: the first time with
     * GetAppointmentsOnLoad (AppointmentCallback, which also fills the filters), later with
     * GetAppointmentsReLoad (ReloadCallback).
     */
    fun loadAppointments() {
        val binding = binding ?: return
        binding.loaderMain.visibility = View.VISIBLE
        binding.viewLoader.visibility = View.VISIBLE
        val request = HashMap<String, Any>()
        request["practiceId"] = practiceId
        request["date"] = (selectedDate ?: LocalDate.now()).toString()
        // The first load ticks every provider again (AppointmentCallback): it asks for all of them.
        request["providers"] = if (!loaded) "" else providerFilters.filter { it.isChecked }.joinToString(",") { it.providerNum }
        request["operatories"] = ""
        val api = RetrofitClient.holder.getInstance().api
        if (loaded) {
            loadSeq++
            api.reloadAppointments(request).enqueue(ReloadCallback(this))
            return
        }
        loaded = true
        @Suppress("UNCHECKED_CAST")
        val callback = AppointmentCallback(this) as Callback<AppointmentOnLoadData>
        api.getAppointmentsOnLoad(request).enqueue(callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (instance === this) {
            instance = null
            calendarInstance = null
            views = null
        }
        binding = null
    }

    /** One WeekFragment a week; page baseWeek is this week. */
    private inner class WeekPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = baseWeek * 2 + 1

        override fun getItem(position: Int): Fragment {
            val fragment = WeekFragment()
            val args = Bundle()
            args.putInt("pos", position - baseWeek)
            args.putInt(TYPE_STYLE_KEY, Typeface.BOLD)
            args.putInt(TEXT_COLOR_KEY, Color.DKGRAY)
            fragment.arguments = args
            return fragment
        }

        override fun getItemPosition(item: Any): Int = POSITION_NONE
    }
}
