/*
 * Tells ListAdapter how to diff Practice lists: the practice id decides whether two entries are
 * the same row, and equals decides whether that row must be rebound.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvenia.models.Practice;

import java.util.Objects;

public final class PracticeDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole entries.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((Practice) oldItem, (Practice) newItem);
    }

    // Compares the practice ids only.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Practice oldPractice = (Practice) oldItem;
        Practice newPractice = (Practice) newItem;
        // Objects.equals also matches two null ids, treating such entries as one row.
        return Objects.equals(oldPractice.getPracticeId(), newPractice.getPracticeId());
    }
}
