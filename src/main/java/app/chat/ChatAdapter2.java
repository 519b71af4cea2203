/*
 * Displays a chat conversation in a RecyclerView, turning each MessageModel, by its integer type,
 * into a day header, text, emoji, image, document or call row. setMessagesWithDateHeaders rebuilds
 * the shown list, putting a header entry before each run of messages from a new day, and
 * onBindViewHolder then fills each row from the model at that position. For image and document
 * rows, binding builds a file name inside a subfolder of the app's external files directory. It
 * then either shows the local copy or starts a download task, rewriting the model's message so
 * that later binds take a different branch. headerDate, headerText and daysFromHeader are adapter
 * fields shared by header binding, getDaysFromHeader and the list rebuild.
 */
package app.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.CallDataModel;
import com.ralvenia.models.MessageModel;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.meetaxle.R;

import app.callchat.BlurTransformation;
import app.callchat.DownloadTask;
import app.callchat.SnackbarHelper;
import app.callchat.VideoDownloadTask;
import app.log.ViewUtils;
import app.network.AppConstants;
import app.text.StringUtils;
import app.text.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The row layout is chosen only by MessageModel.getMessageType(). Whenever binding starts a media
 * or document download, the holder's context is cast to NewChatActivity, so rows must be shown
 * inside that activity.
 */
