/*
 * Binds a list of schedule provider filter models to checkbox rows in a RecyclerView.
 * onCreateViewHolder inflates each row, and onBindViewHolder shows the provider's name and checked
 * state, then attaches a ProviderCheckListener built from this adapter, the row position and that
 * model.
 */
package app.chat;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForScheduleProvider;
import com.meetaxle.R;

import app.databinding.CheckboxBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Stands in for the provider filter list that the first commit names but lacks (the schedule's
 * and the reviews' provider filter screens): one checkbox per provider, checked from the model;
 * ProviderCheckListener writes each change back into the list.
 */
final public class ProviderFilterAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept by reference, so the row count and bound rows read whatever it holds now.
     */
    public final ArrayList<FilterModelForScheduleProvider> providers;

    public ProviderFilterAdapter(ArrayList<FilterModelForScheduleProvider> providerArray) {
        super();
        Intrinsics.checkNotNullParameter(providerArray, "providerArray");
        this.providers = providerArray;
    }

    @Override
    public int getItemCount() {
        return providers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProviderViewHolder holder = (ProviderViewHolder) viewHolder;
        FilterModelForScheduleProvider selectedProvider = providers.get(position);
        CheckboxBaseBinding binding = holder.binding;
        // Pending data-binding writes run first, so they cannot later overwrite the text and
        // checked state set directly below.
        binding.executePendingBindings();
        CheckBox checkBox = binding.checkbox;
        checkBox.setText(selectedProvider.getProviderName());
        // A recycled holder still carries the last row's listener, so if a holder from row 3 were
        // rebound at row 7, setChecked would fire row 3's listener.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selectedProvider.isChecked());
        checkBox.setOnCheckedChangeListener(new ProviderCheckListener(this, position, selectedProvider));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        CheckboxBaseBinding binding = (CheckboxBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.select_filter_item, parent, false, null);
        return new ProviderViewHolder(binding);
    }

    final public class ProviderViewHolder extends RecyclerView.ViewHolder {

        public final CheckboxBaseBinding binding;

        public ProviderViewHolder(CheckboxBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
