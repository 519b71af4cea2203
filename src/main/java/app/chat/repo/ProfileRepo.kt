/*
 * ProfileRepo wraps the AxleApi calls for password reset, user and practice details, notification
 * settings and profile edits, and returns each reply as a Result. Most methods put their arguments
 * into a HashMap under fixed keys, await the suspend API call and convert the response with
 * toResult. Any Exception thrown by the call or the conversion becomes Result.Failure, so callers
 * branch on the Result. The profile-details and profile-color updates also write the accepted
 * values to local storage through AxleApplication.instance before returning. The only state the
 * class holds is apiService, so the methods can be called in any order.
 */
package app.chat.repo

import app.network.AxleApi
import app.result.Result
import com.ralvenia.models.AddComlogResponse
import com.ralvenia.models.ApiResponse
import com.ralvenia.models.PracticeDetailsResponseModel
import com.ralvenia.models.TokenResponse
import com.ralvenia.models.UpdateProfilePhotoResponse
import com.ralvenia.models.UpdateUserDetailRequest
import com.ralvenia.models.UpdateUserDetailResponse
import com.ralvenia.models.UserAndPracticesListModel
import com.ralvenia.models.UserDetailResponse
import com.ralvenia.utils.AxleApplication
import app.access.UserAccessRequest
import okhttp3.MultipartBody
import app.network.toResult

@Suppress("LocalVariableName")
class ProfileRepo(
    private val apiService: AxleApi,
) {
    /**
     * Takes no arguments and sends no request body.
     */
    suspend fun getUserAndPracticesList(): Result<UserAndPracticesListModel> {
        return try {
            apiService.getUsersAndPracticesList().toResult()
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    // validate the email and verification code
    suspend fun verifyCode(email: String, code: String): Result<TokenResponse> {
        // The map keys are the field names the server receives, and the values are sent unchecked,
        // so blank input still reaches the server.
        val request = HashMap<String, String>()
        request["email"] = email
        request["code"] = code
        return try {
            apiService.verifyResetPasswordCode(request).toResult()
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    // send a verification code to the given email
    suspend fun sendVerificationCode(email: String): Result<TokenResponse> {
        val request = HashMap<String, String>()
        request["email"] = email
        return try {
            apiService.sendResetPasswordCode(request).toResult()
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    // change password with email and password
    suspend fun resetPassword(email: String, password: String): Result<TokenResponse> {
        val request = HashMap<String, String>()
        request["email"] = email
        request["password"] = password
        return try {
            apiService.changePasswordAfterReset(request).toResult()
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    // get user profile details
    suspend fun getUserProfileDetails(loginId: Int): Result<UserDetailResponse> {
        // The map is typed String to Any so that the Int loginId can be stored without converting
        // it to text.
        val request: HashMap<String, Any> = HashMap()
        request["loginId"] = loginId
        return try {
            apiService.getUserDetails(request).toResult()
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    // update the user's access data
    suspend fun updateUserAccess(userAccess: UserAccessRequest): Result<TokenResponse> {
        return try {
            apiService.updateUserAccess(userAccess).toResult()
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    /**
     * Uses a return inside both try and catch rather than the expression form, with the same
     * outcome as the other methods.
     */
    suspend fun getPracticeDetails(practiceId: Int): Result<PracticeDetailsResponseModel> {
        val request = HashMap<String, Any>()
        request.put("practiceId", practiceId)
        try {
            return apiService.getPracticeDetails(request).toResult()
        } catch (ex: Exception) {
            return Result.Failure(ex)
        }
    }

    // change the notification setting
    suspend fun changeNotificationSetting(status: String): Result<ApiResponse> {
        // The status is sent exactly as the caller passes it.
        val request = HashMap<String, Any>()
        request["status"] = status
        return try {
            apiService.changeNotificationSetting(request).toResult()
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    // update user profile details
    suspend fun updateUserProfileDetails(
        loginId: Int,
        firstName: String,
        lastName: String,
        email: String,
        number: String,
    ): Result<UpdateUserDetailResponse> {
        // The number argument is sent under the key "phone".
        val request = java.util.HashMap<String, Any>()
        request["loginId"] = loginId
        request["firstName"] = firstName
        request["lastName"] = lastName
        request["email"] = email
        request["phone"] = number
        return try {
            val updateUserDetailResponse = apiService.updateUser(request)
            // Local caching needs both isSuccessful and a raw code of exactly 200, so a 201 reply
            // is still converted to a Result but nothing is stored.
            if (updateUserDetailResponse.isSuccessful && updateUserDetailResponse.raw().code == 200) {
                // A null body fails the check below, so no local values change.
                val bodyData = updateUserDetailResponse.body() as UpdateUserDetailResponse?
                if (bodyData?.data != null && bodyData?.data?.status.equals("success", true)) {
                    // keep the locally stored user details in sync with the server
                    val instance = AxleApplication.instance
                    // Each field that is null is stored as an empty string, which overwrites the
                    // previous local value, and every save is skipped if AxleApplication.instance
                    // is null.
                    bodyData?.data?.let {
                        instance?.saveString("senderFirstName", it.firstName.orEmpty())
                        instance?.saveString("senderLastName", it.lastName.orEmpty())
                        instance?.saveString("phoneNumber", it.phoneNumber.orEmpty())
                        instance?.saveString("email", it.email.orEmpty())
                    }
                }
            }
            // The conversion runs whether or not caching happened, so a successful reply whose
            // status is not "success" still returns the server's answer.
            updateUserDetailResponse.toResult()
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    // update user settings details
    suspend fun updateUserSettingsDetails(request: UpdateUserDetailRequest): Result<TokenResponse> {
        // The request object is passed through unchanged.
        return try {
            apiService.updateUserDetails(request).toResult()
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    /**
     * Sends loginId and isRemove in the map together with an optional file part.
     */
    suspend fun updateUserProfilePhoto(
        multipartBody: MultipartBody.Part?,
        loginId: Int,
        isRemove: Boolean
    ): Result<UpdateProfilePhotoResponse> {
        val request = HashMap<String, Any>()
        request["LoginId"] = loginId
        request["isRemove"] = isRemove
        return try {
            // A null part selects the endpoint that takes only the map; for example, removing a
            // photo with isRemove true and no file calls updateUserProfilePhoto(request).
            val result = if (multipartBody == null)
                apiService.updateUserProfilePhoto(request)
            else
                apiService.updateUserProfilePhotoMultipart(multipartBody, request)
            result.toResult()
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    suspend fun updateUserProfileColor(profileColor: String): Result<AddComlogResponse> {
        val request = HashMap<String, Any>()
        // The login id is read from local storage, and 0 is sent if AxleApplication.instance is
        // null.
        val loginId = AxleApplication.instance?.getInt("loginId") ?: 0
        request["loginId"] = loginId
        request["profileColor"] = profileColor
        try {
            val response = apiService.updateUserProfileColor(request)
            // The color is saved locally only when the server replies with 200, so a failed update
            // leaves the stored color as it was.
            if (response.isSuccessful && response.raw().code == 200) {
                // store the new color locally once the server accepted it
                if (response.raw().code == 200)
                    AxleApplication.instance?.saveString("profileColor", profileColor)
            }
            // The returned Result depends only on the response and not on whether the local save
            // ran.
            return response.toResult()
        } catch (ex: Exception) {
            return Result.Failure(ex)
        }
    }
}
