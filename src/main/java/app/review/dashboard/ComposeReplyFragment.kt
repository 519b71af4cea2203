/*
 * Shows one review passed in the fragment arguments and lets the user type a reply to it. onCreate
 * first requires the application's fragment factory to act as the submit listener. onCreateView
 * then looks up every required child view and wraps them in a FragmentComposeReplyBinding. It
 * fills the review card from the "reviewDatum" argument and wires the input, back and send
 * handlers. A text watcher keeps the send area enabled only while the trimmed input is non-empty,
 * and the send click is handed to HygieneCardDetailListener together with the review.
 */
package app.review.dashboard

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.clicks.HygieneCardDetailListener
import com.airbnb.lottie.LottieAnimationView
import com.ralvenia.custom.RatingBarSvg
import com.ralvenia.models.ReviewDatum
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.meetaxle.R
import app.databinding.DentalCardBinding
import app.databinding.FilterHeaderBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.log.ViewUtils
import app.callchat.SnackbarHelper

class ComposeReplyFragment : Fragment() {
    lateinit var binding: app.databinding.FragmentComposeReplyBinding
    @JvmField var replyFragment: ComposeReplyFragment? = null

    @JvmField var submitListener: OnSubmitListener? = null
    private val cachedViews: MutableMap<Any, Any?> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application's fragmentFactory must implement OnSubmitListener; otherwise the cast
        // fails and onCreate rethrows a ClassCastException, so the fragment cannot be created.
        val fragment = AxleApplication.getInstance()?.fragmentFactory
        submitListener = try {
            fragment as ComposeReplyFragment.OnSubmitListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$fragment must implement OnPlayerSelectionSetListener")
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, which is the rule for
        // fragments; the root of the layout must be a ConstraintLayout or the cast on the next
        // line throws.
        val view = inflater.inflate(R.layout.fragment_compose_reply, container, false)
        val rootLayout = view as ConstraintLayout
        // Each lookup below either returns the view cast to its expected type or throws a
        // NullPointerException that names the missing resource, so a layout change that drops or
        // renames an id fails here at creation rather than later.
        val container = ViewUtils.findChildViewById(view, R.id.cl_send) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.cl_send)}"
            )
        val inputField = ViewUtils.findChildViewById(view, R.id.et_message_view) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.et_message_view)}"
            )
        val header = ViewUtils.findChildViewById<View>(view, R.id.header)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.header)}"
            )
        val backIcon = FilterHeaderBinding.bind(header)
        val iconGoogle = ViewUtils.findChildViewById(view, R.id.iv_google) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.iv_google)}"
            )
        val iconUser = ViewUtils.findChildViewById(view, R.id.iv_image) as CircleImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.iv_image)}"
            )
        val iconTextUser = ViewUtils.findChildViewById(view, R.id.iv_image_ab) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.iv_image_ab)}"
            )
        val iconSend = ViewUtils.findChildViewById(view, R.id.iv_send) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.iv_send)}"
            )
        val loaderMain = ViewUtils.findChildViewById(view, R.id.loader_main) as LottieAnimationView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.loader_main)}"
            )
        val ratingBar = ViewUtils.findChildViewById(view, R.id.rating_bar) as RatingBarSvg?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.rating_bar)}"
            )
        val tVDate = ViewUtils.findChildViewById(view, R.id.tv_date) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.tv_date)}"
            )
        val tVName = ViewUtils.findChildViewById(view, R.id.tv_name) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.tv_name)}"
            )
        val tVPracticeName = ViewUtils.findChildViewById(view, R.id.tv_practice_name) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.tv_practice_name)}"
            )
        val tvReview = ViewUtils.findChildViewById(view, R.id.tv_review) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.tv_review)}"
            )
        // Required by the layout but not kept in the binding
        ViewUtils.findChildViewById<View>(view, R.id.view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.view)}"
            )
        val viewLoader = ViewUtils.findChildViewById(view, R.id.view_loader) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.view_loader)}"
            )
        // Like R.id.view above, this id is only checked for presence and is not passed to the
        // binding.
        ViewUtils.findChildViewById<View>(view, R.id.views)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.views)}"
            )
        // The arguments are positional and must follow the parameter order of
        // FragmentComposeReplyBinding; the rest of this method reaches the views through that
        // class's property names, which differ from the local names used here.
        binding = app.databinding.FragmentComposeReplyBinding(
            rootLayout,
            rootLayout, container, inputField, backIcon, iconGoogle, iconUser, iconTextUser,
            iconSend, loaderMain, ratingBar, tVDate, tVName, tVPracticeName, tvReview, viewLoader
        )

        // This holds a separate, newly created instance rather than this fragment; onDestroy sets
        // it back to null.
        replyFragment = ComposeReplyFragment()
        MainDashboardActivity.navigationBar?.let { ViewUtils.hide(it) }
        // If the arguments or the "reviewDatum" entry are absent, the null result fails the cast
        // to the non-null ReviewDatum type and view creation throws.
        val reviewDatum = arguments?.getSerializable("reviewDatum") as ReviewDatum
        // The loader is shown here and hidden again near the end of this same method, once the
        // card has been filled.
        ViewUtils.show(binding.viewLoader)
        val animation1 = binding.loaderMain
        ViewUtils.show(animation1)

        binding.secondLayout.headingText.setText(requireActivity().resources.getString(R.string.compose_response))
        val clearText = binding.secondLayout.clearText
        ViewUtils.show(clearText)

        val imageGoogleReview = binding.icon
        // The source check ignores case, so "google" and "GOOGLE" both pick the Google icon; any
        // other value falls back to the app icon.
        imageGoogleReview.setBackgroundResource(
            if (reviewDatum.google.equals("Google", ignoreCase = true)) {
                R.drawable.ic_google
            } else {
                R.drawable.ic_app_icon_round
            })
        // The star rating is converted to Float because the rating bar's setRating takes a float.
        binding.title.setRating(reviewDatum.starRating.toFloat())
        binding.avatar.setText(reviewDatum.displayName)
        binding.subtitle.setText(reviewDatum.practiceName)
        binding.badge.setText(reviewDatum.comment)
        val formattedDate = reviewDatum.updateTime
        // updateTime is parsed with the first pattern and rewritten with the second, giving a full
        // month name, the day and the year; the value must match the first pattern to be read.
        val result2 = SnackbarHelper.formatDate(
            "yyyy-MM-dd'T'HH:mm:ss", "MMMM d, yyyy", formattedDate
        )
        binding.counter.setText(result2)
        // The helper receives both the image view and the initials view, along with the display
        // name.
        SnackbarHelper.loadProfileImage(
            requireContext(), reviewDatum.profilePhotoUrl, binding.profileImage, binding.profileInitials, reviewDatum.displayName
        )
        ViewUtils.hide(animation1)
        ViewUtils.hide(binding.viewLoader)
        // The watcher runs only when the text changes, so until the user types, the send area
        // keeps whatever state the layout gives it.
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trimming means whitespace-only input counts as empty; for example "   " leaves
                // the send area disabled and grey.
                if (s.toString().trim().isNotEmpty()) {
                    binding.thirdLayout.isEnabled = true
                    // SRC_IN replaces the color of every non-transparent pixel, so the whole icon
                    // turns white on the button background, or dark grey in the branch below.
                    binding.container.setColorFilter(
                        (ContextCompat.getColor(requireContext(), R.color.white)),
                        PorterDuff.Mode.SRC_IN
                    )
                    binding.thirdLayout.setBackgroundResource(R.drawable.app_button_bg)
                } else {
                    binding.container.setColorFilter(
                        (ContextCompat.getColor(requireContext(), R.color.dark_grey)),
                        PorterDuff.Mode.SRC_IN
                    )
                    binding.thirdLayout.setBackgroundResource(R.drawable.transparent_bg)
                    binding.thirdLayout.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        // Popping the activity's back stack undoes the most recent fragment transaction on that
        // stack.
        binding.secondLayout.backIcon.setOnClickListener {
            // Close the fragment
            requireActivity().supportFragmentManager.popBackStack()
        }
        // The listener receives this fragment and is called on every global layout pass of that
        // view.
        binding.firstLayout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this))

        // Sending is delegated to this listener, which receives the fragment, the value 7 and the
        // review being answered.
        binding.thirdLayout.setOnClickListener(
            HygieneCardDetailListener(
            this@ComposeReplyFragment,
            7,
            reviewDatum
                )
        )
        // rootLayout is the same view that was inflated above.
        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cachedViews is tied to the view's lifetime and is cleared when the view goes away.
        cachedViews.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        replyFragment = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * onCreate requires the application's fragment factory to implement this interface.
     */
    interface OnSubmitListener {
        fun onSubmit()
    }
}
