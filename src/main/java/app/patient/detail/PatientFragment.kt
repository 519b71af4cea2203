/*
 * Shows a paged patient list beside an alphabetical index bar. onCreateView starts collecting the
 * view model's state and builds index labels from a string-array resource into the shared
 * patientDataList and indexPositions. It then wires both RecyclerViews and calls setLoading(false)
 * to request page zero. Each Success state appends one page to patients and advances pageNumber,
 * while the error states show snackbars. Tapping an index label scrolls to the first loaded
 * patient whose name starts with it, and tapping a patient records it in the application's stored
 * patient list before opening the detail screen.
 */
package app.patient.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PatientListAdapter
import app.adapter.PatientSelectAdapter
import app.callchat.SnackbarHelper
import app.databinding.FilterHeaderBinding
import app.databinding.FragmentPatientBinding
import app.result.Result
import app.log.hide
import app.profile.PatientNameComparator
import app.patient.viewmodel.loadPatientsList
import app.ui.listeners.ViewClickListener
import app.assigntask.DispatchingClickListener
import com.ralvenia.models.Patient
import com.ralvenia.models.PatientDashboardData
import com.ralvenia.models.PatientData
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientViewModel
import com.meetaxle.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Locale

class PatientFragment : AppDatabaseImpl(), PatientSelectAdapter.SelectListener,
    PatientListAdapter.PatientClickListener {


    /**
     * Records the flag last passed to setLoading: when true, Loading skips showLoading and Success
     * hides binding.progressBar instead.
     */
    private var isLoading = false
    /**
     * Set on Loading and cleared when any result arrives, so it spans one request.
     */
    var isBusy = false
    /**
     * Next page to request; starts at 0 and rises by one for each handled Success.
     */
    private var pageNumber = 0
    /**
     * Set once a page returns fewer than 400 patients or none at all.
     */
    var isLastPage = false
    private var isDataLoaded = false
    /**
     * The last Success instance processed, compared by identity so the same emission is never
     * appended twice.
     */
    private var handledSuccess: Any? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Maps each index label to its first position in patientDataList; the LinkedHashMap keeps
     * first-seen order, which becomes the order of the index bar.
     */
    val indexPositions: LinkedHashMap<String, Int> = linkedMapOf()


    /**
     * Patients from all loaded pages in arrival order; dataAdapter is built over this same list,
     * so appended rows appear after notifyDataSetChanged.
     */
    private val patients: ArrayList<Patient> = ArrayList()
    private lateinit var dataAdapter: PatientListAdapter
    private lateinit var indexAdapter: PatientSelectAdapter
    private val viewModel: PatientViewModel by viewModels()


    companion object {

        // Shared by every instance of the fragment; onCreateView clears and rebuilds it each time
        // a view is created.
        @JvmField val patientDataList: ArrayList<PatientData> = ArrayList()

    }

    private lateinit var binding: FragmentPatientBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_patient, container, false)
        binding = FragmentPatientBinding.bind(view)

        //Binding Header layout
        val headerBinding: FilterHeaderBinding = binding.header
        headerBinding.headingText.text = requireActivity().resources.getString(R.string.patient_list)
        headerBinding.clearText.hide()

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { result ->
                when (result) {
                    Result.Loading -> {
                        isBusy = true
                        if (!isLoading) {
                            showLoading()
                        }
                    }

                    is Result.Success<*> -> {
                        // The state keeps its last value, so a recreated view sees a page that was
                        // already appended.
                        if (result === handledSuccess) return@collect
                        handledSuccess = result
                        hideLoading()
                        val responseData = result.data as PatientDashboardData
                        val data = responseData.data!!

                        when (data.patientData.size != 0) {
                            true -> {
                                // The same 400 used as the limit in setLoading; e.g. a page of 250
                                // rows marks the last page, while exactly 400 leaves more to
                                // fetch.
                                if (data.patientData.size < 400) {
                                    isLastPage = true
                                }
                            }

                            else -> {
                                isLastPage = true
                            }
                        }
                        pageNumber++
                        patients.addAll(data.patientData)

                        dataAdapter.notifyDataSetChanged()

                        if (isLoading) binding.progressBar.hide()
                        isBusy = false
                    }

                    is Result.Error401<*> -> {
                        hideLoading()
                        // Every error branch casts the host to MainDashboardActivity, which throws
                        // if the fragment sits in another activity.
                        val rootView = (requireActivity() as MainDashboardActivity)
                            .findViewById<View>(android.R.id.content)

                        SnackbarHelper.getInstance().show401(
                            result.msg, rootView, requireActivity()
                        )

                        isBusy = false
                    }

                    is Result.Error404<*> -> {
                        hideLoading()
                        val rootView = (requireActivity() as MainDashboardActivity)
                            .findViewById<View>(android.R.id.content)

                        SnackbarHelper.getInstance().show404(
                            result.msg, rootView, requireActivity()
                        )

                        isBusy = false
                    }

                    is Result.Error500<*> -> {
                        hideLoading()
                        val rootView = (requireActivity() as MainDashboardActivity)
                            .findViewById<View>(android.R.id.content)

                        // A 500 shows a fixed message rather than any text from the server.
                        SnackbarHelper.getInstance().showError(
                            rootView, requireContext(), resources.getString(R.string.internal_server_error),
                            requireActivity(), ContextCompat.getColor(requireContext(), R.color.failure)
                        )
                        isBusy = false
                    }

                    is Result.Failure<*> -> {
                        hideLoading()
                        val rootView = (requireActivity() as MainDashboardActivity)
                            .findViewById<View>(android.R.id.content)

                        // Failure shows the exception's message, falling back to a generic string
                        // when it has none.
                        SnackbarHelper.getInstance().showError(
                            rootView, requireContext(), result.cause.message
                                ?: resources.getString(R.string.something_went_wrong), requireActivity()
                            , ContextCompat.getColor(requireContext(), R.color.failure)
                        )
                        isBusy = false
                    }
                }
            }
        }

        val dataSet = resources.getStringArray(R.array.countryList).toList()
        patientDataList.clear()
        dataSet.forEach { patientDataList.add(PatientData(it)) }

        val indexList = HashSet<String>()

        /**
         * Calculate index list
         * **/
        for (i in patientDataList.indices) {

            // A null name counts as '#', and the letter is uppercased so labels compare
            // independently of case.
            val startIndex =
                (patientDataList[i].name?.get(0) ?: '#').toString().uppercase(Locale.getDefault())

            // Despite its name this reads the next item; past the end the lookup throws and '#' is
            // used, so the last item always counts as a run boundary unless it also maps to '#'.
            val previousIndex = try {
                (patientDataList[i + 1].name?.get(0) ?: '#').toString().uppercase(Locale.getDefault())
            } catch (e: IndexOutOfBoundsException) {
                "#"
            }

            // A label is added only where a run of equal initials ends, e.g. Anna, Alan, Bob adds
            // A at Alan and B at Bob; the HashSet drops repeats when an initial recurs, and all
            // non-letter initials collapse to '#'.
            if (!startIndex.equals(previousIndex, true)) {
                if (startIndex.matches(Regex("[a-zA-Z]+"))) {
                    indexList.add(startIndex)
                } else {
                    indexList.add("#")
                }
            }
        }

        /**
         * Add index to patient data list
         * **/
        indexList.forEach { index ->
            val splItem = PatientData()
            // Each label becomes a row whose index and name are both the label, so it can be
            // sorted by name together with the other entries.
            splItem.index = index
            splItem.name = index
            patientDataList.add(splItem)
        }

        /**
         * Sort the complete items
         * **/
        patientDataList.sortWith(PatientNameComparator())

        /**
         * Reorder the elements which come before "a" to end of list
         * **/
        val itemsToShift = arrayListOf<PatientData>()
        // Moves everything before the first name starting with a or A to the end, e.g. [#, 1st, A,
        // Ann] becomes [A, Ann, #, 1st]; if no name starts with a, the loop never breaks and every
        // item is moved, leaving the order unchanged.
        for (i in 0 until patientDataList.size) {
            val item = patientDataList[i].name!!
            if (item.startsWith("a", true)) break
            itemsToShift.add(patientDataList[i])
        }
        repeat(itemsToShift.size) {
            patientDataList.removeAt(0)
        }
        patientDataList.addAll(itemsToShift)

        for (i in 0 until patientDataList.size) {

            // Only rows that carry an index record a position, and only their first occurrence is
            // kept.
            val index = patientDataList[i].index
            index?.let {
                if (indexPositions[index] == null) {
                    indexPositions[index] = i
                }
            }
        }

        layoutManager = LinearLayoutManager(requireContext())
        dataAdapter = PatientListAdapter(patients, requireContext(), this)
        // The index bar gets a copy of the keys in their map order.
        indexAdapter = PatientSelectAdapter(ArrayList(indexPositions.keys), this)
        binding.rvPatientList.layoutManager = layoutManager
        binding.rvPatientList.adapter = dataAdapter
        binding.rvPatientIndex.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPatientIndex.adapter = indexAdapter

        binding.etSearch.setOnClickListener(ViewClickListener(6, this))
        headerBinding.backIcon.setOnClickListener(DispatchingClickListener(19, this))

        binding.rvPatientList.setOnScrollListener(IndexScrollListener(this))
        // Requests page 0 with isLoading false, so the Loading state shows the full loader.
        setLoading(false)

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPatientClick(patient: Patient) {

        var dbPatients: ArrayList<Patient>? = null
        AxleApplication.getInstance()?.let {
            dbPatients = it.getPatients()
        }
        // Prepends the patient only if no stored patient has the same patNum, so repeated taps
        // neither duplicate nor reorder it; the list is then saved whether or not it changed.
        dbPatients?.let { dATA ->
            val index = dATA.indexOfFirst { it.patNum == patient.patNum}
            if (index == -1) {
                dbPatients!!.add(0, patient)
            }
        }
        dbPatients?.let { patientList ->
            AxleApplication.getInstance()?.let {
                it.savePatients(patientList)
            }
        }

        (requireActivity() as MainDashboardActivity).openPatientDetail(
            CommlogFragment(), patient
        )

    }

    override fun selectedIndex(view: View) {

        val fix = (view as TextView).text

        // Matches against the loaded patients by case-sensitive prefix; '#' jumps to the top, and
        // a label with no loaded match (-1) leaves the list where it is.
        var index = if (fix != "#") {
            patients.indexOfFirst { it.patientName!!.startsWith(fix) }
        } else 0

        index.let {
            if (index != -1) {
                layoutManager.scrollToPosition(index)
            }
        }


    }

    fun setLoading(loading: Boolean) {

        isLoading = loading
        val limit = 400
        // Copies the current page number before launching, so the request uses the value at call
        // time even if a Success increments the field first.
        val pageNumber = pageNumber
        // Launched in the view model's scope, so the request continues through view recreation;
        // its result arrives through the state collected in onCreateView.
        viewModel.viewModelScope.launch {
            loadPatientsList(viewModel, limit, pageNumber)
        }
    }
}
