package app.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.assigntask.DispatchingClickListener
import app.ui.base.BaseBottomSheetFragment
import app.chat.popup.ClickHandler
import app.databinding.OptionRowBinding
import app.dispatch2.CallbackDispatcher
import app.dispatch2.RegionsResultCallback
import app.ui.clicks.ClickDispatcher2
import com.ralvenia.models.MessageType
import com.ralvenia.models.Practice
import com.meetaxle.R
import kotlinx.coroutines.launch

class ChatFilterBottomSheetDialog : BaseBottomSheetFragment() {

    lateinit var binding: OptionRowBinding
    @JvmField var listener: FilterListener? = null
    val cache: MutableMap<Any, Any> = mutableMapOf()

    var messageTypes = arrayListOf<MessageType>()
    var practices = arrayListOf<Practice>()

    /**
     * Both launchers are registered in property initializers. The Activity Result API requires
     * registration before the fragment is created, and moving this into a click handler or
     * onViewCreated would throw IllegalStateException.
     */
    @JvmField
    val messageTypeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegionsResultCallback(12, this))
    val practiceLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(13, this) as androidx.activity.result.ActivityResultCallback<ActivityResult>)

    /**
     * Returns the theme resource ID for the BottomSheetDialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeWithoutBorder2
    }

    /**
     * Shows the first selected practice's name and the count of the other selected practices
     */
    fun updatePracticeFilterText() {
        // Only checked practices count. For example, three checked practices show the first name
        // in footerView and the remaining count, 2, through str_count_value in subtitleView. With
        // none checked, footerView gets an empty string.
        val practiceNames = practices.filter { it.isChecked }.map { it.practiceName }
        val firstName = practiceNames.firstOrNull() ?: ""

        binding.footerView.setText(firstName)

        if (practiceNames.size > 1) {
            val countText = resources.getString(R.string.str_count_value, practiceNames.size - 1)
            binding.subtitleView.setText(countText)
        } else {
            // With zero or one selection the count text is cleared, so a stale count from an
            // earlier result does not remain.
            binding.subtitleView.setText("")
        }
    }

    /**
     * Called when the fragment is created. Initializes
     * the message types and practices from the arguments passed.
     *
     * @param savedInstanceState A bundle containing previous saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments. Either key missing makes getSerializable return null, and the cast to a
        // non-null ArrayList then throws.
        val arguments = requireArguments()

        // Retrieve message types list from arguments and assign to messageTypes variable
        messageTypes =
            arguments.getSerializable("filterMessageList") as ArrayList<MessageType>

        // Retrieve practices list from arguments and assign to practices variable
        practices =
            arguments.getSerializable("filterPracticeList") as ArrayList<Practice>
    }

    /**
     * Initializes the view for the ChatFilterBottomSheetDialog.
     *
     * @param inflater A LayoutInflater object that can be used to inflate the view
     * @param viewGroup An optional View that is the parent of the generated hierarchy
     * @param savedInstanceState A Bundle containing the saved instance state of the Fragment
     *
     * @return The View for the ChatFilterBottomSheetDialog
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for the ChatFilterBottomSheetDialog
        val layout = inflater.inflate(R.layout.chat_filter_bottomsheet, viewGroup, false)

        // Look up the required views; the id of the first missing one is reported
        var missingId = R.id.btn_apply_filter
        val applyButton = ViewBindings.findChildViewById<Button>(layout, R.id.btn_apply_filter)
        if (applyButton != null) {
            missingId = R.id.cl_radio_group
            if (ViewBindings.findChildViewById<ConstraintLayout>(layout, R.id.cl_radio_group) != null) {
                // The inflated root is cast directly, so the top of chat_filter_bottomsheet must
                // stay a ConstraintLayout or this throws ClassCastException.
                val rootLayout = layout as ConstraintLayout
                missingId = R.id.rb_message_type
                val messageTypeButton = ViewBindings.findChildViewById<RadioButton>(layout, R.id.rb_message_type)
                if (messageTypeButton != null) {
                    missingId = R.id.rb_practices
                    val practicesButton = ViewBindings.findChildViewById<RadioButton>(layout, R.id.rb_practices)
                    if (practicesButton != null) {
                        missingId = R.id.tv_message_filter_count
                        val messageFilterCount = ViewBindings.findChildViewById<TextView>(layout, R.id.tv_message_filter_count)
                        if (messageFilterCount != null) {
                            missingId = R.id.tv_message_filter_value
                            val messageFilterValue = ViewBindings.findChildViewById<TextView>(layout, R.id.tv_message_filter_value)
                            if (messageFilterValue != null) {
                                missingId = R.id.tv_practices_filter_count
                                val practicesFilterCount = ViewBindings.findChildViewById<TextView>(layout, R.id.tv_practices_filter_count)
                                if (practicesFilterCount != null) {
                                    missingId = R.id.tv_practices_filter_value
                                    val practicesFilterValue = ViewBindings.findChildViewById<TextView>(layout, R.id.tv_practices_filter_value)
                                    if (practicesFilterValue != null) {
                                        // R.id.view is only checked for presence and is never
                                        // passed to the binding.
                                        missingId = R.id.view
                                        if (ViewBindings.findChildViewById<View>(layout, R.id.view) != null) {
                                            // Initialize the binding variable
                                            binding = OptionRowBinding(
                                                rootLayout,
                                                applyButton,
                                                rootLayout,
                                                messageTypeButton,
                                                practicesButton,
                                                messageFilterCount,
                                                messageFilterValue,
                                                practicesFilterCount,
                                                practicesFilterValue
                                            )

                                            // Set the OnShowListener for the dialog
                                            dialog?.setOnShowListener(BottomSheetShowListener(0))

                                            // Set a click listener on the practices radio button
                                            (binding.optionTwo as RadioButton).setOnClickListener(
                                                ClickDispatcher2(
                                                    26,
                                                    this
                                                )
                                            )

                                            // Set a click listener on the message type radio button
                                            (binding.optionOne as RadioButton).setOnClickListener(
                                                DispatchingClickListener(5, this)
                                            )

                                            // Set a click listener on the apply filter button
                                            (binding.actionView as Button).setOnClickListener(
                                                ClickHandler(3, this)
                                            )

                                            // Update the text views for the message filter and practice filter
                                            updateMessageFilterText()
                                            // Both update methods read binding, so they may only
                                            // run after it is assigned above. Calling them earlier
                                            // throws UninitializedPropertyAccessException.
                                            updatePracticeFilterText()

                                            // Return the root layout of the binding
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some required view is absent. missingId then holds that view's id, and
        // getResourceName turns it into a readable name for the message.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Called when the view for this fragment is being destroyed
     * Clears the view cache
     **/
    override fun onDestroyView() {
        // Call the parent implementation to perform any necessary clean up
        super.onDestroyView()

        // The cache is cleared after the parent cleanup, so nothing kept from the old view
        // hierarchy survives into the next onCreateView.
        clearFindViewByIdCache()
    }

    /**
     * Clears the cache
     **/
    override fun clearFindViewByIdCache() {
        this.cache.clear()
    }

    /**
     * Handles the results from the practice and message type filter screens
     *
     * @param requestCode the code to identify which screen was opened
     * @param result the activity result containing the selected message types or practices
     */
    fun onActivityResult(
        requestCode: Int,
        result: ActivityResult?
    ) {
        // Check if this is a result for the message type filter
        if (requestCode == 111 && result != null && result.resultCode == 111) {
            // A result is handled only when the request code and the returned result code are
            // equal: 111 for message types, 222 for practices. A screen that finishes with
            // RESULT_OK or any other code is ignored here.
            if (result.data != null) {
                // Launch a coroutine that reads the selected message types from the intent and
                // updates the message type filter text in the UI
                lifecycleScope.launch {
                    // The returned list replaces messageTypes entirely rather than being merged. A
                    // missing extra makes this cast throw inside the coroutine. The update then
                    // touches binding, which must already be initialised by onCreateView.
                    messageTypes = result?.data?.getSerializableExtra("filterMessageTypeList") as ArrayList<MessageType>
                    updateMessageFilterText()
                }
            }
        } else if (requestCode == 222 && result != null && result.resultCode == 222) {
            if (result.data != null) {
                // Launch a coroutine that reads the selected practices from the intent and
                // updates the practice filter text in the UI
                lifecycleScope.launch {
                    practices = result?.data?.getSerializableExtra("filterPracticeList") as ArrayList<Practice>
                    updatePracticeFilterText()
                }
            }
        }
    }

    /**
     * Update the text views with the selected message types' names
     */
    fun updateMessageFilterText() {
        // Get the name of the first selected message type
        val messageTypeInputs = messageTypes.filter { it.isChecked == true }
        // pageValue is the text shown for a message type. Only the first checked one is displayed;
        // the rest appear as a count.
        val pageValues = messageTypeInputs.map { it.pageValue }
        val selectedMessageTypes = pageValues.firstOrNull() ?: ""

        // Set the value of the text view
        binding.valueView.setText(selectedMessageTypes)

        // If there are more than one message type selected, display the count of the others
        if (pageValues.size > 1) {
            // For example, four checked message types give a count of 3. The first entry is
            // already shown in valueView.
            val count = pageValues.size - 1
            val value = resources.getString(R.string.str_count_value, count)
            binding.labelView.setText(value)
        } else { // Otherwise clear the count text view
            binding.labelView.setText("")
        }
    }

    /**
     * Listener that receives a list of [MessageType]s and a list of [Practice]s.
     */
    interface FilterListener {
        /**
         * Both lists are passed whole, including unchecked entries. Receivers must filter on
         * isChecked themselves.
         */
        fun onFilterSelected(messageTypeList: ArrayList<MessageType>, practiceList: ArrayList<Practice>)
    }

    companion object {
        const val defaultIndex = 0
    }
}
