/*
 * Routes activity results and soft-keyboard-open events to one of several screens, chosen by the
 * integer kind given at construction, while data holds the screen instance and is cast to the type
 * that kind expects. Kind and data must therefore agree, or the cast throws a ClassCastException.
 * Keyboard events only dismiss an open menuKeyboard popup. Results are either forwarded to the
 * screen's own handler with that screen's request code, or unpacked here to update the screen's
 * lists, views or messages. The default branch rebuilds the review filters and reloads the review
 * dashboard through the API.
 */
package app.dispatch2

import android.app.Activity
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.network.RetrofitClient as ApiClient
import app.bottomsheet.ChatFilterBottomSheetDialog as ChatListFragment
import app.bottomsheet2.ReviewFilterSheet as ChatSearchFragment
import app.chat.conversation.PatientConversationFragment
import app.analytics3.AnalyticsFragment as FilterState
import app.bottomsheet3.AppointmentFilterSheet as OperatoryFilterFragment
import app.bottomsheet3.GroupDetailsDialog as StatusBottomSheet
import app.filter.sheets.FilterBottomSheet as RegionFilterFragment
import app.review.dashboard.DashboardLoadCallback as ReviewsCallback
import app.review.dashboard.ReviewFragment as ReviewsFragment
import app.callchat.UriFilesKt as FileUtils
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
 * The same kind value selects the branch in both callbacks. Both fields are public JvmFields, so
 * Java callers read them as plain fields.
 */
