/*
 * Shows one user's profile. onCreate takes the Users record and the position from the launching
 * intent, stores the role, starts the profile load and gives each section view a click listener.
 * Each role-list property copies its new value into a @JvmField alias on assignment.
 * bindProfileViews turns those lists, plus the app-wide profile settings, into one summary line
 * per section. Every emission of viewModel.userProfile runs bindProfileViews again, and a launched
 * screen that closes with 205 starts a reload. handleBackPressed hands the position and role back
 * with result code 200.
 */
package com.ralvenia.views.homeDashboard.profile.views.userprofile.view

import com.ralvenia.views.homeDashboard.profile.views.userprofile.viewmodel.getUserProfile
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.profile.listeners.InjectableActivity
import app.profile.listeners.ProfileEngagementClickListener
import app.profile.listeners.ProfileFilterClickListener
import app.profile.listeners.ProfileSectionClickListener
import app.profile.listeners.UserProfileFilterClickListener
import app.profile.listeners.observeUserProfile
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ralvenia.models.CommonFilterList
import com.ralvenia.models.PracticeAccess
import com.ralvenia.models.Roles
import com.ralvenia.models.Users
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.profile.views.userprofile.viewmodel.UserProfileViewModel
import com.meetaxle.R
import app.databinding.ProfileBinding
import app.log.resetScroll
import kotlinx.coroutines.launch
import app.schedule.ScrollListener
import app.callchat.AppUtils

class UserProfileActivity : InjectableActivity<ProfileBinding>() {
    /**
     * Set only in onCreate from the "userData" extra. The role mapping and getUserProfile read it,
     * so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var userData: Users
    /**
     * Read from the intent's "position" extra in onCreate and handed back unchanged by
     * handleBackPressed.
     */
    lateinit var position: String


    /**
     * practiceAccessList and messagingPracticeAccessList below expose these same list objects, so
     * items added under either name are visible under the other.
     */
    val practiceAccesses: ArrayList<PracticeAccess> = ArrayList()
    val selectedPracticeAccesses: ArrayList<PracticeAccess> = ArrayList()
    val allRoles: ArrayList<Roles> = ArrayList()
    /**
     * The setter runs only on later assignments. The initial "" goes straight to the field, and
     * selectedUserRole picks it up through its own initializer below.
     */
    var roleName: String = ""
        set(value) { field = value; selectedUserRole = value }
    /**
     * Each role setter stores the new list and points its alias at the same object. The copying
     * runs one way only: assigning an alias directly leaves this property unchanged, and this
     * property is what bindProfileViews reads.
     */
    var analyticsRoles: ArrayList<Roles> = ArrayList()
        set(value) { field = value; analyticsFilters = value }
    var collectionsRoles: ArrayList<Roles> = ArrayList()
        set(value) { field = value; collectionsList = value }
    var eligibilityRoles: ArrayList<Roles> = ArrayList()
        set(value) { field = value; eligibilityList = value }
    var engagementRoles: ArrayList<Roles> = ArrayList()
        set(value) { field = value; engagementList = value }
    var formsRoles: ArrayList<Roles> = ArrayList()
        set(value) { field = value; formsList = value }
    var messagingRoles: ArrayList<Roles> = ArrayList()
        set(value) { field = value; messagingFilters = value }
    var paymentsRoles: ArrayList<Roles> = ArrayList()
        set(value) { field = value; paymentsList = value }
    var reviewsRoles: ArrayList<Roles> = ArrayList()
        set(value) { field = value; reviewsList = value }
    var treatmentsRoles: ArrayList<Roles> = ArrayList()
        set(value) { field = value; treatmentFilters = value }
    var virtualTerminalRoles: ArrayList<Roles> = ArrayList()
        set(value) { field = value; virtualTerminalList = value }
    /**
     * Compared with the result code of screens started through the launcher; it is never passed as
     * a request code.
     */
    val profileRequestCode = 205

