/*
 * Diff rules for PatientsList rows keyed by message id, used by TaskListAdapter. Rows with
 * matching ids are the same item, and equals decides whether that item changed. Because
 * Objects.equals is null-safe, two rows whose message ids are both null also count as one item.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvenia.models.PatientsList;

import java.util.Objects;

public final class PatientsListDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole items.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        PatientsList patientsList = (PatientsList) oldItem;
        PatientsList patientsList2 = (PatientsList) newItem;
        return Objects.equals(patientsList, patientsList2);
    }

    // Compares the items by message id.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        PatientsList patientsList = (PatientsList) oldItem;
        PatientsList patientsList2 = (PatientsList) newItem;
        return Objects.equals(patientsList.getMessageId(), patientsList2.getMessageId());
    }
}
