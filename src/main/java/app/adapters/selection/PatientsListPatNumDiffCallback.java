/*
 * Diff rules for PatientsList rows keyed by patient number, used by PatientListAdapter. Two rows
 * with the same patNum are one item, so the row is moved or rebound rather than removed and added
 * again. equals decides whether it needs rebinding. Null-safe Objects.equals also pairs two rows
 * that both have null numbers.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvenia.models.PatientsList;

import java.util.Objects;

public final class PatientsListPatNumDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole items.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        PatientsList patientsList = (PatientsList) oldItem;
        PatientsList patientsList2 = (PatientsList) newItem;
        return Objects.equals(patientsList, patientsList2);
    }

    // Compares the items by patient number.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        PatientsList patientsList = (PatientsList) oldItem;
        PatientsList patientsList2 = (PatientsList) newItem;
        return Objects.equals(patientsList.getPatNum(), patientsList2.getPatNum());
    }
}