public final class ChatAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Pattern of the timestamps after toServerTime; setMessagesWithDateHeaders relies on the 'T'
     * that separates the day from the time when it splits at "T".
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS";
    /**
     * Day label pattern; getDaysFromHeader both formats and parses with it, and this drops the
     * time of day, so it decides which instants count as the same day.
     */
    private static final String HEADER_DATE_FORMAT = "MMM dd, yyyy";
    /**
     * Twelve-hour clock with AM/PM marker, so 14:05 formats as 02:05 PM before the trimLeading
     * call with "0".
     */
    private static final String MESSAGE_TIME_FORMAT = "hh:mm a";

    /**
     * The list actually shown, header entries included; every position in this class indexes into
     * it. setMessagesWithDateHeaders replaces it wholesale, and the static helpers write new
     * message paths into its models.
     */
    public ArrayList<MessageModel> messages;
    /**
     * Shared state: overwritten by each header bind and by every message during
     * setMessagesWithDateHeaders, and kept unchanged when a header's time is empty or fails to
     * parse.
     */
    public Date headerDate;  /*Message Date header*/
    /**
     * Day label of the last bound header; it starts empty, and getDaysFromHeader cannot parse an
     * empty label, so it returns its previous result.
     */
    public String headerText = "";
    /**
     * Last result of getDaysFromHeader, starting at 0; a later call that fails to parse returns
     * this value again.
     */
    public int daysFromHeader;

    /**
     * Both formatters use the device's default locale and time zone, and the same instances are
     * reused across every bind and rebuild.
     */
    public final SimpleDateFormat serverDateFormat = new SimpleDateFormat(SERVER_DATE_FORMAT);
    public final SimpleDateFormat headerDateFormat = new SimpleDateFormat(HEADER_DATE_FORMAT);

    /**
     * Keeps the given list as it is, without header entries; headers appear only after
     * setMessagesWithDateHeaders, updateMessages or setMessages has run.
     */
    public ChatAdapter2(ArrayList<MessageModel> messages){
        this.messages=messages;
    }

    @Override
    public int getItemViewType(int position){
        // The stored type is passed through unchanged, so it must be one of the values handled in
        // both onCreateViewHolder and onBindViewHolder.
        return messages.get(position).getMessageType();
    }

    @Override
    public int getItemCount(){
        // Header entries are counted too, since they sit in messages alongside the real messages.
        return messages.size();
    }

    @Override
    public long getItemId(int position){
        // The id is the position itself, so an entry's id changes whenever a header or message is
        // inserted ahead of it.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type gets its own holder class. Types 9, 10, 11 and 12 all inflate
        // call_status_layout but still use separate classes, so the casts in onBindViewHolder stay
        // type-specific.
        switch (viewType){
            case 0:
                return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate
                        (R.layout.date_layout, parent, false));

            case 1:
                return new SenderTextViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sender_layout, parent, false));

            case 5:
                return new SenderImageViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sender_layout_image, parent, false));

            case 7:
                return new SenderDocumentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.sender_layout_document, parent, false));

            case 3:
                return new SenderEmojiViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sender_layout_emoji, parent, false));

            case 9:
                return new SenderCallStatusViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.call_status_layout, parent, false));


            case 2:
                return new ReceiverTextViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.receiver_layout, parent, false));

            case 6:
                return new ReceiverImageViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.receiver_layout_image, parent, false));

            case 8:
                return new ReceiverDocumentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.receiver_layout_document, parent, false));

            case 4:
                return new ReceiverEmojiViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.receiver_layout_emoji, parent, false));

            case 10:
                return new ReceiverCallStatusViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.call_status_layout, parent, false));


            case 11:
                return new CallInfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.call_status_layout, parent, false));

            case 12:
                return new CallEventViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.call_status_layout, parent, false));
        }

        // Any other type falls through to a receiver image row. onBindViewHolder has no case for
        // such a type, so that row stays exactly as inflated.
        return new ReceiverImageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.receiver_layout_image, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        // Holders are kept out of the recycle pool, so visibility, images and click listeners set
        // below never carry over to another message's row.
        holder.setIsRecyclable(false);
        // Switches on the model's type again rather than on the holder's class, so each cast below
        // relies on onCreateViewHolder having built the matching holder for that type.
        switch (messages.get(position).getMessageType()){
            case 0:

                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                // Stays empty when the message time is empty or unparsable, and the time line is
                // then left blank.
                String time="";
                try {
                    // Skipping the parse on an empty time leaves headerDate and headerText at the
                    // values from the previously bound header.
                    if(!StringUtils.equalsText(messages.get(position).getMessageTime(),"", true)){
                        // The toServerTime output must match SERVER_DATE_FORMAT; otherwise parse
                        // throws, the exception is caught below, and the earlier header date is
                        // kept.
                        String serverTime = SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime());
                        headerDate = serverDateFormat.parse(serverTime);

                        // The header row also shows its own time of day, formatted the same way as
                        // the message bubbles.
                        time = StringUtils2.trimLeading(SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, serverTime), "0");
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // headerDate is null only before any header bind or list rebuild has parsed a
                // time; headerText then keeps its earlier value, which is empty at first.
                if(headerDate!=null){
                    headerText = headerDateFormat.format(headerDate);
                }


                // The day offset is the header day minus today: 0 shows the today string, -1 the
                // yesterday string, and any other value shows the MMM dd, yyyy label itself. The
                // -1 test calls the method again and recomputes the same value.
                if (getDaysFromHeader(this, headerText) == 0) {
                    dateViewHolder.timelineText.setText(dateViewHolder.itemView.getContext().getResources().getString(R.string.today));
                }
                else if (getDaysFromHeader(this, headerText) == -1) {
                    dateViewHolder.timelineText.setText(dateViewHolder.itemView.getContext().getResources().getString(R.string.yesterday));
                }
                else {
                    dateViewHolder.timelineText.setText(headerText);
                }
                dateViewHolder.timeText.setText(time);

                break;

            case 1:
                final SenderTextViewHolder senderTextViewHolder = (SenderTextViewHolder) holder;

                        final String message =messages.get(position).getMessage();
                        senderTextViewHolder.messageText.setText(message);

                // Time of day for the bubble: the server time is reformatted from the server
                // pattern to the hh:mm a pattern and passed to trimLeading with "0".
                String timee =StringUtils2.trimLeading(SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())), "0");
                senderTextViewHolder.dateText.setText(timee);
                // The tick and clock icons are hidden on every bind of a sent row; only the time
                // is shown.
                ViewUtils.hide(senderTextViewHolder.tickIcon);
                ViewUtils.hide(senderTextViewHolder.clockIcon);

                ViewUtils.show(senderTextViewHolder.dateText);
                break;

            case 5:

                SenderImageViewHolder senderImageViewHolder= (SenderImageViewHolder) holder;

                String sDate = StringUtils2.trimLeading(SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())), "0");
                senderImageViewHolder.dateText.setText(sDate);

                // Name of the local copy: the part of the message after the index that indexOfChar
                // returns for '/'. loadImageFile later joins it to dir2 and passes it to
                // isInsideDir before any use.
                final String file2 = messages.get(position).getMessage().substring(StringUtils2.indexOfChar(messages.get(position).getMessage(), '/') + 1);
                // A null result here skips loadImageFile, so the message keeps its current value
                // and no download starts.
                String fileName2 =SnackbarHelper.INSTANCE.resolveLocalPath(messages.get(position).getMessage());
                // Files go in a subfolder of the app's external files directory; mkdir creates
                // only that last level, and its result is not checked.
                File dir2 = new File(senderImageViewHolder.itemView.getContext().getExternalFilesDir("/"), "Axle");
                if(!dir2.exists()) dir2.mkdir();

                // This must run before the Glide loads below. For a remote message it replaces the
                // model's message with the media path and starts the download, and both loads then
                // read that updated message.
                if(fileName2 != null) loadImageFile(this, dir2, file2, position, senderImageViewHolder.durationText2, senderImageViewHolder.messageImageBlur,
                        senderImageViewHolder.itemView.getContext(), true, senderImageViewHolder.messageImage, senderImageViewHolder.videoContainer
                        , senderImageViewHolder.progressBar);

                // A blurred copy of the same source goes into a separate ImageView, with a
                // listener that does nothing, as a backdrop behind the sharp image.
                Glide.with(senderImageViewHolder.itemView.getContext())
                    .load(messages.get(position).getMessage())
                        .transform(new BlurTransformation(senderImageViewHolder.itemView.getContext()))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.right_bubble_image_shape).listener(new NoOpImageListener()).into(senderImageViewHolder.messageImageBlur);

                // The progress bar is shown and the video container hidden before the main load;
                // ChatVideoThumbListener receives both views and the file name for its load
                // callbacks.
                ViewUtils.show(senderImageViewHolder.progressBar);
                ViewUtils.hide(senderImageViewHolder.videoContainer);

                    String finalFileName2 = fileName2;

                RequestBuilder<Drawable> requestBuilder2;
                    Context ctx = senderImageViewHolder.itemView.getContext();
                    // A message starting with neither "http" nor "https" is loaded as a File. Every
                    // other value is handed to Glide as a string.
                    if(!StringUtils.startsWithText(messages.get(position).getMessage(), "http", false)
                            && !StringUtils.startsWithText(messages.get(position).getMessage(), "https", false)){
                        requestBuilder2 = com.bumptech.glide.Glide.with(ctx).load(new File(messages.get(position).getMessage()));
                    } else{
                        requestBuilder2  = com.bumptech.glide.Glide.with(ctx).load(messages.get(position).getMessage());

                    }

                    // While loading, the right-hand bubble shape is the placeholder, the same
                    // shape used for the blurred copy.
                    requestBuilder2.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.right_bubble_image_shape)
                            .listener(new ChatVideoThumbListener(senderImageViewHolder.progressBar, finalFileName2,
                                            senderImageViewHolder.videoContainer, senderImageViewHolder.durationText2, this,
                                    position, ctx)
                            ).into(senderImageViewHolder.messageImage);


                ViewUtils.hide(senderImageViewHolder.tickIcon);
                ViewUtils.hide(senderImageViewHolder.clockIcon);
                ViewUtils.show(senderImageViewHolder.dateText);
                // The click listener gets the resolved file name and a fixed 1 as its last
                // argument; the received image row uses a different listener class.
                senderImageViewHolder.itemView.setOnClickListener(
                        new ChatClickListener(senderImageViewHolder, finalFileName2, this, position, 1));
                break;

            case 2:
                final ReceiverTextViewHolder receiverTextViewHolder= (ReceiverTextViewHolder) holder;

                        final String rmessage =messages.get(position).getMessage();
                        receiverTextViewHolder.messageText.setText(rmessage);
                        final String rTime =StringUtils2.trimLeading(SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())), "0");
                        receiverTextViewHolder.dateText.setText(rTime);

                    // The avatar and the name label share one fallback: a blank sender name is
                    // replaced by the default user string resource, and loadProfileImage receives
                    // that text together with the profile color.
                    SnackbarHelper.INSTANCE.loadProfileImage(
                            SnackbarHelper.INSTANCE,
                            receiverTextViewHolder.itemView.getContext(),
                            messages.get(position).getSenderImage(),
                            receiverTextViewHolder.profileImage,
                            receiverTextViewHolder.imageAb,
                            StringUtils.isBlank(messages.get(position).getSenderName()) ?
                                    receiverTextViewHolder.itemView.getContext().getString(R.string.axle_user) :
                                    messages.get(position).getSenderName(),
                            messages.get(position).getProfileColor()

                    );

                    String name = StringUtils.isBlank(messages.get(position).getSenderName()) ?
                            receiverTextViewHolder.itemView.getContext().getString(R.string.axle_user) :
                            messages.get(position).getSenderName();
                    receiverTextViewHolder.userName.setText(name);


                ViewUtils.log("ChatAdapter", "name "+messages.get(position).getSenderName());
                ViewUtils.show(receiverTextViewHolder.dateText);


                break;

            case 6:
                ReceiverImageViewHolder receiverImageViewHolder = (ReceiverImageViewHolder) holder;

                String rDate = StringUtils2.trimLeading(SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())), "0");


                receiverImageViewHolder.dateText.setText(rDate);

                SnackbarHelper.INSTANCE.loadProfileImage(
                        SnackbarHelper.INSTANCE,
                        receiverImageViewHolder.itemView.getContext(),
                        messages.get(position).getSenderImage(),
                        receiverImageViewHolder.profileImage,
                        receiverImageViewHolder.imageAb,
                        StringUtils.isBlank(messages.get(position).getSenderName()) ?
                                receiverImageViewHolder.itemView.getContext().getString(R.string.axle_user) :
                                messages.get(position).getSenderName(),
                        messages.get(position).getProfileColor()
                );

                String name1 = StringUtils.isBlank(messages.get(position).getSenderName()) ?
                        receiverImageViewHolder.itemView.getContext().getString(R.string.axle_user) :
                        messages.get(position).getSenderName();
                receiverImageViewHolder.userName.setText(name1);

                // Same file-name derivation as in the sent image row; here the resolved name is
                // also logged before it is used.
                String file = messages.get(position).getMessage().substring(StringUtils2.indexOfChar(messages.get(position).getMessage(), '/') + 1);
                String fileName =SnackbarHelper.INSTANCE.resolveLocalPath(messages.get(position).getMessage());
                ViewUtils.log("ChatAdapter", "bind: " + fileName);

                File dir = new File(receiverImageViewHolder.itemView.getContext().getExternalFilesDir("/"), "Axle");
                if(!dir.exists()) dir.mkdir();
                // Passes false as clearContainer where the sent image row passes true;
                // VideoDownloadTask receives this flag.
                if(fileName != null) loadImageFile(this, dir, file, position,
                        receiverImageViewHolder.durationText2, receiverImageViewHolder.messageImageBlur,
                        receiverImageViewHolder.itemView.getContext(),
                        false, receiverImageViewHolder.messageImage,
                        receiverImageViewHolder.videoContainer, receiverImageViewHolder.progressBar);

                ViewUtils.log("ChatAdapter", "receive path: " + messages.get(position).getMessage());

                // Same blur load as for sent images, but with the left bubble shape and a listener
                // that does nothing.
                Glide.with(receiverImageViewHolder.itemView.getContext())
                    .load(messages.get(position).getMessage())
                    .transform(new BlurTransformation(receiverImageViewHolder.itemView.getContext()))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.left_bubble_image_shape).listener(new SilentImageListener()).into(receiverImageViewHolder.messageImageBlur);

                ViewUtils.show(receiverImageViewHolder.progressBar);
                ViewUtils.hide(receiverImageViewHolder.videoContainer);

                String finalFileName = fileName;

                RequestBuilder<Drawable> requestBuilder;
                Context ctx1 = receiverImageViewHolder.itemView.getContext();
                // Reads the message after loadImageFile may have replaced it, so whenever a
                // download was started this load uses the media path.
                if(!StringUtils.startsWithText(messages.get(position).getMessage(), "http", false)
                        && !StringUtils.startsWithText(messages.get(position).getMessage(), "https", false)){
                    requestBuilder = com.bumptech.glide.Glide.with(ctx1).load(new File(messages.get(position).getMessage()));
                } else{
                    requestBuilder =com.bumptech.glide.Glide.with(ctx1) .load(messages.get(position).getMessage());
                }

                // Unlike the sent image row, the listener also gets the full target path dir + "/"
                // + file, built from the same parts that went to the download task.
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.left_bubble_image_shape).listener(new ChatMessageImageListener(receiverImageViewHolder.progressBar,
                        finalFileName, receiverImageViewHolder.videoContainer, this,
                        position, receiverImageViewHolder.durationText2, ctx1, dir + "/" + file)).into(receiverImageViewHolder.messageImage);


                ViewUtils.show(receiverImageViewHolder.dateText);
                receiverImageViewHolder.itemView.setOnClickListener(new MessageVideoClickListener(receiverImageViewHolder,
                        finalFileName, this, position));
                break;

            case 3:
                SenderEmojiViewHolder senderEmojiViewHolder= (SenderEmojiViewHolder) holder;
                        // Emoji messages are plain text in an emoji layout; no file or download
                        // step is involved.
                        final String smessage =messages.get(position).getMessage();
                        senderEmojiViewHolder.messageText.setText(smessage);
                        final String sTime =StringUtils2.trimLeading(SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())), "0");
                        senderEmojiViewHolder.dateText.setText(sTime);

                    ViewUtils.hide(senderEmojiViewHolder.tickIcon);
                    ViewUtils.hide(senderEmojiViewHolder.clockIcon);
                    ViewUtils.show(senderEmojiViewHolder.dateText);
                break;

            case 4:
                ReceiverEmojiViewHolder receiverEmojiViewHolder= (ReceiverEmojiViewHolder) holder;
                        final String rEmojiSent =messages.get(position).getMessage();
                        receiverEmojiViewHolder.messageText.setText(rEmojiSent);
                        final String rEmojimessageTime =StringUtils2.trimLeading(SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())), "0");
                        receiverEmojiViewHolder.dateText.setText(rEmojimessageTime);

                    // Same blank-name fallback as the other received rows.
                    SnackbarHelper.INSTANCE.loadProfileImage(
                            SnackbarHelper.INSTANCE,
                            receiverEmojiViewHolder.itemView.getContext(),
                            messages.get(position).getSenderImage(),
                            receiverEmojiViewHolder.profileImage,
                            receiverEmojiViewHolder.imageAb,
                            StringUtils.isBlank(messages.get(position).getSenderName()) ? receiverEmojiViewHolder.itemView.getContext().getString(R.string.axle_user) : messages.get(position).getSenderName(),
                            messages.get(position).getProfileColor()
                    );

                    String nameE = StringUtils.isBlank(messages.get(position).getSenderName()) ? receiverEmojiViewHolder.itemView.getContext().getString(R.string.axle_user) : messages.get(position).getSenderName();
                    receiverEmojiViewHolder.userName.setText(nameE);

                    ViewUtils.show(receiverEmojiViewHolder.dateText);
                break;


            case 7:
                SenderDocumentViewHolder senderDocumentViewHolder= (SenderDocumentViewHolder) holder;
                       // The shown file name comes from the media name, not from the message path.
                       String mediaName =messages.get(position).getMediaName();
                       senderDocumentViewHolder.fileNameText.setText(mediaName);

                // The scale type is chosen from whether the message path ends in .pdf, while the
                // icon below is chosen from the media name's extension, so the two depend on
                // different fields.
                if (StringUtils2.endsWithText(messages.get(position).getMessage(), ".pdf", false))
                    senderDocumentViewHolder.fileView.setScaleType(ImageView.ScaleType.FIT_XY);
                else
                    senderDocumentViewHolder.fileView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                String ext =SnackbarHelper.INSTANCE.getFileExtension(messages.get(position).getMediaName());
                final String message2 = messages.get(position).getMessage().substring(StringUtils2.indexOfChar(messages.get(position).getMessage(), '/') + 1);
                final String message1 =SnackbarHelper.INSTANCE.resolveLocalPath(messages.get(position).getMessage());

                File file1 = new File(senderDocumentViewHolder.itemView.getContext().getExternalFilesDir("/"), "Axle");
                if(!file1.exists()) file1.mkdir();

                // Clears any earlier preview before loadDocumentPreview may set a thumbnail, so a
                // missing file leaves the view empty.
                senderDocumentViewHolder.fileView.setImageDrawable(null);
                // Skipped when resolveLocalPath gives null; the message then stays as it is and
                // only the blurred placeholder loads.
                if(message1 != null) loadDocumentPreview(this, file1, message2, position, senderDocumentViewHolder.fileSizeText,
                        senderDocumentViewHolder.fileView, senderDocumentViewHolder.messageImageBlur,
                        ext,
                        senderDocumentViewHolder.itemView.getContext());

                ViewUtils.log("ChatAdapter", messages.get(position).getMessage());


                // Blurred placeholder loaded from the message path; loadDocumentPreview hides this
                // view once a local file is found, and a started download task also receives it.
                Glide.with(senderDocumentViewHolder.itemView.getContext()).load(messages.get(position).getMessage()).transform(new BlurTransformation(senderDocumentViewHolder.itemView.getContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.document_blur_effect).listener(new QuietImageListener()).into(senderDocumentViewHolder.messageImageBlur);

                    int rightImage = R.drawable.ic_excle;
                    // Spreadsheet-like extensions are matched ignoring case and get the
                    // spreadsheet icon. "pdf" is tested with a plain equals and gets the PDF icon.
                    // Any other extension gets the generic document icon.
                    if (StringUtils.equalsText(ext, "xlsx", true) ||
                            StringUtils.equalsText(ext, "xlsm", true) ||
                            StringUtils.equalsText(ext, "xlsb", true) ||
                            StringUtils.equalsText(ext, "xltx", true) ||
                            StringUtils.equalsText(ext, "xltm", true) ||
                            StringUtils.equalsText(ext, "xls", true) ||
                            StringUtils.equalsText(ext, "xlt", true) ||
                            StringUtils.equalsText(ext, "xls", true) ||
                            StringUtils.equalsText(ext, "xml", true) ||
                            StringUtils.equalsText(ext, "xml", true) ||
                            StringUtils.equalsText(ext, "xlam", true) ||
                            StringUtils.equalsText(ext, "xla", true) ||
                            StringUtils.equalsText(ext, "xlw", true) ||
                            StringUtils.equalsText(ext, "xlr", true) ||
                            StringUtils.equalsText(ext, "xlr", true))
                        rightImage = R.drawable.ic_excle;
                    else if ("pdf".equals(ext)) rightImage = R.drawable.ic_pdf;
                    else
                        rightImage = R.drawable.ic_doc;

                    senderDocumentViewHolder.fileIcon.setImageResource(rightImage);

                        String documentTime =StringUtils2.trimLeading(SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())), "0");
                        senderDocumentViewHolder.dateText.setText(documentTime);

                    ViewUtils.hide(senderDocumentViewHolder.tickIcon);
                    ViewUtils.hide(senderDocumentViewHolder.clockIcon);
                    ViewUtils.show(senderDocumentViewHolder.dateText);

                senderDocumentViewHolder.itemView.setOnClickListener(new LoadingAwareClickListener(senderDocumentViewHolder,
                        this, position));

                break;

            case 8:
                ReceiverDocumentViewHolder receiverDocumentViewHolder = (ReceiverDocumentViewHolder) holder;
                String rocumentName = messages.get(position).getMediaName();
                receiverDocumentViewHolder.fileNameText.setText(rocumentName);
                String rDocumentTime = StringUtils2.trimLeading(SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())), "0");
                receiverDocumentViewHolder.dateText.setText(rDocumentTime);

                if (StringUtils2.endsWithText(messages.get(position).getMessage(), ".pdf", false))
                    receiverDocumentViewHolder.fileView.setScaleType(ImageView.ScaleType.FIT_XY);
                else
                    receiverDocumentViewHolder.fileView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                String extt = SnackbarHelper.INSTANCE.getFileExtension(messages.get(position).getMediaName());

                SnackbarHelper.INSTANCE.loadProfileImage(
                        SnackbarHelper.INSTANCE,
                        receiverDocumentViewHolder.itemView.getContext(),
                        messages.get(position).getSenderImage(),
                        receiverDocumentViewHolder.profileImage,
                        receiverDocumentViewHolder.imageAb,
                        StringUtils.isBlank(messages.get(position).getSenderName()) ? receiverDocumentViewHolder.itemView.getContext().getString(R.string.axle_user) : messages.get(position).getSenderName(),
                        messages.get(position).getProfileColor()
                );


                String nameD = StringUtils.isBlank(messages.get(position).getSenderName()) ? receiverDocumentViewHolder.itemView.getContext().getString(R.string.axle_user) : messages.get(position).getSenderName();
                receiverDocumentViewHolder.userName.setText(nameD);

                    final String message21 = messages.get(position).getMessage().substring(StringUtils2.indexOfChar(messages.get(position).getMessage(), '/') + 1);
                    final String message12 =SnackbarHelper.INSTANCE.resolveLocalPath(messages.get(position).getMessage());

                    File file12 = new File(receiverDocumentViewHolder.itemView.getContext().getExternalFilesDir("/"), "Axle");
                    if (!file12.exists()) file12.mkdir();

                    // The blur is made visible before the preview step, which hides it only when a
                    // local file is present.
                    ViewUtils.show(receiverDocumentViewHolder.messageImageBlur);
                    receiverDocumentViewHolder.fileView.setImageDrawable(null);

                    if (message12 != null)
                        loadDocumentPreview(this, file12, message21, position, receiverDocumentViewHolder.fileSizeText, receiverDocumentViewHolder.fileView, receiverDocumentViewHolder.messageImageBlur, extt, receiverDocumentViewHolder.itemView.getContext());

                    // Same blurred document placeholder as in the sent-document row, with a
                    // listener that does nothing.
                    Glide.with(receiverDocumentViewHolder.itemView.getContext())
                            .load(messages.get(position).getMessage())
                            .transform(new BlurTransformation(receiverDocumentViewHolder.itemView.getContext()))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.drawable.document_blur_effect)
                            .listener(new BlankImageListener())
                            .into(receiverDocumentViewHolder.messageImageBlur);

                    int rightImag = R.drawable.ic_excle;
                    if (StringUtils.equalsText(extt, "xlsx", true) ||
                            StringUtils.equalsText(extt, "xlsm", true) ||
                            StringUtils.equalsText(extt, "xlsb", true) ||
                            StringUtils.equalsText(extt, "xltx", true) ||
                            StringUtils.equalsText(extt, "xltm", true) ||
                            StringUtils.equalsText(extt, "xls", true) ||
                            StringUtils.equalsText(extt, "xlt", true) ||
                            StringUtils.equalsText(extt, "xls", true) ||
                            StringUtils.equalsText(extt, "xml", true) ||
                            StringUtils.equalsText(extt, "xml", true) ||
                            StringUtils.equalsText(extt, "xlam", true) ||
                            StringUtils.equalsText(extt, "xla", true) ||
                            StringUtils.equalsText(extt, "xlw", true) ||
                            StringUtils.equalsText(extt, "xlr", true) ||
                            StringUtils.equalsText(extt, "xlr", true))
                        rightImag = R.drawable.ic_excle;
                    else if ("pdf".equals(extt)) rightImag = R.drawable.ic_pdf;
                    else
                        rightImag = R.drawable.ic_doc;

                    receiverDocumentViewHolder.fileIcon.setImageResource(rightImag);

                    ViewUtils.show(receiverDocumentViewHolder.dateText);
                    receiverDocumentViewHolder.itemView.setOnClickListener(new MediaItemClickListener(position,
                            0, receiverDocumentViewHolder, this));
                    break;

                case 9:
                    SenderCallStatusViewHolder senderCallStatusViewHolder= (SenderCallStatusViewHolder) holder;
                    CallDataModel sCallData = messages.get(position).getCallData();

                    // Missing call data is handled the same way as an unmatched status.
                    Integer status = sCallData != null ? sCallData.getCallStatus() : null;

                    String callStatusText;
                    // Status 2 shows the call label with a duration, and status 3 shows the
                    // declined text. Any other status, or no call data at all, shows the
                    // not-answered text.
                    if (status != null && status == 2) {
                        // sCallData cannot be null here, because status was read from it.
                        String duration = sCallData != null ? sCallData.getCallDuration() : null;

                        // A null or empty duration becomes " 0s". Any other value must parse as a
                        // double, or parseDouble throws out of the bind.
                        boolean isDurationEmpty =
                                (duration == null || duration.length() == 0);

                        callStatusText = AppConstants.callLabel + (isDurationEmpty ? " 0s" :
                                (" " + ViewUtils.formatDuration(Double.parseDouble(duration))));
                    } else {
                        callStatusText = (status != null && status == 3) ?
                                AppConstants.callDeclined :
                                AppConstants.callNotAnswered;
                    }

                    // The result is callLabel followed either by " 0s" or by a space and
                    // formatDuration's output for the numeric duration.
                    senderCallStatusViewHolder.callStatusText.setText(callStatusText);

                    String sCallTime = StringUtils2.trimLeading(
                            SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())),
                            "0");
                    senderCallStatusViewHolder.callTimeText.setText(sCallTime);
                    break;

                case 10:
                    ReceiverCallStatusViewHolder receiverCallStatusViewHolder = (ReceiverCallStatusViewHolder) holder;
                    CallDataModel rCallData = messages.get(position).getCallData();

                    Integer rStatus = rCallData != null ? rCallData.getCallStatus() : null;

                    String rCallStatusText;
                    if (rStatus != null && rStatus == 2) {
                        String duration =  rCallData != null ? rCallData.getCallDuration() : null;

                        boolean isDurationEmpty =
                                (duration == null || duration.length() == 0);

                        rCallStatusText = AppConstants.callLabel +
                                (isDurationEmpty ? " 0s" :
                                        " " + ViewUtils.formatDuration(Double.parseDouble(duration)));
                    } else {
                        // The fallback differs from the sent call row: an unmatched status shows
                        // missedCall instead of callNotAnswered.
                        rCallStatusText = (rStatus != null && rStatus == 3)
                                ? AppConstants.callDeclined
                                : AppConstants.missedCall;
                    }

                    receiverCallStatusViewHolder.callStatusText.setText(rCallStatusText);

                    String rCallTime = StringUtils2.trimLeading(
                            SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())),
                            "0"
                    );

                    receiverCallStatusViewHolder.callTimeText.setText(rCallTime);
                    break;

                case 11:
                    CallInfoViewHolder callViewHolder = (CallInfoViewHolder) holder;
                    // Call info and call event rows show the message text as it is, plus its time;
                    // they read no call data.
                    String callInfo = messages.get(position).getMessage();
                    callViewHolder.callStatusText.setText(callInfo);

                    String callTime = StringUtils2.trimLeading(
                            SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())),
                            "0"
                    );
                    callViewHolder.callTimeText.setText(callTime);
                    break;

                case 12:
                    CallEventViewHolder callEventViewHolder = (CallEventViewHolder) holder;
                    String callEventInfo = messages.get(position).getMessage();
                    callEventViewHolder.callStatusText.setText(callEventInfo);

                    String callEventTime = StringUtils2.trimLeading(
                            SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, MESSAGE_TIME_FORMAT, SnackbarHelper.INSTANCE.toServerTime(messages.get(position).getMessageTime())),
                            "0"
                    );
                    callEventViewHolder.callTimeText.setText(callEventTime);
                    break;
        }

    }

    /**
     * Builds a new shown list from sList, adding a header entry whenever a message's day differs
     * from the previous message's day, then swaps it into messages and refreshes. Only
     * neighbouring messages are grouped, so sList must be in time order for one header per day:
     * days A, A, B, A give headers before the first A, before B and before the last A. The models
     * are shared, not copied, so later path rewrites reach the caller's objects too.
     */
    public void setMessagesWithDateHeaders(ArrayList<MessageModel> sList) {
        try {
            ArrayList<MessageModel> arrayList = new ArrayList<MessageModel>();
            // Starts empty, so the first message always gets a header.
            String prevDate = "";
            for (int i = 0; i < sList.size(); i++) {
                String time = SnackbarHelper.INSTANCE.toServerTime(sList.get(i).getMessageTime());

                // Each message overwrites headerDate, which ends up holding the last message's
                // date. A parse failure here aborts the rebuild before messages is replaced.
                headerDate = serverDateFormat.parse(time);

                // Reformatting with the same pattern normalizes the text, and the part before "T",
                // the yyyy-MM-dd day, is the grouping key.
                String newDate =SnackbarHelper.INSTANCE.convertDateFormat(SERVER_DATE_FORMAT, SERVER_DATE_FORMAT, time);
                List<String> list = StringUtils2.splitText(newDate, new String[]{"T"});

                // Same day as the previous message, so the message is added with no header.
                if (prevDate.equals(list.get(0))) {
                    arrayList.add(sList.get(i));
                } else {
                    // A date header item is inserted before the first message of each day
                    arrayList.add(new MessageModel(sList.get(i).getMessage(),
                            null,
                            0,
                            sList.get(i).getMessageTime(),
                            sList.get(i).getStatus(),
                            sList.get(i).getSetProgress(),
                            sList.get(i).getMediaName(),
                            sList.get(i).getSenderName(),
                            sList.get(i).getSenderImage(),
                            sList.get(i).getProfileColor(),
                            null,
                            false, sList.get(i).getUId()));

                    // The real message follows its header, and prevDate moves to its day, so the
                    // following same-day messages get no header.
                    arrayList.add(sList.get(i));
                    prevDate = list.get(0);
                }
            }

            // messages is replaced only after the loop finishes, so any failure leaves the
            // previously shown list in place.
            messages = arrayList;
            // A full refresh, since inserted headers shift the index of every later entry.
            this.notifyDataSetChanged();
        } catch (ParseException e) {
            // The ParseException leaves this method unchecked through sneakyThrow, so callers can
            // receive it even though this method declares no exception.
            throw sneakyThrow(e);
        }

    }

    /** Shows list, with the same date headers as setMessagesWithDateHeaders. */
    public void updateMessages(ArrayList<MessageModel> list) {
        setMessagesWithDateHeaders(list);
    }

    /** Shows list, with the same date headers as setMessagesWithDateHeaders. */
    public void setMessages(ArrayList<MessageModel> list) {
        setMessagesWithDateHeaders(list);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown as it
        // is. With T inferred as RuntimeException at the call site, no throws clause is needed.
        // The RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Returns the whole-day offset from today to the day in startDate, which must use the MMM dd,
     * yyyy pattern: 0 for today, -1 for yesterday, positive for later days. The result is also
     * stored in adapter.daysFromHeader, and when parsing fails that stored value is returned
     * unchanged.
     */
    public static int getDaysFromHeader(ChatAdapter2 adapter, String startDate) {
        String endDate = "";
        try {
            Calendar c = Calendar.getInstance();
            try {
                // Formatting today through the day pattern and parsing it back drops the time of
                // day, giving midnight in the default zone.
                endDate =adapter.headerDateFormat.format(c.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }

            Date startDateParser = adapter.headerDateFormat.parse(endDate);
            // An empty or malformed startDate throws here; the outer catch keeps daysFromHeader
            // unchanged, so an empty header label at first reads as 0, meaning today.
            Date endDateParser = adapter.headerDateFormat.parse(startDate);

            // Millis become whole hours, then days. Days are rounded, so a 23-hour or 25-hour span
            // across a clock change still counts as one day.
            long difference = (endDateParser.getTime() - startDateParser.getTime()) / 3600000;
            // Example: a header one day back gives -86400000 ms, which is -24 hours, and -24 /
            // 24.0 = -1.0, rounded to -1; three days back gives -72 hours and -3.
            adapter.daysFromHeader = (int) Math.round(difference / 24.0);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return adapter.daysFromHeader;

    }

    /**
     * Holder for sent text. The tick and clock icons are looked up, but every bind hides them.
     * Like every holder here it is an inner class, so it keeps a reference to the adapter.
     */
    public final class SenderTextViewHolder extends RecyclerView.ViewHolder{
        public final TextView messageText, dateText;
        public final ImageView tickIcon, clockIcon;

        public SenderTextViewHolder(@NonNull View itemView) {
            super(itemView);
            messageText=itemView.findViewById(R.id.message_text);
            dateText=itemView.findViewById(R.id.date_text);
            tickIcon = itemView.findViewById(R.id.iv_tick);
            clockIcon = itemView.findViewById(R.id.iv_clock);
        }
    }

    /**
     * Holder for received text: profileImage and the imageAb text view are filled by
     * loadProfileImage, and userName by the bind.
     */
    public final class ReceiverTextViewHolder extends RecyclerView.ViewHolder{
        public final TextView messageText, dateText, userName, imageAb;
        public final ImageView profileImage;

        public ReceiverTextViewHolder(@NonNull View itemView) {
            super(itemView);
            messageText=itemView.findViewById(R.id.message_text);
            dateText=itemView.findViewById(R.id.date_text);
            profileImage = itemView.findViewById(R.id.iv_profile_pic);
            imageAb = itemView.findViewById(R.id.iv_image_ab);
            userName = itemView.findViewById(R.id.tv_user_name);
        }
    }

    /**
     * Same views as the sent-text holder, taken from the emoji layout.
     */
    public final class SenderEmojiViewHolder extends RecyclerView.ViewHolder{
        public final TextView messageText, dateText;
        public final ImageView tickIcon, clockIcon;

        public SenderEmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            messageText=itemView.findViewById(R.id.message_text);
            dateText=itemView.findViewById(R.id.date_text);
            tickIcon = itemView.findViewById(R.id.iv_tick);
            clockIcon = itemView.findViewById(R.id.iv_clock);
        }
    }

    /**
     * Same views as the received-text holder, taken from the emoji layout.
     */
    public final class ReceiverEmojiViewHolder extends RecyclerView.ViewHolder{
        public final TextView messageText, dateText, userName, imageAb;
        public final ImageView profileImage;

        public ReceiverEmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            messageText=itemView.findViewById(R.id.message_text);
            dateText=itemView.findViewById(R.id.date_text);
            profileImage = itemView.findViewById(R.id.iv_profile_pic);
            imageAb = itemView.findViewById(R.id.iv_image_ab);
            userName = itemView.findViewById(R.id.tv_user_name);
        }
    }

    /**
     * messageImage shows the sharp load and messageImageBlur the blurred backdrop. videoContainer,
     * durationText2 and progressBar are handed to the download task and to the load listener.
     */
    public final class SenderImageViewHolder extends RecyclerView.ViewHolder{
        public final ImageView messageImage,messageImageBlur;
        public final TextView durationText2,dateText;
        public final ImageView tickIcon, clockIcon;
        public final ConstraintLayout videoContainer;
        public final ProgressBar progressBar;

        public SenderImageViewHolder(@NonNull View itemView) {
            super(itemView);
            messageImage=itemView.findViewById(R.id.message_img);
            dateText=itemView.findViewById(R.id.date_text);
            tickIcon = itemView.findViewById(R.id.iv_tick);
            clockIcon = itemView.findViewById(R.id.iv_clock);
            videoContainer = itemView.findViewById(R.id.iv_video);
            TextView durationText = itemView.findViewById(R.id.tv_duration);
            progressBar = itemView.findViewById(R.id.progress_bar);
            durationText2 = itemView.findViewById(R.id.tv_duration2);
            messageImageBlur = itemView.findViewById(R.id.message_img_blur);
        }
    }

    /**
     * Received version of the image holder, adding the avatar, imageAb and sender-name views.
     */
    public final class ReceiverImageViewHolder extends RecyclerView.ViewHolder{
        public final ImageView messageImage,messageImageBlur;
        public final TextView durationText2,dateText, userName, imageAb;
        public final ConstraintLayout videoContainer;
        public final ProgressBar progressBar;
        public final ImageView profileImage;

        public ReceiverImageViewHolder(@NonNull View itemView) {
            super(itemView);
            messageImage=itemView.findViewById(R.id.message_img);
            dateText=itemView.findViewById(R.id.date_text);
            videoContainer = itemView.findViewById(R.id.iv_video);
            TextView durationText = itemView.findViewById(R.id.tv_duration);
            progressBar = itemView.findViewById(R.id.progress_bar);
            profileImage = itemView.findViewById(R.id.iv_profile_pic);
            imageAb = itemView.findViewById(R.id.iv_image_ab);
            userName = itemView.findViewById(R.id.tv_user_name);
            durationText2 = itemView.findViewById(R.id.tv_duration2);
            messageImageBlur = itemView.findViewById(R.id.message_img_blur);
        }
    }

    /**
     * Holder for sent documents: fileView takes the thumbnail, fileSizeText the size and
     * extension, fileIcon the type icon.
     */
    public final class SenderDocumentViewHolder extends RecyclerView.ViewHolder{
        public final ImageView fileView,messageImageBlur, fileIcon;
        public final TextView dateText, fileNameText, fileSizeText;
        public final ImageView tickIcon, clockIcon;

        public SenderDocumentViewHolder(@NonNull View itemView) {
            super(itemView);
            fileView=itemView.findViewById(R.id.iv_file_view);
            dateText=itemView.findViewById(R.id.date_text);
            tickIcon = itemView.findViewById(R.id.iv_tick);
            clockIcon = itemView.findViewById(R.id.iv_clock);
            fileNameText = itemView.findViewById(R.id.tv_file_name);
            fileSizeText = itemView.findViewById(R.id.tv_file_size);
            fileIcon=itemView.findViewById(R.id.iv_file);
            messageImageBlur = itemView.findViewById(R.id.message_img_blur);
        }
    }

    /**
     * Received version of the document holder, adding the avatar, imageAb and sender-name views.
     */
    public final class ReceiverDocumentViewHolder extends RecyclerView.ViewHolder{
        public final ImageView fileView,messageImageBlur, fileIcon;
        public final TextView dateText, fileNameText, imageAb, userName, fileSizeText;
        public final ImageView profileImage;

        public ReceiverDocumentViewHolder(@NonNull View itemView) {
            super(itemView);
            fileView=itemView.findViewById(R.id.iv_file_view);
            dateText=itemView.findViewById(R.id.date_text);
            fileNameText = itemView.findViewById(R.id.tv_file_name);
            profileImage = itemView.findViewById(R.id.iv_profile_pic);
            imageAb = itemView.findViewById(R.id.iv_image_ab);
            userName = itemView.findViewById(R.id.tv_user_name);
            messageImageBlur = itemView.findViewById(R.id.message_img_blur);
            fileSizeText = itemView.findViewById(R.id.tv_file_size);
            fileIcon=itemView.findViewById(R.id.iv_file);
        }
    }


    /**
     * Header row: timelineText gets the today string, the yesterday string or the day label, and
     * timeText gets the header entry's time of day.
     */
    public final class DateViewHolder extends RecyclerView.ViewHolder{
        public final TextView timelineText, timeText;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            timelineText=itemView.findViewById(R.id.tv_timeline);
            timeText=itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Types 9 to 12 all bind these same two fields from call_status_layout; having four classes
     * keeps each type's cast in onBindViewHolder distinct.
     */
    public final class SenderCallStatusViewHolder extends RecyclerView.ViewHolder {
        public final TextView callStatusText;
        public final TextView callTimeText;

        public SenderCallStatusViewHolder(@NonNull View itemView) {
            super(itemView);
            callStatusText = itemView.findViewById(R.id.tv_call_status);
            callTimeText = itemView.findViewById(R.id.tv_call_time);
        }
    }

    /**
     * Received call row; same views as the sent one, with a different fallback text.
     */
    public final class ReceiverCallStatusViewHolder extends RecyclerView.ViewHolder {
        public final TextView callStatusText;
        public final TextView callTimeText;

        public ReceiverCallStatusViewHolder(@NonNull View itemView) {
            super(itemView);
            callStatusText = itemView.findViewById(R.id.tv_call_status);
            callTimeText = itemView.findViewById(R.id.tv_call_time);
        }
    }

    /**
     * Row for type 11, showing the message text and its time.
     */
    public final  class CallInfoViewHolder extends RecyclerView.ViewHolder {
        public final TextView callStatusText;
        public final TextView callTimeText;

        public CallInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            callStatusText = itemView.findViewById(R.id.tv_call_status);
            callTimeText = itemView.findViewById(R.id.tv_call_time);
        }
    }

    /**
     * Row for type 12, bound the same way as type 11.
     */
    public final class CallEventViewHolder extends RecyclerView.ViewHolder {
        public final TextView callStatusText;
        public final TextView callTimeText;

        public CallEventViewHolder(@NonNull View itemView) {
            super(itemView);
            callStatusText = itemView.findViewById(R.id.tv_call_status);
            callTimeText = itemView.findViewById(R.id.tv_call_time);
        }
    }


    // Shows a local document's size and thumbnail, or starts its download when only the remote copy is known
    public static void loadDocumentPreview(
            ChatAdapter2 adapter,
            File dir2,
            String file1,
            int position,
            TextView fileSizeTextView,
            ImageView fileViewImageView,
            ImageView messageImageBlur2,
            String fileExt,
            Context ctx
    ) {

        // Any message beginning with http counts as remote here; the local copy is expected at
        // dir2/file1.
        if (StringUtils.startsWithText(adapter.messages.get(position).getMessage(), "http", false)) {
            // A name that resolves outside dir2 ends the method with nothing changed: no path
            // rewrite, no download, and the blur stays visible.
            if (!isInsideDir(dir2, file1)) return;
            File file = new File(dir2 + "/" + file1);

            if (file.exists()) {
                // Rewriting the message to the local path makes every later bind take the local
                // branch below instead of this one.
                adapter.messages.get(position).setMessage(dir2 + "/" + file1);
                ViewUtils.hide(messageImageBlur2);

                long fileSizeInBytes = file.length();
                String fileSizeText = SnackbarHelper.INSTANCE.formatFileSize(fileSizeInBytes);
                // The size text is followed by the extension in brackets, so a pdf gets " (.pdf)"
                // after formatFileSize's output.
                fileSizeTextView.setText(fileSizeText + " (." + fileExt + ")");
                fileViewImageView.setImageBitmap(SnackbarHelper.INSTANCE.getThumbnail(file, ctx));

                // Records the local path against the message's UId on the application instance;
                // skipped when no instance is available.
                AxleApplication  axleApplication = AxleApplication.Companion.getInstance();
                if (axleApplication != null)
                    axleApplication.updateLocalFilePath(dir2 + "/" + file1, adapter.messages.get(position).getUId());


                ViewUtils.log("ChatAdapter", "checkFileExist: exists.... " + adapter.messages.get(position).getMessage());
            } else {


                // The message switches to the media path, which is also the download source. The
                // target path dir2/file1 is recorded below before the download has finished.
                adapter.messages.get(position).setMessage(adapter.messages.get(position).getMediaPath());
                // ctx is cast to NewChatActivity, so this branch needs the row to live in that
                // activity; any other context throws ClassCastException.
                DownloadTask downloadTask= new DownloadTask((NewChatActivity) ctx, adapter.messages.get(position).getMessage(), dir2 + "/" + file1, messageImageBlur2, fileViewImageView,fileSizeTextView);
                downloadTask.execute();

                AxleApplication  axleApplication = AxleApplication.Companion.getInstance();
                if (axleApplication != null)
                    axleApplication.updateLocalFilePath(dir2 + "/" + file1, adapter.messages.get(position).getUId());

                ViewUtils.log("ChatAdapter", "checkFileExist: not exists.... " + adapter.messages.get(position).getMessage());
            }


        } else {
            // Local branch: the message itself is the file path. A missing file leaves the blur,
            // the size text and the thumbnail as they were.
            File file = new File( adapter.messages.get(position).getMessage());
            if (file.exists()) {
                ViewUtils.hide(messageImageBlur2);

                long fileSizeInBytes = file.length();
                String fileSizeText =SnackbarHelper.INSTANCE.formatFileSize(fileSizeInBytes);
                fileSizeTextView.setText(fileSizeText + " (." + fileExt + ")");
                fileViewImageView.setImageBitmap(SnackbarHelper.INSTANCE.getThumbnail(file, ctx));
            }
        }
    }

    // Starts the media download for remote messages, otherwise hides the blurred placeholder
    public static void loadImageFile(ChatAdapter2 adapter, File dir2, String fileName, int position,
                                      TextView tvDuration2, ImageView messageImageBlur2,
                                      Context ctx, boolean clearContainer, ImageView messageIV,
                                      ConstraintLayout videoContainer, ProgressBar progressBar) {
        // Either prefix sends the message down the download path; no existing local file is
        // checked for first.
        if (StringUtils.startsWithText(adapter.messages.get(position).getMessage(), "http", false)
                || StringUtils.startsWithText(adapter.messages.get(position).getMessage(), "https", false)) {

            // Same containment check as for documents; a failing name leaves the message remote
            // and starts nothing.
            if (!isInsideDir(dir2, fileName)) return;
            // The message becomes the media path before the task starts, and the caller's Glide
            // loads then use it. If that path does not begin with http, later binds take the else
            // branch.
            adapter.messages.get(position).setMessage(adapter.messages.get(position).getMediaPath());
            // Same NewChatActivity cast requirement as the document download; the task also gets
            // the UId and the views it updates.
            VideoDownloadTask videoDownloadTask = new VideoDownloadTask((NewChatActivity) ctx,
                    adapter.messages.get(position).getMediaPath(),
                    dir2 + "/" + fileName,
                    tvDuration2,
                    messageImageBlur2, clearContainer,
                    messageIV,videoContainer,progressBar,adapter.messages.get(position).getUId()
            );
            videoDownloadTask.execute();
            ViewUtils.log("ChatAdapter", "checkImageExists: not exists...." + position);
        } else {
            // A message that is not remote only has its blur hidden; this branch does not check
            // whether the file exists.
            ViewUtils.hide(messageImageBlur2);
            ViewUtils.log("ChatAdapter", "checkImageExists: file exists...." + position);
        }
    }

    // Whether the named file resolves to a location below the given folder
    private static boolean isInsideDir(File dir, String name) {
        try {
            // The trailing separator stops a sibling folder with the same prefix from passing:
            // with dir /d/Media, a file resolving to /d/MediaX/f starts with /d/Media but not with
            // /d/Media/.
            String base = dir.getCanonicalPath() + File.separator;
            // Canonical paths resolve '..' and symbolic links, so a name such as ../x, which lands
            // in dir's parent, returns false.
            return new File(dir, name).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // An I/O failure while resolving counts as outside, so callers return without loading
            // anything.
            return false;
        }
    }
}
