/*
 * Lists communication log entries in one of two layouts chosen by layoutType: "f" gives the full
 * layout with every entry, and any other value gives the compact layout with at most three. Both
 * bind paths fill in the note, user name, profile image and formatted date from the CommLogs entry
 * at the position, and they hide the divider on the last row. The list is kept as the reference
 * passed in, and the activity is handed to SnackbarHelper.loadProfile.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.databinding.CommentBaseBinding;
import app.databinding.CommentItemBinding;
import app.log.ViewUtils;

import com.ralvenia.models.CommLogs;
import com.meetaxle.R;

import java.util.ArrayList;

public final class CommLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by getItemCount and by onCreateViewHolder, so the row count and the layout used always
     * follow the same value.
     */
    public final String layoutType;
    public final Activity activity;
    public final ArrayList<CommLogs> commLogs;

    public CommLogAdapter(Activity ctx, String layoutType, ArrayList<CommLogs> commlogList) {
        activity = ctx;
        commLogs = commlogList;
        this.layoutType = layoutType;
    }

    @Override
    public final int getItemCount() {
        // With "f" all entries count; otherwise the count is capped at three, e.g. 5 logs give 3
        // rows and 2 logs give 2.
        return kotlin.jvm.internal.Intrinsics.areEqual(layoutType, "f") || commLogs.size() <= 3 ? commLogs.size() : 3;
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position, so holders are only recycled for the same position.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(layoutType, "f")) {
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.commlog_item_full, parent, false, null);
            // The cast requires commlog_item_full to generate CommentBaseBinding, just as
            // commlog_item below must generate CommentItemBinding.
            return new FullCommLogViewHolder((CommentBaseBinding) binding);
        }
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.commlog_item, parent, false, null);
        return new CommLogViewHolder((CommentItemBinding) binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by layoutType when it was created, decides which set of
        // bindings is filled.
        if (holder instanceof FullCommLogViewHolder) {
            FullCommLogViewHolder logHolder = (FullCommLogViewHolder) holder;
            Object entry = commLogs.get(position);
            CommLogs item = (CommLogs) entry;
            CommentBaseBinding itemRowBinding = logHolder.binding;
            // Pending binding updates are applied now, before the manual setText calls below.
            itemRowBinding.executePendingBindings();
            String note = item.getNote();
            itemRowBinding.tvComment.setText(note);
            itemRowBinding.tvUserName.setText(item.getUserName());
            // The name is read back from the view, so loadProfile receives exactly the text shown.
            String shownName = itemRowBinding.tvUserName.getText().toString();
            SnackbarHelper.loadProfile(activity, item.getUserImage(), itemRowBinding.ivProfilePic, itemRowBinding.ivImageAB, shownName);
            String date = item.getCommDateTime();
            String formattedDate = SnackbarHelper.formatCommDate(date);
            // Only one leading '0' is removed, and only when the formatted date starts with it.
            itemRowBinding.tvDate.setText(kotlin.text.StringsKt.removePrefix(formattedDate, "0"));
            // In full mode every entry is shown, so the list size minus one is the last row.
            int lastItemInd = commLogs.size() - 1;
            View view = itemRowBinding.divider;
            if (lastItemInd == logHolder.getAdapterPosition()) {
                ViewUtils.hide(view);
                return;
            } else {
                ViewUtils.show(view);
                return;
            }
        }
        if (holder instanceof CommLogViewHolder) {
            CommLogViewHolder logHolder = (CommLogViewHolder) holder;
            Object entry = commLogs.get(position);
            CommLogs item = (CommLogs) entry;
            CommentItemBinding itemRowBinding = logHolder.binding;
            itemRowBinding.executePendingBindings();
            String note = item.getNote();
            itemRowBinding.commentText.setText(note);
            itemRowBinding.userNameText.setText(item.getUserName());
            String shownName = itemRowBinding.userNameText.getText().toString();
            SnackbarHelper.loadProfile(activity, item.getUserImage(), itemRowBinding.profilePic, itemRowBinding.imageAbLabel, shownName);
            String date = item.getCommDateTime();
            String formattedDate = SnackbarHelper.formatCommDate(date);
            itemRowBinding.dateText.setText(kotlin.text.StringsKt.removePrefix(formattedDate, "0"));
            // Here the capped count is used, so with 5 logs the divider hides on position 2, the
            // third and last visible row.
            int lastItemInd = getItemCount() - 1;
            View view = itemRowBinding.divider;
            if (lastItemInd == logHolder.getAdapterPosition()) {
                ViewUtils.hide(view);
            } else {
                ViewUtils.show(view);
            }
        }
    }

    public final class FullCommLogViewHolder extends RecyclerView.ViewHolder {
        public final CommentBaseBinding binding;

        public FullCommLogViewHolder(CommentBaseBinding commentBinding) {
            super(commentBinding.getRoot());
            binding = commentBinding;
        }
    }

    public final class CommLogViewHolder extends RecyclerView.ViewHolder {
        public final CommentItemBinding binding;

        public CommLogViewHolder(CommentItemBinding commentBinding) {
            super(commentBinding.getRoot());
            binding = commentBinding;
        }
    }
}
