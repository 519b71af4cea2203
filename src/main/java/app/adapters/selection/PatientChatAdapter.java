/*
 * Shows a patient chat thread in a RecyclerView. setChatList walks the incoming messages, inserts
 * a header copy with view type 0 whenever the day part of the timestamp changes, tags each message
 * with a view type through withViewType, and submits a fresh list to the ListAdapter.
 * getItemViewType reads that stored type back, onCreateViewHolder inflates one of five layouts for
 * it (0 date_layout, 1 patient_sender_layout, 3 sender_layout_emoji, 4 receiver_layout_emoji, any
 * other value the received-item layout), and onBindViewHolder fills the holder by its class. Media
 * rows fill one of four image grids through Glide, add a "+N" count when there are more than four
 * URLs, and give each image a click listener that carries its index. Header rows read and write
 * the headerDate and daysFromToday fields, so a header with an empty or unparsable date shows
 * values left by the header bound before it.
 */
package app.adapters.selection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.PatientChat;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.ViewMediaLauncher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.meetaxle.R;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callchat.SnackbarHelper;
import app.chat.MediaItemClickListener;
import app.databinding.ErrorBannerBinding;
import app.databinding.PatientReceiverItemBinding;
import app.databinding.PhotoGridItemBinding;
import app.databinding.SimpleRootBinding;
import app.databinding.TimelineItemBinding2;
import app.log.ViewUtils;
import app.region.stats.DocumentClickListener;
import app.text.StringUtils;
import app.text.StringUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The suppression covers the SimpleDateFormat built below without an explicit Locale, which
 * formats and parses month names in the device's default locale.
 */
@SuppressLint({"SimpleDateFormat"})
public final class PatientChatAdapter extends ListAdapter<PatientChat, RecyclerView.ViewHolder> {

    // Callback given at construction. Nothing in this class calls it directly; the click listeners
    // built in the media holders receive the adapter itself instead.
    public final Function2<PatientChat, Integer, Unit> clickListener;
    // Day label of the last header bound, in "MMM dd, yyyy" form. It is written by header binds
    // and read by daysSince, and it lives across binds, so a header whose date is empty reuses the
    // previous header's value, or "" if no header has been bound yet.
    public String headerDate;
    // daysSince uses this format both to strip the time from today and to parse headerDate. Its
    // pattern must stay identical to the one headerDate is formatted with in onBindViewHolder, or
    // every parse fails.
    public final SimpleDateFormat headerDateFormat;
    // Staging list that setChatList rebuilds. The adapter displays the copy passed to submitList,
    // not this list, so changing it afterwards does not change the rows on screen.
    public final ArrayList<PatientChat> items;
    // Result of the latest daysSince call. A failed parse returns this previous value instead of a
    // default. It starts at 0, which the header bind reads as today.
    public int daysFromToday;

