package app.chat.repo

import com.ralvenia.models.ArchiveChatResponse
import com.ralvenia.models.AssignUserListResponse
import com.ralvenia.models.FiltersResponse
import com.ralvenia.models.PatientChatModel
import com.ralvenia.models.PatientsListModel
import com.ralvenia.models.SearchPatientModel
import com.ralvenia.models.TokenResponse
import com.ralvenia.models.UnReadCountResponse
import com.ralvenia.utils.AxleApplication
import okhttp3.RequestBody
import app.network.AxleApi as ApiService
import app.result.Result
import app.network.toResult

/**
 * Wraps ApiService calls for chat screens. Each method catches any Exception from the call and
 * returns Result.Error instead of throwing.
 */
class ChatRepo(private val apiService: ApiService) {

    suspend fun getPatientList(pageNo: Int, pageSize: Int, filterId: String?): Result<PatientsListModel> {
        val practiceList = AxleApplication.getInstance()?.getPractices()
        val patientListRequest = HashMap<String, Any?>()
        patientListRequest["pageIndex"] = pageNo
        patientListRequest["pageSize"] = pageSize
        patientListRequest["filterType"] = filterId
        // Sends the ids of the checked practices, comma-joined: with ids 3 and 7 checked this
        // gives "3,7". With nothing checked, or no application instance, it sends "".
        val practiceName: String = practiceList?.filter { it.isChecked }
            ?.joinToString(",") { it.practiceId.toString() } ?: ""
        patientListRequest["practiceIds"] = practiceName
        // The request is built before the try, so only the network call and toResult are turned
        // into Result.Error.
        return try {
            apiService.getActiveMessagingUsers(patientListRequest).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * The parts go to sendMessage in the order textPart, 2, 3, 7, 4, 5, 6, not in parameter order.
     * Reordering either list changes which value fills each slot.
     */
    suspend fun sendChatMessage(
        textPart: RequestBody?,
        textPart2: RequestBody?,
        textPart3: RequestBody?,
        textPart4: RequestBody?,
        textPart5: RequestBody?,
        textPart6: RequestBody?,
        textPart7: RequestBody?,
        attachment: List<okhttp3.MultipartBody.Part>?
    ): Result<out Any> {
        return try {
            apiService.sendMessage(
                textPart,
                textPart2,
                textPart3,
                textPart7,
                textPart4,
                textPart5,
                textPart6,
                attachment ?: ArrayList()
            ).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun getPatientChatHistory(patNum: String?, practiceId: Int): Result<PatientChatModel>  {
        return try {
            apiService.getUserChatHistory(patNum, practiceId).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun assignTask(
        patNum: String?,
        practiceId: Int,
        smsToAny: Boolean,
        assignedToLoginId: Int,
        assignedNote: String?
    ): Result<TokenResponse> {
        return try {
            val assignTaskRequest = HashMap<String, Any?>()
            assignTaskRequest["patNum"] = patNum
            assignTaskRequest["practiceId"] = practiceId
            assignTaskRequest["smsToAny"] = smsToAny
            assignTaskRequest["assignedToLoginId"] = assignedToLoginId
            assignTaskRequest["taskDescription"] = assignedNote
            apiService.saveAssignedTasks(assignTaskRequest).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun getChatFilters(): Result<FiltersResponse> {
        return try {
            apiService.getUserLoadData().toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun readMessage(patNum: String?, practiceId: Int): Result<TokenResponse> {
        return try {
            val readMsg = HashMap<String, Any?>()
            readMsg["patNum"] = patNum
            readMsg["practiceId"] = practiceId
            apiService.updatePatientMsgRead(readMsg).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun updateMessageType(pageValues: String?): Result<FiltersResponse> {
        return try {
            val request = HashMap<String, String?>()
            request["pageValues"] = pageValues
            apiService.updateFormMethods(request).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * The map is passed through unchanged and may be null.
     */
    suspend fun archiveChat(request: HashMap<String, String>?): Result<ArchiveChatResponse> {
        return try {
            apiService.updateArchiveStatus(request).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun getSearchPatient(patientName: String?, filterId: String?): Result<SearchPatientModel> {
        val practiceList = AxleApplication.getInstance()?.getPractices()
        val patientListRequest = HashMap<String, String?>()
        patientListRequest["pName"] = patientName
        // This is the same comma-joined practice id rule as getPatientList, and gives "" when none
        // are checked.
        val practiceName: String = practiceList?.filter { it.isChecked }
            ?.joinToString(",") { it.practiceId.toString() } ?: ""
        patientListRequest["practiceIds"] = practiceName
        // Unlike getPatientList, which sends a null filterType as null, this sends "".
        patientListRequest["filterType"] = filterId ?: ""
        return try {
            apiService.searchUsers(patientListRequest).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun getAllUnreadMessagesCount(timeStamp: String?): Result<UnReadCountResponse> {
        return try {
            apiService.getAllUnreadMessagesCount(timeStamp).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun completeTask(
        patNum: String?, practiceId: Int, smsToAny: Boolean, assignedNote: String?
    ): Result<TokenResponse> {
        return try {
            val completeTaskRequest = HashMap<String, Any?>()
            completeTaskRequest["patNum"] = patNum
            completeTaskRequest["practiceId"] = practiceId
            completeTaskRequest["smsToAny"] = smsToAny
            completeTaskRequest["taskDescription"] = assignedNote
            apiService.completeTask(completeTaskRequest).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun getAssignMessageUserList(): Result<AssignUserListResponse> {
        return try {
            apiService.getAssignMessageUserList().toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun unReadMessage(
        patNum: String?, practiceId: Int, filterType: String?
    ): Result<TokenResponse> {
        return try {
            val unreadMessageRequest = HashMap<String, Any?>()
            unreadMessageRequest["patNum"] = patNum
            unreadMessageRequest["practiceId"] = practiceId
            unreadMessageRequest["filterType"] = filterType
            apiService.setUnreadMessage(unreadMessageRequest).toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

}