class CallbackDispatcher(
    @JvmField public val kind: Int,
    @JvmField public val data: Any?,
) : ActivityResultCallback<androidx.activity.result.ActivityResult>, com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener {

    /**
     * Only kind 9 is handled as ComposeChatActivity. Every other kind casts data to
     * ComposePatientChatActivity, so data must be one of those two activities for this callback to
     * succeed.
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

    /**
     * Each branch casts data to the type for its kind. Any kind not listed falls through to the
     * review-list branch at the end.
     */
    override public fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        when (kind) {
            // An ActivityResult carries only a result code, so the fragment's regionsRequestCode
            // is supplied as the request code for its handler.
            6 -> (data as RegionFilterFragment).onFilterResult((data as RegionFilterFragment).regionsRequestCode, result as androidx.activity.result.ActivityResult)
            7 -> {
                val onViewCreated = data as StatusBottomSheet
                val result2 = result as androidx.activity.result.ActivityResult
                // The result code is compared with groupId, not RESULT_OK, so the launched screen
                // must finish with groupId as its result code for anything to happen.
                if (result2.resultCode == onViewCreated.groupId) {
                    result2.data?.let { intent ->
                        val sharedLocation = intent.getBooleanExtra("isSuccess", false)
                        // The listener is notified only when isSuccess is true, but the sheet is
                        // dismissed whenever an intent came back.
                        if (sharedLocation) {
                            onViewCreated.listener?.onMuteChanged(sharedLocation)
                        }
                        val dialog = onViewCreated.dialog
                        if (dialog is BottomSheetDialog && dialog.behavior.isHideable) {
                        }
                        onViewCreated.dismiss()
                    }
                }
            }
            // The result is forwarded with the fragment's OPERATORY_REQUEST_CODE as the request
            // code.
            8 -> (data as OperatoryFilterFragment).handleActivityResult((data as OperatoryFilterFragment).OPERATORY_REQUEST_CODE, result as androidx.activity.result.ActivityResult)
            10 -> { // FOR File Sharing
                val onViewCreated = (data as PatientChatActivity)
                val result2 = result as androidx.activity.result.ActivityResult
                val resultCode = result2.resultCode
                val data = result2.data
                // This requires RESULT_OK and either clipData (several items) or a single data
                // Uri. When both are present, clipData takes precedence.
                if (resultCode == Activity.RESULT_OK && data != null && (data.clipData != null || data.data != null)) {
                    if (data.clipData != null) {
                        // Multiple items selected
                        for (i in 0 until data.clipData!!.itemCount) {
                            val imageUri = data.clipData!!.getItemAt(i).uri
                            // Each picked Uri is copied into the cache and its path string is
                            // appended, so picking three items adds three entries to
                            // selectedImagePaths.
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
                    // The message body is the search-field text, or "File:" when that text is
                    // blank after trimming. sendMessage runs once per result, after all files have
                    // been gathered.
                    val msgContent = (if (onViewCreated.binding?.searchField?.text.toString().trim().isEmpty()) "File:" else onViewCreated.binding?.searchField?.text).toString()
                    onViewCreated.sendMessage(msgContent)
                }
            }
            12 -> {
                val onViewCreated = (data as PatientConversationFragment)
                val result2 = result as androidx.activity.result.ActivityResult
                // Only on RESULT_OK is the message extra read as a PatientChat and shown.
                if (result2.resultCode == Activity.RESULT_OK) {
                    val chat = (result2.data?.getSerializableExtra("message")) as PatientChat
                    onViewCreated.showChat(chat)
                }
            }
            // The fixed value 222 is passed as the request code.
            13 -> {
                (data as ChatListFragment).onActivityResult(222, result as androidx.activity.result.ActivityResult)
            }
            14 -> {
                val onViewCreated = (data as SettingsActivity)
                val result2 = result as androidx.activity.result.ActivityResult
                // When the result code equals requestCode, users is replaced wholesale, but only
                // if userList is an ArrayList<Users>. Otherwise the list is left untouched.
                if (result2.resultCode == onViewCreated.requestCode) {
                    val usersList = (result2.data?.getSerializableExtra("userList")) as? java.util.ArrayList<Users>

                    if (usersList != null) {
                        onViewCreated.users.clear()
                        onViewCreated.users.addAll(usersList)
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
                        // position arrives as a string extra and is parsed into an index, so "2"
                        // updates the third user's role. The adapter is then handed the same list
                        // and redraws every row.
                        position?.let {
                            val user = onViewCreated.users[it]
                            user.userRole = role!!
                            onViewCreated.dataAdapter.users = onViewCreated.users
                            onViewCreated.dataAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            16 -> {
                val onViewCreated = (data as ChatSearchFragment)
                val result2 = result as androidx.activity.result.ActivityResult
                // The result is forwarded with the fragment's REQUEST_PRACTICE_FILTER as the
                // request code.
                onViewCreated.onSheetResult(onViewCreated.REQUEST_PRACTICE_FILTER, result2)

            }
            else -> { // User selected for the review list
                val onViewCreated = (data as ReviewsFragment)
                val result2 = result as androidx.activity.result.ActivityResult
                val str = onViewCreated.reviewRequestCode
                val resultCode = result2.resultCode
                app.log.ViewUtils.log("Status Codes", "Request Code: $str, Result Code: $resultCode")

                // If we have activity result then call the API
                val data2 = result2.data

                // The branch stops here unless the result is RESULT_OK with an intent. The log
                // line above runs either way.
                if (resultCode != Activity.RESULT_OK || data2 == null)
                    return

                // Selected User from caller
                onViewCreated.mRootView.findViewById<TextView>(R.id.et_search).setText(data2.getStringExtra("userName"))

                // Call API for User Change

                app.log.ViewUtils.show(onViewCreated.mRootView.findViewById<ImageView>(R.id.iv_cross))
                // The clear icon, the loader overlay and its animation are made visible before the
                // request is enqueued.
                app.log.ViewUtils.show(onViewCreated.mRootView.findViewById<ConstraintLayout>(R.id.view_loader))
                app.log.ViewUtils.show(onViewCreated.mRootView.findViewById<LottieAnimationView>(R.id.loader_main))

                // Practice and region filters come from static FilterState values, and a null
                // selection is sent as an empty string. Paging restarts at page 1 with a page size
                // of 10.
                val hashMap: HashMap<String, Any> = HashMap()
                hashMap["isAllPractices"] = FilterState.isAllPractices
                hashMap["practices"] = FilterState.selectedPractices ?: ""
                hashMap["isAllRegions"] = FilterState.isAllRegions
                hashMap["regions"] = FilterState.selectedRegions ?: ""
                hashMap["chartBy"] = FilterState.dateFilterType
                hashMap["SortBy"] = onViewCreated.sortBy
                hashMap["pageIndex"] = 1
                hashMap["pageSize"] = 10

                // UserName is read back from the field that was just set. stars drops one trailing
                // comma from selectedStars, so "4,5," becomes "4,5".
                hashMap["UserName"] = onViewCreated.mRootView.findViewById<TextView>(R.id.et_search).text.toString()

                // Add selected ratings to the hashMap

                hashMap["stars"] = onViewCreated.selectedStars.removeSuffix(",")



                // Dates are added only when dateFilterType is 1 and a range is set. The range is
                // split on commas, with the first part becoming startDate and the second endDate,
                // so "a,b" gives a and b.
                if (FilterState.dateFilterType == 1 && FilterState.selectedDateRange != "") {
                    app.log.ViewUtils.log("SPLIT_DATE_REVIEW_OVERVIEW3", FilterState.selectedDateRange)

                    val string: String = FilterState.selectedDateRange

                    val charSequenceArr = string.split(",").toTypedArray()

                    hashMap["startDate"] = charSequenceArr[0]
                    hashMap["endDate"] = charSequenceArr[1]
                }

                val service = ApiClient.getInstance()?.api

                // The call runs asynchronously, and ReviewsCallback receives the fragment so it
                // can act on the response.
                service?.reloadReviewDashboard(hashMap)!!.enqueue(ReviewsCallback(onViewCreated))

            }
        }
    }
}
