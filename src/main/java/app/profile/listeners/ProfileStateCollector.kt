/*
 * Turns each Result emitted for a user-detail request into changes on a UserProfileActivity, so
 * the activity's fields and binding act as the shared state. Loading calls showLoading, and every
 * other handled case calls hideLoading first. A success splits the response's roles by module into
 * the activity's per-module lists and refills its practice and role lists. It then writes name,
 * contact and avatar from activity.userData. Finally, it either locks most edit controls and fills
 * module summaries from the application's profileSettings when the role text contains "admin", or
 * hides the edit controls. Error results only show a snackbar, which leaves earlier data on
 * screen.
 */
package app.profile.listeners

import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import kotlinx.coroutines.flow.FlowCollector
import app.log.show
import app.result.Result
import com.ralvenia.models.CommonFilterList
import com.ralvenia.models.Roles
import com.ralvenia.models.UserDetailResponse
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UserProfileActivity
import com.meetaxle.R

/**
 * Keeps no state of its own: each emission writes straight into the activity's fields and views,
 * so collection has to happen on the thread that owns those views.
 */
class ProfileStateCollector(private val activity: UserProfileActivity) : FlowCollector<Result<UserDetailResponse?>> {
    override suspend fun emit(value: Result<UserDetailResponse?>) {
        when (value) {
            Result.Loading -> {
                activity.showLoading()
            }
            is Result.Success<UserDetailResponse?> -> {
                activity.hideLoading()
                val response = value.data
                activity.binding?.scrollView?.show()
                // The response is read with !!, so a Success carrying null throws here. A response
                // whose data is null skips everything below, which leaves the scroll view shown
                // but its contents as they were.
                if (response!!.data != null) {
                    val data = response.data!!
                    // Each module list is a new list of the roles whose module equals the given
                    // name exactly and case-sensitively; for example, "UnscheduledTreatment" feeds
                    // treatmentsRoles. The cast holds because the standard library's filter builds
                    // an ArrayList. Roles with any other module appear only in rolesList.
                    activity.analyticsRoles =
                        data.roles.filter { role -> role.module == "Analytics" } as ArrayList<Roles>
                    activity.collectionRoles =
                        data.roles.filter { role -> role.module == "Collection" } as ArrayList<Roles>
                    activity.eligibilityRoles =
                        data.roles.filter { role -> role.module == "Eligibility" } as ArrayList<Roles>
                    activity.engagementRoles =
                        data.roles.filter { role -> role.module == "Engagement" } as ArrayList<Roles>
                    activity.messagingRoles =
                        data.roles.filter { role -> role.module == "Messaging" } as ArrayList<Roles>
                    activity.paymentsRoles =
                        data.roles.filter { role -> role.module == "Payments" } as ArrayList<Roles>
                    activity.formsRoles =
                        data.roles.filter { role -> role.module == "Forms" } as ArrayList<Roles>
                    activity.reviewsRoles =
                        data.roles.filter { role -> role.module == "Reviews" } as ArrayList<Roles>
                    activity.treatmentsRoles =
                        data.roles.filter { role -> role.module == "UnscheduledTreatment" } as ArrayList<Roles>
                    activity.virtualTerminalRoles =
                        data.roles.filter { role -> role.module == "VirtualTerminal" } as ArrayList<Roles>

                    // The three lists are cleared in place rather than replaced, so any holder of
                    // these list objects sees the new contents. A second success replaces the
                    // previous entries instead of appending to them.
                    activity.practiceAccessList.clear()
                    activity.messagingPracticeAccessList.clear()
                    activity.rolesList.clear()
                    activity.practiceAccessList.addAll(data.practiceAccess)
                    activity.messagingPracticeAccessList.addAll(data.messagingPracticeAccess)
                    activity.rolesList.addAll(data.roles)
                    // Name, email, phone and photo come from activity.userData, not from this
                    // response, which supplies only roles and practice access.
                    activity.binding?.fullName?.text =
                        activity.userData.firstName + " " + activity.userData.lastName
                    activity.binding?.headerName?.text =
                        activity.userData.firstName + " " + activity.userData.lastName
                    activity.binding?.email?.text = activity.userData.email
                    activity.binding?.phone?.text = activity.userData.phoneNumber
                    // The display name passed for the initials is read back from fullName, so this
                    // call must stay after that text is set above.
                    SnackbarHelper.loadProfileImage(
                        activity,
                        activity.userData.filePath ?: "",
                        activity.binding?.avatar,
                        activity.binding?.initials,
                        activity.binding?.fullName?.text.toString(),
                    )
                    // A null isChecked counts as unchecked. Three checked entries, with "North"
                    // first among them in the list, give "North (+2)". One checked entry gives
                    // that entry's name alone. None gives an empty string.
                    if (activity.practiceAccessList.size > 0) {
                        val checkedCount =
                            activity.practiceAccessList.count { fruit -> fruit.isChecked == true }
                        if (checkedCount == 0) {
                            activity.binding?.practiceText?.text = ""
                        } else {
                            if (checkedCount == 1) {
                                // When binding is null the practice text is left as it was.
                                if (activity.binding != null) {
                                    activity.binding!!.practiceText?.text =
                                        activity.practiceAccessList.first { it.isChecked == true }.practiceName.toString()
                                }
                            } else {
                                if (activity.binding != null) {
                                    activity.binding!!.practiceText?.text =
                                        activity.practiceAccessList.first { it.isChecked == true }.practiceName + " " + "(+" + (checkedCount - 1) + ")"
                                }
                            }
                        }
                    } else {
                        activity.binding?.practiceText?.text = ""
                    }

                    // Matching ignores case and looks for a substring, so a role such as "Global
                    // Admin", "Practice admin" or "Administrator" takes this branch.
                    if (activity.role.contains("Global Admin", true) ||
                        activity.role.contains("Admin", true)
                    ) {
                        // Of the ten edit controls set here, only practiceEdit stays enabled.
                        activity.binding?.firstNameEdit?.isEnabled = false
                        activity.binding?.lastNameEdit?.isEnabled = false
                        activity.binding?.emailEdit?.isEnabled = false
                        activity.binding?.phoneEdit?.isEnabled = false
                        activity.binding?.roleEdit?.isEnabled = false
                        activity.binding?.practiceEdit?.isEnabled = true
                        activity.binding?.locationEdit?.isEnabled = false
                        activity.binding?.groupEdit?.isEnabled = false
                        activity.binding?.providerEdit?.isEnabled = false
                        activity.binding?.statusEdit?.isEnabled = false
                        // This response is a different object from the user-detail response above,
                        // which it shadows. Module summaries come from the application-wide
                        // profileSettings rather than from the user's own roles. If the instance
                        // or its settings are null, every section is given null to format.
                        val response =
                            AxleApplication.getInstance()?.profileSettings

                        val clientAnalytics: ArrayList<CommonFilterList>? =
                            response?.data?.analytics
                        activity.binding?.analyticsText?.text = UserProfileActivity.formatFilters(clientAnalytics)


                        val clientCollections: ArrayList<CommonFilterList>? =
                            response?.data?.collections
                        activity.binding?.collectionsText?.text = UserProfileActivity.formatFilters(clientCollections)

                        val clientEligibility: ArrayList<CommonFilterList>? =
                            response?.data?.eligibility
                        activity.binding?.eligibilityText?.text = UserProfileActivity.formatFilters(clientEligibility)

                        val clientEngagement: ArrayList<CommonFilterList>? =
                            response?.data?.engagement
                        activity.binding?.engagementText?.text = UserProfileActivity.formatFilters(clientEngagement)

                        val clientForms: ArrayList<CommonFilterList>? =
                            response?.data?.forms
                        activity.binding?.formsText?.text = UserProfileActivity.formatFilters(clientForms)

                        val clientMessaging: ArrayList<CommonFilterList>? =
                            response?.data?.messaging
                        // Messaging alone also receives the user's messagingRoles filtered above,
                        // so this must run after the role split.
                        activity.binding?.messagingText?.text =
                            UserProfileActivity.formatMessaging(activity.messagingRoles, clientMessaging)

                        val clientPayments: ArrayList<CommonFilterList>? =
                            response?.data?.payments
                        activity.binding?.paymentsText?.text = UserProfileActivity.formatFilters(clientPayments)

                        val clientReviews: ArrayList<CommonFilterList>? =
                            response?.data?.reviews
                        activity.binding?.reviewsText?.text = UserProfileActivity.formatFilters(clientReviews)

                        val clientTreatments: ArrayList<CommonFilterList>? =
                            response?.data?.treatments
                        activity.binding?.treatmentsText?.text = UserProfileActivity.formatFilters(clientTreatments)

                        val clientVirtualTerminal: ArrayList<CommonFilterList>? =
                            response?.data?.virtualTerminal
                        activity.binding?.virtualTerminalText?.text =
                            UserProfileActivity.formatFilters(clientVirtualTerminal)
                    } else {
                        // Outside the admin branch the module summary texts are not written here.
                        UserProfileActivity.hideEditControls(activity)

                    }
                    // Set after either branch, from activity.role rather than from the response.
                    activity.binding?.roleText?.text = activity.role
                }
            }
            is Result.Error401<UserDetailResponse?> -> {
                // A 401 shows the error snackbar with the server message. No success-only step
                // runs, so earlier profile data stays on screen.
                activity.hideLoading()
                SnackbarHelper.showError(
                    value.msg,
                    activity.findViewById(android.R.id.content),
                    activity
                )
            }
            is Result.Error404<UserDetailResponse?> -> {
                activity.hideLoading()
                // A 404 is shown with the info style rather than as an error.
                SnackbarHelper.showInfo(
                    value.msg,
                    activity.findViewById<android.view.View?>(android.R.id.content),
                    activity
                )
            }
            is Result.Error500<UserDetailResponse?> -> {
                activity.hideLoading()
                // A 500 ignores the value's message and always shows the fixed
                // internal-server-error string in the failure colour.
                SnackbarHelper.showColored(
                    activity.findViewById(android.R.id.content),
                    activity,
                    activity.resources.getString(R.string.internal_server_error),
                    activity,
                    ContextCompat.getColor(activity, R.color.failure)
                )
            }
            is Result.Failure<UserDetailResponse?> -> {
                activity.hideLoading()
                // When the thrown cause has a null message, the generic string is shown instead.
                // Any Result variant not matched above is silently ignored.
                SnackbarHelper.showColored(
                    activity.findViewById(android.R.id.content),
                    activity,
                    value.cause.message ?: activity.resources.getString(R.string.something_went_wrong),
                    activity,
                    ContextCompat.getColor(activity, R.color.failure)
                )
            }
            else -> Unit
        }
    }
}