    // The click listeners (app.profile.listeners) read the role and the section selections
    // under these names; the setters above keep them current.
    @JvmField var selectedUserRole: String = roleName
    @JvmField var analyticsFilters: ArrayList<Roles> = analyticsRoles
    @JvmField var collectionsList: ArrayList<Roles> = collectionsRoles
    @JvmField var eligibilityList: ArrayList<Roles> = eligibilityRoles
    @JvmField var engagementList: ArrayList<Roles> = engagementRoles
    @JvmField var formsList: ArrayList<Roles> = formsRoles
    @JvmField var messagingFilters: ArrayList<Roles> = messagingRoles
    @JvmField var paymentsList: ArrayList<Roles> = paymentsRoles
    @JvmField var reviewsList: ArrayList<Roles> = reviewsRoles
    @JvmField var treatmentFilters: ArrayList<Roles> = treatmentsRoles
    @JvmField var virtualTerminalList: ArrayList<Roles> = virtualTerminalRoles

    // ProfileStateCollector fills and reads the profile under these names.
    var collectionRoles: ArrayList<Roles>
        get() = collectionsRoles
        set(value) {
            collectionsRoles = value
        }
    /**
     * A val holding the same object as practiceAccesses: the reference never changes, only the
     * contents do.
     */
    @JvmField val practiceAccessList: ArrayList<PracticeAccess> = practiceAccesses
    val messagingPracticeAccessList: ArrayList<PracticeAccess> get() = selectedPracticeAccesses
    val rolesList: ArrayList<Roles> get() = allRoles
    val role: String get() = roleName
    /**
     * Built on first read, which happens after super.onCreate, from the activity's store, default
     * factory and default extras. Because it lives in the activity's view model store, the same
     * instance survives configuration changes.
     */
    val viewModel: UserProfileViewModel by ViewModelLazy(
        UserProfileViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ExtrasProducer(this)
    )


    /**
     * Result code 200 carries the current position and roleName. overridePendingTransition comes
     * after finish so that the slide applies to this exit.
     */
    override fun handleBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("position", position)
        returnIntent.putExtra("role",  roleName)
        setResult(200, returnIntent)
        finish()
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setTag(this, "appo")
        // The value of each emission is ignored: bindProfileViews reads the activity's role lists
        // and the app's profileSettings instead. The collector stops when the lifecycle scope is
        // cancelled on destroy.
        lifecycleScope.launch {
            viewModel.userProfile.collect {
                bindProfileViews(this@UserProfileActivity)
            }
        }
        // The profile's details (name, e-mail, access level, practices, sections) reach the screen through ProfileStateCollector.
        lifecycleScope.launch { observeUserProfile(this@UserProfileActivity) }
        // The if guards only the next line. The intent must carry a serialized Users under
        // "userData" and a string under "position"; otherwise the cast or the !! throws.
        if(intent!=null)
            userData=intent.getSerializableExtra("userData") as Users
        position=intent.getStringExtra("position")!!
        // Maps "Employees" to "Employee" and passes every other role through unchanged, so "Admin"
        // stays "Admin". Assigning through the setter also updates selectedUserRole.
        roleName = if(userData.userRole=="Employees")
            "Employee"
        else userData.userRole

