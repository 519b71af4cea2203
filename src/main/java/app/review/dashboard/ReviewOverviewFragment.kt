/*
 * Shows three expandable review lists (flagged, recent, archive) on one screen, fills them from a
 * whole-dashboard reload or a paged request, and keeps one of the three sections open.
 * onCreateView seeds the lists from the fragment arguments and from the filter state held
 * statically on ReviewFragment, without any network call. fetchReviews and the companion
 * loadReviews each replace all three lists from a single response, routing every review by its
 * tabName, then rebuild layout managers, scroll listeners and adapters before scrollToSection
 * restyles the headers. Row actions arriving through ReviewAdapter send flag or archive requests
 * or open ComposeReplyFragment, and the network actions end in fetchReviews. Page counters,
 * exhausted flags and isRequestInFlight are shared between the response handlers and
 * ReviewScrollPaginationListener, and ReviewFragment's filter lists are snapshotted on create and
 * written back in onDestroy.
 */
package app.review.dashboard

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvenia.models.FilterModelForSchedulePractice
import com.ralvenia.models.FilterModelForScheduleProvider
import com.ralvenia.models.ReviewDashboardOnLoadData
import com.ralvenia.models.ReviewDatum
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.review.view.TransparentFullScreenActivity
import com.meetaxle.R
import app.adapters2.ReviewAdapter
import app.analytics3.AnalyticsFragment
import app.bottomsheet2.ArchiveSheet
import app.bottomsheet2.ActionSheet
import app.bottomsheet2.ReviewFilterSheet
import app.callchat.SnackbarHelper
import app.log.ViewUtils
import app.network.NoInternetException
import app.network.RetrofitClient
import app.retrofit.utils.ResponseUtils
import kotlinx.android.synthetic.main.activity_review_overview.view.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * Serves as the ReviewAdapter.ReviewListener for all three adapters and as the submit listener for
 * the reply screen; every list refresh goes through fetchReviews or loadReviews, and both finish
 * with scrollToSection.
 */
