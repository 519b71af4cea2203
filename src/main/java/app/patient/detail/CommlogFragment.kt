/*
 * Shows one patient's details under four tabs (profile, billing, forms, commlog), with lists of
 * commlogs, documents, upcoming appointments, transactions, payment cards and insurance.
 * onCreateView reads the Patient from the arguments and wires each RecyclerView to a list field.
 * It then requests details by patNum and practiceId; the view-model observer clears and refills
 * those same list instances. onResume repeats the request and shows a snackbar when an application
 * flag reports an added commlog. Tapping a document opens a local copy if one exists; otherwise
 * FormDownloadTask downloads it off the main thread under a blocking progress dialog and then
 * opens it.
 */
package app.patient.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import app.chat.popup.ClickHandler
import android.content.res.ColorStateList
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralvenia.models.CardDetailsData
import com.ralvenia.models.CommLogs
import com.ralvenia.models.Forms
import com.ralvenia.models.InsuranceData
import com.ralvenia.models.Patient
import com.ralvenia.models.TransactionsData
import com.ralvenia.models.UpcomingAppointments
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.home.views.AppointmentDetailActivity
import com.ralvenia.views.homeDashboard.patient.view.document.OpenDocumentActivity
import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.AddCommlogActivity
import com.ralvenia.views.homeDashboard.patient.view.patient.view.AppointmentListingActivity
import com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientDetailViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import app.adapter.AppointmentAdapter2
import app.adapter.CardListAdapter
import app.adapter.CommLogAdapter
import app.adapter.DocumentAdapter
import app.adapter.InsuranceListAdapter
import app.adapter.TransactionListAdapter
import app.commlog.sheet.TransactionDetailsSheet
import app.databinding.FragmentPatientDetailBinding
import app.log.ViewUtils
import app.log.hide
import app.log.show
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Implements the appointment, transaction and document adapter listeners, so taps on those rows
 * come back to onAppointmentSelected, onTransactionClick and onDocumentClicked.
 */
