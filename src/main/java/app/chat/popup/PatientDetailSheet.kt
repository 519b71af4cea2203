/*
 * Shows one patient's details in a bottom-sheet dialog with four tabs (profile, billing, forms,
 * commlog), each backed by its own RecyclerView and list. onCreate reads the patient number and
 * practice id from the arguments, and onCreateView wires the adapters to the lists, starts
 * collecting the view model's flow and then requests the details. Click callbacks open
 * appointment, transaction and document screens. A tapped form is opened straight away when a copy
 * is already on disk; otherwise PageDownloadTask downloads it behind a blocking loading dialog and
 * then opens the viewer.
 */
package app.chat.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapter.AppointmentAdapter2
import app.adapter.CardListAdapter
import app.adapter.CommLogAdapter
import app.adapter.DocumentAdapter
import app.adapter.InsuranceListAdapter
import app.adapter.TransactionListAdapter
import app.commlog.sheet.TransactionDetailsSheet
import app.databinding.DashboardBinding3
import app.assigntask.DispatchingClickListener
import app.ui.clicks.ClickDispatcher2
import app.log.ViewUtils
import com.ralvenia.models.CardDetailsData
import com.ralvenia.models.CommLogs
import com.ralvenia.models.Forms
import com.ralvenia.models.InsuranceData
import com.ralvenia.models.TransactionsData
import com.ralvenia.models.UpcomingAppointments
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.home.views.AppointmentDetailActivity
import com.ralvenia.views.homeDashboard.patient.view.document.OpenDocumentActivity
import com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.meetaxle.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import kotlinx.coroutines.launch

/**
 * Acts as the listener for its own appointment, transaction and document adapters, so those
 * adapters call back into the overrides below.
 */
