package com.ralvenia.views.homeDashboard

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.analytics3.AnalyticsFragment
import app.base.activity.BadgeUpdater
import app.base.activity.InjectableActivity
import app.callchat.SnackbarHelper
import app.chat.conversation.PatientConversationFragment
import app.databinding.InboxBinding
import app.patient.detail.PatientFragment
import app.profile.ProfileFragment
import app.review.dashboard.ReviewFragment
import app.schedule.ScheduleFragment
import app.ui.clicks.ActionClickListener
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ViewClickDispatcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meetaxle.R
import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase
import com.ralvenia.models.ChatData
import com.ralvenia.models.Patient
import com.ralvenia.models.ReviewDatum
import com.ralvenia.models.UnReadCountData
import com.ralvenia.models.UserAndChatData
import com.ralvenia.models.UserOnlineModel
import com.ralvenia.utils.AxleApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stands in for the main dashboard, which the first commit lacks: the screen after PIN entry. Its
 * bottom navigation switches the tabs (schedule, analytics, chat, patients, reviews) in flFragment;
 * the drawer holds the profile header (updateProfileDetails, which refreshes the profile screen too), the way to the profile, and the tab
 * bar of patient messages (inbox, my task, all task, archived; updateInboxTitle). The chat tab
 * carries the unread badge (showUnReadBadge) and receives the chat that a notification opened
 * ("notificationChatModel", "patientChatModel").
 */
class MainDashboardActivity : InjectableActivity<ViewBinding>(), PatientConversationFragment.OnCountChangeListener {

    companion object {
        /** The live dashboard, null while none is created. */
        @JvmField
        var instance: MainDashboardActivity? = null

        /** The dashboard's bottom navigation, hidden by the screens that cover it. */
        @JvmField
        var navigationBar: BottomNavigationView? = null

        const val TAB_SCHEDULE = 0
        const val TAB_ANALYTICS = 1
        const val TAB_CHAT = 2
        const val TAB_PATIENTS = 3
        const val TAB_REVIEWS = 4
    }

    var database: AppDatabase? = null

    /** The ids of the users the hub reports online. */
    val onlineUsers = arrayListOf<Int>()

