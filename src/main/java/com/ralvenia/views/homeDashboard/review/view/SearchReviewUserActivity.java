/*
 * Shows a searchable list of the users held in ReviewFragment.namesList. onCreate sets up the list
 * view and binds a UserListAdapter over that shared list. It wires the cancel text and then
 * attaches a TextWatcher. On every text change, the watcher filters the full list by display name,
 * swaps the adapter's users for the matches, and shows or hides the no-user text. The adapter is
 * assigned before the watcher is added, so it exists when the watcher first fires.
 */
package com.ralvenia.views.homeDashboard.review.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.UserListAdapter;
import app.callchat.SnackbarHelper;
import app.databinding.SearchReviewUserBinding;
import app.log.ViewUtils;
import app.profile.listeners.DispatchingClickListener;
import app.review.dashboard.ReviewFragment;

import app.recyclerview.RecyclerSetup;

import app.base.BaseActivity;

import com.ralvenia.models.NameList;
import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class SearchReviewUserActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;
    public final LinkedHashMap _$_findViewCache = new LinkedHashMap<>();
    public UserListAdapter allUserAdapter;
    /**
     * The full set the search filters from; onCreate replaces it with ReviewFragment.namesList
     * itself rather than a copy, so changes made to that list are seen here.
     */
    public ArrayList<NameList> allUsers = new ArrayList<>();

    @Override
    public final void exitScreen() {
        // A plain finish with no custom transition, unlike the filter screens.
        finish();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Uses the activity's inflater rather than the parameter; required children are looked up
        // in order, and i tracks the one being checked, so the thrown message names the first
        // missing view, such as tv_cancel if that is absent.
        View inflate = getLayoutInflater().inflate(R.layout.activity_search_review_user, null, false);
        int i = R.id.cl_search_view;
        // cl_search_view is only checked for presence; it is not kept in the binding.
        if (((ConstraintLayout) ViewUtils.findView(inflate, R.id.cl_search_view)) != null) {
            i = R.id.et_search;
            EditText editText = (EditText) ViewUtils.findView(inflate, R.id.et_search);
            if (editText != null) {
                i = R.id.rv_all_users;
                RecyclerView recyclerView = (RecyclerView) ViewUtils.findView(inflate, R.id.rv_all_users);
                if (recyclerView != null) {
                    i = R.id.tv_cancel;
                    TextView textView = (TextView) ViewUtils.findView(inflate, R.id.tv_cancel);
                    if (textView != null) {
                        i = R.id.tv_no_user;
                        TextView textView2 = (TextView) ViewUtils.findView(inflate, R.id.tv_no_user);
                        if (textView2 != null) {
                            return new SearchReviewUserBinding((ConstraintLayout) inflate, editText, recyclerView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        RecyclerView recyclerView;
        EditText editText;
        SearchReviewUserBinding m_filter_header2;
        View cancelText;
        SearchReviewUserBinding m_filter_header;
        RecyclerView recyclerView2;
        super.onCreate(bundle);
        SnackbarHelper.Companion.getClass();
        SnackbarHelper.show(this, "a");
        // Assigned before the adapter is built, so the adapter and the watcher start from the same
        // list.
        this.allUsers = ReviewFragment.namesList;
        SearchReviewUserBinding m_filter_header4 = (SearchReviewUserBinding) binding;
        if (m_filter_header4 != null) {
            recyclerView = m_filter_header4.usersList;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            RecyclerSetup.setup(1, recyclerView);
        }
        // Built over allUsers before the watcher is registered, so this field is set by the time
        // the watcher can fire.
        this.allUserAdapter = new UserListAdapter(this, this.allUsers);
        SearchReviewUserBinding m_filter_header5 = (SearchReviewUserBinding) binding;
        if (m_filter_header5 != null) {
            recyclerView2 = m_filter_header5.usersList;
        } else {
            recyclerView2 = null;
        }
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.allUserAdapter);
        }
        m_filter_header = (SearchReviewUserBinding) binding;
        if (m_filter_header != null) {
            cancelText = m_filter_header.cancelText;
        } else {
            cancelText = null;
        }
        if (cancelText != null) {
            cancelText.setOnClickListener(new DispatchingClickListener(3, this));
        }
        m_filter_header2 = (SearchReviewUserBinding) binding;
        if (m_filter_header2 != null) {
            editText = m_filter_header2.searchInput;
        } else {
            editText = null;
        }
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                }

                @Override
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    SearchReviewUserBinding m_filter_header6;
                    // The whole current text is read each time, so filtering always restarts from
                    // allUsers, never from the previous result; deleting characters widens the
                    // list again.
                    String obj = charSequence.toString();
                    ArrayList<NameList> arrayList = new ArrayList<>();
                    Iterator<NameList> it = SearchReviewUserActivity.this.allUsers.iterator();
                    while (it.hasNext()) {
                        NameList nameList = it.next();
                        String lowerCase = nameList.getDisplayName().toLowerCase(Locale.ROOT);
                        Locale locale = Locale.ROOT;
                        String lowerCase2 = obj.toLowerCase(locale);
                        // A case-insensitive substring match, with both sides lowercased in
                        // Locale.ROOT so the result does not depend on the device locale. The
                        // query "an" keeps "Anna" and "Dan" but not "Bob". An empty query is
                        // contained in every name, so all users come back.
                        if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                            arrayList.add(nameList);
                        }
                    }
                    // With no matches, the adapter gets the empty list and the no-user text is
                    // shown.
                    if (arrayList.isEmpty()) {
                        UserListAdapter userListAdapter2 = SearchReviewUserActivity.this.allUserAdapter;
                        if (userListAdapter2 != null) {
                            // The adapter's list is replaced rather than edited, so searching
                            // never changes allUsers; notifyDataSetChanged redraws every row.
                            userListAdapter2.users = arrayList;
                            userListAdapter2.notifyDataSetChanged();
                            SearchReviewUserBinding m_filter_header7 = (SearchReviewUserBinding) SearchReviewUserActivity.this.binding;
                            TextView noUserText = (m_filter_header7 == null) ? null : m_filter_header7.noUserText;
                            if (noUserText != null) {
                                ViewUtils.show(noUserText);
                                return;
                            }
                            return;
                        }
                        // This is reached only when allUserAdapter is null; the call throws
                        // Kotlin's UninitializedPropertyAccessException, so the following throw
                        // null is never executed.
                        Intrinsics.throwUninitializedPropertyAccessException("allUserAdapter");
                        throw null;
                    }
                    // With at least one match, the adapter shows the matches and the no-user text
                    // is hidden again.
                    UserListAdapter userListAdapter3 = SearchReviewUserActivity.this.allUserAdapter;
                    if (userListAdapter3 != null) {
                        userListAdapter3.users = arrayList;
                        userListAdapter3.notifyDataSetChanged();
                        m_filter_header6 = (SearchReviewUserBinding) SearchReviewUserActivity.this.binding;
                        TextView noUserText2 = (m_filter_header6 == null) ? null : m_filter_header6.noUserText;
                        if (noUserText2 != null) {
                            ViewUtils.hide(noUserText2);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("allUserAdapter");
                    throw null;
                }
            });
        }
    }
}
