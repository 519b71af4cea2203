/*
 * Lists NameList users by display name in all_user_item rows. Each row's avatar is loaded through
 * SnackbarHelper.loadProfile with an empty URL and the displayed name. Each row click goes to a
 * MultiClickListener built with this adapter, the code 4 and the row's user.
 */
package app.adapters2;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.NameList;
import com.meetaxle.R;

import app.databinding.GroupChatBinding;

import java.util.ArrayList;

import app.callchat.SnackbarHelper;

import app.clicks.MultiClickListener;

public final class UserListAdapter extends RecyclerView.Adapter {
    /**
     * This field is not final, so callers can replace the list. getItemCount and binding always
     * read the current reference.
     */
    public ArrayList<NameList> users;
    public final Context context;


    public UserListAdapter(Context context, ArrayList<NameList> allChats) {
        this.users = allChats;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.users.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder always returning a UserViewHolder.
        UserViewHolder holder2 = (UserViewHolder) holder;
        NameList data = this.users.get(position);
        final NameList contactList = data;
        GroupChatBinding binding = holder2.binding;
        binding.executePendingBindings();
        binding.tvUserName.setText(contactList.getDisplayName());
        // The name is read back from the TextView rather than the model, so a null display name
        // arrives as an empty string because TextView stores null text as "".
        SnackbarHelper.loadProfile(this.context, "", binding.ivProfilePic, binding.ivImageAb, binding.tvUserName.getText().toString());
        holder2.itemView.setOnClickListener(new MultiClickListener(this, 4, contactList));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Every row uses the all_user_item layout whatever the view type.
        GroupChatBinding binding2 = (GroupChatBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.all_user_item, parent, false, null);
        return new UserViewHolder(binding2);
    }

    /**
     * Holds the inflated binding so binding calls reach the row's views directly.
     */
    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public final GroupChatBinding binding;

        public UserViewHolder(GroupChatBinding binding3) {
            super(binding3.getRoot());
            this.binding = binding3;
        }
    }
}
