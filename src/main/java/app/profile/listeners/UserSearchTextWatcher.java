/*
 * Filters the users screen's list as its search text changes. Only onTextChanged acts; the other
 * two callbacks just check their argument. On each change it shows the clear icon when text is
 * present, keeps users whose first name, last name or "first last" contains the query
 * case-insensitively, and gives the result to the activity's adapter. When nothing matches it
 * shows the empty message. Filtering always starts from the activity's full users list, so
 * deleting characters widens the result again.
 */
package app.profile.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.UsersBinding;
import app.log.ViewUtils;
import app.settings.filter.UserAdapter;
import com.ralvenia.models.Users;
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UsersActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class UserSearchTextWatcher implements TextWatcher {

    /**
     * Supplies the binding, the full users list and the adapter that each change reads and
     * updates.
     */
    public final UsersActivity activity;

    public UserSearchTextWatcher(UsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        UsersActivity usersActivity = activity;
        // With no binding or clear icon, the visibility update is skipped and filtering still
        // runs.
        if (s.length() > 0) {
            UsersBinding binding = (UsersBinding) usersActivity.binding;
            if (binding != null) {
                ImageView imageView = binding.clearIcon;
                if (imageView != null) {
                    ViewUtils.show(imageView);
                }
            }

        } else {

            UsersBinding binding = (UsersBinding) usersActivity.binding;
            if (binding != null) {
                ImageView imageView = binding.clearIcon;
                if (imageView != null) {
                    ViewUtils.hide(imageView);
                }
            }
        }

        String string = s.toString();
        int i = UsersActivity.defaultIndex;
        usersActivity.getClass();
        // A fresh list on every change, so the activity's full users list is never altered by
        // filtering.
        ArrayList<Users> tempArrayList = new ArrayList<Users>();

        // Keep users whose first, last or full name contains the query
        ArrayList<Users> arrayList = usersActivity.users;
        for (Users users : arrayList) {
            // First and last names must be non-null, since lowercasing them below would throw; the
            // combined form lets "n l" match "Ann" "Lee" through "ann lee" alone.
            String name = users.getFirstName() + " " + users.getLastName();
            // An empty query is contained in every name, so clearing the search keeps all users.
            if (!kotlin.text.StringsKt.contains(users.getFirstName().toLowerCase(Locale.ROOT), string.toLowerCase(Locale.getDefault()), false)) {
                if (!kotlin.text.StringsKt.contains(users.getLastName().toLowerCase(Locale.ROOT), string.toLowerCase(Locale.getDefault()), false)) {
                    if (!kotlin.text.StringsKt.contains(name.toLowerCase(Locale.ROOT), string.toLowerCase(Locale.ROOT), false))
                        continue;
                }
            }
            tempArrayList.add(users);
        }

        // Both branches hand the adapter the filtered list and refresh it; they differ only in
        // whether the empty message is shown.
        if (tempArrayList.isEmpty()) {
            UserAdapter userAdapter = usersActivity.dataAdapter;
            if (userAdapter == null) {
                // An adapter not yet created throws UninitializedPropertyAccessException here
                // instead of filtering.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }
            // The adapter now holds this new list, replacing whatever it showed before.
            userAdapter.users = tempArrayList;
            userAdapter.notifyDataSetChanged();

            UsersBinding binding = (UsersBinding) usersActivity.binding;
            if (binding != null) {
                TextView textView = binding.emptyText;
                if (textView != null) {
                    ViewUtils.show(textView);
                }
            }
        } else {

            UserAdapter userAdapter = usersActivity.dataAdapter;
            if (userAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }
            userAdapter.users = tempArrayList;
            userAdapter.notifyDataSetChanged();

            UsersBinding binding = (UsersBinding) usersActivity.binding;
            if (binding != null) {
                TextView textView = binding.emptyText;
                if (textView != null) {
                    ViewUtils.hide(textView);
                }
            }
        }
    }
}
