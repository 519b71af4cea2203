package app.chat.conversation

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ralvenia.models.PatientsList
import com.ralvenia.models.UnReadCountData
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel
import kotlinx.coroutines.launch

/*
 * Stands in for the loaders and helpers PatientConversationFragment calls (the first commit names
 * them but lacks them). The loaders set the view model's Resource flows from the ChatRepo requests.
 */

// The message of a failed request, or null.
private fun <T> errorOf(result: Result<*>): Resource<T> = Resource.Error(
    when (result) {
        is Result.Failure -> result.cause.message
        is Result.Error401 -> result.msg
        is Result.Error404 -> result.msg
        is Result.Error500 -> result.msg
        else -> null
    }
)

// A full page means there may be a next one: pageCount is then one past the next page.
private fun pageCountOf(list: List<PatientsList>, page: Int, pageSize: Int): Int =
    if (list.size < pageSize) page + 1 else page + 2

/** Loads one page of patient chats under the filter into patientsListFlow. */
fun PatientConversationViewModel.loadPatients(page: Int, pageSize: Int, filterType: String) {
    viewModelScope.launch {
        val result = repository.getPatientList(page, pageSize, filterType)
        patientsListFlow.value = if (result is Result.Success) {
            val list = result.data?.data
            Resource.Success(PatientListPage(list == null, list ?: emptyList(), pageCountOf(list ?: emptyList(), page, pageSize)))
        } else errorOf(result)
    }
}

/**
 * Loads the chat filters, then the first page of chats under the checked one ("inbox" when none
 * is), into filtersFlow; chatStateFlow tells whether both loaded.
 */
fun PatientConversationViewModel.getChatFilters() {
    viewModelScope.launch {
        val filters = repository.getChatFilters()
        if (filters !is Result.Success) {
            filtersFlow.value = errorOf(filters)
            chatStateFlow.value = errorOf(filters)
            return@launch
        }
        val types = filters.data?.data?.messagingPageValue ?: arrayListOf()
        // The practices the filter sheet offers come with the filters; a saved choice stands.
        if (PatientConversationFragment.practices.isEmpty()) PatientConversationFragment.practices.addAll(
            AxleApplication.getInstance()?.getPractices()?.ifEmpty { null } ?: filters.data?.data?.practices ?: arrayListOf())
        val type = types.firstOrNull { it.isChecked == true }?.pageValue ?: "inbox"
        val result = repository.getPatientList(0, 50, type)
        filtersFlow.value = if (result is Result.Success) {
            val list = result.data?.data
            Resource.Success(ChatFilterPage(list == null, type, pageCountOf(list ?: emptyList(), 0, 50), types, list ?: emptyList()))
        } else errorOf(result)
        chatStateFlow.value = Resource.Success(result is Result.Success)
    }
}

/**
 * Loads the unread chat and task counts into unReadCountFlow. The request takes no practice ids
 * (ChatRepo sends a time stamp, here none), so selectedPractices is not sent.
 */
fun PatientConversationViewModel.getUnReadCounts(selectedPractices: String) {
    viewModelScope.launch {
        val result = repository.getAllUnreadMessagesCount(null)
        unReadCountFlow.value = if (result is Result.Success) {
            Resource.Success(result.data?.data ?: UnReadCountData(error = true))
        } else errorOf(result)
    }
}

/** Asks for the options dialog of the long-pressed patient. */
fun PatientConversationViewModel._showBlurDialog(patient: PatientsList?) {
    showBlurDialog.value = patient
}

/** Starts the list again from the first page. */
fun PatientConversationFragment.resetPaging() {
    page = 0
    isLoading = false
    isAppending = false
}

/** ArchiveChatObserver and ChatStateObserver reload by this name. */
fun PatientConversationFragment.loadChats(showLoader: Boolean) = loadChats(isAppending = false)

/** Fills the shared practice list from the saved practices, then calls onLoaded. */
fun PatientConversationFragment.getPracticesList(activity: Activity, onLoaded: () -> Unit) {
    PatientConversationFragment.practices.clear()
    PatientConversationFragment.practices.addAll(AxleApplication.getInstance()?.getPractices() ?: arrayListOf())
    onLoaded()
}

/** Reloads the filters and the first page under them. */
fun PatientConversationFragment.loadData() {
    page = 0
    viewModel.getChatFilters()
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

val AxleApplication.preferences: SharedPreferences?
    get() = prefs

private val storagePermissions: Array<String>
    get() = if (Build.VERSION.SDK_INT >= 33) arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
    else arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun AxleApplication.hasStoragePermissions(): Boolean =
    storagePermissions.all { ContextCompat.checkSelfPermission(this, it) == 0 }

fun AxleApplication.getPermissions(): StoragePermissions = StoragePermissions

/** Asks for the storage permissions, as SplashActivity does (request code 101). */
object StoragePermissions {
    fun storagePermissions(activity: Activity) {
        ActivityCompat.requestPermissions(activity, storagePermissions, 101)
    }
}
