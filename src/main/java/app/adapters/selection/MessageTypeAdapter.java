/*
 * Lists MessageType entries as labelled checkboxes, with ListAdapter diffing submitted lists
 * through MessageTypeDiffCallback. Each bind shows the entry's page value and restores its checked
 * flag. It then attaches a CheckedChangeListener of kind 0, so later toggles are written back onto
 * that same entry object.
 */
package app.adapters.selection;

import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.MessageType;
import com.meetaxle.R;

import app.databinding.CheckboxBaseBinding;

public final class MessageTypeAdapter extends ListAdapter {
    public MessageTypeAdapter() {
        super(new MessageTypeDiffCallback());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageTypeViewHolder viewHolder = (MessageTypeViewHolder) holder;
        MessageType type = (MessageType) getItem(position);
        CheckboxBaseBinding binding = viewHolder.binding;
        binding.checkbox.setText(type.getPageValue());
        Boolean checked = type.isChecked();
        // A null checked flag counts as unchecked.
        boolean isChecked = checked != null ? checked.booleanValue() : false;
        CompoundButton button = binding.checkbox;
        // Detached first because this holder may still carry the listener of the entry it showed
        // before. Without this, setChecked would write the restored state onto that earlier entry.
        button.setOnCheckedChangeListener(null);
        button.setChecked(isChecked);
        button.setOnCheckedChangeListener(new CheckedChangeListener(0, type));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CheckboxBaseBinding binding = (CheckboxBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.select_filter_item, parent, false, null);
        return new MessageTypeViewHolder(binding);
    }
}
