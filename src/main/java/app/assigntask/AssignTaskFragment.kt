package app.assigntask

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.selection.UserDropdownAdapter
import app.databinding.VariantLayoutBinding
import app.log.ViewUtils
import app.ui.clicks.ActionClickListener
import app.ui.clicks.ClickDispatcher2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.meetaxle.R
import com.ralvenia.models.User
import com.ralvenia.utils.CustomScrollView
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.assigntask.AssignTaskViewModel
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.launch

/**
 * Stands in for the assign task sheet, which the first commit lacks (the patient chat screens open
 * it with the patient's "patNum", "practice_id" and "sms_to_any"; the observers in this package
 * also name it AssignTaskBottomSheetDialog). It loads the team members, lets the user pick one
 * through a search, takes the task's description and sends the assignment; the outcome goes to
 * patientSelectListener as "S" or "F".
 */
class AssignTaskFragment : BottomSheetDialogFragment() {

    companion object {
        const val UNSET_FLAG = 0
    }

    /** Told "S" when the task was assigned, "F" when the request failed. */
    interface PatientSelectListener {
        fun onPatientSelected(result: String)
    }

    @JvmField var patientSelectListener: PatientSelectListener? = null

    /** The same listener, under the name the observers read. */
    val listener: PatientSelectListener get() = patientSelectListener!!

    @JvmField var binding: VariantLayoutBinding? = null
    @JvmField var patientNumber: String? = null
    @JvmField var practiceId: Int? = null
    @JvmField var smsToAny = false
    @JvmField var selectedUser: User? = null

    /** Every team member the server offers, and those matching the search. */
    @JvmField val allUsers = ArrayList<User>()
    @JvmField val filteredUsers = ArrayList<User>()
    @JvmField val userAdapter: Lazy<UserDropdownAdapter> = lazy { UserDropdownAdapter { user -> onUserChosen(user) } }

    /** The assign button's busy state while the request runs. */
    @JvmField var patientAdapter: AssignProgress? = null

    // The sheet has no injection of its own; the hosting screen's factory builds its view model.
    private val assignViewModel: AssignTaskViewModel by viewModels(
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    fun getViewModel(): AssignTaskViewModel = assignViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            patientNumber = it.getString("patNum")
            practiceId = it.getInt("practice_id")
            smsToAny = it.getBoolean("sms_to_any")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_assign_task, container, false)
        val views = VariantLayoutBinding(
            view as CustomScrollView,
            view.findViewById<Button>(R.id.btn_assign_task),
            view.findViewById<ConstraintLayout>(R.id.cl_assign_user),
            view.findViewById<EditText>(R.id.et_assign_description),
            view.findViewById<EditText>(R.id.et_assign_search),
            view.findViewById<AppCompatImageView>(R.id.iv_assign_close),
            view.findViewById<CircleImageView>(R.id.iv_assign_user),
            view.findViewById<TextView>(R.id.tv_assign_caption),
            view.findViewById<LinearLayout>(R.id.ll_assign_describe),
            view.findViewById<LinearLayout>(R.id.ll_assign_users),
            view.findViewById<RecyclerView>(R.id.rv_assign_users),
            view.findViewById<ConstraintLayout>(R.id.cl_assign_main),
            view.findViewById<TextInputLayout>(R.id.til_assign_description),
            view.findViewById<TextView>(R.id.tv_assign_user),
            view.findViewById<TextView>(R.id.tv_assign_title)
        )
        binding = views
        val users = views.recyclerView as RecyclerView
        users.layoutManager = LinearLayoutManager(requireContext())
        users.adapter = userAdapter.value
        patientAdapter = AssignProgress(views.buttonView as Button)

        views.imageView.setOnClickListener { dismiss() }
        // The member card opens the search; the assign button sends the task.
        views.root.setOnClickListener(ActionClickListener(27, this))
        views.buttonView.setOnClickListener(ClickDispatcher2(21, this))
        (views.editSecond as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!views.editSecond.isShown) return
                showMatches(s?.toString()?.trim() ?: "")
            }
        })

        lifecycleScope.launch { AssignUsersObserver(this@AssignTaskFragment).observe() }
        lifecycleScope.launch { AssignStateObserver(this@AssignTaskFragment).observe() }
        lifecycleScope.launch { UserListLoader(assignViewModel).run() }
        return view
    }

    /** Lists the members whose name holds the text, in place of the description. */
    fun showMatches(text: String) {
        val views = binding ?: return
        filteredUsers.clear()
        filteredUsers.addAll(allUsers.filter { (it.userName ?: "").contains(text, ignoreCase = true) })
        userAdapter.value.submitList(ArrayList(filteredUsers))
        ViewUtils.hide(views.linearFirst)
        ViewUtils.show(views.linearSecond)
    }

    /** The picked member shows on the card and the description comes back. */
    fun onUserChosen(user: User) {
        val views = binding ?: return
        selectedUser = user
        views.subtitleView.text = user.userName
        val search = views.editSecond as EditText
        ViewUtils.hide(search)
        search.setText("")
        ViewUtils.show(views.root)
        ViewUtils.hide(views.linearSecond)
        ViewUtils.show(views.linearFirst)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        patientAdapter = null
    }

    /** Disables the assign button while the request runs. */
    class AssignProgress(private val button: Button) {
        fun start() {
            button.isEnabled = false
        }

        fun stop() {
            button.isEnabled = true
        }
    }
}
