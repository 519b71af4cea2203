/*
 * Shows a list of text labels, one per element. Each row is given a DownloadClickListener built
 * from this adapter and the row's holder. A SelectListener, whose callback takes a View, is stored
 * alongside the list. Rows are inflated through data binding into a PatientSelectViewHolder.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.DownloadClickListener;
import app.databinding.TextOnlyBinding;

import com.meetaxle.R;

import java.util.ArrayList;

/**
 * getItemViewType is not overridden here, so all rows share one view type and holders can be
 * reused across positions.
 */
public final class PatientSelectAdapter extends RecyclerView.Adapter {
    /**
     * This is a raw list, and every element must be a String, because bind casts each one.
     */
    public final ArrayList list;
    public final app.adapter.PatientSelectAdapter.SelectListener selectListener;

    public interface SelectListener {
        void selectedIndex(View view);
    }

    public PatientSelectAdapter(ArrayList list, app.adapter.PatientSelectAdapter.SelectListener selectListener) {
        this.list = list;
        this.selectListener = selectListener;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        app.adapter.PatientSelectAdapter.PatientSelectViewHolder patientSelectViewHolder = (app.adapter.PatientSelectAdapter.PatientSelectViewHolder) viewHolder;
        String s = (String) this.list.get(i);
        TextOnlyBinding binding = patientSelectViewHolder.itemRowBinding;
        // This flushes pending binding work before the label text is set by hand.
        binding.executePendingBindings();
        TextView textView = binding.label;
        textView.setText(s);
        // The listener receives the holder itself rather than a fixed position.
        DownloadClickListener onClick = new DownloadClickListener(this, 4, patientSelectViewHolder);
        patientSelectViewHolder.itemView.setOnClickListener(onClick);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        TextOnlyBinding dataBinding = (TextOnlyBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.patient_index_item, viewGroup, false, null);
        return new app.adapter.PatientSelectAdapter.PatientSelectViewHolder(dataBinding);
    }

    public final class PatientSelectViewHolder extends RecyclerView.ViewHolder {
        public final TextOnlyBinding itemRowBinding;

        public PatientSelectViewHolder(TextOnlyBinding textOnlyBinding) {
            super(textOnlyBinding.getRoot());
            this.itemRowBinding = textOnlyBinding;
        }
    }
}
