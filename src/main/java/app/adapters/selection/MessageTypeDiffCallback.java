/*
 * Tells ListAdapter how to diff MessageType lists: the page value decides whether two entries are
 * the same row, and equals decides whether that row must be rebound.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvenia.models.MessageType;

import java.util.Objects;

public final class MessageTypeDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole entries.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((MessageType) oldItem, (MessageType) newItem);
    }

    // Compares the page values only.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        MessageType oldType = (MessageType) oldItem;
        MessageType newType = (MessageType) newItem;
        // Objects.equals treats two null page values as equal.
        return Objects.equals(oldType.getPageValue(), newType.getPageValue());
    }
}
