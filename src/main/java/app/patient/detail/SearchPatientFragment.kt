/*
 * Runs a patient search screen. It inflates the layout by hand, checks for each required view,
 * builds the binding from them and shows one list whose adapter is built over filteredPatients. On
 * open the list holds the recent patients stored in the application object. Results from the view
 * model's state flow replace that list's contents and hide the recent-search header. Tapping a
 * patient adds it to the front of the stored recents if its patNum is absent, opens the detail
 * screen, then reloads both lists and clears the search text.
 */
package app.patient.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PatientListAdapter
import app.calls.ClickDispatcher
import app.callchat.SnackbarHelper
import app.databinding.FragmentSearchPatientBinding
import app.log.hide
import app.log.hideViews
import app.log.show
import app.log.showViews
import app.result.Result
import app.ui.listeners.ViewClickListener
import app.retrofit.utils.ResponseUtils
import com.ralvenia.models.Patient
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.SearchPatientViewModel
import com.meetaxle.R
import kotlinx.coroutines.launch

/**
 * Passes itself to PatientListAdapter as its PatientClickListener, so row taps arrive in
 * onPatientClick.
 */
class SearchPatientFragment : SearchBaseFragment(), PatientListAdapter.PatientClickListener {

    lateinit var binding: FragmentSearchPatientBinding
    /**
     * Assigned near the end of onCreateView, after the state collector has been launched.
     */
    lateinit var dataAdapter: PatientListAdapter

    val viewModel: SearchPatientViewModel by viewModels()

    /**
     * Rows the list shows. It is refilled in place and the adapter is then notified.
     */
    val filteredPatients = arrayListOf<Patient>()
    /**
     * Copy of the stored recent patients. Only its size decides whether the recent-search header
     * shows.
     */
    val recentPatients = arrayListOf<Patient>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment returns the view for attaching.
        val view = inflater.inflate(R.layout.fragment_search_patient, container, false)

        // Bind the layout's views, failing on any that is missing
        val rootLayout = view as ConstraintLayout
        val etSearch = view.findViewById<EditText>(R.id.et_search)
            ?: throw missingViewException(view, R.id.et_search)
        val ivCross = view.findViewById<ImageView>(R.id.iv_cross)
            ?: throw missingViewException(view, R.id.iv_cross)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
            ?: throw missingViewException(view, R.id.progress_bar)
        val rvPatientList = view.findViewById<RecyclerView>(R.id.rv_patient_list)
            ?: throw missingViewException(view, R.id.rv_patient_list)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
            ?: throw missingViewException(view, R.id.tv_cancel)
        // This view is required to exist but is neither kept nor passed to the binding.
        view.findViewById<TextView>(R.id.tv_no_user)
            ?: throw missingViewException(view, R.id.tv_no_user)
        val tvRecentSearches = view.findViewById<TextView>(R.id.tv_recent_searches)
            ?: throw missingViewException(view, R.id.tv_recent_searches)
        val viewRecentResearch = view.findViewById<View>(R.id.view_recent_research)
            ?: throw missingViewException(view, R.id.view_recent_research)

        // The root layout fills both of the first two constructor arguments.
        binding = FragmentSearchPatientBinding(
            rootLayout,
            rootLayout,
            etSearch,
            ivCross,
            progressBar,
            rvPatientList,
            tvCancel,
            tvRecentSearches,
            viewRecentResearch
        )

        // Focus goes to the search field so the keyboard shown below types into it.
        binding.etSearch.requestFocus()

        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    // While loading, the spinner replaces the clear icon. Every other branch swaps
                    // them back.
                    Result.Loading -> {
                        binding.progressBar.show()
                        binding.ivCross.hide()
                    }

                    is Result.Success<*> -> {
                        binding.progressBar.hide()
                        binding.ivCross.show()
                        filteredPatients.clear()
                        // Search results replace the whole list. For example, 3 shown recents
                        // followed by a 5-patient result leaves exactly those 5 rows. The data is
                        // cast to PatientDashboardData, and a null inner data throws
                        // NullPointerException.
                        filteredPatients.addAll((state.data as com.ralvenia.models.PatientDashboardData).data!!.patientData)
                        hideViews(binding.tvRecentSearches, binding.viewRecentResearch)
                        // The 20dp top padding matches the no-header case in updateEmptyState,
                        // because the header was just hidden.
                        binding.rvPatientList.setPadding(0, SnackbarHelper.dpToPx(20f, requireContext()).toInt(), 0, 0)
                        dataAdapter.notifyDataSetChanged()
                    }

