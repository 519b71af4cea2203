/*
 * Shows users in a dropdown list, each with a name, email and avatar, and hands a tapped user to
 * the handler. Lists are diffed by login id. onCreateViewHolder checks the row layout into a
 * TaskDropdownItemBinding. onBindViewHolder fills the binding and attaches a ListItemClickListener
 * in mode 0 holding the bound position, which reads the user back from getCurrentList on tap.
 */
package app.adapters.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.databinding.TaskDropdownItemBinding;
import app.log.ViewUtils;

import com.ralvenia.models.User;
import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserDropdownAdapter extends ListAdapter {
    /**
     * ListItemClickListener calls this with the tapped user.
     */
    public final Function1<User, Unit> onItemClick;

    public UserDropdownAdapter(Function1<User, Unit> userSelectHandler) {
        super(new UserDiffCallback());
        this.onItemClick = userSelectHandler;
    }

    // The position doubles as the item id.
    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    // The position doubles as the view type.
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    // Inflates the dropdown row and looks up all of its views.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_task_dropdown, parent, false);
        // i2 holds the id being looked up, so the exception names the first missing view.
        // details_cl and views are only checked and are not passed to the binding.
        int i2 = R.id.details_cl;
        if (((ConstraintLayout) ViewUtils.findView(inflate, R.id.details_cl)) != null) {
            i2 = R.id.iv_image_ab;
            TextView textView = (TextView) ViewUtils.findView(inflate, R.id.iv_image_ab);
            if (textView != null) {
                i2 = R.id.iv_profile_pic;
                CircleImageView circleImageView = (CircleImageView) ViewUtils.findView(inflate, R.id.iv_profile_pic);
                if (circleImageView != null) {
                    i2 = R.id.tv_recent_msg;
                    TextView textView2 = (TextView) ViewUtils.findView(inflate, R.id.tv_recent_msg);
                    if (textView2 != null) {
                        i2 = R.id.tv_user_name;
                        TextView textView3 = (TextView) ViewUtils.findView(inflate, R.id.tv_user_name);
                        if (textView3 != null) {
                            i2 = R.id.views;
                            if (ViewUtils.findView(inflate, R.id.views) != null) {
                                return new TaskDropdownViewHolder(new TaskDropdownItemBinding((ConstraintLayout) inflate, textView, circleImageView, textView2, textView3));
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Fills the dropdown row for the user at the given position.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TaskDropdownViewHolder taskDropdownViewHolder = (TaskDropdownViewHolder) holder;
        Object item = getItem(i);
        // getItem reads the user from the list the differ last applied.
        User user = (User) item;
        taskDropdownViewHolder.binding.nameText.setText(user.getUserName());
        taskDropdownViewHolder.binding.emailText.setText(user.getEmail());
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        Context context = taskDropdownViewHolder.itemView.getContext();
        String filePath = user.getFilePath();
        // A null file path becomes an empty string before the avatar call.
        if (filePath == null) {
            filePath = "";
        }
        // The avatar's fallback name is read back from nameText, so the user name must be set
        // before this call.
        SnackbarHelper.loadAvatar(snackbarHelper, context, filePath, taskDropdownViewHolder.binding.avatarImage, taskDropdownViewHolder.binding.initialsText, taskDropdownViewHolder.binding.nameText.getText().toString(), "#0ACADC");
        // Mode 0 makes ListItemClickListener cast this adapter to UserDropdownAdapter. Position i
        // is fixed at bind time.
        taskDropdownViewHolder.itemView.setOnClickListener(new ListItemClickListener(this, i, 0));
    }
}