class ReviewOverviewFragment : Fragment(), ReviewAdapter.ReviewListener,
    ComposeReplyFragment.OnSubmitListener {
    /**
     * Assigned first thing in onCreateView and read everywhere else through getRootView.
     */
    private lateinit var rootView: View
    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires. Any returned result,
     * whatever its result code, triggers a full reload through fetchReviews.
     */
    @JvmField val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            fetchReviews()
        }
    /**
     * Backing lists for the adapters. The response handlers clear and refill these same instances
     * before building new adapters over them, and onCreateView may swap each instance for the list
     * passed in the arguments.
     */
    @JvmField
    var flaggedReviews = ArrayList<ReviewDatum>()
    @JvmField
    var recentReviews = ArrayList<ReviewDatum>()
    @JvmField
    var archiveReviews = ArrayList<ReviewDatum>()
    /**
     * Section code: "r" recent, "a" archive, "f" flagged. scrollToSection treats any other value
     * as no open section and collapses all three lists. The success handlers use it to pick which
     * tab's page counter and exhausted flag to reset.
     */
    @JvmField
    var openedSection: String = "r"
    /**
     * Sent as SortBy. It starts as "New", but onCreateView and FilterApplyListener overwrite it
     * with the practiceId of the selected ReviewFragment practice filter.
     */
    var sortBy = "New"
    /**
     * Holds the providerNum values of the checked provider filters, each followed by a comma.
     * Request builders strip the final comma before sending it as stars. Example: checked
     * providers 4 and 9 give "4,9,", which is sent as "4,9".
     */
    var starsFilter: String = ""
    /**
     * Copies of ReviewFragment's static filter state taken in onCreateView. onDestroy writes them
     * back, so filter choices made on this screen do not stay in ReviewFragment afterwards.
     */
    private val savedProviderFilters = arrayListOf<FilterModelForScheduleProvider>()
    private val savedPracticeFilters = arrayListOf<FilterModelForSchedulePractice>()
    private var savedPracticeIndex = 0

    /**
     * Replaced on every successful reload, and each RecyclerView is pointed at the new instance.
     */
    lateinit var recentAdapter: ReviewAdapter
    lateinit var flagAdapter: ReviewAdapter
    lateinit var archiveAdapter: ReviewAdapter

    /**
     * Per-tab page counters. The scroll listener passes them as pageIndex, and scrollToSection
     * uses them as the row position to scroll to and highlight. Within this class they are written
     * only by the success handlers, which set the open section's counter to DEFAULT_PAGE.
     */
    @JvmField var flaggedPage = 0
    @JvmField var recentPage = 0
    @JvmField var archivePage = 0
    /**
     * Written only by ReviewScrollPaginationListener. Each flag is raised and lowered again within
     * a single onScrollStateChanged call.
     */
    private var isFlaggedLoading = false
    private var isRecentLoading = false
    private var isArchiveLoading = false
    /**
     * While true, a settled scroll at the end of that tab hides the tab's progress bar and
     * requests nothing. The success handlers set the open section's flag back to false.
     */
    @JvmField var isFlaggedExhausted = false
    @JvmField var isRecentExhausted = false
    @JvmField var isArchiveExhausted = false

    private val REQUEST_CODE = 501
    /**
     * Set by loadReviews before the request is enqueued and cleared in both of its callbacks.
     * While it is true the scroll listener starts no further page request. fetchReviews neither
     * reads nor sets it.
     */
    @JvmField var isRequestInFlight = false


    companion object {
        /**
         * Value that both success handlers write into the open section's page counter.
         */
        const val DEFAULT_PAGE = 0

        /**
         * Requests one page for tabName through getReviewsList and, on a 200, replaces all three
         * lists with the reply, exactly as fetchReviews does. It sits in the companion, so it
         * takes the fragment explicitly and reaches every field through that reference. footer is
         * the progress bar the scroll listener showed, and both callbacks hide it.
         */
        private fun loadReviews(
            fragment: ReviewOverviewFragment,
            pageIndex: Int,
            tabName: String,
            footer: ProgressBar
        ) {
            // Raised before the call is built, so another settled scroll cannot start an
            // overlapping page request. Each callback lowers it first, even when the fragment has
            // since been detached.
            fragment.isRequestInFlight = true

            // The practice, region and date-granularity filters come from AnalyticsFragment's
            // static state, so the request carries whatever was last selected on that screen.
            val payload: HashMap<String, Any?> = HashMap()
            payload["isAllPractices"] = AnalyticsFragment.isAllPractices
            payload["practices"] = AnalyticsFragment.selectedPractices
            payload["isAllRegions"] = AnalyticsFragment.isAllRegions
            payload["regions"] = AnalyticsFragment.selectedRegions
            payload["chartBy"] = AnalyticsFragment.dateFilterType
            payload["SortBy"] = fragment.sortBy
            payload["pageIndex"] = pageIndex
            // The page size here is 20, against 10 in fetchReviews. pageIndex is the counter of
            // the tab that triggered the load.
            payload["pageSize"] = 20
            payload["OpenedTab"] = tabName
            // Reads the search text from the view at call time, so rootView must already be
            // initialised when this runs.
            payload["UserName"] = fragment.getRootView().et_search.text.toString()
            // Drop the trailing comma left by the filter builder
            payload["stars"] = fragment.starsFilter.removeSuffix(",")

            // Explicit bounds are sent only for date filter type 1 with a non-empty range. The
            // range is a comma-separated pair: the first part becomes startDate and the second
            // becomes endDate. The event is logged before the split.
            if (AnalyticsFragment.dateFilterType == 1 && AnalyticsFragment.selectedDateRange != "") {
                ViewUtils.logEvent("SPLIT_DATE_REVIEW_OVERVIEW2", AnalyticsFragment.selectedDateRange)
                val dates = AnalyticsFragment.selectedDateRange.split(",")
                payload["startDate"] = dates[0]
                payload["endDate"] = dates[1]
            }

            // If either the client instance or its api is null, call is null, and the non-null
            // assertion on the next statement throws.
            val call = RetrofitClient.getInstance()?.api?.getReviewsList(payload)

            call!!.enqueue(object : Callback<ReviewDashboardOnLoadData> {

                // The request flag and the footer are reset before the isAdded check, so a
                // detached fragment does not keep paging blocked or leave the bar spinning.
                override fun onFailure(call: Call<ReviewDashboardOnLoadData>, t: Throwable) {
                    fragment.isRequestInFlight = false
                    ViewUtils.hide(footer)
                    if (!fragment.isAdded) return
                    // A NoInternetException shows the localized no-connection text. Any other
                    // failure uses the throwable's localized message; when that message is null,
                    // the callback returns without showing a snackbar.
                    val message = when (t) {
                        is NoInternetException -> fragment.resources.getString(R.string.no_internet_connection)
                        else -> t.localizedMessage ?: return
                    }

                    // The snackbar is attached to the activity's content view. The cast requires
                    // the host activity to be a MainDashboardActivity, otherwise it throws.
                    ResponseUtils.showColoredSnackbar(
                        fragment.requireContext(),
                        R.color.failure,
                        SnackbarHelper,
                        (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                        fragment.requireContext()!!,
                        message,
                        fragment.requireActivity()
                    )
                }

                override fun onResponse(
                    call: Call<ReviewDashboardOnLoadData>,
                    response: Response<ReviewDashboardOnLoadData>
                ) {

                    // Same order as onFailure: clear the flag and hide the footer, then return if
                    // the fragment is no longer attached, because everything below needs its
                    // context and views.
                    fragment.isRequestInFlight = false
                    ViewUtils.hide(footer)
                    if (!fragment.isAdded) return

                    val code = response.code()
                    // Only exactly 200 counts as success. Any other code, including other 2xx
                    // codes, falls through to the error branches below.
                    if (code == 200) {

                        val body = response.body()

                        // Normalization logic
                        if (fragment.openedSection == "r") {
                            // Only the open section's counter and exhausted flag are reset; the
                            // other two tabs keep theirs.
                            fragment.isRecentExhausted = false
                            fragment.recentPage = DEFAULT_PAGE
                        } else if (fragment.openedSection == "a") {
                            fragment.isArchiveExhausted = false
                            fragment.archivePage = DEFAULT_PAGE
                        } else {
                            fragment.isFlaggedExhausted = false
                            fragment.flaggedPage = DEFAULT_PAGE
                        }

                        // Clears the shared isReply boolean that onSubmit checks, so onSubmit will
                        // not reload again until something sets it to true.
                        AxleApplication.getInstance()
                            ?.saveBoolean("isReply", false)


                        // All three lists are emptied and rebuilt from this one response, so the
                        // page replaces what each tab showed instead of extending it.
                        fragment.archiveReviews.clear()
                        fragment.flaggedReviews.clear()
                        fragment.recentReviews.clear()

                        // Each review is routed by tabName: "1" to flagged, "2" to recent, "3" to
                        // archive. A null entry or any other tabName is dropped.
                        body?.data?.reviewData!!.indices.forEach { i ->
                            val review = body?.data?.reviewData?.get(i) ?: return@forEach


                            when (review.tabName) {
                                "1" -> fragment.flaggedReviews.add(review)
                                "2" -> fragment.recentReviews.add(review)
                                "3" -> fragment.archiveReviews.add(review)
                            }
                        }

                        // Fresh layout managers are created and handed to attachPagination, so
                        // each new scroll listener watches the manager its list actually uses.
                        val flaggedLayoutManager = LinearLayoutManager(fragment.requireContext())
                        val recentLayoutManager = LinearLayoutManager(fragment.requireContext())
                        val archiveLayoutManager = LinearLayoutManager(fragment.requireContext())

                        fragment.getRootView().rv_archive.layoutManager = archiveLayoutManager
                        fragment.getRootView().rv_flagged.layoutManager = flaggedLayoutManager
                        fragment.getRootView().rv_recent.layoutManager = recentLayoutManager

                        fragment.attachPagination(flaggedLayoutManager, fragment.getRootView().rv_flagged, "Flagged", fragment.flaggedReviews)

                        fragment.attachPagination(recentLayoutManager, fragment.getRootView().rv_recent, "Recent", fragment.recentReviews)

                        fragment.attachPagination(archiveLayoutManager, fragment.getRootView().rv_archive, "Archive", fragment.archiveReviews)


                        // New adapters are built over the refilled lists and attached, rather than
                        // notifying the old adapters. Each receives this fragment as its listener
                        // and the localized tab title.
                        fragment.recentAdapter = ReviewAdapter(
                            fragment.requireContext()!!,
                            fragment.recentReviews,
                            fragment,
                            "full",
                            fragment.resources.getString(
                                R.string.recent
                            )
                        )
                        fragment.archiveAdapter = ReviewAdapter(
                            fragment.requireContext()!!,
                            fragment.archiveReviews,
                            fragment,
                            "full",
                            fragment.resources.getString(
                                R.string.archive
                            )
                        )
                        fragment.flagAdapter = ReviewAdapter(
                            fragment.requireContext()!!,
                            fragment.flaggedReviews,
                            fragment,
                            "full",
                            fragment.resources.getString(
                                R.string.flagged
                            )
                        )

                        fragment.getRootView().rv_recent.adapter = fragment.recentAdapter
                        fragment.getRootView().rv_archive.adapter = fragment.archiveAdapter
                        fragment.getRootView().rv_flagged.adapter = fragment.flagAdapter

                        // Runs after the adapters are attached, so the scroll and highlight it
                        // posts find rows for the new data.
                        fragment.scrollToSection()
                        return
                    }


                    val errorBody = response.errorBody()

                    // Error status handling: 404 shows the server's own message through
                    // showServerMessage, any 5xx shows the fixed internal-server-error text, and
                    // every other code (for example 401 or 204) shows the parsed error body
                    // through showErrorMessage.
                    if (code == 404) {
                        SnackbarHelper.showServerMessage(
                            ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()"),
                            (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                            fragment.requireActivity()!!
                        )
                    } else if (code >= 500) {
                        ResponseUtils.showColoredSnackbar(
                            fragment.requireContext(),
                            R.color.failure,
                            SnackbarHelper,
                            (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.internal_server_error),
                            fragment.requireActivity()
                        )
                    } else {
                        SnackbarHelper.showErrorMessage(
                            ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()"),
                            (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                            fragment.requireActivity()!!
                        )
                    }
                }
            })
        }
    }

    /**
     * Seeds the lists from the arguments, snapshots ReviewFragment's filters, and wires the
     * header, search and filter controls. It also derives sortBy and starsFilter and attaches
     * adapters and scroll listeners, without issuing a network request. rootView is assigned first
     * because every getRootView call after it depends on that.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        rootView = inflater.inflate(R.layout.activity_review_overview, container, false)

        // The activity's navigation bar stays hidden while this screen exists; onDestroy shows it
        // again.
        MainDashboardActivity.navigationBar?.let { ViewUtils.hide(it) }

        // Each list argument is cast directly to an ArrayList of ReviewDatum. Without a
        // sectionOpened string, the recent section opens.
        arguments?.let {
            archiveReviews = it.getSerializable("listArchived") as ArrayList<ReviewDatum>
            recentReviews = arguments?.getSerializable("listRecent") as ArrayList<ReviewDatum>
            flaggedReviews = arguments?.getSerializable("listFlagged") as ArrayList<ReviewDatum>
            openedSection = arguments?.getString("sectionOpened") ?: "r"
        }

        // The snapshot is taken before any filter sheet from this screen can change
        // ReviewFragment's lists, so onDestroy restores the state as it was on entry.
        savedProviderFilters.addAll(ReviewFragment.scheduleProviderFilters)
        savedPracticeFilters.addAll(ReviewFragment.schedulePracticeFilters)
        savedPracticeIndex = ReviewFragment.selectedFilterIndex

        // Header taps only change openedSection and restyle the section; they do not reload data.
        getRootView().cl_archive.setOnClickListener {
            openedSection = "a"
            scrollToSection()
        }
        getRootView().cl_flagged.setOnClickListener {
            openedSection = "f"
            scrollToSection()
        }
        getRootView().cl_recent.setOnClickListener {
            openedSection = "r"
            scrollToSection()
        }

        // The loader is shown here and hidden again further down in this same synchronous method,
        // which makes no network call.
        ViewUtils.show(getRootView().view_loader)
        ViewUtils.show(getRootView().loader_main)

        // These are the same managers passed to attachPagination further down, so the scroll
        // listeners measure against the managers the lists use.
        val archiveLayoutManager = LinearLayoutManager(requireContext())
        val flaggedLayoutManager = LinearLayoutManager(requireContext())
        val recentLayoutManager = LinearLayoutManager(requireContext())
        getRootView().rv_archive.layoutManager = archiveLayoutManager
        getRootView().rv_flagged.layoutManager = flaggedLayoutManager
        getRootView().rv_recent.layoutManager = recentLayoutManager

        // The initial adapters wrap the argument lists directly, so the first display shows the
        // preloaded data with no request.
        if (isAdded) {

            //Setup Initial data
            recentAdapter =
                ReviewAdapter(
                    requireContext(),
                    recentReviews,
                    this@ReviewOverviewFragment,
                    "full",
                    resources.getString(
                        R.string.recent
                    )
                )
            flagAdapter =
                ReviewAdapter(
                    requireContext(),
                    flaggedReviews,
                    this@ReviewOverviewFragment,
                    "full",
                    resources.getString(
                        R.string.flagged
                    )
                )
            archiveAdapter =
                ReviewAdapter(
                    requireContext(),
                    archiveReviews,
                    this@ReviewOverviewFragment,
                    "full",
                    resources.getString(
                        R.string.archive
                    )
                )

            getRootView().rv_recent.adapter = recentAdapter
            getRootView().rv_archive.adapter = archiveAdapter
            getRootView().rv_flagged.adapter = flagAdapter

            // scrollToSection posts its work to the list, so it runs after this method returns and
            // the view has been laid out.
            scrollToSection()
            ViewUtils.hide(getRootView().tv_view_all)
            ViewUtils.hide(getRootView().view_archive)
        }

        ViewUtils.hide(getRootView().view_loader)
        ViewUtils.hide(getRootView().loader_main)

        // Back is handed to the activity's back handling rather than popping this fragment
        // directly.
        getRootView().iv_back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The filter icon and the search field both open the same ReviewFilterSheet, with a
        // FilterApplyListener bound to this fragment; applying a filter reloads through
        // fetchReviews.
        getRootView().iv_filter_review.setOnClickListener {
            val sheet = ReviewFilterSheet()
            sheet.arguments = Bundle()
            sheet.callback = FilterApplyListener(this)

            sheet.show(parentFragmentManager, sheet.tag)
        }


        // Same derivation as FilterApplyListener.onFilterApplied: the checked providers'
        // providerNum values, each followed by a comma, become starsFilter.
        val builder = StringBuilder()
        for (i in 0 until ReviewFragment.scheduleProviderFilters.size) {
            if (ReviewFragment.scheduleProviderFilters[i].isChecked) {
                builder.append(ReviewFragment.scheduleProviderFilters[i].providerNum).append(",")
            }
        }

        // Requires selectedFilterIndex to be a valid index into schedulePracticeFilters; an empty
        // list or an out-of-range index throws here during view creation.
        sortBy = ReviewFragment.schedulePracticeFilters[ReviewFragment.selectedFilterIndex].practiceId
        starsFilter = builder.toString()

        // The scroll listeners read sortBy and starsFilter only when a load fires, through the
        // fragment reference, so later filter changes reach them too.
        attachPagination(flaggedLayoutManager, getRootView().rv_flagged, "Flagged", flaggedReviews)
        attachPagination(recentLayoutManager, getRootView().rv_recent, "Recent", recentReviews)
        attachPagination(archiveLayoutManager, getRootView().rv_archive, "Archive", archiveReviews)

        getRootView().et_search.setOnClickListener {
            val sheet = ReviewFilterSheet()
            sheet.arguments = Bundle()
            sheet.callback = FilterApplyListener(this)

            sheet.show(parentFragmentManager, sheet.tag)
        }

        // Clearing the search empties the text, reloads with an empty UserName, hides the clear
        // button and puts the search icon back in the field.
        getRootView().iv_cross.setOnClickListener {
            getRootView().et_search.text = ""

            fetchReviews()

            ViewUtils.hide(getRootView().iv_cross)
            getRootView().et_search.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.searh_icon, 0, 0, 0
            )
        }

        return getRootView()
    }


    /**
     * Restores ReviewFragment's filter lists and selected index from the snapshot. The lists are
     * cleared first, so they are replaced rather than appended to. The apply receiver is not used
     * inside the block; every statement names the lists explicitly.
     */
    override fun onDestroy() {
        super.onDestroy()

        ReviewFragment.schedulePracticeFilters.apply {
            ReviewFragment.scheduleProviderFilters.clear()
            ReviewFragment.schedulePracticeFilters.clear()

            ReviewFragment.scheduleProviderFilters.addAll(savedProviderFilters)
            ReviewFragment.schedulePracticeFilters.addAll(savedPracticeFilters)
            ReviewFragment.selectedFilterIndex = savedPracticeIndex
        }

        // Shows the navigation bar that onCreateView hid.
        MainDashboardActivity.navigationBar?.let { ViewUtils.show(it) }
    }


    /**
     * Sends the review's id and the requested flag state to changeReviewFlagStatus, with the
     * loader shown in the meantime. A missing google value defaults to "Google" and a missing
     * reviewId to 0. Any HTTP response, whatever its status, triggers fetchReviews, which hides
     * the loader; a transport failure hides it in showRequestFailure.
     */
    override fun onCommentExpanded(b: ReviewDatum, flag: Boolean) {

        ViewUtils.show(getRootView().view_loader)
        ViewUtils.show(getRootView().loader_main)

        val payload = HashMap<String, Any>()

        payload["google"] = b.google ?: "Google"
        payload["flagStatus"] = flag
        payload["reviewId"] = b.reviewId ?: 0

        val call = RetrofitClient.getInstance()?.api?.changeReviewFlagStatus(payload)

        call!!.enqueue(object : Callback<ReviewDashboardOnLoadData> {
            override fun onFailure(call: Call<ReviewDashboardOnLoadData>, t: Throwable) {
                if (isAdded) showRequestFailure(t)
            }

            override fun onResponse(
                call: Call<ReviewDashboardOnLoadData>,
                response: Response<ReviewDashboardOnLoadData>
            ) {
                if (isAdded) fetchReviews()
            }
        })
    }

    /**
     * Hides the loaders first, so they disappear even when the error has no message and the method
     * returns without a snackbar.
     */
    private fun showRequestFailure(t: Throwable) {
        ViewUtils.hide(getRootView().view_loader)
        ViewUtils.hide(getRootView().loader_main)
        // Same message rule as the request callbacks: the no-connection text for
        // NoInternetException, otherwise the throwable's localized message.
        val message = when (t) {
            is NoInternetException -> resources.getString(R.string.no_internet_connection)
            else -> t.localizedMessage ?: return
        }
        ResponseUtils.showColoredSnackbar(
            requireContext(),
            R.color.failure,
            SnackbarHelper,
            (requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
            requireContext(),
            message,
            requireActivity()
        )
    }

    /**
     * Opens ArchiveSheet. Only when the sheet calls onArchive is the review sent to
     * changeReviewArchiveStatus, with the loader shown until the reload or the failure handler
     * hides it.
     */
    override fun onReply(b: ReviewDatum) {

        val sheet = ArchiveSheet()
        sheet.arguments = Bundle()
        sheet.callback = object : ArchiveSheet.ArchiveCallback {
            override fun onArchive() {
                ViewUtils.show(getRootView().view_loader)
                ViewUtils.show(getRootView().loader_main)

                val payload = HashMap<String, Any>()
                payload["google"] = b?.google ?: "Google"
                // Here a missing reviewId falls back to an empty string, while the flag request
                // uses 0.
                payload["reviewId"] = b?.reviewId ?: ""

                val call = RetrofitClient.getInstance()?.api?.changeReviewArchiveStatus(payload)

                call!!.enqueue(object : Callback<ReviewDashboardOnLoadData> {
                    override fun onFailure(call: Call<ReviewDashboardOnLoadData>, t: Throwable) {
                        if (isAdded) showRequestFailure(t)
                    }

                    override fun onResponse(
                        call: Call<ReviewDashboardOnLoadData>,
                        response: Response<ReviewDashboardOnLoadData>
                    ) {
                        // Reloads on any HTTP response; only a transport failure takes the error
                        // path.
                        if (isAdded) fetchReviews()
                    }
                })
            }
        }
        // Shown with the activity's fragment manager, whereas the filter sheet uses
        // parentFragmentManager.
        sheet.show(requireActivity().supportFragmentManager, sheet.tag)
    }

    /**
     * Stores this fragment as the application singleton's fragmentFactory, then asks
     * MainDashboardActivity to open ComposeReplyFragment for the review. The "r" action in onMore
     * does the same.
     */
    override fun onFlag(b: ReviewDatum) {
        AxleApplication.getInstance()?.fragmentFactory = this
        (requireActivity() as MainDashboardActivity).openReviewFragment(
            ComposeReplyFragment(),
            b
        )
    }

    /**
     * Reloads only when the shared isReply boolean is true, and clears it before fetching, so a
     * repeated callback does not reload twice.
     */
    override fun onSubmit() {
        val appState = AxleApplication.getInstance()

        if (appState?.getBoolean("isReply") == true) {
            AxleApplication.getInstance()?.saveBoolean("isReply", false)

            fetchReviews()
        }
    }


    /**
     * Opens ActionSheet. The "r" action opens ComposeReplyFragment as onFlag does, and every other
     * action string goes to onReply, which opens the archive sheet.
     */
    override fun onMore(b: ReviewDatum) {
        val sheet = ActionSheet()
        sheet.arguments = Bundle()
        sheet.callback = object : ActionSheet.ActionCallback {
            override fun onActionSelected(action: String) {
                if (action == "r") {
                    AxleApplication.getInstance()?.fragmentFactory = this@ReviewOverviewFragment
                    (requireActivity() as MainDashboardActivity).openReviewFragment(
                        ComposeReplyFragment(),
                        b
                    )
                } else {
                    onReply(b)
                }
            }
        }
        sheet.show(requireActivity().supportFragmentManager, sheet.tag)
    }

    /**
     * Animates an integer from the list's current height down to zero. Each frame goes to
     * AnimationUpdateListener, and the animator's lifecycle events go to
     * LoaderHideAnimatorListener.
     */
    fun collapseList(rv: RecyclerView) {
        val anim = ValueAnimator.ofInt(rv.height, 0)
        anim.addUpdateListener(
            AnimationUpdateListener(
                0,
                rv
            )
        )
        anim.addListener(
            LoaderHideAnimatorListener(
                rv
            )
        )
        anim.start()
    }

    /**
     * Makes the list visible, measures the height it wants for its content, and animates from zero
     * up to that height through AnimationUpdateListener.
     */
    fun expandList(rv: RecyclerView) {
        ViewUtils.show(rv)

        // Width is fixed to view_dividers' measured width and height is unspecified, so
        // measuredHeight is the list's unconstrained content height rather than its current,
        // possibly collapsed, height. If view_dividers has not been measured yet, the measurement
        // is taken at zero width.
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(
                getRootView().view_dividers.measuredWidth,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )

        val anim = ValueAnimator.ofInt(0, rv.measuredHeight)
        anim.addUpdateListener(
            AnimationUpdateListener(
                0,
                rv
            )
        )
        anim.start()
    }

    /**
     * Returns the inflated layout. Because rootView is lateinit, calling this before onCreateView
     * assigns it throws.
     */
    fun getRootView(): View {
        return rootView
    }

    /**
     * Opens the section named by openedSection. It collapses the other two lists and expands the
     * selected one, then shows or hides the dividers. It styles all three headers as inactive,
     * then the selected one as active, and finally scrolls to and briefly tints the row at that
     * tab's page counter. Any unrecognised code collapses all three lists and leaves every header
     * inactive.
     */
    fun scrollToSection() {
        when (openedSection) {
            "f" -> getRootView().rv_flagged.post {
                collapseList(getRootView().rv_archive)
                collapseList(getRootView().rv_recent)

                expandList(getRootView().rv_flagged)

                ViewUtils.show(getRootView().view_recent)
                ViewUtils.hide(getRootView().view_archive)
                ViewUtils.hide(getRootView().tv_view_all)

                // This block is called from a runnable already on the main thread, so
                // runOnUiThread runs it at once. The inactive styles are therefore applied first
                // and then overridden for the selected header below.
                requireActivity().runOnUiThread {
                    getRootView().cl_flagged.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_red_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_archive.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_blue_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_recent.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_green_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_flagged.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.flagged_red,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_archive.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.archive_blue,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_recent.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.recent_green,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_archive.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_recent.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )

                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )

                }

                // Active styling for the flagged header: a solid background and darker category
                // text, replacing the light values just applied.
                getRootView().cl_flagged.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_red_circular, requireContext().theme
                )

                getRootView().cl_flagged.findViewById<ImageView>(R.id.iv_icon)
                    .setColorFilter(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.flagged_red,
                            requireContext().theme
                        ), PorterDuff.Mode.SRC_IN
                    )
                getRootView().cl_flagged.findViewById<TextView>(R.id.tv_category)
                    .setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.black3232,
                            requireContext().theme
                        )
                    )
                getRootView().cl_flagged.findViewById<TextView>(R.id.tv_count)
                    .setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.gray3737,
                            requireContext().theme
                        )
                    )

                // A second post lets the list lay out after expandList before scrolling. Example:
                // with flaggedPage at 0, the list scrolls to the first row and tints it green009,
                // and the tint is recomputed after 1500 ms.
                getRootView().rv_flagged.let {
                    it.post {

                        try {
                            if (flaggedReviews.size > 0)
                                if (openedSection == "f") {
                                    getRootView().rv_flagged.scrollToPosition(flaggedPage + 0)
                                }

                            // findViewHolderForAdapterPosition returns null when that row is not
                            // laid out, and then the tint steps do nothing.
                            val viewHolder =
                                getRootView().rv_flagged.findViewHolderForAdapterPosition(flaggedPage)
                            viewHolder?.itemView?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.green009, null))

                            // After 1500 ms the row colour is chosen from the parity of the list's
                            // current child count. An even count gives green009 while this section
                            // is still open, or gray_light2 otherwise; an odd count gives
                            // purewhite. The isAdded check skips the update once the fragment is
                            // detached.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!isAdded) return@postDelayed
                                viewHolder?.itemView?.setBackgroundColor(ResourcesCompat.getColor(resources,
                                    if (getRootView().rv_flagged.childCount % 2 == 0) {
                                    if (openedSection == "f") com.meetaxle.R.color.green009 else R.color.gray_light2
                                } else R.color.purewhite, null
                                ))
                                // A one-pixel scroll up and straight back leaves the net position
                                // unchanged while making the list run a scroll pass.
                                it.scrollBy(0, -1)
                                it.scrollBy(0, 1)
                            }, 1500)
                        } catch (e: IndexOutOfBoundsException) {
                            // An IndexOutOfBoundsException from the scroll or the lookup is
                            // printed and otherwise ignored.
                            e.printStackTrace()
                        }
                    }
                }

            }

            "a" -> getRootView().rv_archive.post {
                // Archive branch: the same sequence as the flagged branch, with the archive list
                // expanded and archivePage as the tinted row. Here both the flagged and recent
                // dividers are shown.
                collapseList(getRootView().rv_flagged)
                collapseList(getRootView().rv_recent)

                expandList(getRootView().rv_archive)

                ViewUtils.show(getRootView().view_flagged)
                ViewUtils.show(getRootView().view_recent)
                ViewUtils.hide(getRootView().tv_view_all)

                requireActivity().runOnUiThread {
                    getRootView().cl_archive.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_blue_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_flagged.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_red_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_recent.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_green_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_flagged.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.flagged_red,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_archive.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.archive_blue,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_recent.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.recent_green,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_archive.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_recent.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )

                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )

                }

                // Active archive styling, applied after the inactive block above, so it wins.
                getRootView().cl_archive.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_blue_circular, requireContext().theme
                )

                getRootView().cl_archive.findViewById<ImageView>(R.id.iv_icon)
                    .setColorFilter(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.archive_blue,
                            requireContext().theme
                        ), PorterDuff.Mode.SRC_IN
                    )
                getRootView().cl_archive.findViewById<TextView>(R.id.tv_category)
                    .setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.black3232,
                            requireContext().theme
                        )
                    )
                getRootView().cl_archive.findViewById<TextView>(R.id.tv_count)
                    .setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.gray3737,
                            requireContext().theme
                        )
                    )

                // Scroll and tint use archivePage, and the 1500 ms recolour picks green009 only
                // while openedSection is still "a".
                getRootView().rv_archive.let {
                    it.post {

                        try {
                            if (archiveReviews.size > 0)
                                if (openedSection == "a") {
                                    getRootView().rv_archive.scrollToPosition(archivePage + 0)
                                }

                            val viewHolder =
                                getRootView().rv_archive.findViewHolderForAdapterPosition(archivePage)
                            viewHolder?.itemView?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.green009, null))

                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!isAdded) return@postDelayed
                                viewHolder?.itemView?.setBackgroundColor(ResourcesCompat.getColor(resources,
                                    if (getRootView().rv_archive.childCount % 2 == 0) {
                                    if (openedSection == "a") com.meetaxle.R.color.green009 else R.color.gray_light2
                                } else R.color.purewhite, null
                                ))
                                it.scrollBy(0, -1)
                                it.scrollBy(0, 1)
                            }, 1500)
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            "r" -> getRootView().rv_recent.post {
                // Recent branch: archive and flagged collapse and recent expands; the flagged
                // divider is shown and the archive divider is hidden.
                collapseList(getRootView().rv_archive)
                collapseList(getRootView().rv_flagged)

                expandList(getRootView().rv_recent)

                ViewUtils.show(getRootView().view_flagged)
                ViewUtils.hide(getRootView().view_archive)
                ViewUtils.hide(getRootView().tv_view_all)

                requireActivity().runOnUiThread {
                    getRootView().cl_recent.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_green_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_archive.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_blue_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_flagged.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_red_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_recent.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.recent_green,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_archive.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.archive_blue,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_flagged.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.flagged_red,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_recent.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_archive.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )

                    getRootView().cl_recent.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_archive.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )

                }

                // Active recent styling overrides the inactive values set in the block above.
                getRootView().cl_recent.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_green_circular, requireContext().theme
                )

                getRootView().cl_recent.findViewById<ImageView>(R.id.iv_icon)
                    .setColorFilter(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.recent_green,
                            requireContext().theme
                        ), PorterDuff.Mode.SRC_IN
                    )
                getRootView().cl_recent.findViewById<TextView>(R.id.tv_category)
                    .setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.black3232,
                            requireContext().theme
                        )
                    )
                getRootView().cl_recent.findViewById<TextView>(R.id.tv_count)
                    .setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.gray3737,
                            requireContext().theme
                        )
                    )

                // Scroll and tint use recentPage. After a successful reload with this section
                // open, the counter is DEFAULT_PAGE, so the row at that position is the one
                // tinted.
                getRootView().rv_recent.let {
                    it.post {

                        try {
                            if (recentReviews.size > 0)
                                if (openedSection == "r") {
                                    getRootView().rv_recent.scrollToPosition(recentPage + 0)
                                }

                            val viewHolder =
                                getRootView().rv_recent.findViewHolderForAdapterPosition(recentPage)
                            viewHolder?.itemView?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.green009, null))

                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!isAdded) return@postDelayed
                                viewHolder?.itemView?.setBackgroundColor(ResourcesCompat.getColor(getResources(),
                                    if (getRootView().rv_recent.childCount % 2 == 0) { if (openedSection == "r") com.meetaxle.R.color.green009 else R.color.gray_light2} else R.color.purewhite, null) )
                                it.scrollBy(0, -1)
                                it.scrollBy(0, 1)
                            }, 1500)
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            else -> {
                // Fallback for any unrecognised code: nothing is expanded, the recent and flagged
                // dividers are shown, and all three headers get the inactive style. Unlike the
                // other branches, this one runs immediately instead of being posted.
                collapseList(getRootView().rv_archive)
                collapseList(getRootView().rv_recent)
                collapseList(getRootView().rv_flagged)

                ViewUtils.show(getRootView().view_recent)
                ViewUtils.show(getRootView().view_flagged)

                requireActivity().runOnUiThread {
                    getRootView().cl_flagged.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_red_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_archive.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_blue_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_recent.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_green_circular_light,
                            requireContext().theme
                        )

                    getRootView().cl_flagged.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.flagged_red,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_archive.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.archive_blue,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_recent.findViewById<ImageView>(R.id.iv_icon)
                        .setColorFilter(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.recent_green,
                                requireContext().theme
                            ), PorterDuff.Mode.SRC_IN
                        )

                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_archive.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_recent.findViewById<TextView>(R.id.tv_category)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray7f7f,
                                requireContext().theme
                            )
                        )

                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )
                    getRootView().cl_flagged.findViewById<TextView>(R.id.tv_count)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray3737,
                                requireContext().theme
                            )
                        )

                }
            }
        }
    }

    /**
     * Reloads the whole dashboard through reloadReviewDashboard with pageIndex 1 and pageSize 10.
     * On a 200 it rebuilds the lists, scroll listeners and adapters the same way loadReviews does,
     * then reopens the current section.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun fetchReviews() {

        // Hides the loaders shown by onCommentExpanded and the archive action; this happens as the
        // reload is sent, not when it completes.
        ViewUtils.hide(getRootView().view_loader)
        ViewUtils.hide(getRootView().loader_main)

        // Same filter payload as loadReviews, except for the paging values and the missing
        // OpenedTab key.
        val payload = HashMap<String, Any?>()
        payload["isAllPractices"] = AnalyticsFragment.isAllPractices
        payload["practices"] = AnalyticsFragment.selectedPractices
        payload["isAllRegions"] = AnalyticsFragment.isAllRegions
        payload["regions"] = AnalyticsFragment.selectedRegions
        payload["chartBy"] = AnalyticsFragment.dateFilterType
        payload["SortBy"] = sortBy
        payload["pageIndex"] = 1
        payload["pageSize"] = 10
        payload["UserName"] = getRootView().et_search.text.toString()
        payload["stars"] = starsFilter.removeSuffix(",")

        // Same date-range rule as loadReviews: date filter type 1 with a non-empty two-part range
        // adds startDate and endDate.
        if (AnalyticsFragment.dateFilterType == 1 && AnalyticsFragment.selectedDateRange != "") {
            ViewUtils.logEvent("SPLIT_DATE_REVIEW_OVERVIEW1", AnalyticsFragment.selectedDateRange)
            val dates = AnalyticsFragment.selectedDateRange.split(",")
            payload["startDate"] = dates[0]
            payload["endDate"] = dates[1]
        }

        val call = RetrofitClient.getInstance()?.api?.reloadReviewDashboard(payload)

        call!!.enqueue(object : Callback<ReviewDashboardOnLoadData> {

            // There is no footer or request flag to reset here, so a detached fragment simply
            // returns.
            override fun onFailure(call: Call<ReviewDashboardOnLoadData>, t: Throwable) {

                if (!isAdded) return
                val message = when (t) {
                    is NoInternetException -> resources.getString(R.string.no_internet_connection)
                    else -> t.localizedMessage ?: return
                }

                // Shown on the activity's content view, which again requires the host to be a
                // MainDashboardActivity.
                ResponseUtils.showColoredSnackbar(
                    requireContext(),
                    R.color.failure,
                    SnackbarHelper,
                    (requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                    requireContext()!!,
                    message,
                    requireActivity()
                )
            }

            override fun onResponse(
                call: Call<ReviewDashboardOnLoadData>,
                response: Response<ReviewDashboardOnLoadData>
            ) {

                // Returns before touching any view once the fragment is detached, since every step
                // below needs its context and root view.
                if (!isAdded) return

                val code = response.code()
                if (code == 200) {

                    val body = response.body()

                    // Normalization logic
                    if (openedSection == "r") {
                        // Only the open section's paging state is reset; the other tabs keep their
                        // counters and exhausted flags.
                        isRecentExhausted = false
                        recentPage = DEFAULT_PAGE
                    } else if (openedSection == "a") {
                        isArchiveExhausted = false
                        archivePage = DEFAULT_PAGE
                    } else {
                        isFlaggedExhausted = false
                        flaggedPage = DEFAULT_PAGE
                    }

                    // Cleared on every successful reload, including the reload onSubmit starts
                    // after clearing the flag itself.
                    AxleApplication.getInstance()?.saveBoolean("isReply", false)


                    // The lists are emptied in place, so the same instances are refilled and then
                    // wrapped by the new adapters below.
                    archiveReviews.clear()
                    flaggedReviews.clear()
                    recentReviews.clear()

                    // Same routing as loadReviews: "1" flagged, "2" recent, "3" archive, anything
                    // else dropped. Example: a reply whose reviews have tabNames 2, 2 and 3 leaves
                    // flagged empty, recent with two rows and archive with one.
                    body?.data?.reviewData!!.indices.forEach { i ->

                        val review = body?.data?.reviewData?.get(i) ?: return@forEach

                        when (review.tabName) {
                            "1" -> flaggedReviews.add(review)
                            "2" -> recentReviews.add(review)
                            "3" -> archiveReviews.add(review)
                        }

                    }

                    // New layout managers and pagination listeners replace the previous ones, so
                    // each listener compares positions from the manager now attached to its list.
                    val flaggedLayoutManager = LinearLayoutManager(requireContext())
                    val recentLayoutManager  = LinearLayoutManager(requireContext())
                    val archiveLayoutManager = LinearLayoutManager(requireContext())

                    getRootView().rv_archive.layoutManager = archiveLayoutManager
                    getRootView().rv_flagged.layoutManager = flaggedLayoutManager
                    getRootView().rv_recent.layoutManager  = recentLayoutManager

                    attachPagination(flaggedLayoutManager, getRootView().rv_flagged, "Flagged", flaggedReviews)

                    attachPagination(recentLayoutManager, getRootView().rv_recent, "Recent", recentReviews)

                    attachPagination(archiveLayoutManager, getRootView().rv_archive, "Archive", archiveReviews)


                    // Adapters are recreated over the refilled lists rather than notified of the
                    // change.
                    recentAdapter =
                        ReviewAdapter(requireContext(), recentReviews, this@ReviewOverviewFragment,
                        "full",
                            resources.getString(R.string.recent)
                        )
                    archiveAdapter =
                        ReviewAdapter(requireContext(), archiveReviews, this@ReviewOverviewFragment,
                        "full",
                            resources.getString(R.string.archive)
                        )
                    flagAdapter =
                        ReviewAdapter(requireContext(), flaggedReviews, this@ReviewOverviewFragment,
                        "full",
                            resources.getString(R.string.flagged)
                        )


                    getRootView().rv_recent.adapter = recentAdapter
                    getRootView().rv_archive.adapter = archiveAdapter
                    getRootView().rv_flagged.adapter = flagAdapter


                    // Restyles and re-scrolls the open section for the new data.
                    scrollToSection()

                    return
                }


                val errorBody = response.errorBody()


                // Status handling mirrors loadReviews: 404 shows the server message, 5xx shows the
                // fixed text, and every other code shows the parsed error body.
                if (code == 404) {
                    SnackbarHelper.showServerMessage(
                        ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()"),
                        (requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                        requireActivity()!!
                    )
                } else if (code >= 500) {
                    ResponseUtils.showColoredSnackbar(
                        requireContext(),
                        R.color.failure,
                        SnackbarHelper,
                        (requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                        requireContext(),
                        resources.getString(R.string.internal_server_error),
                        requireActivity()
                    )
                } else {
                    SnackbarHelper.showErrorMessage(
                        ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()"),
                        (requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                        requireActivity()!!
                    )
                }
            }
        })
    }


    /**
     * Binds a new ReviewScrollPaginationListener for one tab to its list. The listener keeps the
     * list instance passed here, so it must be the list the tab's adapter shows, or the
     * end-of-list check will not match the visible rows.
     */
    fun attachPagination(
        layoutManager: LinearLayoutManager,
        reviewRecyclerView: RecyclerView,
        tabName: String,
        reviewData: ArrayList<ReviewDatum>
        ) {

        // The fragment reference gives the listener access to the shared page counters, flags,
        // progress bars and loadReviews.
        val paginationListener = ReviewScrollPaginationListener(layoutManager, reviewData, tabName, this)
        // Replaces any listener attached by an earlier load
        reviewRecyclerView.setOnScrollListener(paginationListener)
    }


    /**
     * Starts a page request when a list comes to rest with its last row visible. It compares the
     * last visible position with the size of the list it was built with, checks the tab's
     * exhausted flag and the fragment-wide request flag, and then calls loadReviews with the tab's
     * counter and progress bar. Example: with 10 reviews, stopping with row 9 visible fires a
     * load, while stopping at row 8 does not.
     */
    class ReviewScrollPaginationListener(
        private val layoutManager: LinearLayoutManager,
        private val reviewData: ArrayList<ReviewDatum>,
        private val tabName: String,
        private val fragment: ReviewOverviewFragment
        ): RecyclerView.OnScrollListener () {


        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {

            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {


                    // An empty list also matches: findLastVisibleItemPosition returns NO_POSITION,
                    // which is -1, and size - 1 is -1 as well.
                    if (layoutManager.findLastVisibleItemPosition() == reviewData.size -1){

                        // Each branch shows its tab's progress bar. It returns early when the tab
                        // is exhausted (hiding the bar again) or when a request is in flight;
                        // otherwise it yields that bar as the footer for loadReviews. The loading
                        // flag is set on entry and cleared before the in-flight check, so it is
                        // false whenever this call returns.
                        val bar: ProgressBar = when (tabName) {
                            "Recent" -> {
                                    fragment.isRecentLoading = true

                                    ViewUtils.show(fragment.getRootView().progress_bar_recent)
                                    if (fragment.isRecentExhausted) {
                                        ViewUtils.hide(fragment.getRootView().progress_bar_recent)
                                        fragment.isRecentLoading = false
                                        return
                                    }

                                    if (!fragment.isRecentLoading) return
                                    fragment.isRecentLoading = false

                                    if (fragment.isRequestInFlight) return

                                    fragment.getRootView().progress_bar_recent
                                }
                            "Archive" -> {
                                    fragment.isArchiveLoading = true

                                    ViewUtils.show(fragment.getRootView().progress_bar_archive)
                                    if (fragment.isArchiveExhausted) {
                                        ViewUtils.hide(fragment.getRootView().progress_bar_archive)
                                        fragment.isArchiveLoading = false
                                        return
                                    }

                                    if (!fragment.isArchiveLoading) return
                                    fragment.isArchiveLoading = false

                                    if (fragment.isRequestInFlight) return

                                    fragment.getRootView().progress_bar_archive
                                }
                                else ->  {
                                    // Any tabName other than "Recent" or "Archive" is handled as
                                    // the flagged tab.
                                    fragment.isFlaggedLoading = true

                                    ViewUtils.show(fragment.getRootView().progress_bar_flagged)
                                    if (fragment.isFlaggedExhausted) {
                                        ViewUtils.hide(fragment.getRootView().progress_bar_flagged)
                                        fragment.isFlaggedLoading = false
                                        return
                                    }

                                    if (!fragment.isFlaggedLoading) return
                                    fragment.isFlaggedLoading = false

                                    if (fragment.isRequestInFlight) return

                                    fragment.getRootView().progress_bar_flagged
                                }
                        }

                        // The tab's counter is passed as pageIndex; within this class only the
                        // success handlers write it.
                        val page = when (tabName) {
                            "Recent"  -> fragment.recentPage
                            "Archive" -> fragment.archivePage
                            else      -> fragment.flaggedPage
                        }

                        loadReviews(
                            fragment,
                            page,
                            tabName,
                            bar
                        )
                    }


                }

                // Dragging and settling only print to standard output; no load is considered until
                // the list is idle.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    println("Scrolling now")
                }

                RecyclerView.SCROLL_STATE_SETTLING -> {
                    println("Scroll Settling")
                }
            }
        }
    }

    /**
     * Callback for ReviewFilterSheet. Once a filter is applied, it re-derives sortBy and
     * starsFilter from ReviewFragment's static filter lists, logs both, and reloads.
     */
    class FilterApplyListener(private val fragment: ReviewOverviewFragment) :
        ReviewFilterSheet.FilterAppliedCallback {

        override fun onFilterApplied() {
            // Logs the selected practice filter's practiceId; like the sortBy assignment below,
            // this needs selectedFilterIndex to be in range.
            ViewUtils.logEvent(
                "selected_filter_rating", ReviewFragment.schedulePracticeFilters[ReviewFragment.selectedFilterIndex].practiceId
            )

            // Joins the checked provider numbers, each followed by a comma. For example, providers
            // 3 and 7 checked give "3,7,". With none checked the result is an empty string, which
            // is sent as an empty stars value.
            val builder = StringBuilder()
            for (i in 0 until ReviewFragment.scheduleProviderFilters.size) {
                if (ReviewFragment.scheduleProviderFilters[i].isChecked) {
                    builder.append(ReviewFragment.scheduleProviderFilters[i].providerNum).append(",")
                }
            }

            fragment.sortBy = ReviewFragment.schedulePracticeFilters[ReviewFragment.selectedFilterIndex].practiceId
            fragment.starsFilter = builder.toString()

            ViewUtils.logEvent(
                "selected_filter_star",
                builder.toString()
            )

            // fetchReviews reads sortBy and starsFilter when it builds the payload, so both must
            // be assigned before this call.
            fragment.fetchReviews()
        }

    }

    /**
     * Opens TransparentFullScreenActivity with the user name and the optional text as the userName
     * and textFor extras; text may be null.
     */
    fun openUserProfile(userName: String, text: String?) {
        val intent = Intent(requireContext(), TransparentFullScreenActivity::class.java)
        intent.putExtra("userName", userName)
        intent.putExtra("textFor", text)

        startActivity(intent)
    }

}
