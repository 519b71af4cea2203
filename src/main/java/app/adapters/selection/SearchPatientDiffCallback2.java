/*
 * Tells ListAdapter how to diff patient search results: the patient number decides whether two
 * entries are the same row, and equals decides whether that row must be rebound.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvenia.models.SearchPatientList;

import java.util.Objects;

public final class SearchPatientDiffCallback2 extends DiffUtil.ItemCallback {
    // Compares the whole entries.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((SearchPatientList) oldItem, (SearchPatientList) newItem);
    }

    // Compares the patient numbers only.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SearchPatientList oldPatient = (SearchPatientList) oldItem;
        SearchPatientList newPatient = (SearchPatientList) newItem;
        // Two null patient numbers count as equal here.
        return Objects.equals(oldPatient.getPatNum(), newPatient.getPatNum());
    }
}
