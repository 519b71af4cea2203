/*
 * Diff rules for User rows in UserDropdownAdapter. Users with the same login id are one item, and
 * equals decides whether the row is rebound. Objects.equals lets two null login ids match.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvenia.models.User;

import java.util.Objects;

public final class UserDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole users.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        User user = (User) oldItem;
        User user2 = (User) newItem;
        return Objects.equals(user, user2);
    }

    // Compares the users by login id.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        User user = (User) oldItem;
        User user2 = (User) newItem;
        return Objects.equals(user.getLoginId(), user2.getLoginId());
    }
}
