/*
 * Shows a blurred pop-up dialog that previews one chat row: the name or group avatars, an unread
 * marker, the last message or a call summary, the time, and the favourite state, plus favourite
 * and delete actions. onAttach must run first, because it reads the blur settings, chatData and
 * memberData from the fragment arguments. onCreate creates the ChatSubmitter. onCreateView then
 * builds every view from chatData and memberData. onResume adopts the parent fragment as the
 * ChatCallback listener when it implements that interface, and onStart stretches the dialog window
 * to full width.
 */
package app.chat2

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callchat.SnackbarHelper
import app.log.ViewUtils
import app.network.AppConstants
import app.ui.clicks.ActionClickListener
import app.ui.clicks.ClickDispatcher
import blur.BaseBlurDialogFragment
import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase
import com.ralvenia.models.CallDataModel
import com.ralvenia.models.MemberData
import com.ralvenia.models.UserAndChatData
import com.ralvenia.utils.AxleApplication
import com.meetaxle.R
import com.meetaxle.databinding.ChatRowPopUpBinding
import helpers.ChatSubmitter
import com.google.gson.Gson as JsonMapper
import listeners.ChatCallback
import kotlin.text.removePrefix

class ChatRowPopUp : BaseBlurDialogFragment() {

    /**
     * These back the blur getters that the base class reads. They stay 0, 0f or false until
     * onAttach copies them from the arguments.
     */
    private var blurRadius = 0
    private var downScaleFactor = 0f
    private var dimmingEffect = false
    private var debugEffect = false
    private var blurredActionBar = false
    private var useRenderscript = false
    /**
     * Stays null until onCreate builds it from requireContext().
     */
    @JvmField var blurHelper: ChatSubmitter? = null
    /**
     * Set in onAttach from the "userAndChatModel" argument. onCreateView reads it, so the fragment
     * must be attached with that argument first.
     */
    lateinit var chatData: UserAndChatData
    /**
     * Can hold members of many groups, so onCreateView keeps only those whose groupId matches
     * chatData.groupId.
     */
    private var memberData: ArrayList<MemberData>? = null
    override fun getBlurRadius(): Int {
        return blurRadius
    }

    override fun getDownScaleFactor(): Float {
        return downScaleFactor
    }

    override fun isDimmingEffect(): Boolean {
        return dimmingEffect
    }

    override fun isDebugEffect(): Boolean {
        return debugEffect
    }

    override fun isBlurredActionBar(): Boolean {
        return blurredActionBar
    }

    override fun isUseRenderscript(): Boolean {
        return useRenderscript
    }


    private lateinit var binding: ChatRowPopUpBinding
    var popUpListener: ChatCallback? = null


    /**
     * Evaluated when the fragment instance is constructed, and null when
     * AxleApplication.getInstance() returns null.
     */
    val database: AppDatabase? = AxleApplication.getInstance()?.buildDatabase()