                    is Result.Error401<*> -> {
                        binding.progressBar.hide()
                        binding.ivCross.show()
                        // The 401 and 404 snackbars anchor on the activity's content view. This
                        // requires the host activity to be MainDashboardActivity.
                        SnackbarHelper.showUnauthorized(
                            state.msg,
                            (requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                            requireActivity()
                        )
                    }

                    is Result.Error404<*> -> {
                        binding.progressBar.hide()
                        binding.ivCross.show()
                        SnackbarHelper.showNotFound(
                            state.msg,
                            (requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                            requireActivity()
                        )
                    }

                    is Result.Error500<*> -> {
                        binding.progressBar.hide()
                        binding.ivCross.show()
                        ResponseUtils.showFailure(
                            requireContext(),
                            R.color.failure,
                            SnackbarHelper,
                            (requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                            requireContext(),
                            resources.getString(R.string.internal_server_error),
                            requireActivity()
                        )
                    }

                    is Result.Failure<*> -> {
                        binding.progressBar.hide()
                        binding.ivCross.show()
                        // The exception's message is shown when present, and the generic string is
                        // used when it is null.
                        ResponseUtils.showFailure(
                            requireContext(),
                            R.color.failure,
                            SnackbarHelper,
                            (requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                            requireContext(),
                            state.cause.message ?: resources.getString(R.string.something_went_wrong),
                            requireActivity()
                        )
                    }
                }
            }
        }

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Opens the soft keyboard for the focused search field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

        // Get Recent Searched Patient Data
        val mPatientArray = AxleApplication.getInstance()?.getPatients()
        // Both lists are fragment fields that outlive a recreated view, so they are cleared before
        // refilling to avoid duplicate rows.
        recentPatients.clear()
        filteredPatients.clear()
        mPatientArray?.let {
            recentPatients.addAll(it)
        }

        // Filtered Data
        filteredPatients.addAll(recentPatients)
        // The header appears only when at least one stored recent patient exists.
        updateEmptyState()

        AxleApplication.getInstance()?.saveBoolean("isCheckKeyboard", true)

        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(
            OnGlobalLayoutListener {
            }
        )
        dataAdapter = PatientListAdapter(filteredPatients, requireContext(), this)
        binding.rvPatientList.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rvPatientList.adapter = dataAdapter
        binding.ivCross.setOnClickListener(ClickDispatcher(8, this))
        // Each edit of the search text is passed to SearchTextWatcher along with this fragment.
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.tvCancel.setOnClickListener(ViewClickListener(7, this))
        return binding.root
    }

    /**
     * getResourceName gives the full resource name, so the message identifies the missing view.
     */
    private fun missingViewException(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Suppresses the lint warning for the full-list notifyDataSetChanged below.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onPatientClick(patient: Patient) {
        // hide keyboard
        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusView = requireActivity().currentFocus
        // When nothing has focus, a new detached View stands in. Its window token is null, so no
        // keyboard is hidden.
        imm.hideSoftInputFromWindow((currentFocusView ?: View(context)).windowToken, 0)

        // Put the patient first in the recent search data if not already there
        val mPatientData = AxleApplication.getInstance()?.getPatients()
        if (mPatientData != null) {
            // Entries are matched by patNum, not object identity. With recents [A, B], tapping C
            // gives [C, A, B]. Tapping B leaves the order unchanged.
            val v = mPatientData.indexOfFirst { it.patNum == patient.patNum }
            if (v == -1)
                mPatientData.add(0, patient)
        }

        // Update Patient recent search data
        mPatientData?.let { AxleApplication.getInstance()?.savePatients(it) }

        (requireActivity() as MainDashboardActivity).openPatientDetail(CommlogFragment(), patient)

        // Lists reload from the updated stored recents, so a newly added patient appears at the
        // top of the visible list.
        recentPatients.clear()
        filteredPatients.clear()

        mPatientData?.let { recentPatients.addAll(it) }

        // update Filter List
        filteredPatients.addAll(recentPatients)
        // Notifies through the RecyclerView's current adapter, which is dataAdapter set in
        // onCreateView.
        binding.rvPatientList.adapter?.notifyDataSetChanged()
        updateEmptyState()
        // setText notifies the field's text watchers, so clearing the search text also reaches
        // SearchTextWatcher.
        binding.etSearch.setText("")
    }

    /**
     * Toggles the header and the list's top padding from recentPatients alone. Search results in
     * filteredPatients do not affect it.
     */
    fun updateEmptyState() {
        if (recentPatients.size > 0) {
            showViews(binding.tvRecentSearches, binding.viewRecentResearch)
            binding.rvPatientList.setPadding(0, 0, 0, 0)
        } else {
            hideViews(binding.tvRecentSearches, binding.viewRecentResearch)
            binding.rvPatientList.setPadding(
                0,
                SnackbarHelper.dpToPx(20f, requireContext()).toInt(),
                0,
                0
            )
        }
    }
}