    public PatientChatAdapter(ViewMediaLauncher function2TKReturnsUnit) {
        // The diff callback lets ListAdapter work out row insertions, removals and changes between
        // submitted lists on a background thread.
        super(new PatientChatDiffCallback());

        headerDate = "";
        // This pattern matches the output pattern passed to reformatDate for headerDate, so the
        // two stay comparable.
        headerDateFormat = new SimpleDateFormat("MMM dd, yyyy");
        items = new ArrayList<>();

        clickListener = function2TKReturnsUnit;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type was stored by setChatList through withViewType. A null type maps to 0 and so
        // inflates the date-header layout.
        Integer msgType = getItem(position).getMessageType();
        return msgType != null ? msgType : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the date header. Its three required children are looked up in order, and
        // missingId always holds the id of the one currently being checked, so the exception names
        // the first child that was not found.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_layout, parent, false);
            int missingId = R.id.cl_heading;
            // cl_heading is only checked for presence and is not kept. The binding receives the
            // inflated root cast to ConstraintLayout instead.
            if ((ConstraintLayout) ViewUtils.findChildViewById(itemView, R.id.cl_heading) != null) {
                missingId = R.id.tv_time;
                TextView tvTime = (TextView) ViewUtils.findChildViewById(itemView, R.id.tv_time);
                if (tvTime != null) {
                    missingId = R.id.tv_timeline;
                    TextView tvTimeline = (TextView) ViewUtils.findChildViewById(itemView, R.id.tv_timeline);
                    if (tvTimeline != null) {
                        return new DateHeaderViewHolder(new SimpleRootBinding((ConstraintLayout) itemView, tvTime, tvTimeline));
                    }
                }
            }
            // Reached only when one of the lookups returned null. The message carries the resource
            // name resolved from missingId, for example the tv_timeline entry when only that view
            // is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (viewType == 1) {
            // Type 1 covers sent messages with or without media. All 25 children of this layout
            // must exist, because the bind step toggles between the grid and plain-text parts of
            // the same view.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.patient_sender_layout, parent, false);
            int missingId = R.id.cl_layout_for_four;
            // Each lookup records its id first, so a missing view is reported by name below.
            lookup:
            {
                ConstraintLayout clLayoutForFour = (ConstraintLayout) ViewUtils.findChildViewById(itemView, R.id.cl_layout_for_four);
                if (clLayoutForFour == null) break lookup;
                missingId = R.id.cl_layout_for_one;
                ConstraintLayout clLayoutForOne = (ConstraintLayout) ViewUtils.findChildViewById(itemView, R.id.cl_layout_for_one);
                if (clLayoutForOne == null) break lookup;
                missingId = R.id.cl_layout_for_three;
                ConstraintLayout clLayoutForThree = (ConstraintLayout) ViewUtils.findChildViewById(itemView, R.id.cl_layout_for_three);
                if (clLayoutForThree == null) break lookup;
                missingId = R.id.cl_layout_for_two;
                ConstraintLayout clLayoutForTwo = (ConstraintLayout) ViewUtils.findChildViewById(itemView, R.id.cl_layout_for_two);
                if (clLayoutForTwo == null) break lookup;
                missingId = R.id.cl_main_container;
                ConstraintLayout clMainContainer = (ConstraintLayout) ViewUtils.findChildViewById(itemView, R.id.cl_main_container);
                if (clMainContainer == null) break lookup;
                missingId = R.id.date_main_layout;
                TextView dateMainLayout = (TextView) ViewUtils.findChildViewById(itemView, R.id.date_main_layout);
                if (dateMainLayout == null) break lookup;
                missingId = R.id.date_text;
                TextView dateText = (TextView) ViewUtils.findChildViewById(itemView, R.id.date_text);
                if (dateText == null) break lookup;
                missingId = R.id.iv_clock;
                ImageView ivClock = (ImageView) ViewUtils.findChildViewById(itemView, R.id.iv_clock);
                if (ivClock == null) break lookup;
                missingId = R.id.iv_four_layout_for_four;
                PorterShapeImageView ivFourLayoutForFour = (PorterShapeImageView) ViewUtils.findChildViewById(itemView, R.id.iv_four_layout_for_four);
                if (ivFourLayoutForFour == null) break lookup;
                missingId = R.id.iv_layout_for_one;
                PorterShapeImageView ivLayoutForOne = (PorterShapeImageView) ViewUtils.findChildViewById(itemView, R.id.iv_layout_for_one);
                if (ivLayoutForOne == null) break lookup;
                missingId = R.id.iv_one_layout_for_four;
                PorterShapeImageView ivOneLayoutForFour = (PorterShapeImageView) ViewUtils.findChildViewById(itemView, R.id.iv_one_layout_for_four);
                if (ivOneLayoutForFour == null) break lookup;
                missingId = R.id.iv_one_layout_for_three;
                PorterShapeImageView ivOneLayoutForThree = (PorterShapeImageView) ViewUtils.findChildViewById(itemView, R.id.iv_one_layout_for_three);
                if (ivOneLayoutForThree == null) break lookup;
                missingId = R.id.iv_one_layout_for_two;
                PorterShapeImageView ivOneLayoutForTwo = (PorterShapeImageView) ViewUtils.findChildViewById(itemView, R.id.iv_one_layout_for_two);
                if (ivOneLayoutForTwo == null) break lookup;
                missingId = R.id.iv_three_layout_for_four;
                PorterShapeImageView ivThreeLayoutForFour = (PorterShapeImageView) ViewUtils.findChildViewById(itemView, R.id.iv_three_layout_for_four);
                if (ivThreeLayoutForFour == null) break lookup;
                missingId = R.id.iv_three_layout_for_three;
                PorterShapeImageView ivThreeLayoutForThree = (PorterShapeImageView) ViewUtils.findChildViewById(itemView, R.id.iv_three_layout_for_three);
                if (ivThreeLayoutForThree == null) break lookup;
                missingId = R.id.iv_tick;
                ImageView ivTick = (ImageView) ViewUtils.findChildViewById(itemView, R.id.iv_tick);
                if (ivTick == null) break lookup;
                missingId = R.id.iv_two_layout_for_four;
                PorterShapeImageView ivTwoLayoutForFour = (PorterShapeImageView) ViewUtils.findChildViewById(itemView, R.id.iv_two_layout_for_four);
                if (ivTwoLayoutForFour == null) break lookup;
                missingId = R.id.iv_two_layout_for_three;
                PorterShapeImageView ivTwoLayoutForThree = (PorterShapeImageView) ViewUtils.findChildViewById(itemView, R.id.iv_two_layout_for_three);
                if (ivTwoLayoutForThree == null) break lookup;
                missingId = R.id.iv_two_layout_for_two;
                PorterShapeImageView ivTwoLayoutForTwo = (PorterShapeImageView) ViewUtils.findChildViewById(itemView, R.id.iv_two_layout_for_two);
                if (ivTwoLayoutForTwo == null) break lookup;
                missingId = R.id.message_img_blur;
                PorterShapeImageView messageImgBlur = (PorterShapeImageView) ViewUtils.findChildViewById(itemView, R.id.message_img_blur);
                if (messageImgBlur == null) break lookup;
                missingId = R.id.message_text;
                TextView messageText = (TextView) ViewUtils.findChildViewById(itemView, R.id.message_text);
                if (messageText == null) break lookup;
                missingId = R.id.tv_message_main;
                TextView tvMessageMain = (TextView) ViewUtils.findChildViewById(itemView, R.id.tv_message_main);
                if (tvMessageMain == null) break lookup;
                missingId = R.id.tv_more_images;
                AppCompatTextView tvMoreImages = (AppCompatTextView) ViewUtils.findChildViewById(itemView, R.id.tv_more_images);
                if (tvMoreImages == null) break lookup;
                missingId = R.id.tv_sent_by;
                TextView tvSentBy = (TextView) ViewUtils.findChildViewById(itemView, R.id.tv_sent_by);
                if (tvSentBy == null) break lookup;
                missingId = R.id.tv_sent_by_main;
                TextView tvSentByMain = (TextView) ViewUtils.findChildViewById(itemView, R.id.tv_sent_by_main);
                if (tvSentByMain == null) break lookup;

                // The arguments follow the lookup order above, after the root. Keep them in step
                // with the binding's constructor, since same-typed views such as the
                // PorterShapeImageViews would otherwise be swapped without any compile error.
                return new SenderMediaViewHolder(new PhotoGridItemBinding(
                        (ConstraintLayout) itemView, clLayoutForFour, clLayoutForOne, clLayoutForThree,
                        clLayoutForTwo, clMainContainer, dateMainLayout, dateText, ivClock,
                        ivFourLayoutForFour, ivLayoutForOne, ivOneLayoutForFour, ivOneLayoutForThree, ivOneLayoutForTwo,
                        ivThreeLayoutForFour, ivThreeLayoutForThree, ivTick, ivTwoLayoutForFour, ivTwoLayoutForThree,
                        ivTwoLayoutForTwo, messageImgBlur, messageText, tvMessageMain, tvMoreImages,
                        tvSentBy, tvSentByMain
                ));
            }
            // Thrown with the id of the first missing child, exactly as in the header branch.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (viewType == 3) {
            // Type 3 inflates sender_layout_emoji. message_text must really be an EmojiTextView
            // there, or the cast below throws ClassCastException instead of the missing-view
            // error.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sender_layout_emoji, parent, false);
            int missingId = R.id.date_text;
            lookup:
            {
                TextView dateText = (TextView) ViewUtils.findChildViewById(itemView, R.id.date_text);
                if (dateText == null) break lookup;
                missingId = R.id.iv_clock;
                ImageView ivClock = (ImageView) ViewUtils.findChildViewById(itemView, R.id.iv_clock);
                if (ivClock == null) break lookup;
                missingId = R.id.iv_tick;
                ImageView ivTick = (ImageView) ViewUtils.findChildViewById(itemView, R.id.iv_tick);
                if (ivTick == null) break lookup;
                missingId = R.id.message_text;
                EmojiTextView messageText = (EmojiTextView) ViewUtils.findChildViewById(itemView, R.id.message_text);
                if (messageText == null) break lookup;
                missingId = R.id.tv_sent_by;
                TextView tvSentBy = (TextView) ViewUtils.findChildViewById(itemView, R.id.tv_sent_by);
                if (tvSentBy == null) break lookup;

                return new SenderEmojiViewHolder(new TimelineItemBinding2(
                        (ConstraintLayout) itemView, dateText, ivClock, ivTick, messageText, tvSentBy, 1
                ));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (viewType == 4) {
            // Type 4 inflates receiver_layout_emoji. Like cl_heading above, cl_msg is required but
            // is not passed on to the binding.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.receiver_layout_emoji, parent, false);
            int missingId = R.id.cl_msg;
            lookup:
            {
                // Only presence is checked here; a missing cl_msg is reported through missingId
                // like the other children.
                if ((ConstraintLayout) ViewUtils.findChildViewById(itemView, R.id.cl_msg) == null) break lookup;
                missingId = R.id.date_text;
                TextView dateText = (TextView) ViewUtils.findChildViewById(itemView, R.id.date_text);
                if (dateText == null) break lookup;
                missingId = R.id.iv_image_ab;
                TextView ivImageAb = (TextView) ViewUtils.findChildViewById(itemView, R.id.iv_image_ab);
                if (ivImageAb == null) break lookup;
                missingId = R.id.iv_profile_pic;
                CircleImageView ivProfilePic = (CircleImageView) ViewUtils.findChildViewById(itemView, R.id.iv_profile_pic);
                if (ivProfilePic == null) break lookup;
                missingId = R.id.message_text;
                EmojiTextView messageText = (EmojiTextView) ViewUtils.findChildViewById(itemView, R.id.message_text);
                if (messageText == null) break lookup;
                missingId = R.id.tv_user_name;
                TextView tvUserName = (TextView) ViewUtils.findChildViewById(itemView, R.id.tv_user_name);
                if (tvUserName == null) break lookup;

                // The binding gets the root plus five children in lookup order; the avatar image
                // must be a CircleImageView for the cast to succeed.
                return new ReceiverEmojiViewHolder(new ErrorBannerBinding(
                        (ConstraintLayout) itemView, dateText, ivImageAb, ivProfilePic, messageText, tvUserName
                ));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else {
            // Every other type, including 2 and any unexpected value, gets the received-message
            // layout through PatientReceiverItemBinding.inflate instead of manual lookups.
            return new ReceiverMediaViewHolder(PatientReceiverItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent
            ));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This stops RecyclerView from returning the holder to its pool after it scrolls away. A
        // view whose visibilities were changed for one message is therefore never handed to
        // another position, but every row that scrolls back in goes through onCreateViewHolder
        // again.
        holder.setIsRecyclable(false);

        // The branch is chosen by holder class, not by view type, so type 2 and unknown types all
        // land in the ReceiverMediaViewHolder branch.
        if (holder instanceof DateHeaderViewHolder) {
            final DateHeaderViewHolder holderDate = (DateHeaderViewHolder) holder;
            final PatientChat chatDate = getItem(position);

            String time = "";

            try {
                // Only non-empty dates are reformatted. Otherwise time stays "" and headerDate
                // keeps whatever the previous header bind left there.
                if (!StringUtils.equalsIgnoreCase(chatDate.getDate(), "", true)) {
                    // The time under the header uses the same hh:mm a output and trimLeading call
                    // as the message rows, so both read alike.
                    time = StringUtils2.trimLeading(
                            SnackbarHelper.reformatDate(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    "hh:mm a",
                                    chatDate.getDate() != null ? chatDate.getDate() : ""
                            ),
                            "0"
                    );
                    // headerDate is rewritten in the "MMM dd, yyyy" pattern that headerDateFormat
                    // parses. It is computed after time, so a failure here still leaves the new
                    // time in place.
                    headerDate = SnackbarHelper.reformatDate(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "MMM dd, yyyy",
                            chatDate.getDate() != null ? chatDate.getDate() : ""
                    );
                }
            } catch (ParseException e2) {
                // After a ParseException, any assignment made before the failing call stays and
                // the rest keep their earlier values, so the header can show a day label from an
                // earlier row.
                e2.printStackTrace();
            }

            // The row view supplies the resources for the today and yesterday strings.
            View itemView = holderDate.itemView;

            // daysSince gives whole days from today to headerDate: 0 shows the today string, -1
            // the yesterday string, and any other count the date itself. For the previous calendar
            // day the difference is -86,400,000 ms, which is -24 h and so -1 day. Each call
            // recomputes and rewrites daysFromToday.
            if (daysSince(this, headerDate) == 0) {
                holderDate.binding.secondText.setText(itemView.getContext().getResources().getString(R.string.today));
            } else if (daysSince(this, headerDate) != -1) {
                holderDate.binding.secondText.setText(headerDate);
            } else {
                holderDate.binding.secondText.setText(itemView.getContext().getResources().getString(R.string.yesterday));
            }

            // firstText gets the time, secondText the day label.
            holderDate.binding.firstText.setText(time);
        } else if (holder instanceof SenderMediaViewHolder) {
            SenderMediaViewHolder holderSenderMedia = (SenderMediaViewHolder) holder;
            PatientChat patientChat = getItem(position);
            View itemView = holderSenderMedia.itemView;
            String string;

            // A sent row counts as media only when isMedia is exactly TRUE and at least one URL
            // exists. getMediaUrls must not be null here because isEmpty is called on it.
            // Everything else falls through to the text layout below.
            if (Intrinsics.areEqual(patientChat.isMedia(), Boolean.TRUE) && !patientChat.getMediaUrls().isEmpty()) {
                // Shows the media container and its sent-by line, and hides textOne, which only
                // the text branch uses for the body.
                ViewUtils.showAll(
                        holderSenderMedia.binding.containerFive,
                        holderSenderMedia.binding.textFour
                );

                ViewUtils.hide(holderSenderMedia.binding.textOne);
                // On media rows the body is shown next to the images, in textTwo.
                holderSenderMedia.binding.textTwo.setText(patientChat.getMessageBody());

                String senderFirstName = null;
                String senderLastName = null;

                // The sender's stored first and last names are read from the application instance
                // only when that instance exists. They are used only when the chat carries no
                // sentBy.
                if (AxleApplication.companion.getInstance() != null) {
                    senderFirstName = AxleApplication.companion.getInstance().getString("senderFirstName");
                }
                if (AxleApplication.companion.getInstance() != null) {
                    senderLastName = AxleApplication.companion.getInstance().getString("senderLastName");
                }

                // A sentBy value on the chat always wins over the stored names.
                String senderName = patientChat.getSentBy() != null ? patientChat.getSentBy() : senderFirstName + " " + senderLastName;

                // str_sent_by receives the chosen name as its format argument.
                holderSenderMedia.binding.textFour.setText(itemView.getContext().getResources().getString(R.string.str_sent_by, senderName));

                // Media rows put the time in titleView; text rows use subtitleView further down.
                string = StringUtils2.trimLeading(
                        SnackbarHelper.formatDate(
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "hh:mm a",
                                patientChat.getDate() != null ? patientChat.getDate() : ""
                        ),
                        "0"
                );
                holderSenderMedia.binding.titleView.setText(string);

                // size is at least 1 here. It picks one of four grids, and each branch hides the
                // other three containers so that only one grid is visible.
                int size = patientChat.getMediaUrls().size();
                PorterShapeImageView messageImgBlur = holderSenderMedia.binding.imageEleven;

                // One URL: only containerTwo is shown and the blur overlay is hidden.
                if (size == 1) {
                    ViewUtils.hideAll(
                            holderSenderMedia.binding.containerFour,
                            holderSenderMedia.binding.containerThree,
                            holderSenderMedia.binding.containerOne
                    );
                    ViewUtils.show(holderSenderMedia.binding.containerTwo);
                    ViewUtils.hide(messageImgBlur);

                    Context context = itemView.getContext();
                    String url = patientChat.getMediaUrls().get(0);
                    PorterShapeImageView ivLayoutForOne = holderSenderMedia.binding.imageTwo;
                    // loadImage is static and takes the adapter explicitly. The context comes from
                    // the row view, so Glide ties the request to that view's host.
                    loadImage(this, context, url, ivLayoutForOne);

                    // Each image gets a listener carrying its media index, so index 0 always opens
                    // the first URL in getMediaUrls.
                    holderSenderMedia.bindImageClick(ivLayoutForOne, patientChat, 0);
                } else if (size == 2) {
                    ViewUtils.hideAll(
                            holderSenderMedia.binding.containerTwo,
                            holderSenderMedia.binding.containerThree,
                            holderSenderMedia.binding.containerOne
                    );
                    ViewUtils.show(holderSenderMedia.binding.containerFour);
                    ViewUtils.hide(messageImgBlur);

                    Context context = itemView.getContext();
                    String url = patientChat.getMediaUrls().get(0);
                    PorterShapeImageView ivOneLayoutForTwo = holderSenderMedia.binding.imageFive;
                    loadImage(this, context, url, ivOneLayoutForTwo);

                    context = itemView.getContext();
                    url = patientChat.getMediaUrls().get(1);
                    PorterShapeImageView ivTwoLayoutForTwo = holderSenderMedia.binding.imageTen;
                    loadImage(this, context, url, ivTwoLayoutForTwo);

                    holderSenderMedia.bindImageClick(ivOneLayoutForTwo, patientChat, 0);
                    holderSenderMedia.bindImageClick(ivTwoLayoutForTwo, patientChat, 1);
                } else if (size == 3) {
                    ViewUtils.hideAll(
                            holderSenderMedia.binding.containerTwo,
                            holderSenderMedia.binding.containerFour,
                            holderSenderMedia.binding.containerOne
                    );
                    ViewUtils.show(holderSenderMedia.binding.containerThree);
                    ViewUtils.hide(messageImgBlur);

                    Context context = itemView.getContext();
                    String url = patientChat.getMediaUrls().get(0);
                    PorterShapeImageView ivOneLayoutForThree = holderSenderMedia.binding.imageFour;
                    loadImage(this, context, url, ivOneLayoutForThree);

                    context = itemView.getContext();
                    url = patientChat.getMediaUrls().get(1);
                    PorterShapeImageView ivTwoLayoutForThree = holderSenderMedia.binding.imageNine;
                    loadImage(this, context, url, ivTwoLayoutForThree);

                    context = itemView.getContext();
                    url = patientChat.getMediaUrls().get(2);
                    PorterShapeImageView ivThreeLayoutForThree = holderSenderMedia.binding.imageSeven;
                    loadImage(this, context, url, ivThreeLayoutForThree);

                    holderSenderMedia.bindImageClick(ivOneLayoutForThree, patientChat, 0);
                    holderSenderMedia.bindImageClick(ivTwoLayoutForThree, patientChat, 1);
                    holderSenderMedia.bindImageClick(ivThreeLayoutForThree, patientChat, 2);
                } else {
                    PorterShapeImageView ivFourLayoutForFour = holderSenderMedia.binding.imageOne;
                    PorterShapeImageView ivThreeLayoutForFour = holderSenderMedia.binding.imageSix;
                    PorterShapeImageView ivTwoLayoutForFour = holderSenderMedia.binding.imageEight;
                    PorterShapeImageView ivOneLayoutForFour = holderSenderMedia.binding.imageThree;

                    ViewUtils.hideAll(
                            holderSenderMedia.binding.containerTwo,
                            holderSenderMedia.binding.containerFour,
                            holderSenderMedia.binding.containerThree
                    );
                    ViewUtils.show(holderSenderMedia.binding.containerOne);

                    // With more than four images the blur overlay and the "+N" label are shown.
                    if (size == 4) {
                        ViewUtils.hide(messageImgBlur);
                    } else {
                        ViewUtils.show(messageImgBlur);
                    }

                    // URLs 0 to 3 go to the "one" through "four" tiles in order, whatever names
                    // the binding fields carry.
                    Context context = itemView.getContext();
                    String url = patientChat.getMediaUrls().get(0);
                    loadImage(this, context, url, ivOneLayoutForFour);

                    context = itemView.getContext();
                    url = patientChat.getMediaUrls().get(1);
                    loadImage(this, context, url, ivTwoLayoutForFour);

                    context = itemView.getContext();
                    url = patientChat.getMediaUrls().get(2);
                    loadImage(this, context, url, ivThreeLayoutForFour);

                    context = itemView.getContext();
                    url = patientChat.getMediaUrls().get(3);
                    loadImage(this, context, url, ivFourLayoutForFour);

                    holderSenderMedia.bindImageClick(ivOneLayoutForFour, patientChat, 0);
                    holderSenderMedia.bindImageClick(ivTwoLayoutForFour, patientChat, 1);
                    holderSenderMedia.bindImageClick(ivThreeLayoutForFour, patientChat, 2);
                    holderSenderMedia.bindImageClick(ivFourLayoutForFour, patientChat, 3);

                    // With more than four URLs, the label argument is size minus 3, because the
                    // fourth tile stands for the remainder. For 7 URLs the argument is "4": three
                    // plain tiles plus a fourth covering four more images.
                    if (size != 4) {
                        string = itemView.getContext().getString(R.string.str_plus, String.valueOf(patientChat.getMediaUrls().size() - 3));
                        holderSenderMedia.binding.captionView.setText(string);
                    }
                }
            } else {
                // Sent text row: all four grids are hidden.
                ViewUtils.hideAll(
                        holderSenderMedia.binding.containerTwo,
                        holderSenderMedia.binding.containerFour,
                        holderSenderMedia.binding.containerThree,
                        holderSenderMedia.binding.containerOne
                );

                // These four views are made invisible rather than hidden, consistent with the text
                // layout relying on them keeping their space.
                ViewUtils.makeInvisible(
                        holderSenderMedia.binding.containerFive,
                        holderSenderMedia.binding.iconView,
                        holderSenderMedia.binding.badgeView,
                        holderSenderMedia.binding.imageEleven
                );

                // textOne carries the body and textThree the sent-by line, while the media branch
                // uses textTwo and textFour.
                ViewUtils.showAll(
                        holderSenderMedia.binding.textOne
                        , holderSenderMedia.binding.textThree
                );

                holderSenderMedia.binding.textOne.setText(patientChat.getMessageBody());

                String senderFirstName = null, senderLastName = null;

                if (AxleApplication.companion.getInstance() != null) {
                    senderFirstName = AxleApplication.companion.getInstance().getString("senderFirstName");
                }
                if (AxleApplication.companion.getInstance() != null) {
                    senderLastName = AxleApplication.companion.getInstance().getString("senderLastName");
                }

                // Same name fallback as the media branch: the chat's sentBy first, then the stored
                // first and last names.
                String sentBy = patientChat.getSentBy() != null ? patientChat.getSentBy() : senderFirstName + " " + senderLastName;
                holderSenderMedia.binding.textThree.setText(itemView.getContext().getResources().getString(R.string.str_sent_by, sentBy));

                string = StringUtils2.trimLeading(
                        SnackbarHelper.formatDate(
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "hh:mm a",
                                patientChat.getDate() != null ? patientChat.getDate() : ""
                        ),
                        "0"
                );

                // The formatted time goes in subtitleView on text rows.
                holderSenderMedia.binding.subtitleView.setText(string);
            }

        } else if (holder instanceof ReceiverMediaViewHolder) {
            ReceiverMediaViewHolder holderReceiverMedia = (ReceiverMediaViewHolder) holder;
            PatientChat chat = getItem(position);
            View itemView = holderReceiverMedia.itemView;

            // Same media test as for sent rows: isMedia exactly TRUE and a non-empty URL list,
            // which must not be null.
            if (Intrinsics.areEqual(chat.isMedia(), Boolean.TRUE) && !chat.getMediaUrls().isEmpty()) {
                // The media container is shown for media rows and hidden for text rows.
                ViewUtils.show(holderReceiverMedia.binding.mainContainer);

                String string = StringUtils2.trimLeading(
                        SnackbarHelper.formatDate(
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "hh:mm a",
                                chat.getDate() != null ? chat.getDate() : ""
                        ),
                        "0"
                );

                // Received media rows show their time in dateTextMain, while text rows use
                // dateText.
                holderReceiverMedia.binding.dateTextMain.setText(string);
                // The sender name is shown as given, null included; only the avatar call below
                // substitutes "".
                holderReceiverMedia.binding.tvUserName.setText(chat.getSentBy());

                Context context = itemView.getContext();

                CircleImageView ivProfilePic = holderReceiverMedia.binding.ivProfilePic;
                TextView ivImageAb = holderReceiverMedia.binding.ivImageAb;

                // The avatar is built from the sender name, with "" when it is null, plus a fixed
                // color string. The profile image and the text view are both handed over so that
                // showAvatar can pick what to display.
                SnackbarHelper.showAvatar(
                        context,
                        "",
                        ivProfilePic,
                        ivImageAb,
                        chat.getSentBy() != null ? chat.getSentBy() : "",
                        "#0ACADC",
                        holderReceiverMedia.binding.ivImageAb
                );

                string = StringUtils2.trimLeading(
                        SnackbarHelper.formatDate(
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "hh:mm a",
                                chat.getDate() != null ? chat.getDate() : ""
                        ),
                        "0"
                );
                holderReceiverMedia.binding.dateTextMain.setText(string);

                // A null or empty body hides the caption line, so the grid shows without a blank
                // text row.
                boolean isTextEmpty = chat.getMessageBody() == null || chat.getMessageBody().length() == 0;

                TextView tvMessageMain = holderReceiverMedia.binding.tvMessageMain;

                if (!isTextEmpty) {
                    ViewUtils.show(tvMessageMain);
                    tvMessageMain.setText(chat.getMessageBody());
                } else {
                    ViewUtils.hide(tvMessageMain);
                }

                // Chooses a grid by URL count; each branch shows one layoutFor container and hides
                // the other three.
                int size = chat.getMediaUrls().size();

                // One URL: only layoutForOne is shown, with its single image at index 0.
                if (size == 1) {
                    ViewUtils.show(holderReceiverMedia.binding.layoutForOne);

                    ViewUtils.hideAll(
                            holderReceiverMedia.binding.layoutForTwo,
                            holderReceiverMedia.binding.layoutForThree,
                            holderReceiverMedia.binding.layoutForFour
                    );

                    Context context3 = itemView.getContext();
                    String str = chat.getMediaUrls().get(0);

                    PorterShapeImageView ivLayoutForOne = holderReceiverMedia.binding.ivLayoutForOne;
                    loadImage(this, context3, str, ivLayoutForOne);

                    holderReceiverMedia.bindImageClick(ivLayoutForOne, chat, 0);
                } else if (size == 2) {
                    ViewUtils.hideAll(
                            holderReceiverMedia.binding.layoutForOne,
                            holderReceiverMedia.binding.layoutForThree,
                            holderReceiverMedia.binding.layoutForFour
                    );
                    ViewUtils.show(holderReceiverMedia.binding.layoutForTwo);

                    Context mediaContext = itemView.getContext();
                    String url = chat.getMediaUrls().get(0);
                    PorterShapeImageView ivOneLayoutForTwo = holderReceiverMedia.binding.ivOneLayoutForTwo;
                    loadImage(this, mediaContext, url, ivOneLayoutForTwo);

                    mediaContext = itemView.getContext();
                    url = chat.getMediaUrls().get(1);
                    PorterShapeImageView ivTwoLayoutForTwo = holderReceiverMedia.binding.ivTwoLayoutForTwo;
                    loadImage(this, mediaContext, url, ivTwoLayoutForTwo);

                    holderReceiverMedia.bindImageClick(ivOneLayoutForTwo, chat, 0);
                    holderReceiverMedia.bindImageClick(ivTwoLayoutForTwo, chat, 1);
                } else if (size == 3) {
                    ViewUtils.hideAll(
                            holderReceiverMedia.binding.layoutForOne,
                            holderReceiverMedia.binding.layoutForTwo,
                            holderReceiverMedia.binding.layoutForFour
                    );
                    ViewUtils.show(holderReceiverMedia.binding.layoutForThree);

                    Context mediaContext = itemView.getContext();
                    String url = chat.getMediaUrls().get(0);
                    PorterShapeImageView ivOneLayoutForThree = holderReceiverMedia.binding.ivOneLayoutForThree;
                    loadImage(this, mediaContext, url, ivOneLayoutForThree);

                    mediaContext = itemView.getContext();
                    url = chat.getMediaUrls().get(1);
                    PorterShapeImageView ivTwoLayoutForThree = holderReceiverMedia.binding.ivTwoLayoutForThree;
                    loadImage(this, mediaContext, url, ivTwoLayoutForThree);

                    mediaContext = itemView.getContext();
                    url = chat.getMediaUrls().get(2);
                    PorterShapeImageView ivThreeLayoutForThree = holderReceiverMedia.binding.ivThreeLayoutForThree;
                    loadImage(this, mediaContext, url, ivThreeLayoutForThree);

                    holderReceiverMedia.bindImageClick(ivOneLayoutForThree, chat, 0);
                    holderReceiverMedia.bindImageClick(ivTwoLayoutForThree, chat, 1);
                    holderReceiverMedia.bindImageClick(ivThreeLayoutForThree, chat, 2);
                } else {
                    PorterShapeImageView ivFourLayoutForFour = holderReceiverMedia.binding.ivFourLayoutForFour;
                    PorterShapeImageView ivThreeLayoutForFour = holderReceiverMedia.binding.ivThreeLayoutForFour;
                    PorterShapeImageView ivTwoLayoutForFour = holderReceiverMedia.binding.ivTwoLayoutForFour;
                    PorterShapeImageView ivOneLayoutForFour = holderReceiverMedia.binding.ivOneLayoutForFour;

                    ViewUtils.hideAll(
                            holderReceiverMedia.binding.layoutForOne,
                            holderReceiverMedia.binding.layoutForTwo,
                            holderReceiverMedia.binding.layoutForThree
                    );
                    ViewUtils.show(holderReceiverMedia.binding.layoutForFour);

                    Context mediaContext = itemView.getContext();
                    String url = chat.getMediaUrls().get(0);
                    loadImage(this, mediaContext, url, ivOneLayoutForFour);

                    mediaContext = itemView.getContext();
                    url = chat.getMediaUrls().get(1);
                    loadImage(this, mediaContext, url, ivTwoLayoutForFour);

                    mediaContext = itemView.getContext();
                    url = chat.getMediaUrls().get(2);
                    loadImage(this, mediaContext, url, ivThreeLayoutForFour);

                    mediaContext = itemView.getContext();
                    url = chat.getMediaUrls().get(3);
                    loadImage(this, mediaContext, url, ivFourLayoutForFour);

                    holderReceiverMedia.bindImageClick(ivOneLayoutForFour, chat, 0);
                    holderReceiverMedia.bindImageClick(ivTwoLayoutForFour, chat, 1);
                    holderReceiverMedia.bindImageClick(ivThreeLayoutForFour, chat, 2);
                    holderReceiverMedia.bindImageClick(ivFourLayoutForFour, chat, 3);

                    // The label is shown only for more than four URLs. This branch shows no blur.
                    if (size == 4) {
                        ViewUtils.hide(holderReceiverMedia.binding.tvMoreImages);
                    } else {
                        ViewUtils.show(holderReceiverMedia.binding.tvMoreImages);
                        // Uses the same size minus 3 rule as the sent grid: 5 URLs give "2".
                        String moreImages = itemView.getContext().getString(R.string.str_plus, String.valueOf(chat.getMediaUrls().size() - 3));
                        holderReceiverMedia.binding.tvMoreImages.setText(moreImages);
                    }
                }

            } else {

                // Plain received text: the body goes in messageText and the media container is
                // hidden.
                ViewUtils.show(holderReceiverMedia.binding.messageText);
                ViewUtils.hide(holderReceiverMedia.binding.mainContainer);

                holderReceiverMedia.binding.messageText.setText(chat.getMessageBody());
                holderReceiverMedia.binding.tvUserName.setText(chat.getSentBy());

                // The avatar is filled the same way as on media rows, with the sender name or ""
                // when it is null.
                Context context23 = itemView.getContext();
                CircleImageView ivProfilePic = holderReceiverMedia.binding.ivProfilePic;
                TextView ivImageAb = holderReceiverMedia.binding.ivImageAb;
                String text = chat.getSentBy() != null ? chat.getSentBy() : "";
                TextView ivImageAbMessage = holderReceiverMedia.binding.ivImageAb;

                SnackbarHelper.showAvatar(
                        context23,
                        "",
                        ivProfilePic,
                        ivImageAb,
                        text,
                        "#0ACADC",
                        ivImageAbMessage
                );

                // Text rows put their time in dateText rather than dateTextMain.
                String string3 = StringUtils2.trimLeading(
                        SnackbarHelper.formatDate(
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "hh:mm a",
                                chat.getDate() != null ? chat.getDate() : ""
                        ),
                        "0"
                );

                holderReceiverMedia.binding.dateText.setText(string3);
            }
        } else if (holder instanceof SenderEmojiViewHolder) {
            // Sent emoji rows (type 3) show the body as emoji text together with a sent-by line
            // and the time.
            SenderEmojiViewHolder holderSenderEmoji = (SenderEmojiViewHolder) holder;
            PatientChat chat = getItem(position);

            ((EmojiTextView) holderSenderEmoji.binding.titleText).setText(chat.getMessageBody());

            // Both ImageViews are made invisible on every row of this type. The casts require
            // those binding fields to hold ImageView instances.
            ViewUtils.makeInvisible(
                    (ImageView) holderSenderEmoji.binding.bottomDivider
                    , (ImageView) holderSenderEmoji.binding.middleDivider
            );

            // The stored names are read only when the application instance exists; they serve as
            // the fallback when the chat has no sentBy.
            String senderFirstName = null, senderLastName = null;

            if (AxleApplication.companion.getInstance() != null) {
                senderFirstName = AxleApplication.companion.getInstance().getString("senderFirstName");
            }
            if (AxleApplication.companion.getInstance() != null) {
                senderLastName = AxleApplication.companion.getInstance().getString("senderLastName");
            }
            // The chat's sentBy wins over the stored names.
            String sentBy = chat.getSentBy() != null ? chat.getSentBy() : senderFirstName + " " + senderLastName;
            ((TextView) holderSenderEmoji.binding.footerView).setText((holderSenderEmoji.itemView.getContext().getResources().getString(R.string.str_sent_by, sentBy)));

            // topDivider receives the time and must be a TextView for the cast to succeed.
            TextView topDivider = (TextView) holderSenderEmoji.binding.topDivider;

            String formattedDate = StringUtils2.trimLeading(
                    SnackbarHelper.formatDate(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "hh:mm a",
                            chat.getDate() != null ? chat.getDate() : ""
                    ),
                    "0"
            );

            topDivider.setText(formattedDate);

        } else if (holder instanceof ReceiverEmojiViewHolder) {
            // Received emoji rows (type 4): the body goes in an emoji view, the sender name in
            // titleText and the time in dismissText.
            ReceiverEmojiViewHolder holderReceiverEmoji = (ReceiverEmojiViewHolder) holder;
            PatientChat receiverEmojiChatItem = getItem(position);
            ((EmojiTextView) holderReceiverEmoji.binding.divider).setText(receiverEmojiChatItem.getMessageBody());

            // The name is set as given, null included.
            holderReceiverEmoji.binding.titleText.setText(receiverEmojiChatItem.getSentBy());

            // The avatar is built from the practice name, not from sentBy, and is only set when
            // that name exists; otherwise the avatar views keep the state the layout gives them.
            String practiceName = receiverEmojiChatItem.getPracticeName();
            if (practiceName != null) {
                Context context = holderReceiverEmoji.itemView.getContext();

                CircleImageView ivProfilePic = (CircleImageView) holderReceiverEmoji.binding.iconImage;
                TextView ivImageAb = holderReceiverEmoji.binding.messageText;

                SnackbarHelper.showAvatar(
                        context,
                        "",
                        ivProfilePic,
                        ivImageAb,
                        practiceName,
                        "#0ACADC",
                        ivImageAb
                );

            }

            // Same hh:mm a time as every other row type.
            String formattedDate = StringUtils2.trimLeading(
                    SnackbarHelper.formatDate(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "hh:mm a",
                            receiverEmojiChatItem.getDate() != null ? receiverEmojiChatItem.getDate() : ""
                    ),
                    "0"
            );

            holderReceiverEmoji.binding.dismissText.setText(formattedDate);

        }

    }

    /**
     * Copies the chat with the view type it is shown with: 1 and 3 for sent messages,
     * 2 and 4 for received ones, 0 when the flags are missing.
     */
    public static PatientChat withViewType(PatientChat chat) {
        // Reads the three inputs that decide the type: body, fromApp and isMedia. Kotlin's
        // Intrinsics.areEqual treats a null flag as unequal to both TRUE and FALSE.
        String messageBody = chat.getMessageBody();
        Boolean fromApp = chat.isFromApp();
        Boolean media = chat.isMedia();
        // The URL list is turned into its string form for extractUrl. getMediaUrls must not be
        // null here.
        String mediaUrlsText = chat.getMediaUrls().toString();
        // 1 is the default. It stays for sent media and for sent text that isLink rejects.
        int msgType = 1;

        // Sent media: msgType keeps its value of 1.
        if (Intrinsics.areEqual(fromApp, Boolean.TRUE) && Intrinsics.areEqual(media, Boolean.TRUE)) {
            String url = SnackbarHelper.extractUrl(mediaUrlsText);

            if (!(url != null && StringUtils.contains(url, "video", false)) && url != null) {
                StringUtils.setType(url, "image");
            }
        } else if (Intrinsics.areEqual(fromApp, Boolean.FALSE) && Intrinsics.areEqual(media, Boolean.TRUE)) {
            String url = SnackbarHelper.extractUrl(mediaUrlsText);

            if (!(url != null && StringUtils.contains(url, "video", false)) && url != null) {
                StringUtils.setType(url, "image");
            }

            msgType = 2;
        } else if (!Intrinsics.areEqual(media, Boolean.TRUE)) {

            // Sent text becomes 3 only when the body is non-null and isLink accepts it; otherwise
            // it stays 1.
            if (Intrinsics.areEqual(fromApp, Boolean.TRUE) && Intrinsics.areEqual(media, Boolean.FALSE)) {
                if (messageBody != null && SnackbarHelper.isLink(messageBody)) {
                    msgType = 3;
                }
            } else if (Intrinsics.areEqual(fromApp, Boolean.FALSE) && Intrinsics.areEqual(media, Boolean.FALSE)) {
                // Received text becomes 4 for a body that isLink accepts, and 2 otherwise.
                if (messageBody != null && SnackbarHelper.isLink(messageBody)) {
                    msgType = 4;
                } else {
                    msgType = 2;
                }
            } else {
                // Any other mix reaching this point (media null, or fromApp null with media FALSE)
                // gets 0, which onCreateViewHolder inflates as a date header.
                msgType = 0;
            }

        } else if (!Intrinsics.areEqual(fromApp, Boolean.TRUE)) {
            msgType = 2;
        }

        // Returns a copy instead of changing the input. The trailing constructor arguments are
        // passed as null or false, so any values the input held in those positions are not carried
        // over.
        return new PatientChat(
                messageBody,
                chat.getDate(),
                chat.isMedia(),
                chat.isFromApp(),
                chat.getPatNum(),
                chat.getMediaUrls(),
                chat.getMessageId(),
                chat.getMediaName(),
                chat.getSentBy(),
                msgType,
                null, null, null, false, null, null, null, null, null, null
        );

    }

    // Whole days from today to str, both read with headerDateFormat. The result is written to the
    // adapter's daysFromToday and also returned, so callers and later failures see the same value.
    public static final int daysSince(PatientChatAdapter adapter, String str) {
        SimpleDateFormat simpleDateFormat = adapter.headerDateFormat;
        try {
            String format;
            try {
                // Formatting today and parsing it back through the day-only pattern drops the time
                // of day, so both dates being compared are at midnight.
                format = simpleDateFormat.format(Calendar.getInstance().getTime());
            } catch (Exception e) {
                e.printStackTrace();
                // If formatting fails, "" makes the parse below throw, and the previous
                // daysFromToday is returned.
                format = "";
            }
            Date parse = simpleDateFormat.parse(format);
            Date parse2 = simpleDateFormat.parse(str);
            // Milliseconds are divided into hours and then into days, both with integer truncation
            // toward zero. Two days ahead gives 172,800,000 ms, then 48 h, then 2; two days back
            // gives -2.
            adapter.daysFromToday = ((int) ((parse2.getTime() - parse.getTime()) / 3600000)) / 24;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // After any exception the field keeps its last value, so an unparsable str reports the day
        // count of the last successful call.
        return adapter.daysFromToday;
    }

    // The adapter argument is accepted and passed through the static call chain unchanged.
    public static final void loadImage(PatientChatAdapter adapter, Context context, String str, PorterShapeImageView imageView) {

        // DiskCacheStrategy.DATA keeps the downloaded source bytes on disk rather than decoded and
        // resized results, so loading the same URL again, for example after the row is recreated,
        // can be served from disk.
        RequestBuilder request = (RequestBuilder) Glide.with(context).load(
                str
        ).diskCacheStrategy(
                com.bumptech.glide.load.engine.DiskCacheStrategy.DATA
        );

        // The listener is attached before into(), which starts the request and binds it to the
        // target view.
        request.listener(new DrawableImageTarget()).into(imageView);

    }

    // The input must be in time order to get one header per day. A header is added at each change
    // of day, so an interleaved list produces repeated headers for the same day.
    public final void setChatList(ArrayList<PatientChat> arrayList) {
        // Clearing first makes each call a full rebuild rather than an append.
        items.clear();

        int size = arrayList.size();
        // str holds the day part of the previous message. Because it starts at "", the first
        // message with a non-empty day part always gets a header.
        String str = "";

        for (int index = 0; index < size; index++) {
            String date = arrayList.get(index).getDate();

            // A null date is treated as "" so that the split below always has a string to work on.
            if (date == null) {
                date = "";
            }

            // Splitting on "T" separates the day from the time in the yyyy-MM-dd'T'HH:mm:ss form
            // parsed elsewhere. Element 0 is the day.
            List splitBy = StringUtils2.splitBy(date, new String[]{"T"});

            // Same day as the previous row, so only the typed message is added.
            if (Intrinsics.areEqual(splitBy.get(0), str)) {
                items.add(withViewType(arrayList.get(index)));
            } else {
                PatientChat chat = arrayList.get(index);

                // New day: a copy with type 0 becomes the header. It carries the same date so the
                // header bind can derive both the day label and the time from it.
                items.add(new PatientChat(
                        chat.getMessageBody(),
                        chat.getDate(),
                        chat.isMedia(),
                        chat.isFromApp(),
                        chat.getPatNum(),
                        chat.getMediaUrls(),
                        chat.getMessageId(),
                        chat.getMediaName(),
                        chat.getSentBy(),
                        0,
                        null, null, null, false, null, null, null, null, null, null
                ));
                // The message itself follows its header, so the header always sits directly above
                // the first message of its day.
                items.add(withViewType(arrayList.get(index)));
                // Remembers the new day so later messages from the same day skip the header.
                str = (String) splitBy.get(0);
            }
        }

        // A new list instance is submitted because ListAdapter ignores a submit of the list it
        // already holds. Passing items itself would make a second rebuild, which mutates that same
        // list, show no change.
        submitList(new ArrayList<>(items));

    }

    // An inner, non-static class, so that bindImageClick can hand the enclosing adapter to its
    // listener.
    public final class SenderMediaViewHolder extends RecyclerView.ViewHolder {

        public final PhotoGridItemBinding binding;

        public SenderMediaViewHolder(PhotoGridItemBinding photoGridItemBinding) {
            // The binding's root becomes the holder's itemView, which the bind code uses for its
            // context and resources.
            super(photoGridItemBinding.rootLayout);

            this.binding = photoGridItemBinding;
        }

        /**
         * Setting a listener replaces any earlier one on the view. mediaIndex is the position in
         * getMediaUrls of the image that was tapped.
         */
        public final void bindImageClick(PorterShapeImageView porterShapeImageView, PatientChat patientChat, int mediaIndex) {
            porterShapeImageView.setOnClickListener(new DocumentClickListener(PatientChatAdapter.this, patientChat, mediaIndex));
        }

    }

    // Also inner, for the same reason as SenderMediaViewHolder: its click listeners receive the
    // adapter.
    public final class ReceiverMediaViewHolder extends RecyclerView.ViewHolder {

        public final PatientReceiverItemBinding binding;

        public ReceiverMediaViewHolder(PatientReceiverItemBinding patientReceiverItemBinding) {
            super(patientReceiverItemBinding.rootLayout);

            this.binding = patientReceiverItemBinding;
        }

        /**
         * Mirrors the sent-side method but builds a MediaItemClickListener, passing the index, the
         * adapter and the chat.
         */
        public final void bindImageClick(PorterShapeImageView porterShapeImageView, PatientChat patientChat, int mediaIndex) {
            porterShapeImageView.setOnClickListener(new MediaItemClickListener(mediaIndex, 2, PatientChatAdapter.this, patientChat));
        }

    }

    // Holds the header binding: firstText receives the time and secondText the today, yesterday or
    // date label.
    public final class DateHeaderViewHolder extends RecyclerView.ViewHolder {

        public final SimpleRootBinding binding;

        public DateHeaderViewHolder(SimpleRootBinding simpleRootBinding) {
            super(simpleRootBinding.rootLayout);

            this.binding = simpleRootBinding;
        }

    }


    // Static, because nothing it does needs the adapter; its fields are filled entirely from
    // onBindViewHolder.
    public static final class ReceiverEmojiViewHolder extends RecyclerView.ViewHolder {

        public final ErrorBannerBinding binding;

        public ReceiverEmojiViewHolder(ErrorBannerBinding errorBannerBinding) {
            super(errorBannerBinding.rootView);

            this.binding = errorBannerBinding;
        }

    }

    // Static for the same reason. Its binding's root view is what the RecyclerView displays.
    public static final class SenderEmojiViewHolder extends RecyclerView.ViewHolder {

        public final TimelineItemBinding2 binding;

        public SenderEmojiViewHolder(TimelineItemBinding2 timelineItemBinding2) {
            super(timelineItemBinding2.rootLayout);

            this.binding = timelineItemBinding2;
        }

    }

}