class PatientDetailSheet:InjectableFragment(), AppointmentAdapter2.AppointmentListener,
    TransactionListAdapter.TransactionClickListener,
    DocumentAdapter.OnDocumentClickListener{

    /**
     * Each RecyclerView with paging gets its own PagerSnapHelper instance; these three are
     * attached to the appointments, insurance and payment-card lists.
     */
    private val upcomingSnapHelper = PagerSnapHelper()
    private val insuranceSnapHelper = PagerSnapHelper()
    private val cardSnapHelper = PagerSnapHelper()
    /**
     * Filled from the "patNum" argument in onCreate; becomes an empty string when that argument is
     * absent.
     */
    @JvmField var patNum: String = ""
    lateinit var binding: DashboardBinding3
    /**
     * These lists are handed to their adapters in onCreateView, and each adapter renders from the
     * list it was given.
     */
    val insuranceList = arrayListOf<InsuranceData>()
    val appointmentsList = arrayListOf<UpcomingAppointments>()
    val cardDetailsList = arrayListOf<CardDetailsData>()
    val transactionsList = arrayListOf<TransactionsData>()
    /**
     * Filled from the "practiceId" argument; Bundle.getInt yields 0 when the key is missing.
     */
    @JvmField var practiceId:Int = 0
    val viewModel: PatientDetailViewModel by viewModels()
    private var loadingDialog: ProgressDialog? = null

    companion object {
        /**
         * Points at the live sheet between onCreate and onDestroyView and is null outside that
         * window.
         */
        var instance: PatientDetailSheet? = null
        @JvmField
        val formsList = arrayListOf<Forms>()
        val commLogsList = arrayListOf<CommLogs>()

        /**
         * Needs the sheet's binding to be inflated, because it reads the lateinit binding field.
         */
        fun hideOverlay(item: PatientDetailSheet) {
            ViewUtils.hide(item.binding.transparentOverlay)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        // requireArguments throws when the fragment was created without an arguments bundle.
        patNum = requireArguments().getString("patNum") ?: ""
        practiceId = requireArguments().getInt("practiceId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        binding = DashboardBinding3.inflate(inflater, container, false)
        // Collection runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            viewModel.getDetailsBroadcastReceiverFlow(this@PatientDetailSheet)
        }

        // The order of these addTab calls fixes the tab positions: profile 0, billing 1, forms 2,
        // commlog 3.
        binding.tabLayoutPatient.addTab(binding.tabLayoutPatient.newTab().setText(resources.getString(R.string.profile)))
        binding.tabLayoutPatient.addTab(binding.tabLayoutPatient.newTab().setText(resources.getString(R.string.billing)))
        binding.tabLayoutPatient.addTab(binding.tabLayoutPatient.newTab().setText(resources.getString(R.string.forms)))
        binding.tabLayoutPatient.addTab(binding.tabLayoutPatient.newTab().setText(resources.getString(R.string.commlog)))

        // Starting visibility matches the first tab, which is selected by default. Only the
        // profile section is visible at first.
        ViewUtils.show(binding.clProfileData)
        ViewUtils.hide(binding.clBillingData)
        ViewUtils.hide(binding.clCommlogData)
        ViewUtils.hide(binding.clFormsData)

        binding.tabLayoutPatient.addOnTabSelectedListener(PatientTabListener(this))

        binding.rvUpcomingAppointments.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        val appointmentAdapter = AppointmentAdapter2(
            requireActivity(),
            this,
            appointmentsList
        )
        binding.rvUpcomingAppointments.adapter = appointmentAdapter
        // Makes the vertical appointment list settle on one item per swipe.
        upcomingSnapHelper.attachToRecyclerView(binding.rvUpcomingAppointments)

        binding.rvCommlog.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        val commlogAdapter = CommLogAdapter(
            requireActivity(),
            "h",
            commLogsList
        )
        binding.rvCommlog.adapter = commlogAdapter

        binding.rvDocuments.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        val documentAdapter = DocumentAdapter(
            requireActivity(),
            formsList,
            this
        )
        binding.rvDocuments.adapter = documentAdapter

        binding.rvRecentTransactions.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        val transactionAdapter = TransactionListAdapter(
            requireActivity(),
            this,
            transactionsList
        )
        binding.rvRecentTransactions.adapter = transactionAdapter

        binding.rvPaymentCards.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        val cardAdapter = CardListAdapter(
            requireActivity(),
            cardDetailsList
        )
        binding.rvPaymentCards.adapter = cardAdapter
        cardSnapHelper.attachToRecyclerView(binding.rvPaymentCards)
        // The page indicator follows the same RecyclerView that the card snap helper pages, so the
        // dots track the snapped card.
        binding.pageIndicatorPaymentCards.attachToRecyclerView(this.binding.rvPaymentCards)

        binding.rvInsurance.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        val insuranceAdapter = InsuranceListAdapter(
            requireActivity(),
            insuranceList
        )
        binding.rvInsurance.adapter = insuranceAdapter
        insuranceSnapHelper.attachToRecyclerView(binding.rvInsurance)
        binding.pageIndicatorRvInsurance.attachToRecyclerView(this.binding.rvInsurance)

        // tvViewAll and viewAddCommlog share the same dispatcher type and code, so both clicks are
        // routed the same way.
        binding.tvViewAll.setOnClickListener(ClickDispatcher2(25, this))
        binding.tvViewAllDoc.setOnClickListener(DispatchingClickListener(4, this))
        binding.view.setOnClickListener(ClickHandler(2, this))
        binding.viewAddCommlog.setOnClickListener(ClickDispatcher2(25, this))

        // Called last, after every adapter and the flow collector exist, so loaded data has
        // somewhere to land.
        viewModel.getPatientDetails(patNum, practiceId)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On the way out, the sheet stores the keyboard-check flag and shows the dashboard
        // navigation bar again if one exists.
        AxleApplication.getInstance()?.saveBoolean("isCheckKeyboard", true)
        MainDashboardActivity.navigationBar?.let {
            ViewUtils.show(it)
        }
        // Clears the static reference so it does not keep pointing at a sheet whose view is gone.
        instance = null
    }

    override fun onResume() {
        super.onResume()
        // Confirms once that a commlog was added, then clears the flag
        if (AxleApplication.getInstance()?.getBoolean("is_commlog_add") == true) {
            AxleApplication.getInstance()?.saveBoolean("is_commlog_add", false)
            // Requires the host activity to be a MainDashboardActivity; the cast throws otherwise.
            // The snackbar is anchored to the activity's content view rather than the sheet.
            val snackbar= Snackbar.make((requireActivity() as MainDashboardActivity)
                .findViewById(android.R.id.content), resources.getString(R.string.
                commlog_added_success),Snackbar.LENGTH_LONG)

            // Loads the semi-bold font for the snackbar text, whatever the variable name says.
            val typefaceRegular = ResourcesCompat.getFont(requireContext(), R.font.eina_02_semi_bold)

            val sbView: View = snackbar.view
            sbView.findViewById<TextView>(R.id.snackbar_text).setTypeface(typefaceRegular)

            // Relies on the snackbar's first child being its SnackbarContentLayout so that the
            // message view can be recoloured white.
            val textView = (sbView as ViewGroup).getChildAt(0) as SnackbarContentLayout
            textView.messageView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            sbView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                requireContext(),R.color.app_color)))

            snackbar.show()
        }
    }

    /**
     * Opens a separate TransactionDetailsSheet on the activity's fragment manager and passes the
     * tapped transaction as a serializable argument.
     */
    override fun onTransactionClick(information: TransactionsData) {
        val detailsSheet = TransactionDetailsSheet()
        val bundle = Bundle()
        bundle.putSerializable("transactionData",information)
        detailsSheet.arguments = bundle
        detailsSheet.show(requireActivity().supportFragmentManager,detailsSheet.tag)
    }

    override fun onDocumentClicked(form: Forms) {
        // Takes everything after the last '/', so ".../docs/form1.pdf" gives "form1.pdf". When
        // there is no slash, lastIndexOf returns -1 and the whole string is kept.
        val filename = form.previewLink.substring(form.previewLink.lastIndexOf('/')+1)
        // The cache folder sits in the app's external files directory. mkdir creates only this one
        // level.
        val file =
            File(requireContext().getExternalFilesDir("/"), "Axle_Insurance")
        if (!file.exists()) {
            file.mkdir()
        }

        val fileToCheck = "${file}/$filename"

        // A file already present at the derived path is opened directly, with no download. Two
        // forms whose links end in the same name map to the same file.
        if (File(fileToCheck).exists()) {
            val intent = Intent(
                requireActivity(),
                OpenDocumentActivity::class.java
            )
            intent.putExtra("forms", form)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        } else {
            // The dialog is shown before setContentView and cannot be cancelled, so the user waits
            // until the task dismisses it.
            loadingDialog = ProgressDialog(requireContext(), R.style.DialogStyle)
            loadingDialog!!.show()
            val window = loadingDialog!!.window
            window!!.setDimAmount(0.8f)
            loadingDialog!!.setContentView(R.layout.loading_dialog)
            loadingDialog!!.isIndeterminate = true
            loadingDialog!!.setCancelable(false)
            loadingDialog!!.setCanceledOnTouchOutside(false)
            PageDownloadTask(
                requireActivity(),
                form.previewLink,
                "${file}/$filename",
                loadingDialog as ProgressDialog,
                binding.transparentOverlay,
                binding.rootView,
                form
            ).execute()
        }
    }

    /**
     * Holds the activity, dialog and overlay so it can update the UI when it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    class PageDownloadTask(
        val activity: Activity?,
        private val url: String,
        private val savePath: String,
        val progressDialog: ProgressDialog?,
        val overlay: ConstraintLayout?,
        layout: ConstraintLayout?,
        val form: Forms?
    ) : AsyncTask<String, String, String>() {

        /**
         * Returns savePath after the whole body has been written, or null after any exception. On
         * an exception it deletes the partial file and takes down the dialog and overlay itself.
         */
        override fun doInBackground(vararg aurl: String): String? {
            var count: Int
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                val url = URL(url)
                val connection = url.openConnection()

                connection.connect()
                val fileLength: Int = connection.contentLength
                ViewUtils.log("ANDRO_ASYNC", "Length of file: $fileLength")

                // The bytes come from a second stream opened with url.openStream; the earlier
                // connection is used only to read the content length.
                input = BufferedInputStream(url.openStream())
                output = FileOutputStream(
                    savePath
                )
                val data = ByteArray(1024)
                var total: Long = 0
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // Progress is a whole-number percentage of the reported length. For example,
                    // 512 bytes read of 2048 publishes "25".
                    publishProgress("" + (100 * total / fileLength).toInt())
                    output.write(data, 0, count)
                }

                output.flush()
                output.close()
                input.close()
                return savePath
            } catch (e: Exception) {
                // The exception path logs the message, if there is one, before removing the file
                // so that a later tap cannot find a truncated copy.
                e.localizedMessage?.let { ViewUtils.log("ANDRO_ASYNC", it) }
                File(savePath).delete()

                activity!!.runOnUiThread {
                    progressDialog?.dismiss()
                    overlay?.let { ViewUtils.hide(it) }
                }
            } finally {
                output?.close()
                input?.close()
            }

            return null
        }

        companion object {
            const val DEFAULT_FLAG = 0
        }

        /**
         * Dismisses the loading UI and, when the download completed, opens the viewer for the
         * form that was passed in.
         */
        override fun onPostExecute(result: String?) {
            // onPostExecute already runs on the main thread, so the posted block runs at once.
            activity!!.runOnUiThread {
                progressDialog?.dismiss()
                overlay?.let { ViewUtils.hide(it) }
                // A null result means the background step failed, and that step has already
                // cleaned up the UI, so the viewer is not opened.
                if (result == null) return@runOnUiThread
                val intent = Intent(activity, OpenDocumentActivity::class.java)
                intent.putExtra("forms", form)
                activity.startActivity(intent)
            }
        }

        /**
         * Shows the overlay before the background work starts; it is hidden again on both the
         * success path and the failure path.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            activity!!.runOnUiThread {
                overlay?.let { ViewUtils.show(it) }
            }
        }
    }

    /**
     * Patient name, practice name and date of birth are read from the bound views, so the extras
     * hold whatever text is on screen at the time of the tap.
     */
    override fun onAppointmentSelected(appointmentData: UpcomingAppointments) {
        val intent = Intent(requireActivity(), AppointmentDetailActivity::class.java)
        intent.putExtra("event", appointmentData)
        intent.putExtra("patientName", binding.tvPatientName.text.toString())
        intent.putExtra("practiceName", binding.tvPracticeName.text.toString())
        intent.putExtra("dob", binding.tvDobValue.text.toString())
        intent.putExtra("title", resources.getString(R.string.upcoming_appointments))
        intent.putExtra("isFromPatient", true)
        requireActivity().startActivity(intent)
    }

    /**
     * This theme is also passed to the BottomSheetDialog built in onCreateDialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogStyle
    }
    /**
     * Measures the display before the dialog is shown and hands those metrics to
     * BottomSheetShowListener, which runs when the dialog appears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(),theme)
        val displayMetrics = DisplayMetrics()
        val windowMgr = requireActivity().windowManager
        windowMgr?.defaultDisplay?.getMetrics(displayMetrics)

        dialog.setOnShowListener(BottomSheetShowListener(dialog, displayMetrics))

        return dialog
    }
}
