/*
 * Inflates or binds the chat list layout and keeps typed references to its search field, filter
 * icon, favorite section, the two lists and the empty-state text. inflate builds the view tree and
 * defers to bind, which looks up six ids in a fixed order and throws on the first one that is
 * absent. The constructor is private and called only from bind, so every field of a built instance
 * is non-null. getRoot returns the ConstraintLayout that bind was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;

// Stands in for the view binding that the build generates for fragment_conversation.xml (the chat list that the chat tab, fragment_main_conversation.xml, holds); ConversationFragment inflates it.
public final class ConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFavoriteSection;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvAllChat;

  @NonNull
  public final RecyclerView rvFavoriteContacts;

  @NonNull
  public final TextView tvNoChat;

  private ConversationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFavoriteSection, @NonNull EditText etSearch, @NonNull ImageView ivFilter, @NonNull RecyclerView rvAllChat, @NonNull RecyclerView rvFavoriteContacts, @NonNull TextView tvNoChat) {
    this.rootView = rootView;
    this.clFavoriteSection = clFavoriteSection;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.rvAllChat = rvAllChat;
    this.rvFavoriteContacts = rvFavoriteContacts;
    this.tvNoChat = tvNoChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build LayoutParams for the parent's
    // type without adding the view, and the attach is done by hand on the next line. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ConversationBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id set to the lookup that failed. For
    // example, if iv_filter is missing, cl_favorite_section and et_search were found, id is
    // R.id.iv_filter, and rv_all_chat onward are never looked up.
    missingId: {
      id = R.id.cl_favorite_section;
      ConstraintLayout clFavoriteSection = ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteSection == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rv_all_chat;
      RecyclerView rvAllChat = ViewBindings.findChildViewById(rootView, id);
      if (rvAllChat == null) {
        break missingId;
      }

      id = R.id.rv_favorite_contacts;
      RecyclerView rvFavoriteContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteContacts == null) {
        break missingId;
      }

      id = R.id.tv_no_chat;
      TextView tvNoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all six children were found.
      return new ConversationBinding((ConstraintLayout) rootView, clFavoriteSection, etSearch, ivFilter, rvAllChat, rvFavoriteContacts, tvNoChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
