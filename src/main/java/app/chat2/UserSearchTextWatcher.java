/*
 * Live filter for SearchUserActivity's user list. On every text change it shows or hides the clear
 * icon and keeps each entry of allUsers that matches the query, ignoring case. A match can be in
 * the first name, last name, "first last" full name or group name. The result replaces the
 * adapter's allChats, the adapter is notified, and noUserText is shown only when nothing matched.
 * Each change filters from allUsers again, so deleting characters widens the results.
 * afterTextChanged and beforeTextChanged only check their argument for null.
 */
package app.chat2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.UserAdapter;
import app.databinding.SearchUserBinding;
import app.log.ViewUtils;
import com.ralvenia.models.UserAndChatData;
import com.ralvenia.views.homeDashboard.home.views.chat.SearchUserActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class UserSearchTextWatcher implements TextWatcher {
    public final SearchUserActivity activity;

    public UserSearchTextWatcher(SearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
        // Any non-empty query shows the clear icon, and an empty query hides it.
        if (charSequence.length() > 0) {
            SearchUserBinding searchUserBinding = (SearchUserBinding) activity.binding;
            ImageView clearIcon = searchUserBinding != null ? searchUserBinding.clearIcon : null;
            if (clearIcon != null) {
                ViewUtils.show(clearIcon);
            }
        } else {
            SearchUserBinding searchUserBinding2 = (SearchUserBinding) activity.binding;
            ImageView clearIcon2 = searchUserBinding2 != null ? searchUserBinding2.clearIcon : null;
            if (clearIcon2 != null) {
                ViewUtils.hide(clearIcon2);
            }
        }
        // An empty query is contained in every string, so clearing the text matches every user and
        // brings back the full list.
        String charSequence2 = charSequence.toString();
        int i = SearchUserActivity.DEFAULT_INDEX;
        this.activity.getClass();
        // Keep users whose first name, last name, full name or group name contains the query.
        ArrayList<UserAndChatData> arrayList = new ArrayList<>();
        Iterator<UserAndChatData> it = activity.allUsers.iterator();
        while (it.hasNext()) {
            UserAndChatData userAndChatData = it.next();
            // First and last name are joined with one space. So the query "ann lee" matches first
            // name Ann and last name Lee, though neither field alone contains it.
            String str = userAndChatData.getFirstName() + " " + userAndChatData.getLastName();
            String firstName = userAndChatData.getFirstName();
            // Lowercasing with Locale.ROOT keeps matching the same whatever the device language.
            Locale locale = Locale.ROOT;
            String lowerCase = firstName.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = charSequence2.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
            // The checks run in order and stop at the first hit; continue is reached only when all
            // four fail.
            if (!kotlin.text.StringsKt.contains(lowerCase, lowerCase2, false)) {
                String lowerCase3 = userAndChatData.getLastName().toLowerCase(locale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerCase4 = charSequence2.toLowerCase(locale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(locale)");
                if (!kotlin.text.StringsKt.contains(lowerCase3, lowerCase4, false)) {
                    String lowerCase5 = str.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase5, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    String lowerCase6 = charSequence2.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase6, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (!kotlin.text.StringsKt.contains(lowerCase5, lowerCase6, false)) {
                        // A user reaches this check only when no name field matched, and the group
                        // name is lowercased directly, so it must not be null.
                        String lowerCase7 = userAndChatData.getGroupName().toLowerCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase7, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        String lowerCase8 = charSequence2.toLowerCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase8, "this as java.lang.String).toLowerCase(locale)");
                        if (!kotlin.text.StringsKt.contains(lowerCase7, lowerCase8, false)) {
                            continue;
                        }
                    }
                }
            }
            arrayList.add(userAndChatData);
        }
        // Empty and non-empty results differ only in whether noUserText is shown or hidden.
        if (arrayList.isEmpty()) {
            UserAdapter userAdapter = activity.getAdapter();
            if (userAdapter != null) {
                // The adapter's list is replaced by the new filtered list rather than edited in
                // place, and notifyDataSetChanged rebinds every row.
                userAdapter.allChats = arrayList;
                userAdapter.notifyDataSetChanged();
                SearchUserBinding searchUserBinding3 = (SearchUserBinding) activity.binding;
                TextView textView = searchUserBinding3 != null ? searchUserBinding3.noUserText : null;
                if (textView != null) {
                    ViewUtils.show(textView);
                    return;
                }
                return;
            }
            // A null adapter throws, reported under the name allUserAdapter.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allUserAdapter");
            throw null;
        }
        UserAdapter userAdapter2 = activity.getAdapter();
        if (userAdapter2 != null) {
            userAdapter2.allChats = arrayList;
            userAdapter2.notifyDataSetChanged();
            SearchUserBinding searchUserBinding4 = (SearchUserBinding) activity.binding;
            TextView textView2 = searchUserBinding4 != null ? searchUserBinding4.noUserText : null;
            if (textView2 != null) {
                ViewUtils.hide(textView2);
                return;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allUserAdapter");
        throw null;
    }
}
