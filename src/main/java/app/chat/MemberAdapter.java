/*
 * Lists group members, one per row, each with a name, an avatar and an "Added By" line. On every
 * bind it reads the signed-in user's loginId, name, image and color from the application instance.
 * The row whose memberId equals that loginId shows the "you" string and the user's own stored
 * avatar data. Other rows use the member's own fields, with the axle_user string standing in for a
 * missing first name. The added-by line names the signed-in user when addedBy equals loginId, and
 * otherwise uses the member's added-by names.
 */
package app.chat;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.MemberData;
import com.ralvenia.utils.AxleApplication;
import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callchat.SnackbarHelper;
import app.databinding.RecentMessageBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class MemberAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<MemberData> members;

    public MemberAdapter(FragmentActivity context, ArrayList<MemberData> memberList) {
        super();
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        this.context = context;
        this.members = memberList;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MemberViewHolder holder = (MemberViewHolder) viewHolder;
        Object obj = members.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mMemberList[position]");
        MemberData data = (MemberData) obj;
        RecentMessageBaseBinding binding = holder.binding;
        binding.executePendingBindings();
        TextView textView = binding.ivImageAb;
        CircleImageView imageView = binding.ivProfilePic;
        String firstName;
        AxleApplication application = AxleApplication.companion.getInstance();
        String addedByText;
        // Each of these values is null when the application instance is absent. A null loginId
        // sends every row to the other-member branch.
        Integer loginId = application != null ? application.getInt("loginId") : null;
        application = AxleApplication.companion.getInstance();
        String senderFirstName = application != null ? application.getString("senderFirstName") : null;
        application = AxleApplication.companion.getInstance();
        String lastName = application != null ? application.getString("senderLastName") : null;
        application = AxleApplication.companion.getInstance();
        String image = application != null ? application.getString("senderImage") : null;
        application = AxleApplication.companion.getInstance();
        String color = application != null ? application.getString("profileColor") : null;
        // Example: with loginId 12, a member with memberId 12 gets the "you" row, while memberId 5
        // shows the member's own name.
        if (loginId == null || data.getMemberId() != loginId.intValue()) {
            StringBuilder sb1 = new StringBuilder();
            String memberFirstName = data.getFirstName();
            if (memberFirstName == null) {
                memberFirstName = holder.itemView.getContext().getString(R.string.axle_user);
                Intrinsics.checkNotNullExpressionValue(memberFirstName, "itemView.context.getString(R.string.axle_user)");
            }
            // A null last name becomes "", so a first name "Ann" with no last name shows "Ann "
            // with a trailing space.
            sb1.append(memberFirstName).append(' ').append(data.getLastName() != null ? data.getLastName() : "");
            binding.tvUserName.setText(sb1.toString());
            // The name passed to the loader is built the same way as the row text; a missing image
            // or color is passed as "".
            SnackbarHelper.loadProfileImage(SnackbarHelper.instance, this.context, data.getImage() != null ? data.getImage() : "", imageView, textView, new StringBuilder().append(data.getFirstName() != null ? data.getFirstName() : holder.itemView.getContext().getString(R.string.axle_user)).append(' ').append(data.getLastName() != null ? data.getLastName() : "").toString(), data.getProfileColor() != null ? data.getProfileColor() : "");
        } else {
            binding.tvUserName.setText(holder.itemView.getContext().getString(R.string.you));
            // Your own row shows the stored sender name, image and color rather than the member's
            // fields.
            SnackbarHelper.loadProfileImage(SnackbarHelper.instance, this.context, image != null ? image : "", imageView, textView, ((senderFirstName != null ? senderFirstName : holder.itemView.getContext().getString(R.string.axle_user)) + " " + (lastName != null ? lastName : "")), color != null ? color : "");
        }
        StringBuilder sb2;
        // areEqual counts two nulls as equal, so a member with no addedBy also takes this branch
        // when loginId is null.
        if (Intrinsics.areEqual(data.getAddedBy(), loginId)) {
            sb2 = new StringBuilder();
            sb2.append("Added By ");
            firstName = senderFirstName != null ? senderFirstName : holder.itemView.getContext().getString(R.string.axle_user);
            Intrinsics.checkNotNullExpressionValue(firstName, "itemView.context.getString(R.string.axle_user)");
            sb2.append(firstName);
            sb2.append(' ');
            sb2.append(lastName != null ? lastName : "");
            addedByText = sb2.toString();
        } else {
            sb2 = new StringBuilder();
            sb2.append("Added By ");
            String addedFirstName = data.getAddedFirstName();
            if (addedFirstName == null) {
                addedFirstName = holder.itemView.getContext().getString(R.string.axle_user);
                Intrinsics.checkNotNullExpressionValue(addedFirstName, "itemView.context.getString(R.string.axle_user)");
            }
            sb2.append(addedFirstName)
                    .append(' ')
                    .append(data.getAddedLastName() != null ? data.getAddedLastName() : "");
            addedByText = sb2.toString();
        }
        // Set on every bind, so recycled rows never keep an earlier member's text.
        binding.tvRecentMsg.setText(addedByText);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; RecyclerView adds the row itself.
        RecentMessageBaseBinding binding = (RecentMessageBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.single_item_member, parent, false, null);
        return new MemberAdapter.MemberViewHolder(binding);
    }

    // inner classes

    final public class MemberViewHolder extends RecyclerView.ViewHolder {

        public final RecentMessageBaseBinding binding;

        public MemberViewHolder(RecentMessageBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
