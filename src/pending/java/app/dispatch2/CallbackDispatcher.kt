package app.dispatch2

import android.app.Activity
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.ApiClient
import app.chat3.ConversationFragment as ChatListFragment
import app.chatsearch.ChatSearchFragment
import app.chat.conversation.PatientConversationFragment
import app.filters.FilterState
import app.operatory.OperatoryFilterFragment
import app.operatory.StatusBottomSheet
import app.regions.RegionFilterFragment
import app.reviews.ReviewsCallback
import app.review.dashboard.ReviewFragment as ReviewsFragment
import app.utils.FileUtils
import com.airbnb.lottie.LottieAnimationView
import com.ralvenia.models.PatientChat
import com.ralvenia.models.Users
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsActivity
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UsersActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.meetaxle.R
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * One object serves several callback interfaces. kind picks the branch inside each entry point,
 * and data is cast to the type that branch needs, so a kind and data that don't match fail with
 * ClassCastException.
 */
class CallbackDispatcher(
    @JvmField public val kind: Int,
    @JvmField public val data: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>, o1.c_2, ActivityResultCallback<Any?>, com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener, fa.b_2.a_2, m1.d_2,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?> {

    /**
     * Only kind 9 expects ComposeChatActivity; every other kind is treated as
     * ComposePatientChatActivity.
     */
    override fun onKeyboardOpen(keyBoardHeight: Int) {
        when (kind) {
            9 -> {
                val onViewCreated = (data as ComposeChatActivity)
                if (onViewCreated.menuKeyboard.isShowing) {
                    onViewCreated.menuKeyboard.dismiss()
                }
            }
            else -> {
                val onViewCreated = (data as ComposePatientChatActivity)
                if (onViewCreated.menuKeyboard.isShowing) {
                    onViewCreated.menuKeyboard.dismiss()
                }
            }
        }
    }

    override public fun onActivityResult(result: Any?) {
        when (kind) {
            6 -> (data as RegionFilterFragment).onFilterResult((data as RegionFilterFragment).regionsRequestCode, result as androidx.activity.result.ActivityResult)
            7 -> {
                val onViewCreated = data as StatusBottomSheet
                val result2 = result as androidx.activity.result.ActivityResult
                // Success here means resultCode equals groupId, not RESULT_OK. The sheet is
                // dismissed whenever an intent is returned, but the listener is told only when
                // isSuccess is true.
                if (result2.resultCode == onViewCreated.groupId) {
                    result2.data?.let { intent ->
                        val sharedLocation = intent.getBooleanExtra("isSuccess", false)
                        if (sharedLocation) {
                            onViewCreated.listener.onMuteChanged(sharedLocation)
                        }
                        val dialog = onViewCreated.dialog
                        if (dialog is BottomSheetDialog && dialog.behavior.isHideable) {
                        }
                        onViewCreated.dismiss()
                    }
                }
            }
            8 -> (data as OperatoryFilterFragment).handleResult((data as OperatoryFilterFragment).operatoryRequestCode, result as androidx.activity.result.ActivityResult)
            10 -> { // FOR File Sharing
                val onViewCreated = (data as PatientChatActivity)
                val result2 = result as androidx.activity.result.ActivityResult
                val resultCode = result2.resultCode
                val data = result2.data
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.clipData != null) {
                        // Multiple items selected
                        for (i in 0 until data.clipData!!.itemCount) {
                            val imageUri = data.clipData!!.getItemAt(i).uri
                            val localImagePaths = FileUtils.copyUriToCache(onViewCreated, imageUri)
                            onViewCreated.selectedImagePaths.add(localImagePaths.toString())
                        }
                    } else {
                        // Single item selected
                        val imageUri = data.data
                        val localImagePaths = if (imageUri != null) {
                            FileUtils.copyUriToCache(onViewCreated, imageUri)
                        } else null
                        onViewCreated.selectedImagePaths.add(localImagePaths.toString())
                    }
                    // A blank search field sends "File:". Otherwise the field text is sent
                    // untrimmed.
                    val msgContent = (if (onViewCreated.binding?.searchField?.text.toString().trim().isEmpty()) "File:" else onViewCreated.binding?.searchField?.text).toString()
                    onViewCreated.sendMessage(msgContent)
                }
            }
            12 -> {
                val onViewCreated = (data as PatientConversationFragment)
                val result2 = result as androidx.activity.result.ActivityResult
                if (result2.resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK result must carry a PatientChat under "message", or the cast
                    // throws.
                    val chat = (result2.data?.getSerializableExtra("message")) as PatientChat
                    onViewCreated.showChat(chat)
                }
            }
            // The request code passed on is always 222, whatever launched the picker.
            13 -> {
                (data as ChatListFragment).handleResult(222, result as androidx.activity.result.ActivityResult)
            }
            14 -> {
                val onViewCreated = (data as SettingsActivity)
                val result2 = result as androidx.activity.result.ActivityResult
                if (result2.resultCode == onViewCreated.userListRequestCode) {
                    // as? turns a missing or differently typed extra into null, and null leaves
                    // userList untouched.
                    val usersList = (result2.data?.getSerializableExtra("userList")) as? java.util.ArrayList<Users>

                    if (usersList != null) {
                        onViewCreated.userList.clear()
                        onViewCreated.userList.addAll(usersList)
                    }

                }
            }
            15 -> {
                val onViewCreated = data as UsersActivity
                val result2 = result as androidx.activity.result.ActivityResult
                if (result2.resultCode == onViewCreated.roleRequestCode) {
                    // Handle the result
                    result2.data?.let { intent ->
                        val position = intent.getStringExtra("position")?.toInt()
                        val role = intent.getStringExtra("role")
                        // Without a position nothing changes. With one, role must also be present
                        // and position must be a valid index into users.
                        position?.let {
                            val user = onViewCreated.users[it]
                            user.setUserRole(role!!)
                            // The adapter gets the same list and is fully redrawn, because the
                            // edit happened inside an element.
                            onViewCreated.dataAdapter.users = onViewCreated.users
                            onViewCreated.dataAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            16 -> {
                val onViewCreated = (data as ChatSearchFragment)
                val result2 = result as androidx.activity.result.ActivityResult
                onViewCreated.handleResult(onViewCreated.requestCode, result2)

            }
            else -> { // User selected for the review list
                val onViewCreated = (data as ReviewsFragment)
                val result2 = result as androidx.activity.result.ActivityResult
                val str = onViewCreated.reviewRequestCode
                val resultCode = result2.resultCode
                ah.e_2.F("Status Codes", "Request Code: $str, Result Code: $resultCode")

                // If we have activity result then call the API
                val data2 = result2.data

                // The codes are logged first, so cancelled or empty results still leave a trace
                // before returning.
                if (resultCode != Activity.RESULT_OK || data2 == null)
                    return

                // Selected User from caller
                onViewCreated.mRootView.findViewById<TextView>(R.id.et_search).setText(data2.getStringExtra("userName"))

                // Call API for User Change

                ah.e_2.I(onViewCreated.mRootView.findViewById<ImageView>(R.id.iv_cross))
                ah.e_2.I(onViewCreated.mRootView.findViewById<ConstraintLayout>(R.id.view_loader))
                ah.e_2.I(onViewCreated.mRootView.findViewById<LottieAnimationView>(R.id.loader_main))

                // Body for getReviewDashboard. It always asks for the first page of 10 rows, with
                // the current filters and the chosen user.
                val hashMap: HashMap<String, Any> = HashMap()
                hashMap["isAllPractices"] = FilterState.isAllPractices
                hashMap["practices"] = FilterState.practices
                hashMap["isAllRegions"] = FilterState.isAllRegions
                hashMap["regions"] = FilterState.regions
                hashMap["chartBy"] = FilterState.chartBy
                hashMap["SortBy"] = onViewCreated.sortBy
                hashMap["pageIndex"] = 1
                hashMap["pageSize"] = 10

                // Reads back the name just placed in et_search from the "userName" extra.
                hashMap["UserName"] = onViewCreated.mRootView.findViewById<TextView>(R.id.et_search).text.toString()

                // Add selected ratings to the hashMap

                hashMap["stars"] = onViewCreated.stars.removeSuffix(",")



                // Dates are sent only when chartBy is 1. dateRange must be "start,end"; for
                // example "a,b" gives startDate a and endDate b. A value with no comma throws at
                // index 1.
                if (FilterState.chartBy == 1 && FilterState.dateRange != "") {
                    ah.e_2.F("SPLIT_DATE_REVIEW_OVERVIEW3", FilterState.dateRange)

                    val string: String = FilterState.dateRange

                    val charSequenceArr = string.split(",").toTypedArray()

                    hashMap["startDate"] = charSequenceArr[0]
                    hashMap["endDate"] = charSequenceArr[1]
                }

                val service = ApiClient.getInstance()?.apiService

                // The !! throws if the ApiClient instance or its apiService is null. The response
                // is handled by ReviewsCallback.
                service?.getReviewDashboard(hashMap)!!.enqueue(ReviewsCallback(onViewCreated))

            }
        }
    }

    /**
     * Registers analyticsConnectorListener under origin "clx" first and tries "crash" only if that
     * returns null. The update warning is logged only when the "crash" fallback succeeds.
     */
    override public fun handle(provider: Provider<Any?>) {
        val proxy = this.data as cd.a_2
        ah.e_2.o.l("AnalyticsConnector now available.")
        val analytics = provider.get() as xc.a_2
        val analyticsConnectorReceiver = e.v_2(analytics)
        val analyticsConnectorListener = cd.b_2()
        var linkedHandle = analytics.a("clx", analyticsConnectorListener)
        if (linkedHandle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            val duplicateOriginLinkedHandle = analytics.a("crash", analyticsConnectorListener)
            if (duplicateOriginLinkedHandle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
            }
            linkedHandle = duplicateOriginLinkedHandle
        }
        if (linkedHandle != null) {
            ah.e_2.o.l("Registered Firebase Analytics listener.")
            val channel: s.c_2 =
                s.c_2(
                    3
                )
            val submitter: ed.c_2 =
                ed.c_2(
                    analyticsConnectorReceiver,
                    TimeUnit.MILLISECONDS
                )
            // While the lock on proxy is held, every entry already in proxy.c is passed to
            // channel.d before channel and submitter are assigned to the listener and to proxy.
            synchronized(proxy) {
                for (handler in proxy.c as ArrayList<fd.a_2>) {
                    channel.d(handler)
                }
                analyticsConnectorListener.b = channel
                analyticsConnectorListener.a = submitter
                proxy.b = (channel)
                proxy.a = (submitter)
            }
        } else {
            ah.e_2.o.Q("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    /**
     * Counts the latch down however the task ended; the null return carries no result.
     */
    override public fun then(task: Task<Any?>): Any? {
        val latch = data as CountDownLatch
        latch.countDown()
        return null
    }

    override public fun e(): Any? {
        when (kind) {
            // Only kind 18 returns a value; any other kind runs initializer.c.b(key, 1) for each
            // key and returns null.
            18 -> return (data as ea.d_2).i()
            else -> {
                val initializer = data as da.j_2
                for (key in initializer.b.X()) {
                    initializer.c.b(key, 1)
                }
                return null
            }
        }
    }

    /**
     * CallbackToFutureAdapter uses the returned object as the future's debug tag, so these strings
     * only label the future. The completer is kept or forwarded by each branch.
     */
    override public fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> { val control = (data as u.a_2); control.d.execute(RunnableDispatcher(control, 5, completer)); return "clearCaptureRequestOptions" }
            2 -> { (data as x.x_2).f = completer; return "RequestCompleteFuture" }
            3 -> { val future = (data as uc.a_2); b0.f_2.e(false, future, completer, ah.e_2.p()); return "nonCancellationPropagating[$future]" }
            else -> { (data as androidx.camera.view.e_2).k.set(completer); return "textureViewImpl_waitForNextFrame" }
        }
    }
}
