/*
 * RecyclerView adapter for favorite contacts. For each UserAndChatData it picks one of three
 * layouts. A one-to-one contact gets a single avatar and an online dot; the dot is green when the
 * application's selectedIds holds the contact's loginId. A group chat first filters memberList
 * down to members with the same groupId. With two or more members it shows a composite of the
 * first two members and the signed-in user, read from the application's stored sender fields. With
 * fewer members it shows one generic avatar in a fixed color. A row click hands the contact, the
 * ObjectRef with the filtered members and the position to ItemClickListener.
 */
package app.chat;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemClickListener;
import app.databinding.ContactBaseBinding;
import app.callchat.SnackbarHelper;
import app.log.ViewUtils;

import com.ralvenia.models.MemberData;
import com.ralvenia.models.UserAndChatData;
import com.ralvenia.utils.AxleApplication;
import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

final public class FavoriteContactsAdapter
        extends RecyclerView.Adapter {

    public final ArrayList<UserAndChatData> favoriteContacts;
    public final Context context;
    public final FavoriteContactsAdapter.OnContactClickListener listener;
    /**
     * Members of all groups together; each bind filters this list by the contact's groupId.
     */
    public final ArrayList<MemberData> memberList;

    public FavoriteContactsAdapter(
            FragmentActivity context,
            ArrayList<UserAndChatData> favoriteContacts,
            ArrayList<MemberData> memberList,
            FavoriteContactsAdapter.OnContactClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(favoriteContacts, "favoriteContacts");
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.favoriteContacts = favoriteContacts;
        this.context = context;
        this.listener = listener;
        this.memberList = memberList;
    }

    @Override
    public int getItemCount() {
        return favoriteContacts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FavoriteContactViewHolder holder = (FavoriteContactViewHolder) viewHolder;
        Object obj = favoriteContacts.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mFavoriteContacts[position]");
        UserAndChatData contact = (UserAndChatData) obj;
        // The ObjectRef holds the filtered list so the same reference goes to ItemClickListener at
        // the end of the bind. It stays an empty list when memberList is empty.
        ObjectRef<Iterable> membersRef = new ObjectRef<>();
        membersRef.element = new ArrayList<MemberData>();
        ArrayList<MemberData> memberList = this.memberList;
        if (!memberList.isEmpty()) {
            ArrayList<MemberData> destination = new ArrayList<>();
            for (MemberData member : memberList) {
                // Keeps members of this contact's group. For example, a contact with groupId 7 and
                // members in groups 7, 3 and 7 gives a list of two.
                if (member.getGroupId() == contact.getGroupId()) {
                    destination.add(member);
                }
            }
            membersRef.element = destination;
        }
        ArrayList<MemberData> filteredMemberList = (ArrayList<MemberData>) membersRef.element;
        Intrinsics.checkNotNullParameter(filteredMemberList, "filteredMemberList");
        final ContactBaseBinding binding = holder.binding;
        // Runs any pending data-binding work now, so it cannot later overwrite the values set by
        // hand below.
        binding.executePendingBindings();
        // First and last name on two lines; for a group chat this text is replaced by the group
        // name.
        String bold = contact.getFirstName() + "\n" + contact.getLastName();
        binding.footerView.setText(bold);
        // Each bind first resets to the single-avatar layout: composite hidden, avatar and
        // initials shown. Recycled holders may still show the composite from an earlier group row.
        ConstraintLayout frameLayout = binding.viewTop;
        Intrinsics.checkNotNullExpressionValue((Object) frameLayout, "itemRowBinding.clGroupChat");
        ViewUtils.conceal(frameLayout);
        CircleImageView imageView = binding.avatarFour;
        Intrinsics.checkNotNullExpressionValue((Object) imageView, "itemRowBinding.ivProfilePic");
        ViewUtils.show(imageView);
        TextView textView = binding.nameView;
        Intrinsics.checkNotNullExpressionValue((Object) textView, "itemRowBinding.ivImageAb");
        ViewUtils.show(textView);
        if (!contact.isGroupChat()) {
            Context context = this.context;
            String image = contact.getImage();
            String message = contact.getFirstName() + " " + contact.getLastName();
            String color = contact.getProfileColor();
            SnackbarHelper.loadProfileImage(SnackbarHelper.instance, context, image, imageView, textView, message, color);
            boolean onlineStatus;
            AxleApplication application = AxleApplication.companion.getInstance();
            // The contact counts as online only when the application instance exists, has
            // selectedIds, and that set contains the contact's loginId. Any missing piece gives
            // the grey dot.
            if (application != null && application.selectedIds != null && application.selectedIds.contains(contact.getLoginId())) {
                onlineStatus = true;
            } else {
                onlineStatus = false;
            }

            int dotResId = onlineStatus ? R.drawable.ic_green_dot : R.drawable.ic_grey_dot;
            binding.badgeView.setImageResource(dotResId);
        } else {
            bold = contact.getGroupName();
            TextView footerView = binding.footerView;
            footerView.setText(bold);
            // Two or more members switch to the composite layout using members 0 and 1. With zero
            // or one member, the else branch shows a single placeholder avatar instead.
            if (filteredMemberList.size() > 1) {
                CircleImageView avatarFour = binding.avatarFour;
                ViewUtils.conceal(avatarFour);
                TextView nameView = binding.nameView;
                ViewUtils.conceal(nameView);
                ConstraintLayout groupLayout = binding.viewTop;
                ViewUtils.show(groupLayout);
                // A null image or profile color is replaced with "" before loading the member's
                // avatar.
                SnackbarHelper.instance.loadMemberImage(this.context, filteredMemberList.get(0).getImage() != null ? filteredMemberList.get(0).getImage() : "", binding.avatarOne, binding.infoView, filteredMemberList.get(0).getFirstName() + " " + filteredMemberList.get(0).getLastName(), filteredMemberList.get(0).getProfileColor() != null ? filteredMemberList.get(0).getProfileColor() : "", binding.statusView);
                SnackbarHelper.instance.loadMemberImage(this.context, filteredMemberList.get(1).getImage() != null ? filteredMemberList.get(1).getImage() : "", binding.avatarTwo, binding.timeView, filteredMemberList.get(1).getFirstName() + " " + filteredMemberList.get(1).getLastName(), filteredMemberList.get(1).getProfileColor() != null ? filteredMemberList.get(1).getProfileColor() : "", binding.detailView);
                AxleApplication application = AxleApplication.companion.getInstance();
                // The signed-in user's details come from the application's stored strings. Each
                // lookup fetches the instance again and gives null when it is absent.
                String firstName = application != null ? application.getString("senderFirstName") : null;
                application = AxleApplication.companion.getInstance();
                String lastName = application != null ? application.getString("senderLastName") : null;
                application = AxleApplication.companion.getInstance();
                String senderImage = application != null ? application.getString("senderImage") : null;
                application = AxleApplication.companion.getInstance();
                String profileColor = application != null ? application.getString("profileColor") : null;
                Context context = this.context;
                final String imageUrl = senderImage != null ? senderImage : "";
                CircleImageView avatarThree = binding.avatarThree;
                TextView labelView = binding.labelView;
                final String accountName = firstName + " " + lastName;
                String color = profileColor != null ? profileColor : "";
                TextView countView = binding.countView;
                SnackbarHelper.instance.loadMemberImage(context, imageUrl, avatarThree, labelView, accountName, color, countView);
            } else {
                // Sets the single-avatar layout again and loads it with an empty image URL, the
                // group name from the footer and a fixed color.
                imageView = binding.avatarFour;
                ViewUtils.show(imageView);
                textView = binding.nameView;
                ViewUtils.show(textView);
                frameLayout = binding.viewTop;
                ViewUtils.conceal(frameLayout);
                String idUrl = "";
                String idColor = "#0ACADC";
                SnackbarHelper.loadProfileImage(SnackbarHelper.instance, this.context, idUrl, imageView, textView, footerView.getText().toString(), idColor);
            }

        }
        // The handler gets this adapter, the contact, the ObjectRef holding the filtered members,
        // and the position as it was at bind time.
        holder.itemView.setOnClickListener(new ItemClickListener(this, contact, membersRef, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; RecyclerView adds the row view itself.
        ContactBaseBinding binding = (ContactBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.favorite_contact_item, parent, false, null);
        return new FavoriteContactViewHolder(binding);
    }

    // inner classes

    public interface OnContactClickListener {
        /**
         * Receives the chosen contact, the members of its group and the row position.
         */
        void onContactClick(UserAndChatData item, ArrayList<MemberData> memberList, int position);
    }

    final public class FavoriteContactViewHolder extends RecyclerView.ViewHolder {

        public final ContactBaseBinding binding;

        public FavoriteContactViewHolder(ContactBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
