/*
 * Authentication and account calls against AxleApi, returning each outcome as a Result. Every
 * network call is wrapped so that a thrown exception becomes Result.Failure instead of
 * propagating. A successful login writes the user's profile fields into AxleApplication
 * preferences and refills its shared practice and region lists, and the common-list fetch refills
 * those same lists. Logout and a 401 from the common-list call clear the AppDatabase. Every
 * AxleApplication access is null-safe, so if no instance exists, each write is skipped without an
 * error.
 */
package app.chat.repo

import app.callchat.AppUtils
import app.network.AxleApi
import app.result.Result
import app.network.toResult
import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase
import com.ralvenia.models.ApiResponse
import com.ralvenia.models.CommonListResponse
import com.ralvenia.models.LoginResponse
import com.ralvenia.models.TokenResponse
import com.ralvenia.utils.AxleApplication

/**
 * Holds no state of its own; all persisted data goes through AxleApplication and the injected
 * database.
 */
class AuthRepo(
    private val apiService: AxleApi,
    private val db: AppDatabase
) {
    /**
     * Accepts a null response: the lists are still cleared, the token is saved as null, loginId
     * becomes 0 and the text fields become empty strings.
     */
    fun saveLoginResponse(response: LoginResponse?) {
        // Resets the stored patient list and first-run flag on every login, whatever the response
        // holds.
        AxleApplication.getInstance()?.saveString("patientJson", "[]")
        AxleApplication.getInstance()?.saveBoolean("isFirstTime", true)
        // Clearing before addAll makes the lists a replacement for the new account's data rather
        // than an append to the previous one.
        AxleApplication.getInstance()?.practiceOverviews?.clear()
        AxleApplication.getInstance()?.regions?.clear()
        response?.data?.commonList?.practiceList?.let {
            AxleApplication.getInstance()?.practiceOverviews?.addAll(it)
        }
        response?.data?.commonList?.regionList?.let {
            AxleApplication.getInstance()?.regions?.addAll(it)
        }
        AxleApplication.getInstance()?.saveString(
            "token",
            response?.data?.token
        )
        AxleApplication.getInstance()?.saveInt(
            response?.data?.loginId ?: 0,
            "loginId"
        )
        AxleApplication.getInstance()?.saveString(
            "senderFirstName",
            response?.data?.firstName ?: ""
        )
        AxleApplication.getInstance()?.saveString(
            "senderLastName",
            response?.data?.lastName ?: ""
        )
        AxleApplication.getInstance()?.saveString(
            "senderImage",
            response?.data?.userImage ?: ""
        )
        AxleApplication.getInstance()?.saveString(
            "practiceName",
            response?.data?.practiceName ?: ""
        )
        AxleApplication.getInstance()?.saveString(
            "phoneNumber",
            response?.data?.phoneNumber ?: ""
        )
        AxleApplication.getInstance()?.saveString(
            "email",
            response?.data?.email ?: ""
        )
        AxleApplication.getInstance()?.saveString(
            "profileColor",
            response?.data?.profileColor ?: "#0ACADC"
        )
        AxleApplication.getInstance()?.saveBoolean(
            "isAdmin",
            response?.data?.isAdmin ?: false
        )
        AxleApplication.getInstance()?.saveString(
            "notificationStatus",
            response?.data?.notificationStatus ?: ""
        )
        // Runs only after every value above is written, so whatever it triggers reads the complete
        // new login state.
        AppUtils.instance.onLoginSaved()
    }

    suspend fun callSendEnquiryApi(
        senderFirstName: String,
        senderLastName: String,
        email: String,
        phoneNumber: String,
        practices: ArrayList<String>
    ): Result<TokenResponse> {
        // The practices list is put in as the ArrayList object itself, so the map holds mixed
        // value types, hence Any.
        val requestParams = HashMap<String, Any>().apply {
            put("firstName", senderFirstName)
            put("lastName", senderLastName)
            put("email", email)
            put("phoneNumber", phoneNumber)
            put("practices", practices)
        }
        // Exceptions from the call are caught here, and a Result.Failure holding one is returned in place
        // of a response.
        return try {
            apiService.savePracticesAndMail(requestParams).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Runs the three DAO calls one after another; an exception from one stops the rest and reaches
     * the caller's catch.
     */
    suspend fun clearDb(){
        db.memberDao.clearChatHistory()
        db.chatDao.fetchMembers()
        db.userDao.deleteAllMessages()
    }

    suspend fun getCommonList(): Result<CommonListResponse> {
        return try {
            val response = apiService.getAllCommonLists()
            // Checks the raw status code, so only an exact 200 refreshes the lists; a 204, for
            // example, falls through to toResult with the lists untouched.
            if (response.raw().code == 200) {
                val body = response.body()
                AxleApplication.getInstance()?.practiceOverviews?.clear()
                AxleApplication.getInstance()?.regions?.clear()
                // A 200 with a null body still leaves both lists cleared and empty.
                body?.data?.practiceList?.let {
                    AxleApplication.getInstance()?.practiceOverviews?.addAll(it)
                }
                body?.data?.regionList?.let {
                    AxleApplication.getInstance()?.regions?.addAll(it)
                }
            }else if (response.raw().code == 401){
                // An unauthorized status drops the locally stored data
                clearDb()
            }
            // Every status, including 401 and other errors, is still converted and returned, so
            // callers see the server outcome.
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun loginApi(userName: String, password: String): Result<LoginResponse> {
        val requestParams = HashMap<String, String>().apply {
            put("UserName", userName)
            put("Password", password)
            // Uses the stored fcm_token, or an empty string when it is absent or the application
            // instance is null.
            put(
                "DeviceId",
                AxleApplication.getInstance()?.getString("fcm_token") ?: ""
            )
            put("DeviceType", "android")
        }
        return try {
            val response = apiService.authenticate(requestParams)
            // Requires both checks, so a successful code other than 200, such as 201, is returned
            // without saving anything.
            if (response.isSuccessful() && response.raw().code == 200) {
                val body = response.body()
                saveLoginResponse(body)
            }
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun logoutApi(): Result<LoginResponse> {
        return try {
            val item = apiService.logout()
            // Database rows are cleared before preferences, and only on a 200; a failed logout
            // leaves all local data in place.
            if (item.isSuccessful() && item.raw().code == 200) {
                clearDb()
                AxleApplication.getInstance()?.clearPreferences()
            }
            item.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * The pin is sent as an Int value, not a string.
     */
    suspend fun setPinApi(pin: Int): Result<ApiResponse> {
        val requestParams = HashMap<String, Any>().apply {
            put("pin", pin)
        }
        return try {
            apiService.setUserPin(requestParams).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
