/*
 * Shows notification entries as rows with a name and a checkbox, inflated from one row layout
 * through data binding. onCreateViewHolder inflates the row and wraps its binding in a holder.
 * onBindViewHolder reads the entry at a position, sets its name, restores its checked flag and
 * then attaches a FilterCheckedListener for that row. The adapter keeps the caller's list object,
 * so its count and rows follow whatever that list holds when they are read.
 */
package app.adapters.notifications;

import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.MessagingNotiData;
import com.meetaxle.R;

import app.adapters.FilterCheckedListener;
import app.databinding.MessageTypeBaseBinding;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public final ArrayList<MessagingNotiData> notifications;
    public final NotificationListener listener;

    public NotificationAdapter(ArrayList<MessagingNotiData> notifications, NotificationListener listener) {
        super();
        this.notifications = notifications;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return notifications.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position returns its own view type, so RecyclerView reuses a holder only for the
        // same position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        ArrayList<MessagingNotiData> notifications = this.notifications;
        String notificationName = notifications.get(position).getNotificationName();
        MessageTypeBaseBinding binding = viewHolder.binding;
        // Runs any pending binding updates now, before the text and checkbox are set by hand
        // below.
        binding.executePendingBindings();
        binding.messageType.setText(notificationName);
        CompoundButton button = binding.checkBox;
        // Detach the old listener so restoring the state does not report a change
        button.setOnCheckedChangeListener(null);
        MessagingNotiData data = notifications.get(position);
        button.setChecked(data.isChecked());
        // Attached only after setChecked, so the restored state is not reported as a change. The
        // new listener gets this row's position, this adapter and the row's entry.
        button.setOnCheckedChangeListener(new FilterCheckedListener(position, this, data, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        MessageTypeBaseBinding binding = (MessageTypeBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.single_item_message_type, parent, false, null);
        return new NotificationViewHolder(binding);
    }

    public interface NotificationListener {
        void onSelected(String name);
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final MessageTypeBaseBinding binding;

        public NotificationViewHolder(MessageTypeBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