    private var inboxTitle: String? = null

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return InboxBinding.inflate(layoutInflater)
    }

    private val inboxBinding: InboxBinding?
        get() = binding as InboxBinding?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        database = AxleApplication.instance?.buildDatabase()
        // The hub: the connectivity receiver binds SignalRService (which connects) on the network's
        // broadcast, delivered at once while a network is up, and rebinds it as the network changes.
        AxleApplication.instance?.let {
            val filter = android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
            filter.addAction(android.content.Intent.ACTION_SCREEN_ON)
            filter.addAction(android.content.Intent.ACTION_SCREEN_OFF)
            filter.addAction(android.content.Intent.ACTION_USER_PRESENT)
            ContextCompat.registerReceiver(this, it.internetReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
        }
        val views = inboxBinding ?: return
        navigationBar = views.bottomNavigation
        val menu = views.bottomNavigation.menu
        menu.add(Menu.NONE, TAB_SCHEDULE, TAB_SCHEDULE, "Schedule").setIcon(R.drawable.ic_tab_schedule)
        menu.add(Menu.NONE, TAB_ANALYTICS, TAB_ANALYTICS, getString(R.string.analytics)).setIcon(R.drawable.ic_tab_analytics)
        menu.add(Menu.NONE, TAB_CHAT, TAB_CHAT, "Chat").setIcon(R.drawable.ic_tab_chat)
        menu.add(Menu.NONE, TAB_PATIENTS, TAB_PATIENTS, "Patients").setIcon(R.drawable.ic_tab_patients)
        menu.add(Menu.NONE, TAB_REVIEWS, TAB_REVIEWS, getString(R.string.reviews)).setIcon(R.drawable.ic_tab_reviews)
        views.bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }

        views.tabBar.inboxTab.text = getString(R.string.inbox)
        views.tabBar.myTaskTab.text = getString(R.string.my_task)
        views.tabBar.allTaskTab.text = getString(R.string.all_task)
        views.tabBar.archivedTab.text = getString(R.string.archived)
        views.tabBar.inboxTab.setOnClickListener(ClickDispatcher2(1, this))
        views.tabBar.myTaskTab.setOnClickListener(ActionClickListener(1, this))
        views.tabBar.allTaskTab.setOnClickListener(ViewClickDispatcher(2, this))
        views.tabBar.archivedTab.setOnClickListener { updateInboxTitle(getString(R.string.archived)) }
        views.profileButton.setOnClickListener {
            toggleDrawer()
            replaceFragment(ProfileFragment(), "profile")
        }
        updateProfileDetails()

        if (savedInstanceState == null) {
            // A chat opened from a notification goes to the chat tab; otherwise the schedule shows.
            if (intent.hasExtra("notificationChatModel") && intent.getSerializableExtra("notificationChatModel") != null
                || intent.hasExtra("patientChatModel") && intent.getSerializableExtra("patientChatModel") != null) {
                views.bottomNavigation.selectedItemId = TAB_CHAT
            } else {
                views.bottomNavigation.selectedItemId = TAB_SCHEDULE
            }
        }
        showUnReadBadge()
        // The badge follows the conversations as the database stores them.
        database?.getMemberDao()?.db?.observe(this) { chats ->
            BadgeUpdater(this, chats.any { it.unReadMessageCount > 0 }).run()
        }
    }

    private fun showTab(tab: Int) {
        val fragment: Fragment = when (tab) {
            TAB_ANALYTICS -> AnalyticsFragment(null)
            TAB_CHAT -> ui.conversation.ConversationFragment().also {
                val chatData = Bundle()
                chatData.putSerializable("notificationChatModel", intent.getSerializableExtra("notificationChatModel"))
                chatData.putSerializable("patientChatModel", intent.getSerializableExtra("patientChatModel"))
                // The notification's chat opens once; later visits show the list.
                intent.removeExtra("notificationChatModel")
                intent.removeExtra("patientChatModel")
                val args = Bundle()
                args.putBundle("chatData", chatData)
                it.arguments = args
            }
            TAB_PATIENTS -> PatientFragment()
            TAB_REVIEWS -> ReviewFragment()
            else -> ScheduleFragment()
        }
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.flFragment, fragment).commit()
    }

    /** Shows fragment over the current tab, under tag; back returns to the tab. */
    fun replaceFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.flFragment, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Opens a review screen (the reply) for review. */
    fun openReviewFragment(fragment: Fragment, review: ReviewDatum) {
        val args = Bundle()
        args.putSerializable("reviewDatum", review)
        fragment.arguments = args
        replaceFragment(fragment, "review")
    }

    /** Opens a patient's details (the commlog screen) for patient. */
    fun openPatientDetail(fragment: Fragment, patient: Patient) {
        val args = Bundle()
        args.putSerializable("patientData", patient)
        fragment.arguments = args
        replaceFragment(fragment, "patientDetail")
    }

    fun toggleDrawer() {
        val views = inboxBinding ?: return
        if (views.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            views.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            views.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /** Shows the saved name, e-mail, photo and colour of the user in the drawer's header. */
    fun updateProfileDetails() {
        val views = inboxBinding ?: return
        val app = AxleApplication.instance ?: return
        val name = "${app.getString("senderFirstName") ?: ""} ${app.getString("senderLastName") ?: ""}".trim()
        views.profileName.text = name
        views.profileEmail.text = app.getString("email") ?: ""
        SnackbarHelper.loadAvatar(this, app.getString("senderImage") ?: "", views.profileImage, views.profileInitials, name, app.getString("profileColor"), views.profileInitials)
        // The profile screen, while shown, shows the same at once, as it fills itself when opened.
        val profile = (supportFragmentManager.findFragmentByTag("profile") as? ProfileFragment)?.takeIf { it.view != null } ?: return
        val screen = profile.binding ?: return
        app.getString("profileColor")?.takeIf { it.isNotEmpty() }?.let { profile.profileColor = it }
        screen.labelTwo.text = getString(R.string.str_first_last_name, app.getString("senderFirstName"), app.getString("senderLastName"))
        screen.labelOne.text = app.getString("email")
        screen.labelThree.text = app.getString("phoneNumber")
        screen.dividerTop.setBackgroundColor(Color.parseColor(profile.profileColor))
        setStatusBarColor(profile.profileColor)
        // The picture view draws a new picture over its last one: laid out afresh (at no size, then
        // at its own) it starts from an empty one, as on a reopened profile.
        screen.optionFour.run { val right = right; val bottom = bottom; layout(left, top, left, top); layout(left, top, right, bottom) }
        SnackbarHelper.loadProfileImage(this, app.getString("senderImage") ?: "", screen.optionFour as ImageView, screen.title, screen.labelTwo.text.toString(), profile.profileColor)
    }

    fun setStatusBarColor(color: String?) {
        try {
            window.statusBarColor = Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            window.statusBarColor = Color.WHITE
        }
    }

    /** Opens the chat tab with the patient messages of title (inbox, my task, ...). */
    fun openSection(title: String) {
        // Selecting the chat tab again would build a new chat tab in its staff list.
        if (inboxBinding?.bottomNavigation?.selectedItemId != TAB_CHAT) inboxBinding?.bottomNavigation?.selectedItemId = TAB_CHAT
        updateInboxTitle(title)
    }

    /**
     * Marks the tab whose text is title in the drawer and shows the patient messages of that kind:
     * inbox, my task, all task or archived.
     */
    fun updateInboxTitle(title: String) {
        inboxTitle = title
        val views = inboxBinding ?: return
        for (tab in listOf(views.tabBar.inboxTab, views.tabBar.myTaskTab, views.tabBar.allTaskTab, views.tabBar.archivedTab)) {
            val selected = tab.text.toString().startsWith(title)
            tab.setTextColor(ContextCompat.getColor(this, if (selected) R.color.app_color else R.color.dark_grey))
        }
        if (views.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            views.drawerLayout.closeDrawer(GravityCompat.START)
        }
        val filterType = when (title) {
            getString(R.string.my_task) -> "myTask"
            getString(R.string.all_task) -> "allTask"
            getString(R.string.archived) -> "archive"
            else -> "inbox"
        }
        PatientConversationFragment.instance?.let {
            it.filterType = filterType
            if (it.isAdded) it.loadChats(false)
        }
    }

    /** The unread patient chats and open tasks, shown beside the inbox and my task tabs. */
    override fun onCountChanged(counts: UnReadCountData) {
        val views = inboxBinding ?: return
        views.tabBar.inboxTab.text = if (counts.unreadCount > 0) "${getString(R.string.inbox)} (${counts.unreadCount})" else getString(R.string.inbox)
        views.tabBar.myTaskTab.text = if (counts.myTaskCount > 0) "${getString(R.string.my_task)} (${counts.myTaskCount})" else getString(R.string.my_task)
        inboxTitle?.let { updateInboxTitle(it) }
    }

    /** Puts the badge on the chat tab while any conversation has unread messages. */
    fun showUnReadBadge() {
        val dao = database?.getMemberDao()
        lifecycleScope.launch(Dispatchers.IO) {
            val chats: List<UserAndChatData>? = try {
                dao?.getAllUserAndChats()
            } catch (e: Exception) {
                null
            }
            val unread = chats?.any { it.unReadMessageCount > 0 } ?: false
            runOnUiThread(BadgeUpdater(this@MainDashboardActivity, unread))
        }
    }

    /** A chat message arrived over the hub; one from someone else may leave a chat unread. */
    fun receiveChatMessage(chat: ChatData, isSelf: Boolean) {
        if (!isSelf) {
            showUnReadBadge()
        }
    }

    /** A message this user sent was stored; the conversations reload from the database. */
    fun updateChatView(chat: ChatData) {
        showUnReadBadge()
    }

    fun refreshChatData(chat: ChatData) {
        showUnReadBadge()
    }

    /** The hub's list of the users online. */
    fun updateOnlineUsers(model: UserOnlineModel) {
        onlineUsers.clear()
        model.contacts?.let { onlineUsers.addAll(it) }
    }

    /** The users online after one of them came or went. */
    fun updateUserOnlineStatus(model: UserOnlineModel) {
        updateOnlineUsers(model)
    }

    override fun handleBack() {
        val views = inboxBinding
        if (views != null && views.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            views.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        AxleApplication.instance?.signalRStarted = true
    }

    override fun onDestroy() {
        super.onDestroy()
        AxleApplication.instance?.let { unregisterReceiver(it.internetReceiver) }
        if (instance === this) {
            instance = null
            navigationBar = null
        }
    }
}
