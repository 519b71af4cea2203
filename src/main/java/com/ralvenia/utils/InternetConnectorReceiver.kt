/*
 * Binds and unbinds the SignalR service held by AxleApplication in response to screen-off, unlock
 * and connectivity broadcasts, and keeps the shared serviceBound flag in step with each unbind.
 * Screen-off and lost network drop the binding and then redraw the open chat screens in an offline
 * state through markChatsOffline. Unlock and restored network drop any existing binding, bind
 * again and ask the conversation fragment to refetch through reloadConversationList. Screens are
 * reached through static instance fields, so the steps that touch them do nothing while a field is
 * null.
 */
package com.ralvenia.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.lifecycle.lifecycleScope
import app.databinding.DashboardBinding
import app.log.ViewUtils
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.meetaxle.R
import com.microsoft.signalr.HubConnectionState
import kotlinx.coroutines.launch
import app.chat3.ConversationFragment
import ui.conversation.ConversationFragment as HomeFragment

class InternetConnectorReceiver : BroadcastReceiver() {

    /**
     * The outer try logs any exception instead of letting it escape onReceive, and actions not
     * listed in the when are ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        try {
            when (intent.action) {
                Intent.ACTION_SCREEN_ON -> {
                    val TAG = "TestingSignalR"
                    ViewUtils.log(TAG, "In Method:  ACTION_SCREEN_ON")
                }
                Intent.ACTION_SCREEN_OFF -> {

                    // These run before the early returns below, so a call screen stops showing
                    // over the lock screen even when the rest of this branch is skipped.
                    VideoCallActivity.instance?.setShowOverLockscreen(false)
                    VoiceCallActivity.instance?.setShowOnLockScreen(false)

                    // Keep the connection while any call screen is open
                    if (VideoCallActivity.instance != null) {
                        return
                    }
                    if (IncomingCallActivity.instance != null) {
                        return
                    }
                    if (VoiceCallActivity.instance != null) {
                        return
                    }
                    // The persisted phone_locked flag is set only when no call screen is open, and
                    // the unlock branch clears it.
                    AxleApplication.instance?.saveBoolean("phone_locked", true)

                    // Clearing serviceBound before unbinding means a second screen-off or network
                    // loss does not call unbindService on a connection that is already unbound,
                    // which Android rejects with an exception. Chats are marked offline only when
                    // a binding was actually dropped.
                    if (AxleApplication.instance?.serviceBound == true) {
                        AxleApplication.instance?.serviceBound = false
                        ViewUtils.log("CONNECTION_STATE", "ACTION_SCREEN_OFF")
                        AxleApplication.instance?.serviceConnection?.let {
                            context.unbindService(
                                it,
                            )
                        }

                        markChatsOffline()
                    }

                    val TAG = "TestingSignalR"
                    ViewUtils.log(TAG, "In Method:  ACTION_SCREEN_OFF")
                }
                Intent.ACTION_USER_PRESENT -> {
                    // This restores the lock screen display first, so it applies even when the
                    // early return below is taken.
                    VideoCallActivity.instance?.setShowOverLockscreen(true)
                    VoiceCallActivity.instance?.setShowOnLockScreen(true)

                    // While a video call is open and the hub reports CONNECTED, the branch stops
                    // here, so phone_locked stays true and the live connection is not torn down by
                    // a rebind.
                    if (AxleApplication.instance?.hubConnection?.connectionState
                        == HubConnectionState.CONNECTED &&
                        VideoCallActivity.instance != null
                    ) {
                        return
                    }
                    AxleApplication.instance?.saveBoolean("phone_locked", false)

                    // The old binding is dropped first, so the bind below starts from an unbound
                    // ServiceConnection instead of stacking a second binding on it.
                    if (AxleApplication.instance?.serviceBound == true) {
                        AxleApplication.instance?.serviceBound = false
                        ViewUtils.log("CONNECTION_STATE", "ACTION_USER_PRESENT")
                        AxleApplication.instance?.serviceConnection?.let {
                            context.unbindService(
                                it,
                            )
                        }
                    }
                    // The bind is tried whether or not a binding existed before, and
                    // BIND_AUTO_CREATE creates the service if it is not running.
                    val i = Intent()
                    i.setClass(context, SignalRService::class.java)
                    AxleApplication.instance?.serviceConnection?.let {
                        context.bindService(
                            i, it,
                            Context.BIND_AUTO_CREATE,
                        )
                    }
                    reloadConversationList()

                    val TAG = "TestingSignalR"
                    ViewUtils.log(TAG, "In Method:  ACTION_USER_PRESENT")
                }
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    // Network changes are handled only after signalRStarted is true; a null
                    // application instance counts as false, so early broadcasts are ignored.
                    val isVisible = AxleApplication.instance?.signalRStarted ?: false
                    if (isVisible) {
                        val cm =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        try {
                            // activeNetworkInfo is null when there is no default network, and both
                            // that case and a network that is present but not connected take the
                            // offline branch.
                            val activeNetwork = cm.activeNetworkInfo
                            if (activeNetwork != null && activeNetwork.isConnected) {
                                ViewUtils.log("INTERNET", "CONNECTED")
                                // Rebind so the service reconnects on the new network
                                if (AxleApplication.instance?.serviceBound == true) {
                                    AxleApplication.instance?.serviceBound = false
                                    ViewUtils.log("CONNECTION_STATE", "CONNECTION_CHANGE")
                                    AxleApplication.instance?.serviceConnection?.let {
                                        context.unbindService(
                                            it,
                                        )
                                    }
                                }
                                val i = Intent()
                                i.setClass(context, SignalRService::class.java)
                                AxleApplication.instance?.serviceConnection?.let {
                                    context.bindService(
                                        i, it,
                                        Context.BIND_AUTO_CREATE,
                                    )
                                }
                                reloadConversationList()


                            } else {
                                ViewUtils.log("INTERNET", "not-CONNECTED")
                                if (AxleApplication.instance?.serviceBound == true) {
                                    AxleApplication.instance?.serviceBound = false
                                    ViewUtils.log("CONNECTION_STATE", "NO INTERNET")
                                    AxleApplication.instance?.serviceConnection?.let {
                                        context.unbindService(it)
                                    }

                                    markChatsOffline()
                                }
                            }
                        } catch (e: Exception) {
                            if (AxleApplication.instance?.serviceBound == true) {
                                AxleApplication.instance?.serviceBound = false
                                ViewUtils.log("CONNECTION_STATE", "CATCH_RECEIVER")
                                AxleApplication.instance?.serviceConnection?.let {
                                    context.unbindService(
                                        it,
                                    )
                                }

                                markChatsOffline()
                            }
                            ViewUtils.log("INTERNET", e.toString())
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ViewUtils.log("INTERNET", "onReceive:  $ex")
        }
    }

    companion object {
        /**
         * This clears the shared selection and shows the offline text in a one-to-one chat, but
         * not a group chat. It then follows flFragment to HomeFragment, and that fragment's
         * frame_layout_conversation child to ConversationFragment, and refreshes both adapters so
         * their rows redraw. No chat data changes here; the adapters only re-read what they
         * already hold.
         */
        fun markChatsOffline() {
            AxleApplication.instance?.selectedIds?.clear()
            val newChatActivity = NewChatActivity.instance
            if (newChatActivity != null && !newChatActivity.isGroupChat) {
                val binding = newChatActivity.binding as DashboardBinding?
                binding?.errorText?.text =
                    newChatActivity.resources.getString(R.string.offline)
            }
            val mainDashboardActivity = MainDashboardActivity.instance
            if (mainDashboardActivity != null) {
                var fragment: androidx.fragment.app.Fragment? =
                    mainDashboardActivity.supportFragmentManager.findFragmentById(
                        com.meetaxle.R.id.flFragment,
                    )
                if (fragment is HomeFragment) {
                    // The same variable now holds the nested child fragment, so the type check
                    // below applies to the conversation list rather than its container.
                    fragment =
                        fragment.childFragmentManager.findFragmentById(com.meetaxle.R.id.frame_layout_conversation)

                    if (fragment is ConversationFragment) {
                        fragment.let {
                            it.allChatsAdapter?.notifyDataSetChanged()
                            it.favoriteAdapter?.notifyDataSetChanged()
                        }

                    }
                }
            }
        }

        /**
         * This takes the same fragment path as markChatsOffline, but it asks the fragment to fetch
         * user details again instead of only redrawing.
         */
        fun reloadConversationList() {
            val mainDashboardActivity = MainDashboardActivity.instance
            if (mainDashboardActivity != null) {
                val fragment: androidx.fragment.app.Fragment? =
                    mainDashboardActivity.supportFragmentManager.findFragmentById(
                        com.meetaxle.R.id.flFragment,
                    )
                if (fragment is HomeFragment) {
                    val conversationFragment =
                        fragment.childFragmentManager.findFragmentById(com.meetaxle.R.id.frame_layout_conversation)
                    if (conversationFragment is ConversationFragment) {
                        // lifecycleScope cancels the fetch when the fragment is destroyed, and
                        // isAdded is checked inside the coroutine so a fragment that has been
                        // detached when the body runs is left alone.
                        conversationFragment.lifecycleScope.launch {
                            if (conversationFragment.isAdded)
                                conversationFragment.fetchUserDetails()
                        }
                    }
                }
            }
        }
    }
}