class CommlogFragment : BasePatientFragment(),
 AppointmentAdapter2.AppointmentListener, TransactionListAdapter.TransactionClickListener,
    DocumentAdapter.OnDocumentClickListener {

    /**
     * Set from the "patientData" argument and dereferenced with !! before the first request, so a
     * missing argument fails in onCreateView.
     */
    private var patient: Patient? = null
    /**
     * Copied from the patient before the request and passed to AddCommlogActivity under the key
     * "practiceid".
     */
    @JvmField var practiceId: Int = 0


    /**
     * In the shown code it is only emptied, by clearCache when the view is destroyed.
     */
    private val cache = mutableMapOf<Any, Any>()

    // Views looked up by id once (the patient detail collector's date of birth view).
    val viewCache = HashMap<Int, View>()


    /**
     * attachToRecyclerView moves a helper to the new list, so each paged list has its own helper.
     */
    private val upcomingSnapHelper = PagerSnapHelper()
    private val insuranceSnapHelper = PagerSnapHelper()

    private val cardSnapHelper = PagerSnapHelper()
    /**
     * Kept so onDestroyView can pass the same instance to removeOnScrollChangedListener.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    lateinit var binding: FragmentPatientDetailBinding
    val viewModel: PatientDetailViewModel by viewModels()
    var loadingDialog: ProgressDialog? = null
    /**
     * Empty until onCreateView copies it from the patient; the onResume reload and the add-commlog
     * intent both read it.
     */
    @JvmField var patNum: String = ""
    /**
     * These lists are handed to the adapters by reference, and the observer clears and refills the
     * same instances; replacing a field with a new list would leave its adapter showing the old
     * one.
     */
    val insuranceList = ArrayList<InsuranceData>()
    val upcomingAppointmentList = ArrayList<UpcomingAppointments>()
    val cardDetailsList = java.util.ArrayList<CardDetailsData>()
    val transactionsList = ArrayList<TransactionsData>()



    /**
     * Being in the companion, these two lists are shared by every instance of this fragment, so
     * one instance's observer clears and refills them for all.
     */
    companion object {
        @JvmField val forms = ArrayList<Forms>()
         val commLogs = ArrayList<CommLogs>()


    }


    /**
     * Any list update that arrives before an adapter is assigned further down is skipped by the
     * adapter?. calls.
     */
    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
    binding =
            FragmentPatientDetailBinding.inflate(inflater, container, false)
        // Set to false while this screen is open; onDestroyView sets it back to true.
        AxleApplication.getInstance()?.saveBoolean("isCheckKeyboard", false)
        // Hidden for this screen and shown again in onDestroyView.
        MainDashboardActivity.navigationBar?.hide()

        binding.clData.hide()

        if (arguments != null) {
            // If the value is missing or of another type, the cast throws; with no arguments at
            // all, patient stays null and the !! further down throws.
            patient = requireArguments().getSerializable("patientData") as Patient
        }
        lifecycleScope.launch {
            // Each emission rebuilds all six sections. A null result returns early and keeps the
            // lists already shown. Example: a result with 3 commlogs and null cards shows 3
            // commlog rows, hides rvPaymentCards and leaves cardDetailsList empty.
            viewModel.dispatchPatientDetails.observe(viewLifecycleOwner) { data ->
                val result = data.result ?: return@observe
                // All six lists are cleared first, so a section whose new data is null or empty
                // ends empty instead of keeping rows from the previous load.
                commLogs.clear()
                transactionsList.clear()
                forms.clear()
                upcomingAppointmentList.clear()
                cardDetailsList.clear()
                insuranceList.clear()


                // Every section calls show() on each non-empty result and hide() otherwise.
                if (result.commlogs?.isNotEmpty() == true) {
                    binding.rvCommlog.show()
                    commLogs.addAll(result.commlogs)
                    // The whole list was replaced, so the adapter is told that every row changed.
                    binding.rvCommlog.adapter?.notifyDataSetChanged()
                } else {
                    binding.rvCommlog.hide()
                }

                if (result.forms?.isNotEmpty() == true) {
                    binding.rvDocuments.show()
                    forms.addAll(result.forms)
                    binding.rvDocuments.adapter?.notifyDataSetChanged()
                } else {
                    binding.rvDocuments.hide()
                }

                if (result.upcomingAppointments?.isNotEmpty() == true) {
                    binding.rvUpcomingAppointments.show()
                    upcomingAppointmentList.addAll(result.upcomingAppointments)
                    binding.rvUpcomingAppointments.adapter?.notifyDataSetChanged()
                } else {
                    binding.rvUpcomingAppointments.hide()
                }

                if (result.transactions?.isNotEmpty() == true) {
                    binding.rvRecentTransactions.show()
                    transactionsList.addAll(result.transactions)
                    binding.rvRecentTransactions.adapter?.notifyDataSetChanged()
                } else {
                    binding.rvRecentTransactions.hide()
                }


                if (result.cards?.isNotEmpty() == true) {
                    binding.rvPaymentCards.show()
                    cardDetailsList.addAll(result.cards)
                    binding.rvPaymentCards.adapter?.notifyDataSetChanged()
                } else {
                    binding.rvPaymentCards.hide()
                }

                if (result.insuranceList?.isNotEmpty() == true) {
                    binding.rvInsurance.show()
                    insuranceList.addAll(result.insuranceList)
                    binding.rvInsurance.adapter?.notifyDataSetChanged()
                } else {
                    binding.rvInsurance.hide()
                }
            }
        }
        // The patient's profile, lists and sections follow the view model's state through the
        // patient detail collector.
        lifecycleScope.launch { PatientDetailObserveLambda(this@CommlogFragment).invoke() }
        // Tabs are added in this order, and the selection listener below maps positions 0 to 3 to
        // profile, billing, forms and commlog.
        binding.tabLayoutPatient.addTab(binding.tabLayoutPatient.newTab().setText(requireContext().resources.getString(R.string.profile)))
        binding.tabLayoutPatient.addTab(binding.tabLayoutPatient.newTab().setText(requireContext().resources.getString(R.string.billing)))
        binding.tabLayoutPatient.addTab(binding.tabLayoutPatient.newTab().setText(requireContext().resources.getString(R.string.forms)))
        binding.tabLayoutPatient.addTab(binding.tabLayoutPatient.newTab().setText(requireContext().resources.getString(R.string.commlog)))

        // TabLayout selects the first tab added, but that happens before the listener is
        // registered, so the profile section's visibility is set here by hand.
        binding.clProfileData.show()
        binding.clBillingData.hide()
        binding.clCommlogData.hide()
        binding.clFormsData.hide()


        binding.tabLayoutPatient.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Exactly one of the four containers is visible after each selection; a position
                // outside 0..3 falls back to the profile section.
                when (tab.position) {
                    0 -> {
                        binding.clProfileData.show()
                        binding.clBillingData.hide()
                        binding.clCommlogData.hide()
                        binding.clFormsData.hide()
                    }

                    1 -> {
                        binding.clBillingData.show()
                        binding.clProfileData.hide()
                        binding.clCommlogData.hide()
                        binding.clFormsData.hide()
                    }

                    2 -> {
                        binding.clFormsData.show()
                        binding.clBillingData.hide()
                        binding.clCommlogData.hide()
                        binding.clProfileData.hide()
                    }

                    3 -> {
                        binding.clCommlogData.show()
                        binding.clBillingData.hide()
                        binding.clProfileData.hide()
                        binding.clFormsData.hide()
                    }

                    else -> {
                        binding.clProfileData.show()
                        binding.clBillingData.hide()
                        binding.clCommlogData.hide()
                        binding.clFormsData.hide()
                    }
                }
            }

            // Reselecting a tab changes nothing, because its section is already the visible one.
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.rvUpcomingAppointments.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The fragment is the listener, so a tapped row reaches onAppointmentSelected.
        binding.rvUpcomingAppointments.adapter = AppointmentAdapter2(
            requireActivity(),
            this@CommlogFragment,
            upcomingAppointmentList
        )
        // On this vertical list, a fling advances one appointment at a time.
        upcomingSnapHelper.attachToRecyclerView(binding.rvUpcomingAppointments)

        binding.rvCommlog.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Shares the companion commLogs list, so it shows whatever the observer loaded last.
        binding.rvCommlog.adapter = CommLogAdapter(requireActivity(), "h", commLogs)

        binding.rvDocuments.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Passing this fragment routes document taps to onDocumentClicked.
        binding.rvDocuments.adapter = DocumentAdapter(requireActivity(), forms, this@CommlogFragment)


        binding.rvRecentTransactions.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Passing this fragment routes transaction taps to onTransactionClick.
        binding.rvRecentTransactions.adapter = TransactionListAdapter(
            requireActivity(),
            this@CommlogFragment,
            transactionsList
        )



        // A horizontal list with a snap helper shows one card per page, and the page indicator
        // follows the current card.
        binding.rvPaymentCards.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvPaymentCards.adapter = CardListAdapter(requireActivity(), cardDetailsList)
        cardSnapHelper.attachToRecyclerView(binding.rvPaymentCards)
        binding.pageIndicatorPaymentCards.attachToRecyclerView(binding.rvPaymentCards)


        // Same paging arrangement as the payment cards: one insurance entry per page, with its own
        // snap helper and indicator.
        binding.rvInsurance.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvInsurance.adapter = InsuranceListAdapter(requireActivity(), insuranceList)
        insuranceSnapHelper.attachToRecyclerView(binding.rvInsurance)
        binding.pageIndicatorRvInsurance.attachToRecyclerView(binding.rvInsurance)



        // The name, practice and date of birth are read from whatever the text views currently
        // show, and they are sent together with the upcoming appointment list.
        binding.tvViewAll.setOnClickListener {
            val intent = Intent(requireContext(), AppointmentListingActivity::class.java)
            intent.putExtra("patientName", binding.tvPatientName.text.toString())
            intent.putExtra("practiceName", binding.tvPracticeName.text.toString())
            intent.putExtra("dob", binding.tvDobValue.text.toString())
            intent.putExtra("title", requireContext().resources.getString(R.string.upcoming_appointments))
            intent.putExtra("appointments", upcomingAppointmentList)
            startActivity(intent)
        }
        binding.tvViewAllDoc.setOnClickListener {
            startActivity(Intent(requireActivity(), ViewAllDocumentsActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        // Pops the activity's fragment back stack, returning from this screen.
        binding.view.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // On return, onResume reloads the details if the "is_commlog_add" flag is true.
        binding.viewAddCommlog.setOnClickListener {
            val intent = Intent(requireActivity(), AddCommlogActivity::class.java)
            intent.putExtra("patNum", patNum)
            intent.putExtra("practiceid", practiceId)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        binding.tvViewAllCommlog.setOnClickListener(ClickHandler(15, this))
        // Both values must be set before the request below and before any later reload or
        // add-commlog intent reads them.
        patNum = patient!!.patNum
        practiceId = patient!!.practiceId

        // The response reaches the observer registered above, which fills the lists.
        viewModel.getPatientDetailsC(patNum, practiceId)


        // hideView is visible whenever the scroll view has moved from the top. For example,
        // scrollY 0 hides it and scrollY 1 shows it.
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            val scrollY = binding.scrollView.scrollY

            if (scrollY > 0) {
                binding.hideView.show()
            } else {
                binding.hideView.hide()
            }
        }
        // The listener is registered on the scroll view's tree observer.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)

        return binding.root
    }

    /**
     * Undoes what onCreateView changed in shared state: the scroll listener, the keyboard flag,
     * the navigation bar and the cache.
     */
    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's observer.
        scrollChangedListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        // Nulled so the fragment no longer holds the listener after its view is gone.
        scrollChangedListener = null
        super.onDestroyView()
        // Restores the flag that onCreateView set to false.
        AxleApplication.getInstance()?.saveBoolean("isCheckKeyboard", true)
        MainDashboardActivity.instance
        MainDashboardActivity.navigationBar?.show()


        clearCache()
    }
    override fun onResume() {
        super.onResume()
        // The flag is reset before the reload, so the reload and the snackbar happen once for each
        // flagged addition rather than on every resume.
        if (AxleApplication.getInstance()?.getBoolean("is_commlog_add") == true) {
            AxleApplication.getInstance()?.saveBoolean("is_commlog_add", false)
            // The details show the added note.
            viewModel.getPatientDetailsC(patNum, practiceId)
            // The snackbar is attached to the activity's content view; the cast requires the host
            // to be a MainDashboardActivity.
            val snack = Snackbar.make(
                (requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                resources.getString(R.string.commlog_added_success),
                Snackbar.LENGTH_LONG
            )
            val font = ResourcesCompat.getFont(requireContext(), R.font.eina_02_semi_bold)

            val snackView: View = snack.view
            // The font is applied to the snackbar's text view, which is looked up by id.
            snackView.findViewById<TextView>(R.id.snackbar_text).typeface = font
            val color = ContextCompat.getColor(requireContext(), R.color.white)
            // The text color is set through the content layout's message view, reached as the
            // snackbar view's first child.
            val textView = ((snackView as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
            textView.setTextColor(color)
            // The background is tinted rather than replaced, so the snackbar keeps its own shape.
            snackView.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_color
                    )
                )
            val s = snack
            s.show()
        }
    }




    /**
     * The transaction is passed in the sheet's arguments under "transactionData". popUp.tag is
     * still null at this point, so the sheet is added without a tag.
     */
    override fun onTransactionClick(data: TransactionsData) {
        val popUp = TransactionDetailsSheet()
        val args = Bundle()
        args.putSerializable("transactionData", data)
        popUp.arguments = args
        popUp.show(requireActivity().supportFragmentManager, popUp.tag)
    }



    /**
     * The file name is whatever follows the last '/' in previewLink; for example,
     * ".../forms/intake.pdf" gives "intake.pdf". A link with no '/' gives lastIndexOf -1, so the
     * whole link is used. Copies are kept in an "Axle_Insurance" folder under the app's external
     * files directory.
     */
    override fun onDocumentClicked(forms: Forms) {
        val fileName = forms.previewLink.substring(forms.previewLink.lastIndexOf('/') + 1)
        val dir = requireContext().getExternalFilesDir("/")
        val file = File(dir, "Axle_Insurance")
        val filePath = "${file}/${fileName}"
        if (!file.exists()) {
            file.mkdir()
        }

        // An existing file is treated as already downloaded and opened at once.
        if (File(filePath).exists()) {
            val intent = Intent(requireActivity(), OpenDocumentActivity::class.java).apply {
                putExtra("forms", forms)
            }
            startActivity(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )

        } else {

            // Shown before the download starts and not cancelable, so the user cannot act until
            // the task dismisses it. setContentView follows show(), after the dialog has built its
            // own layout, so the custom loading layout replaces it.
            val dialog = ProgressDialog(requireContext(), R.style.DialogStyle).apply {
                loadingDialog = this
                show()
                window!!.setDimAmount(0.8f)
                setContentView(R.layout.loading_dialog)
                isIndeterminate = true
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
            // The overlay is handed to the task, which hides it when the download ends.
            val transparentOverlay: ConstraintLayout = binding.transparentOverlay
            val rootViews: ConstraintLayout = binding.rootViews

            // The form is not stored locally yet, so download it first
            val downloader = FormDownloadTask(
                requireActivity(),
                forms.previewLink,
                filePath,
                dialog,
                transparentOverlay,rootViews,forms
            )
            // execute runs onPreExecute on this thread and then doInBackground on a background
            // thread.
            downloader.execute()
        }
    }

    /**
     * As a nested class it holds no reference to the fragment, only to the activity, dialog and
     * views it receives. It streams the URL to savePath in the background. onPostExecute then
     * dismisses the dialog, hides the overlay and opens the document only if the file exists.
     */
    @SuppressLint("StaticFieldLeak")
    class FormDownloadTask(
        private val activity: Activity,
        private val url: String,
        private val savePath: String,
        @JvmField val progressDialog: ProgressDialog,
        private val overlay: ConstraintLayout,
        rootViews: ConstraintLayout,forms: Forms
    ) : AsyncTask<String, String, String?>() {

        /**
         * The starting byte count for the progress total.
         */
        private val initialProgress = 0
        val forms = forms
        /**
         * The aurl arguments are ignored in favour of the constructor's url. Both paths return
         * null, so success is judged only by whether the file exists in onPostExecute.
         */
        override fun doInBackground(vararg aurl: String): String? {
            try {
                val sourceUrl = URL(url)
                // This connection is used only to read the content length; openStream below opens
                // a separate connection for the data.
                val urlConnection = sourceUrl.openConnection()
                urlConnection.connect()

                // The length is -1 when unknown. Example: for 2048 bytes, the first 1024-byte read
                // gives 1024*100/2048 = 50. A length of 0 makes the Long division throw
                // ArithmeticException, which the catch handles like any failed download.
                val fileLength = urlConnection.contentLength
                ViewUtils.log("ANDRO_ASYNC", "Length of file: $fileLength")

                // use closes both streams even when an exception leaves the loop.
                BufferedInputStream(sourceUrl.openStream()).use { inputStream ->
                FileOutputStream(savePath).use { outputStream ->

                val data = ByteArray(1024)
                var total = initialProgress.toLong()
                var count: Int

                // read returns up to 1024 bytes, or -1 at the end, so only count bytes are written
                // on each pass.
                while (inputStream.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    val progress = ((total * 100) / fileLength).toInt()
                    publishProgress("$progress")
                    outputStream.write(data, 0, count)
                }

                outputStream.flush()
                outputStream.close()
                inputStream.close()
                }
                }
                return null
            } catch (e: Exception) {
                e.localizedMessage?.let { ViewUtils.log("ANDRO_ASYNC", it) }
                // The partial file is deleted so it is neither opened nor treated as already
                // downloaded on the next tap.
                File(savePath).delete()
                // doInBackground runs off the main thread, so the toast is posted to the UI
                // thread.
                activity.runOnUiThread { Toast.makeText(activity, activity.resources.getString(R.string.network_issue_toast), Toast.LENGTH_SHORT).show() }
            }
            return null
        }

        /**
         * onPostExecute already runs on the main thread, so runOnUiThread runs the block
         * immediately.
         */
        override fun onPostExecute(result: String?) {
            activity.runOnUiThread {
                progressDialog.dismiss()
                overlay.visibility = View.GONE

                // The file exists only if the download succeeded, because the catch deletes it on
                // failure.
                if (File(savePath).exists()) {
                    val intent = Intent(activity, OpenDocumentActivity::class.java).apply {
                        putExtra("forms", forms)
                    }
                    activity.startActivity(intent)
                    activity.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
            }
        }

        /**
         * The dialog is showing while the background work runs.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            activity.runOnUiThread {
                progressDialog.show()
            }
        }
    }



    /**
     * Opens the appointment under "event" with the patient header texts, and sets "isFromPatient"
     * to true.
     */
    override fun onAppointmentSelected(appointments: UpcomingAppointments) {
        val i = Intent(requireActivity(), AppointmentDetailActivity::class.java)
        i.putExtra("event", appointments)
        i.putExtra("patientName", binding.tvPatientName.text.toString())
        i.putExtra("practiceName", binding.tvPracticeName.text.toString())
        i.putExtra("dob", binding.tvDobValue.text.toString())
        i.putExtra("title", requireContext().resources.getString(R.string.upcoming_appointments))
        i.putExtra("isFromPatient", true)
        requireActivity().startActivity(i)
    }



    /**
     * Called from onDestroyView, so cached entries last only as long as this fragment's view.
     */
    override fun clearCache() {
        cache.clear()
    }

}
