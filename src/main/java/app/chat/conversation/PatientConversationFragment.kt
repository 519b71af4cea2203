package app.chat.conversation

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvenia.models.MessageType
import com.ralvenia.models.PatientChat
import com.ralvenia.models.PatientsList
import com.ralvenia.models.Practice
import com.ralvenia.models.UnReadCountData
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel
import com.google.gson.Gson
import com.meetaxle.databinding.FragmentPatientConversationBinding
import app.log.ViewUtils
import app.ui.clicks.ActionClickListener
import app.log.gone
import app.log.visible
import app.adapters.selection.PatientListAdapter
import app.adapters.selection.TaskListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.ArrayList
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity as SearchChatActivity

@AndroidEntryPoint
class PatientConversationFragment : InjectableFragment(){
    lateinit var patientChatModel: PatientChat
    var isAppending = false
    @JvmField var filterType: String ="inbox"
    var isInitialized = false
    companion object{
        var instance: PatientConversationFragment? = null
        @JvmField
        var practices:MutableList<Practice> = mutableListOf()
        @JvmField val messageTypes:ArrayList<MessageType> = arrayListOf()

    }
    private var _binding: FragmentPatientConversationBinding?= null
    private val binding get() = _binding!!
    var isLoading = false
    val patients: MutableList<PatientsList> = mutableListOf()
    var isLoaded = false
    @JvmField var page = 0

    private val patientsAdapter by lazy {
        PatientListAdapter(::showChat, { viewModel._showBlurDialog(it) })
    }
    val patientListAdapter get() = patientsAdapter
    fun onPatientListUpdated() = updateAdapter()
    private val tasksAdapter by lazy {
        TaskListAdapter{openPatientChat(it.patientId, it.date, it.practiceId)}

    }
    val viewModel by viewModels<PatientConversationViewModel>()
    private var countChangeListener: OnCountChangeListener? = null

