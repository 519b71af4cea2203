/*
 * Binds a list of conversations to chat rows, each with a title, a time label, a preview line and
 * either one avatar or a three-avatar group cluster. For each row, members whose group id matches
 * the chat are picked from the shared member list. One-to-one chats get a presence dot from the
 * application's selected id list. Groups with at least two members show the first two members plus
 * the signed-in user, read from the application store. Calls are shown as a status text with a
 * call icon in place of the message, and taps and long presses go to the ChatListener given at
 * construction.
 */
package app.chat;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.databinding.ChatItemBindingBase;
import app.log.ViewUtils;
import app.network.AppConstants;

import com.ralvenia.models.CallDataModel;
import com.ralvenia.models.MemberData;
import com.ralvenia.models.UserAndChatData;
import com.ralvenia.utils.AxleApplication;
import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChatAdapter extends RecyclerView.Adapter {

    /**
     * Passed to the image loaders on every bind. The constructor does not null-check it, unlike
     * the other three arguments.
     */
    public final Context context;

    /**
     * One row per entry, in list order. The caller's list is kept itself, so changes to it need a
     * notify call before they show.
     */
    public final ArrayList<UserAndChatData> allChats;

    /**
     * Members of all groups, filtered per row by group id. An empty list leaves every group chat
     * with no members, which sends it to the single-avatar fallback.
     */
    public final ArrayList<MemberData> memberList;

    /**
     * Receives every row tap through ChatClickListener and every long press through
     * ChatLongClickListener.
     */
    public final ChatAdapter.ChatListener listener;

    public ChatAdapter(
            androidx.fragment.app.FragmentActivity context,
            ArrayList<UserAndChatData> allChats,
            ArrayList<MemberData> memberList,
            ChatAdapter.ChatListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allChats, "allChats");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memberList, "memberList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.allChats = allChats;
        this.context = context;
        this.listener = listener;
        this.memberList = memberList;
    }

    @Override
    public final int getItemCount() {
        return allChats.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attach set to false gives the row the RecyclerView's
        // layout params and leaves attaching to the RecyclerView.
        ChatItemBindingBase binding = (ChatItemBindingBase) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.all_chat_item, parent, false, null);
        return new ChatViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        Object obj = allChats.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "mAllChats[position]");
        UserAndChatData chatData = (UserAndChatData) obj;
        // A boxed holder, so the same member list reaches both the rendering below and the
        // ChatClickListener built at the end of this bind. It starts as an empty list and is
        // replaced only when there are members to filter.
        kotlin.jvm.internal.Ref.ObjectRef memberNames = new kotlin.jvm.internal.Ref.ObjectRef<>();
        memberNames.element = new ArrayList<>();
        if (!memberList.isEmpty()) {
            // keep only the members of this chat's group
            ArrayList groupMembers = new ArrayList<>();
            Iterator<MemberData> iterator = memberList.iterator();
            while (iterator.hasNext()) {
                MemberData member = iterator.next();
                // Example: with members in groups 4, 7 and 7 and a chat whose group id is 7, the
                // two group-7 members are kept in their original order, and those two fill the
                // group avatars.
                if (member.getGroupId() == chatData.getGroupId()) {
                    groupMembers.add(member);
                }
            }
            memberNames.element = groupMembers;
        }
        // Shadows the field: from here on memberList holds only this chat's members.
        ArrayList<MemberData> memberList = (ArrayList) memberNames.element;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memberList, "memberList");
        ChatItemBindingBase itemRowBinding = chatViewHolder.binding;
        // Runs any pending data-binding updates at once, before the views are set by hand below.
        itemRowBinding.executePendingBindings();
        CircleImageView CircleImageView = itemRowBinding.statusAvatar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(CircleImageView, "itemRowBinding.ivProfilePic");
        // Hidden at the start of every bind; each branch below then hands it to an image loader
        // again.
        ViewUtils.makeGone(CircleImageView);
        int number = chatData.getUnReadMessageCount();
        ImageView imageView = itemRowBinding.statusImageOne;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "itemRowBinding.ivRead");
        // The unread marker shows for any positive count and is gone for zero or a negative count.
        if (number > 0) {
            ViewUtils.show(imageView);
        } else {
            ViewUtils.makeGone(imageView);
        }
        boolean groupChat = chatData.isGroupChat();
        ImageView imageView2 = itemRowBinding.statusImageTwo;
        TextView textView = itemRowBinding.userNameText;
        TextView textView2 = itemRowBinding.nameLabelOne;
        ConstraintLayout constraintLayout = itemRowBinding.rootLayout;
        // One-to-one chat: the title is first plus last name and the group cluster is gone. The
        // presence dot is green only when the application instance exists, its selected id list is
        // non-null and it contains this chat's login id; otherwise it is grey.
        if (!groupChat) {
            textView.setText(chatData.getFirstName() + " " + chatData.getLastName());
            ViewUtils.hideViews(CircleImageView, textView2, imageView2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemRowBinding.clGroupChat");
            ViewUtils.makeGone(constraintLayout);
            AxleApplication companion = AxleApplication.companion.getInstance();
            ArrayList<Integer> selectedIds;
            boolean isLive = companion != null && (selectedIds = companion.selectedIds) != null
                    && selectedIds.contains(chatData.getLoginId());
            imageView2.setImageResource(isLive ? R.drawable.ic_green_dot : R.drawable.ic_grey_dot);
            CircleImageView profileImage = itemRowBinding.statusAvatar;
            String image = chatData.getImage();
            String profileColor = chatData.getProfileColor();
            SnackbarHelper companion2 = SnackbarHelper.instance;
            Context mContext = this.context;
            // The loader gets the name as just written into the title view, so this read must come
            // after the setText above.
            String obj2 = textView.getText().toString();
            TextView nameLabel = itemRowBinding.nameLabelOne;
            SnackbarHelper.loadProfileImage(
                    companion2,
                    mContext,
                    image,
                    profileImage,
                    nameLabel,
                    obj2,
                    profileColor);
        } else {
            // Group chat: titled by the group name, with no presence dot.
            textView.setText(chatData.getGroupName());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "itemRowBinding.ivStatus");
            ViewUtils.makeGone(imageView2);
            // Zero or one matching member falls back to a single avatar with an empty image and a
            // fixed colour, labelled from the group name.
            if (memberList.size() <= 1) {
                ViewUtils.hideViews(CircleImageView, textView2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemRowBinding.clGroupChat");
                ViewUtils.makeGone(constraintLayout);
                SnackbarHelper companion4 = SnackbarHelper.instance;
                Context mContext4 = this.context;
                CircleImageView avatar = itemRowBinding.statusAvatar;
                String obj4 = textView.getText().toString();
                TextView nameLabel = itemRowBinding.nameLabelOne;
                SnackbarHelper.loadProfileImage(
                        companion4,
                        mContext4,
                        "",
                        avatar,
                        nameLabel,
                        obj4,
                        "#0ACADC");
            } else {
                // Two or more members show the cluster: the first two members, then the signed-in
                // user as the third avatar. Members after the second are not shown.
                ViewUtils.hideAvatars(CircleImageView, textView2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemRowBinding.clGroupChat");
                ViewUtils.show(constraintLayout);
                SnackbarHelper instance2 = SnackbarHelper.instance;
                Context mContext2 = this.context;
                String image = memberList.get(0).getImage();
                // A null image or colour is passed to the loader as an empty string.
                String str = image == null ? "" : image;
                CircleImageView CircleImageView2 = itemRowBinding.avatarOne;
                TextView nameLabel = itemRowBinding.nameLabelTwo;
                String name = memberList.get(0).getFirstName() + " " + memberList.get(0).getLastName();
                String profileColor = memberList.get(0).getProfileColor();
                String str5 = profileColor == null ? "" : profileColor;
                TextView nameLabel1 = itemRowBinding.nameLabelThree;
                instance2.getClass();
                SnackbarHelper.loadMemberImage(
                        mContext2,
                        str,
                        CircleImageView2,
                        nameLabel,
                        name,
                        str5,
                        nameLabel1);
                Context mContext1 = this.context;
                String image1 = memberList.get(1).getImage();
                String str6 = image1 == null ? "" : image1;
                CircleImageView CircleImageView5 = itemRowBinding.avatarTwo;
                TextView nameLabelFour = itemRowBinding.nameLabelFour;
                String str9 = memberList.get(1).getFirstName() + " " + memberList.get(1).getLastName();
                String profileColor1 = memberList.get(1).getProfileColor();
                SnackbarHelper.loadMemberImage(
                        mContext1,
                        str6,
                        CircleImageView5,
                        nameLabelFour,
                        str9,
                        profileColor1 == null ? "" : profileColor1,
                        itemRowBinding.nameLabelFive);
                // The signed-in user's name, image and colour come from the application store.
                // Each read yields null when no application instance exists, and a null image or
                // colour is passed on as an empty string.
                AxleApplication companion11 = AxleApplication.companion.getInstance();
                String string = companion11 != null ?
                        companion11.getString("senderFirstName") :
                        null;
                AxleApplication companion13 = AxleApplication.companion.getInstance();
                String string2 = companion13 != null ?
                        companion13.getString("senderLastName") :
                        null;
                AxleApplication companion15 = AxleApplication.companion.getInstance();
                String sImage = companion15 != null ? companion15.getString("senderImage") : null;
                AxleApplication companion17 = AxleApplication.companion.getInstance();
                String sColor = companion17 != null ?
                        companion17.getString("profileColor") :
                        null;
                SnackbarHelper.loadMemberImage(
                        this.context,
                        sImage == null ? "" : sImage,
                        itemRowBinding.avatarThree,
                        itemRowBinding.nameLabelSix,
                        string + " " + string2,
                        sColor == null ? "" : sColor,
                        itemRowBinding.nameLabelSeven);
            }
        }
        // Time label: formatDate normalises the create date, parseDate reformats it with the given
        // pattern, and removePrefix drops a single leading '0'. A text starting '09' would start
        // '9', while one starting '10' is left as is.
        String mCreateDate = chatData.getCreateDateString();
        SnackbarHelper.instance.getClass();
        String mCreateDateOnly = SnackbarHelper.formatDate(mCreateDate);
        String downloadRoot = AppConstants.downloadRoot;
        String padLeft = SnackbarHelper.parseDate(mCreateDateOnly, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS");
        String mTime = kotlin.text.StringsKt.removePrefix(padLeft, "0");
        TextView textView3 = itemRowBinding.dateText;
        textView3.setText(mTime);
        // areEqual against Boolean.TRUE treats a null isCall like false, so such rows show the
        // plain message.
        if (kotlin.jvm.internal.Intrinsics.areEqual(chatData.isCall(), Boolean.TRUE)) {
            // Gson returns null for null call data. The null checks below then route that case to
            // the not-answered or missed-call text.
            CallDataModel callDataModel = new com.google.gson.Gson().fromJson(chatData.getCallData(), CallDataModel.class);
            AxleApplication companion = AxleApplication.companion.getInstance();
            // Null when no application instance exists; the initiator comparison then matches only
            // a null initiator id.
            Integer mUserId = companion != null ? Integer.valueOf(companion.getInt("loginId")) : null;
            TextView textView6 = itemRowBinding.messageText;
            textView6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_call, 0, 0, 0);
            String verboseCallStatusBasedOnTheInitiatorId;
            // For calls the signed-in user started, status 2 shows the call label with a duration,
            // 3 shows declined, and any other or missing status shows not answered.
            if (kotlin.jvm.internal.Intrinsics.areEqual(chatData.getInitiatorId(), mUserId)) {
                Integer declinationValue = callDataModel != null ? callDataModel.getCallStatus() : null;
                if (declinationValue != null && declinationValue == 2) {
                    String mCallDuration = callDataModel.getCallDuration();
                    // A null or empty duration shows as the label plus " 0s". Otherwise the text
                    // is parsed as a number and formatted; parseDouble throws
                    // NumberFormatException on non-numeric text.
                    if (mCallDuration == null || mCallDuration.length() == 0) {
                        verboseCallStatusBasedOnTheInitiatorId = AppConstants.callLabel + " 0s";
                    } else {
                        String mCallTimeStamp = ViewUtils.formatDuration(Double.parseDouble(mCallDuration));
                        verboseCallStatusBasedOnTheInitiatorId = AppConstants.callLabel +
                                ' ' + mCallTimeStamp;
                    }
                } else if (declinationValue != null && declinationValue == 3) {
                    verboseCallStatusBasedOnTheInitiatorId = AppConstants.callDeclined;
                } else {
                    verboseCallStatusBasedOnTheInitiatorId = AppConstants.callNotAnswered;
                }
            } else {
                // For calls started by someone else, the mapping for 2 and 3 is the same, but any
                // other status reads as a missed call.
                Integer status = callDataModel != null ? callDataModel.getCallStatus() : null;
                if (status != null && status == 2) {
                    String mCallDuration = callDataModel.getCallDuration();
                    if (mCallDuration == null || mCallDuration.length() == 0) {
                        verboseCallStatusBasedOnTheInitiatorId = AppConstants.callLabel + " 0s";
                    } else {
                        String mCallTimeStamp = ViewUtils.formatDuration(Double.parseDouble(mCallDuration));
                        verboseCallStatusBasedOnTheInitiatorId = AppConstants.callLabel +
                                ' ' + mCallTimeStamp;
                    }
                } else if (status != null && status == 3) {
                    verboseCallStatusBasedOnTheInitiatorId = AppConstants.callDeclined;
                } else {
                    verboseCallStatusBasedOnTheInitiatorId = AppConstants.missedCall;
                }
            }
            textView6.setText(verboseCallStatusBasedOnTheInitiatorId);
        } else {
            // Clears any call icon this holder may still carry from an earlier bind.
            itemRowBinding.messageText.setText(chatData.getMessage());
            TextView textView8 = itemRowBinding.messageText;
            textView8.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Both listeners are rebuilt on every bind so they capture this row's data, member holder
        // and position.
        holder.itemView.setOnClickListener(new ChatClickListener(
                this,
                chatData,
                memberNames,
                position,
                0));
        // The long-press listener returns true, which consumes the press, so a long press does not
        // also fire the tap listener.
        holder.itemView.setOnLongClickListener(new ChatLongClickListener(this, chatData));
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }

    /**
     * Row interaction callbacks. The adapter holds one instance for its whole lifetime.
     */
    public interface ChatListener {

        /**
         * Gets the tapped chat together with that row's filtered member list.
         */
        void onChatClick(UserAndChatData dataa, ArrayList<MemberData> arrayList);

        void onChatLongClick(UserAndChatData userAndChatData);
    }

    /**
     * Keeps the inflated row binding so binds can reach its views directly, without lookups.
     */
    public final class ChatViewHolder extends RecyclerView.ViewHolder {

        public final ChatItemBindingBase binding;

        public ChatViewHolder(ChatItemBindingBase itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