    override fun onResume() {
        super.onResume()
        // Replaces the listener only when the parent implements ChatCallback; otherwise a listener
        // assigned from outside is kept.
        if (parentFragment is ChatCallback) popUpListener = parentFragment as ChatCallback
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        // arguments!! throws if no bundle was set. Missing primitive keys read as 0, 0f or false.
        // The casts below throw if their keys are missing, because a null value cannot be cast to
        // a non-null type.
        blurRadius = arguments!!.getInt("bundle_key_blur_radius")
        downScaleFactor = arguments!!.getFloat("bundle_key_down_scale_factor")
        dimmingEffect = arguments!!.getBoolean("bundle_key_dimming_effect")
        debugEffect = arguments!!.getBoolean("bundle_key_debug_effect")
        blurredActionBar = arguments!!.getBoolean("bundle_key_blurred_action_bar")
        useRenderscript = arguments!!.getBoolean("bundle_key_use_renderscript")
        chatData = arguments!!.getSerializable("userAndChatModel") as UserAndChatData
        memberData = arguments!!.getSerializable("memberData") as ArrayList<MemberData>
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        blurHelper = ChatSubmitter(requireContext())

    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background lets only the inflated layout show over the blurred
        // backdrop.
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog!!.setCancelable(true)

        val rootView: View = inflater.inflate(R.layout.chat_row_pop_up, container, false)
        binding = ChatRowPopUpBinding.bind(rootView)

        // The unread marker is shown only for a positive count, so zero hides it.
        if(chatData.unReadMessageCount>0)ViewUtils.show(binding.ivRead)
        else  ViewUtils.hide(binding.ivRead)

        // Only an explicit false takes the one-to-one branch; any other value falls through to the
        // group branch.
        if(chatData.isGroupChat==false){
            binding.tvUserName.text = "${chatData.firstName} ${chatData.lastName}"
            ViewUtils.hide(binding.clGroupChat)
            ViewUtils.hideAll(binding.ivProfilePic,binding.ivImageAb)
            SnackbarHelper.loadProfile(requireContext(),chatData.image,binding.ivProfilePic,binding.ivImageAb,binding.tvUserName.text.toString(),chatData.profileColor)

            // The status dot is green only when this row's loginId is in the application's
            // selectedIds. A null application instance counts as not selected.
            val isSelected = AxleApplication.getInstance()?.selectedIds?.contains(chatData.loginId)==true
            binding.ivStatus.setImageResource(
                if (isSelected == true) R.drawable.ic_green_dot
                else R.drawable.ic_grey_dot
            )
        }else{
            val groups = memberData
            // A null memberData leaves validMembers null, so neither avatar branch below runs and
            // the avatar views keep their layout state.
            val validMembers = groups?.let { list ->
                list.filterTo(ArrayList()) {it.groupId == chatData.groupId }
            }
            binding.tvUserName.text = chatData.groupName
            ViewUtils.hide(binding.ivStatus)

            if (validMembers != null) {
                // With two or more matching members, the first two members plus the stored sender
                // values form a three-avatar cluster. For example, with three members the third
                // member is not shown. Null images and colours are passed as "".
                if(validMembers.size>1) {
                    ViewUtils.show(binding.clGroupChat)
                    ViewUtils.hideAll(binding.ivProfilePic,binding.ivImageAb)
                    SnackbarHelper.loadAvatar(requireContext(),
                        validMembers[0].image ?: "",
                        binding.ivImagePop1,
                        binding.ivImageTextPop1,
                        validMembers[0].firstName + " " + validMembers[0].lastName,
                        validMembers[0].profileColor ?: "",
                        binding.ivImagePop1Bg)

                    SnackbarHelper.loadAvatar(requireContext(),
                        validMembers[1].image ?: "",
                        binding.ivImagePop2,
                        binding.ivImageTextPop2,
                        validMembers[1].firstName + " " + validMembers[1].lastName,
                        validMembers[1].profileColor ?: "",
                        binding.ivImagePop2Bg)

                    val sender = AxleApplication.getInstance()
                    SnackbarHelper.loadAvatar(requireContext(),
                        sender?.getString("senderImage")?: "",
                        binding.ivImagePop3,
                        binding.ivImageTextPop3,
                        "${sender?.getString("senderFirstName")} ${sender?.getString("senderLastName")}",
                        sender?.getString("profileColor")?: "",
                        binding.ivImagePop3Bg)
                }else{
                    // With zero or one matching member, a single avatar is drawn from the group
                    // name with a fixed colour and no image.
                    ViewUtils.hideAll(binding.ivProfilePic,binding.ivImageAb)
                    ViewUtils.hide(binding.clGroupChat)
                    SnackbarHelper.loadProfile(requireContext(),"",binding.ivProfilePic,binding.ivImageAb,binding.tvUserName.text.toString(),"#0ACADC")
                }

            }
        }

        if (chatData.isCall==true) {
            binding.tvRecentMsg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_call, 0, 0, 0)
            // True when the row's loginId equals the stored "loginId", and false when there is no
            // application instance.
            val isMyMessage = AxleApplication.getInstance()?.let { chatData.loginId == it.getInt("loginId") } ?: false
            val jsonParser = JsonMapper()
            // Gson returns null for null or empty input. callJson?. then makes callStatus null,
            // and the when falls to its else branch.
            val callJson = jsonParser.fromJson(chatData.callData, CallDataModel::class.java)
            val callStatus = callJson?.callStatus
            val duration = callJson?.callDuration
            // Status 2 with duration "65" gives the label plus ViewUtils.formatDuration(65.0);
            // with a null or empty duration it gives the label plus "0s". Status 3 gives the
            // declined text. Any other status, including null, gives the not-answered text when
            // the row is the user's own, otherwise the missed-call text. The duration must parse
            // as a number.
            val callText = when (callStatus) {
                2 -> if (duration.isNullOrEmpty()) {
                    "${AppConstants.callLabel} 0s"
                } else {
                    "${AppConstants.callLabel} ${ViewUtils.formatDuration(duration.toDouble())}"
                }
                3 -> AppConstants.callDeclined
                else -> if (isMyMessage) AppConstants.callNotAnswered else AppConstants.missedCall
            }
            binding.tvRecentMsg.text = callText
        }else{
            binding.tvRecentMsg.text = chatData.message
            // Text messages show no leading icon, unlike the call branch.
            binding.tvRecentMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // createDateString goes through formatDate and then parseDate with the microsecond
        // pattern. removePrefix strips just one leading "0", so "05…" becomes "5…".
        binding.tvTime.text = SnackbarHelper.parseDate(SnackbarHelper.formatDate(chatData.createDateString),
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS").removePrefix("0")
        // The label and star icon mirror the current favourite flag.
        if (chatData.isFavorite) {
            binding.tvFav.text = requireActivity().getString(R.string.remove_favorite)
            binding.ivStar.setBackgroundResource(R.drawable.ic_favourite_fill)
        } else {
            binding.tvFav.text = requireActivity().getString(R.string.favorite)
            binding.ivStar.setBackgroundResource(R.drawable.ic_favourite)
        }

        // Each action view gets a listener built with a fixed numeric id and this fragment. What a
        // click does is decided inside those listener classes.
        binding.viewFavorite.setOnClickListener(ActionClickListener(24, this))
        binding.viewDelete.setOnClickListener(ClickDispatcher(21, this))
        return rootView
    }



    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The size is set here because the dialog window exists by onStart: full width, height
        // wrapping the content. window!! still throws if the dialog has no window.
        if (dialog != null)
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