    interface OnCountChangeListener {
        fun onCountChanged(counts: UnReadCountData)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCountChangeListener) {
            countChangeListener = context
        } else {
            throw RuntimeException("$context must implement OnCountChangeListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPatientConversationBinding.inflate(inflater, container, false)
        instance = this
        if(arguments != null){
            val args = requireArguments().getBundle("chatData")
           patientChatModel =  args?.getSerializable("patientChatModel") as PatientChat
            if(patientChatModel.fromNotification == true){
                val patients = PatientsList(
                    patNum = patientChatModel.patNum,
                    lastChatMessage = patientChatModel.messageBody,
                    lastChatDate = patientChatModel.date,
                    lastMessageId = patientChatModel.messageId,
                    isFromApp = patientChatModel.isFromApp,
                    practiceName = patientChatModel.practiceName ,
                    practiceId = patientChatModel.practiceId,
                    isUnread = patientChatModel.isUnreadMsg,
                    isAssigned = patientChatModel.isAssignTask,
                    isCompleted = patientChatModel.isCompTask
                )
                val intent =
                    Intent(requireActivity(), PatientChatActivity::class.java)
                        .apply {
                            putExtra(
                                "patientData",
                                patients
                            )
                            putExtra("patientChat", patientChatModel)
                        }

                startActivity(intent)
            }
        }
      viewLifecycleOwner.lifecycleScope.launch {
          viewModel.patientsListFlow.collect {
              isLoading = false
              when(it){
                  is Resource.Success -> {
                      val data = it.data!!
                      val patientsList = it.data.patientsList
                      if (isAppending) binding.progressBar.gone()
                      if (!data.error) {
                          if (patientsList.isEmpty()) {
                              if (!isAppending) {
                                  patients.clear()
                                  patientsAdapter.patients.clear()
                                  patientsAdapter.differ.submitList(listOf())
                                  updateAdapter()
                              }
                              binding.progressBar.gone()
                              isLoading = true
                          } else {
                              if (!isAppending) {
                                  patients.clear()
                                  patientsAdapter.patients.clear()
                              }
                              if (data.pageCount - page == 1) {
                                  isLoading = true
                              }
                              patients.addAll(patientsList)
                              updateAdapter()
                              binding.progressBar.gone()
                              binding.rvAllChat.visible()


                              val newData: MutableList<PatientsList> = mutableListOf()
                              newData.addAll(patientsList)
                              patientsAdapter.patients.addAll(newData)
                          }
                      }
                  }

                  is Resource.Error -> {
                      Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                  }
                  is Resource.Loading -> {}
              }
          }
      }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filtersFlow.collect{
                isLoading = false
                when(it){
                    is Resource.Success -> {
                        val data = it.data!!
                        binding.progressBar.gone()
                        if (!data.error) {
                            filterType = it.data.type
                            isLoading = data.pageCount.minus(page) == 1
                            data.messageTypes.forEach {
                                it.isSelected = false
                                if (it.msgType == filterType) {
                                    it.isSelected = true
                                }
                            }
                            messageTypes.clear()
                            messageTypes.addAll(data.messageTypes)
                            if(data.patientsList.isEmpty()){
                                patientsAdapter.submitList(emptyList())
                            }else{
                                patientsAdapter.submitList(
                                    data.patientsList
                                )
                            }
                        } else {
                            patientsAdapter.submitList(emptyList())
                        }
                    }
                    is Resource.Error -> {
                        Toast.makeText(requireActivity(), "${it.message}", Toast.LENGTH_SHORT).show()
                    }
                    is Resource.Loading -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshListFlow.collect{
                when(it){
                    is Resource.Success -> if (it.data!!.resLen > 0) {
                        loadChats(false)
                    }

                    is Resource.Error -> {
                        Toast.makeText(requireActivity(), "${it.message}", Toast.LENGTH_SHORT).show()
                    }
                    is Resource.Loading -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unReadCountFlow.collect{
                when(it){
                    is Resource.Success -> {
                        if (!it.data!!.error) {
                            countChangeListener?.onCountChanged(it.data)
                        } else if (it.data.isTokenExpired) {
                            AxleApplication.getInstance()?.saveBoolean("isTokenExpired", true)
                        }
                    }
                    is Resource.Error -> {
                        Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
                    }
                    is Resource.Loading -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.archiveChatFlow.collect{
                when(it){
                    is Resource.Success -> {
                            if (it.data!!.error){
                                Toast.makeText(requireActivity(), "${it.message}", Toast.LENGTH_SHORT).show()
                            }else {
                               page = 0
                               loadChats(false)
                                updateAdapter()
                            }
                    }

                    is Resource.Error -> {
                        Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
                    }
                    is Resource.Loading -> {

                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tokenExpireFlow.collect{
                when(it){
                    is Resource.Success -> {
                        if(it.data!!.isTokenExpired) {
                            AxleApplication.getInstance()?.saveBoolean("isTokenExpired", true)
                        }
                    }
                    is Resource.Error -> {
                        Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
                    }
                    is Resource.Loading -> {

                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chatStateFlow.collect{
                when(it){
                    is Resource.Success -> {
                        if(it.data) isInitialized = true
                        else isInitialized = false
                    }
                    is Resource.Error -> {
                        isInitialized = false
                        Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
                    }
                    is Resource.Loading -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A long-pressed row (_showBlurDialog) opens its options dialog once.
            viewModel.showBlurDialog.collect {
                if (it != null) {
                    viewModel.showBlurDialog.value = null
                    ShowBlurDialogLambda(this@PatientConversationFragment).invoke(it)
                }
            }
        }
        // An archived row, a completed task or a chat marked unread (ChatActionListener) reloads the list.
        viewLifecycleOwner.lifecycleScope.launch { ArchiveChatObserver(this@PatientConversationFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ChatStateObserver(this@PatientConversationFragment).run() }
        viewModel.getChatFilters()
        updateAdapter()
        _binding?.nestedScrollView?.setOnScrollChangeListener {
            nestedScrollView: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int ->
            val myView: View =
                nestedScrollView.getChildAt(nestedScrollView.childCount - 1)

            if (!isLoading && isInitialized) {
                if (myView.bottom - (nestedScrollView.height + scrollY) <= 100
                ) {
                    binding.progressBar.visible()
                    page++
                    loadChats(true)
                }
            }
        }
        _binding?.etSearch?.setOnClickListener { openSearchChatActivity() }
        _binding?.ivFilter?.setOnClickListener(ActionClickListener(29, this))
        _binding?.ivFilter?.let { ViewUtils.setup(it) }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        isInitialized = false
        resetPaging()
        _binding = null
        instance = null
    }

    override fun onResume() {
        super.onResume()
        if (AxleApplication.getInstance()?.getBoolean("isChatArchived") == true) {
            AxleApplication.getInstance()?.saveBoolean("isChatArchived", false)
        } else if (AxleApplication.getInstance()?.getBoolean("isRefreshList") == true) {
            AxleApplication.getInstance()?.saveBoolean("isRefreshList",
                false)
        } else {
            return
        }
        page = 0
        loadChats(false)
    }


    private fun openSearchChatActivity() {
        val intent = Intent(requireActivity(), SearchChatActivity::class.java)
        activityLauncher.launch(intent)
    }

    @JvmField val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            if (result.data != null && result.data!!.hasExtra("patientData") && result.data!!.hasExtra("patientChat")) {
                val patientChatInput = AxleApplication.getInstance()!!.getBoolean(
                    "isTeamMemberAvailable") || practices.size == 1
                if (!patientChatInput) {
                    getPracticesList(requireActivity()) { loadData() }
                } else {
                    val chat = result.data!!.
                    getSerializableExtra("patientChat") as PatientChat
                    val intent =
                        Intent(requireActivity(), PatientChatActivity::class.java)
                            .apply {
                    putExtra("patientData",patientsAdapter.patients.find {
                            it.patNum == chat.patNum.toString()
                        })
                    putExtra("patientChat", chat)
                }
                    activityLauncher.launch(intent)
                }
            }
        }
    }


    private fun updateAdapter() {
        if (filterType == "allTask") {
            _binding?.rvAllChat?.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = tasksAdapter
                tasksAdapter.submitList(patients.toList())
            }
        } else {
            _binding?.rvAllChat?.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = patientsAdapter
            }
        }
    }


    fun savePracticesList(list: ArrayList<Practice>) {
        AxleApplication.getInstance()?.let { application ->
            val practicesJson = Gson().toJsonTree(list).asJsonArray
            application.preferences?.edit()?.putString("practicesJson", practicesJson.toString())?.apply()
        }
    }


    fun applyPracticeFilter() {
        val selectedPractices =
            practices.filter(Practice::isChecked)
                .map(Practice::practiceId)
                .joinToString(separator = ",")
        viewModel.getUnReadCounts(selectedPractices)
    }


    private fun openPatientChat(patientId: Int, date: String?, practiceId: Int) {
        val isTeam = AxleApplication.getInstance()?.getBoolean("isTeamMemberAvailable")!!
        if (!isTeam) {
            requireActivity().toast("There is no member assigned in team")
        } else {
            if (AxleApplication.getInstance()?.hasStoragePermissions() != true) AxleApplication.getInstance()
                ?.getPermissions()?.storagePermissions(requireActivity())
            val intent = Intent(requireActivity(), PatientChatActivity::class.java)
            intent.putExtra("patientData",
                PatientsList(
                    lastChatDate = date,
                    patNum = patientId.toString(),
                    practiceId = practiceId))
            requireActivity().startActivity(intent)
        }
    }


    fun loadChats(isAppending: Boolean) {
        this.isAppending = isAppending
        viewModel.loadPatients(page,50, filterType)
    }

    /** Opens chat, the patient chat a compose screen returned (MultiListener calls it openChat). */
    fun openChat(chat: PatientChat) = showChat(chat)

    fun showChat(uiEvent: PatientChat) {
        if (isAdded) {
            val intent = Intent(requireActivity(), PatientChatActivity::class.java).apply {
                putExtra(
                    "patientData",
                    patientsAdapter.patients.find { it.patNum == uiEvent.patNum.toString() }
                )
                putExtra("patientChat", uiEvent)
            }
            requireActivity().runOnUiThread {
                activityLauncher.launch(intent)
            }
        }
    }
}