        binding?.scrollView?.resetScroll()
        // Must run after userData is assigned, because it reads loginId.
        getUserProfile()
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(ScrollListener(2, this@UserProfileActivity))
        // Each listener class serves three views, told apart by index.
        // UserProfileFilterClickListener: 0 analytics, 1 messaging, 2 treatments.
        // ProfileFilterClickListener: 0 virtual terminal, 1 collections, 2 payments.
        // ProfileSectionClickListener: 0 access level, 1 eligibility, 2 forms.
        // ProfileEngagementClickListener: 0 back arrow, 1 engagement, 2 reviews. Changing an index
        // sends that click somewhere else.
        binding?.tvAnalytics?.setOnClickListener(UserProfileFilterClickListener(this@UserProfileActivity,
            0))
        binding?.tvCollections?.setOnClickListener(ProfileFilterClickListener(this@UserProfileActivity,
            1))
        binding?.tvEligibility?.setOnClickListener(ProfileSectionClickListener(this@UserProfileActivity,
            1))
        binding?.tvEngagement?.setOnClickListener(ProfileEngagementClickListener(this@UserProfileActivity,
            1))
        binding?.tvMessaging?.setOnClickListener(UserProfileFilterClickListener(this@UserProfileActivity,
            1))
        binding?.tvPayments?.setOnClickListener(ProfileFilterClickListener(this@UserProfileActivity,
            2))
        binding?.tvForms?.setOnClickListener(ProfileSectionClickListener(this@UserProfileActivity,
            2))
        binding?.tvReviews?.setOnClickListener(ProfileEngagementClickListener(this@UserProfileActivity,
            2))
        binding?.tvTreatments?.setOnClickListener(UserProfileFilterClickListener(this@UserProfileActivity,
            2))
        binding?.tvVirtualTerminal?.setOnClickListener(ProfileFilterClickListener(this@UserProfileActivity,
            0))
        binding?.tvUserAccessLevel?.setOnClickListener(ProfileSectionClickListener(this@UserProfileActivity,
            0))
        binding?.ivBack?.setOnClickListener(ProfileEngagementClickListener(this@UserProfileActivity,
            0))
    }

    /**
     * Launches in the view model's scope, so the request follows the view model's lifetime rather
     * than the activity's. loginId is read once, when the call is made. Called from onCreate and
     * again when a launched screen returns 205.
     */
    fun getUserProfile() {
        val profileViewModel = viewModel
        val loginId = userData.loginId
        profileViewModel.viewModelScope.launch {
            profileViewModel.getUserProfile(loginId)
        }
    }

    companion object{
        const val INITIAL_INDEX=0
        // Read (and not used) by the click listeners.
        const val DEFAULT_VALUE = INITIAL_INDEX

        // ProfileStateCollector formats the sections and hides the edit controls under these names.
        fun formatFilters(list: ArrayList<CommonFilterList>?): String = firstTitleWithCount(list)

        fun formatMessaging(roles: ArrayList<Roles>, list: ArrayList<CommonFilterList>?): String = matchingTitles(roles, list)

        /**
         * Runs bindProfileViews, which enables every section view and refreshes the counts; it
         * hides nothing itself.
         */
        fun hideEditControls(activity: UserProfileActivity) = bindProfileViews(activity)
        /**
         * Enables the ten section views (tvUserAccessLevel is not touched) and sets each count
         * from matchingTitles, using that section's role list and the matching profileSettings
         * list. If AxleApplication.instance or its settings is null, a null list reaches
         * matchingTitles, which throws only when the role list is non-empty.
         */
        fun bindProfileViews(activity: UserProfileActivity) {
            activity.binding?.tvAnalytics?.isEnabled = true
            activity.binding?.tvCollections?.isEnabled = true
            activity.binding?.tvEligibility?.isEnabled = true
            activity.binding?.tvEngagement?.isEnabled = true
            activity.binding?.tvForms?.isEnabled=true
            activity.binding?.tvMessaging?.isEnabled=true
            activity.binding?.tvPayments?.isEnabled=true
            activity.binding?.tvReviews?.isEnabled=true
            activity.binding?.tvTreatments?.isEnabled=true
            activity.binding?.tvVirtualTerminal?.isEnabled=true

            activity.binding?.tvCountAnalytics?.text = matchingTitles(activity.analyticsRoles, AxleApplication.instance?.profileSettings?.data?.analytics)
            activity.binding?.tvCountCollections?.text = matchingTitles(activity.collectionsRoles, AxleApplication.instance?.profileSettings?.data?.collections)
            activity.binding?.tvCountEligibility?.text = matchingTitles(activity.eligibilityRoles, AxleApplication.instance?.profileSettings?.data?.eligibility)
            activity.binding?.tvCountEngagement?.text = matchingTitles(activity.engagementRoles, AxleApplication.instance?.profileSettings?.data?.engagement)
            activity.binding?.tvCountForms?.text = matchingTitles(activity.formsRoles, AxleApplication.instance?.profileSettings?.data?.forms)
            activity.binding?.tvCountMessaging?.text = matchingTitles(activity.messagingRoles, AxleApplication.instance?.profileSettings?.data?.messaging)
            activity.binding?.tvCountPayments?.text = matchingTitles(activity.paymentsRoles, AxleApplication.instance?.profileSettings?.data?.payments)
            activity.binding?.tvCountReviews?.text = matchingTitles(activity.reviewsRoles, AxleApplication.instance?.profileSettings?.data?.reviews)
            activity.binding?.tvCountTreatments?.text = matchingTitles(activity.treatmentsRoles, AxleApplication.instance?.profileSettings?.data?.treatments)
            activity.binding?.tvCountVirtualTerminal?.text = matchingTitles(activity.virtualTerminalRoles, AxleApplication.instance?.profileSettings?.data?.virtualTerminal)

        }
        /**
         * A null list throws through the !!, and an empty list returns "". A single entry returns
         * its title alone. For titles ["A", "B", "C"], additionalCount is 2 and the result is "A
         * (+2)".
         */
        fun firstTitleWithCount(practiceAccesses: ArrayList<CommonFilterList>?): String {
            if (practiceAccesses!!.size>0) {
                val additionalCount = practiceAccesses.size - 1
                return when (practiceAccesses.size) {
                    0 -> ""
                    1 -> practiceAccesses[0].title
                    else -> "${practiceAccesses[0].title} (+$additionalCount)"
                }
            }
            return ""

        }

        // First section title contained in the first role's page roles, followed by "(+n)" for further matches
        fun matchingTitles(pageRole: ArrayList<Roles>, sectionTitle:  ArrayList<CommonFilterList>?): String {
            var matchCount = 0
            var firstMatchingTitle = ""
            // An empty pageRole returns "" at once without touching sectionTitle. Otherwise a null
            // sectionTitle, or a null pageRole on the first role, throws. Only pageRole[0] is
            // consulted. Example: with titles ["Reports", "Charts", "Export"] where "Charts" and
            // "Export" are contained, matchCount is 2 and the result is "Charts (+1)".
            if(pageRole.size>0) {
                val s = sectionTitle!!.size
                for (i in 0 until s) {
                    val matchingRole = pageRole.get(0).pageRole!!.contains(sectionTitle[i].title)

                    if (matchingRole) {
                        matchCount += 1
                        // A matching empty title leaves firstMatchingTitle empty, so a later match
                        // takes its place while the empty one is still counted.
                        if (firstMatchingTitle == "") {
                            firstMatchingTitle = sectionTitle[i].title
                        }
                    }
                }
                return when {
                    matchCount == 0 -> ""
                    matchCount == 1 -> firstMatchingTitle
                    else -> "$firstMatchingTitle (+${matchCount - 1})"
                }
            }
            return ""
        }
    }

    /**
     * Registered in a field initializer, while the activity is being constructed. This meets the
     * Activity Result API rule that registration happens before the activity is STARTED.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {
            // A filter screen that saved closes with 205: the profile reloads to show the save.
            if (it.resultCode == profileRequestCode) getUserProfile()
        }
    )

    // The section and filter screens are opened through this one launcher under the names the
    // click listeners use; a saved filter reloads the profile (above).
    @JvmField val settingsLauncher: ActivityResultLauncher<Intent> = activityResultLauncher
    /**
     * The same launcher object as settingsLauncher. Both aliases must stay below
     * activityResultLauncher so that their initializers find it already set.
     */
    @JvmField val filterLauncher: ActivityResultLauncher<Intent> = activityResultLauncher

    // Inflates with the activity's own layout inflater rather than the one passed in
    override fun inflateBinding(inflater: LayoutInflater): ProfileBinding {
        return ProfileBinding.inflate(layoutInflater)
    }
}
