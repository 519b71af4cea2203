/*
 * Tells ListAdapter's diffing how PatientChat rows match. The date serves as each row's identity,
 * and equals decides whether a matched row needs rebinding. Objects.equals is null-safe, so two
 * chats with equal dates, or both with null dates, are treated as one item.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvenia.models.PatientChat;

import java.util.Objects;

public final class PatientChatDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole chats.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        PatientChat patientChat = (PatientChat) oldItem;
        PatientChat patientChat2 = (PatientChat) newItem;
        return Objects.equals(patientChat, patientChat2);
    }

    // Compares the chats by date.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        PatientChat patientChat = (PatientChat) oldItem;
        PatientChat patientChat2 = (PatientChat) newItem;
        return Objects.equals(patientChat.getDate(), patientChat2.getDate());
    }
}
