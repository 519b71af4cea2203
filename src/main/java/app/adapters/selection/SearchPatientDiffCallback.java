/*
 * Diff rules for patient search results, used by ComposePatientAdapter. Results with the same
 * patient number are the same item, and whole-object equality decides whether that row is rebound.
 * Objects.equals is null-safe, so two results that both lack a number also match. A result whose
 * other fields changed keeps its row but is bound again.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvenia.models.SearchPatientList;

import java.util.Objects;

public final class SearchPatientDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole search results.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SearchPatientList searchPatientList = (SearchPatientList) oldItem;
        SearchPatientList searchPatientList2 = (SearchPatientList) newItem;
        return Objects.equals(searchPatientList, searchPatientList2);
    }

    // Compares the search results by patient number.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SearchPatientList searchPatientList = (SearchPatientList) oldItem;
        SearchPatientList searchPatientList2 = (SearchPatientList) newItem;
        return Objects.equals(searchPatientList.getPatNum(), searchPatientList2.getPatNum());
    }
}
