/*
 * Renders notification entries as name-and-checkbox rows from the shared row layout. Holders are
 * created by inflating that layout through data binding. Binding writes the entry's name and puts
 * a NoOpCheckedChangeListener on the checkbox, so toggles never reach the entries.
 */
package app.adapters.notifications;

import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.MessagingNotiData;
import com.meetaxle.R;

import app.databinding.MessageTypeBaseBinding;

import java.util.ArrayList;

public final class NotificationListAdapterAlt extends RecyclerView.Adapter {
    public final ArrayList<MessagingNotiData> notifications;

    public NotificationListAdapterAlt(ArrayList<MessagingNotiData> notifications) {
        super();
        this.notifications = notifications;
    }

    @Override
    public final int getItemCount() {
        // Size of the constructor's list at the moment of the call.
        return notifications.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position, so holders are pooled per position and not shared between
        // rows.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        String notificationName = notifications.get(position).getNotificationName();
        MessageTypeBaseBinding binding = viewHolder.binding;
        binding.executePendingBindings();
        binding.messageType.setText(notificationName);
        CompoundButton button = binding.checkBox;
        // Removes whatever listener the recycled holder still carries, then installs the no-op
        // one.
        button.setOnCheckedChangeListener(null);
        button.setOnCheckedChangeListener(new NoOpCheckedChangeListener());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        MessageTypeBaseBinding binding = (MessageTypeBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.single_item_message_type, parent, false, null);
        return new NotificationViewHolder(binding);
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final MessageTypeBaseBinding binding;

        public NotificationViewHolder(MessageTypeBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
