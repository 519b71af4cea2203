/*
 * Lists users and chats as tappable rows. The list can be swapped through setItems. Each bind
 * filters the shared member list down to the row's group, then fills either a single profile
 * avatar or a three-avatar cluster of the first two members plus the signed-in user, read from the
 * application store. Each row's tap goes to an ActionClickListener built with this adapter, the
 * action code 1 and the row's data.
 */
package app.chat;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.clicks.ActionClickListener;
import app.databinding.GroupChatBinding;
import app.log.ViewUtils;

import com.ralvenia.models.MemberData;
import com.ralvenia.models.UserAndChatData;
import com.ralvenia.utils.AxleApplication;
import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;

public final class UserAdapter extends RecyclerView.Adapter {

    /**
     * Passed to the image loaders on every bind.
     */
    public final Context context;

    /**
     * Not final because setItems swaps it. The list is used as given, never copied.
     */
    public ArrayList<UserAndChatData> allChats;

    /**
     * Members of all groups, fixed at construction and filtered per row by group id.
     */
    public final ArrayList<MemberData> memberList;

    public UserAdapter(
            Context context,
            ArrayList<MemberData> memberList,
            ArrayList<UserAndChatData> allChats) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memberList, "memberList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allChats, "allChats");
        this.allChats = allChats;
        this.context = context;
        this.memberList = memberList;
    }

    /** Shows the given users (SearchUserActivity restores the full list when the search is cleared). */
    public final void setItems(ArrayList<UserAndChatData> items) {
        // Swaps the reference rather than copying, and notifyDataSetChanged rebinds every visible
        // row against the new list.
        this.allChats = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return allChats.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attach set to false gives the row the RecyclerView's
        // layout params and leaves attaching to the RecyclerView.
        GroupChatBinding binding = (GroupChatBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.all_user_item, parent, false, null);
        return new UserViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserViewHolder holderI = (UserViewHolder) holder;
        Object obj = allChats.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "mAllUsers[position]");
        UserAndChatData chatData = (UserAndChatData) obj;
        // Starts empty, so with no members at all every group row takes the single-avatar fallback
        // below.
        ArrayList filteredMemberList = new ArrayList();
        if (!memberList.isEmpty()) {
            // keep only the members of this chat's group
            filteredMemberList = new ArrayList();
            Iterator<MemberData> iterator = memberList.iterator();
            while (iterator.hasNext()) {
                MemberData member = iterator.next();
                // Example: with members in groups 2, 5 and 5 and a row whose group id is 5, the
                // two group-5 members are kept in order, and they become the first and second
                // cluster avatars.
                if (member.getGroupId() == chatData.getGroupId()) {
                    filteredMemberList.add(member);
                }
            }
        }
        GroupChatBinding itemRowBinding = holderI.binding;
        // Runs any pending data-binding updates at once, before the views are set by hand below.
        itemRowBinding.executePendingBindings();
        CircleImageView profilePic = itemRowBinding.imageAb;
        TextView groupNmeOne = itemRowBinding.nameTextTwo;
        // One-to-one row: the title is first plus last name, the cluster is gone and the single
        // avatar is loaded from the user's image and colour.
        if (!chatData.isGroupChat()) {
            itemRowBinding.nameText.setText(chatData.getFirstName() + " " + chatData.getLastName());
            ConstraintLayout clGroupChat = itemRowBinding.rootLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clGroupChat, "itemRowBinding.clGroupChat");
            ViewUtils.makeGone(clGroupChat);
            ViewUtils.hideViews(profilePic, groupNmeOne);
            String profileImage = chatData.getImage();
            String profileColor = chatData.getProfileColor();
            SnackbarHelper companion = SnackbarHelper.instance;
            Context context = this.context;
            TextView textView = itemRowBinding.nameText;
            // The loader is given the name just written into nameText, so this read has to follow
            // the setText above.
            String obj2 = textView.getText().toString();
            SnackbarHelper.loadProfileImage(
                    companion,
                    context,
                    profileImage,
                    profilePic,
                    groupNmeOne,
                    obj2,
                    profileColor);
        } else {
            // Group row: titled by the group name, with the layout chosen by how many members
            // matched.
            itemRowBinding.nameText.setText(chatData.getGroupName());
            ConstraintLayout constraintLayout = itemRowBinding.rootLayout;
            // Zero or one matching member falls back to a single avatar with an empty image and a
            // fixed colour, labelled from the group name.
            if (filteredMemberList.isEmpty() || filteredMemberList.size() <= 1) {
                ViewUtils.hideViews(profilePic, groupNmeOne);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemRowBinding.clGroupChat");
                ViewUtils.makeGone(constraintLayout);
                SnackbarHelper instance2 = SnackbarHelper.instance;
                Context mContext = this.context;
                TextView nameText = itemRowBinding.nameText;
                SnackbarHelper.loadProfileImage(
                        instance2,
                        mContext,
                        "",
                        profilePic,
                        groupNmeOne,
                        nameText.getText().toString(),
                        "#0ACADC");
            } else {
                // Two or more members show the cluster: the first two members, then the signed-in
                // user as the third avatar. Members after the second are not shown.
                ViewUtils.hideAvatars(profilePic, groupNmeOne);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemRowBinding.clGroupChat");
                ViewUtils.show(constraintLayout);
                SnackbarHelper instance1 = SnackbarHelper.instance;
                Context mContext1 = this.context;
                String image = ((MemberData) filteredMemberList.get(0)).getImage();
                // A null member image or colour is passed to the loader as an empty string.
                String mImage = image == null ? "" : image;
                CircleImageView profilePic2 = itemRowBinding.profilePic;
                TextView groupNmeThree = itemRowBinding.nameTextThree;
                String str6 = ((MemberData) filteredMemberList.get(0)).getFirstName() + " "
                        + ((MemberData) filteredMemberList.get(0)).getLastName();
                String profileColor = ((MemberData) filteredMemberList.get(0)).getProfileColor();
                String str7 = profileColor == null ? "" : profileColor;
                TextView groupNmeFour = itemRowBinding.nameTextFour;
                instance1.getClass();
                SnackbarHelper.loadMemberImage(
                        mContext1,
                        mImage,
                        profilePic2,
                        groupNmeThree,
                        str6,
                        str7,
                        groupNmeFour);
                Context mContext4 = this.context;
                String image1 = ((MemberData) filteredMemberList.get(1)).getImage();
                String mImage1 = image1 == null ? "" : image1;
                CircleImageView imageTwo = itemRowBinding.imageTwo;
                TextView nameTextFive = itemRowBinding.nameTextFive;
                String str1 = ((MemberData) filteredMemberList.get(1)).getFirstName() + " "
                        + ((MemberData) filteredMemberList.get(1)).getLastName();
                String mProfileColor1 = ((MemberData) filteredMemberList.get(1)).getProfileColor();
                SnackbarHelper.loadMemberImage(
                        mContext4,
                        mImage1,
                        imageTwo,
                        nameTextFive,
                        str1,
                        mProfileColor1 == null ? "" : mProfileColor1,
                        itemRowBinding.nameTextSix);
                // The signed-in user's name, image and colour come from the application store.
                // Each read yields null when no application instance exists, and a null image or
                // colour becomes an empty string.
                AxleApplication companion18 = AxleApplication.companion.getInstance();
                String string = companion18 != null ?
                        companion18.getString("senderFirstName") :
                        null;
                AxleApplication companion20 = AxleApplication.companion.getInstance();
                String string1 = companion20 != null ?
                        companion20.getString("senderLastName") :
                        null;
                AxleApplication companion22 = AxleApplication.companion.getInstance();
                String sImage = companion22 != null ? companion22.getString("senderImage") : null;
                AxleApplication companion24 = AxleApplication.companion.getInstance();
                String sColor = companion24 != null ?
                        companion24.getString("profileColor") :
                        null;
                SnackbarHelper.loadMemberImage(
                        this.context,
                        sImage == null ? "" : sImage,
                        itemRowBinding.imageThree,
                        itemRowBinding.nameTextSeven,
                        string + " " + string1,
                        sColor == null ? "" : sColor,
                        itemRowBinding.nameTextEight);
            }
        }
        // Rebuilt on every bind so the tap carries this row's own data, not data left from an
        // earlier bind of the same holder.
        ActionClickListener actionClickListener = new ActionClickListener(this, 1, chatData);
        holderI.itemView.setOnClickListener(actionClickListener);
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the row binding so onBindViewHolder can reach its views directly.
         */
        public final GroupChatBinding binding;

        public UserViewHolder(GroupChatBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
