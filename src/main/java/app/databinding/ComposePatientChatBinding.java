/*
 * Holds the views of a compose chat screen aimed at patients: the message input, a search field
 * with its chip row, the user and selected-image lists, an emoji grid, a progress bar and a bottom
 * send area. There is no inflate or bind, so whatever constructs it supplies all fifteen views to
 * the public constructor. The constructor also stores several views a second time under other
 * field names. Each alias and its source are therefore one object, and a change made through
 * either shows on the other.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ralvenia.custom.MenuEditText;

// Stands in for the view binding that the build generates for activity_patient_compose_chat.xml; ComposePatientChatActivity builds it from the views it finds.
public final class ComposePatientChatBinding implements ViewBinding {
  /**
   * getRoot returns this field, not the public rootView; the two come from separate constructor
   * arguments, so they need not be the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clSend;

  // The same view under the name SearchVisibilityWatcher reads (the first commit's binding lacks it).
  public final ConstraintLayout searchBar;

  @NonNull
  public final MenuEditText etMessageView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FlexboxLayout chipContainer;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView emojiButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAllUsers;

  @NonNull
  public final RecyclerView rvSelectedImages;

  @NonNull
  public final View viewDivider;

  // The same three views under the names ComposePatientChatActivity reads: the search field, the
  // chip row and the emoji key; PatientSearchSelectHandler reads the search field as input.
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText input;

  @NonNull
  public final FlexboxLayout flChips;

  @NonNull
  public final AppCompatImageView ivKeyEmoji;

  /**
   * Parameters of one type sit side by side (rootView_, clBottomView and clSend are all
   * ConstraintLayout; ivAttachment, ivBack and emojiButton are all AppCompatImageView), so the
   * caller's argument order is the only thing tying each view to its field.
   */
  public ComposePatientChatBinding(@NonNull ConstraintLayout rootView_, @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clSend, @NonNull MenuEditText etMessageView, @NonNull EditText searchEditText, @NonNull FlexboxLayout chipContainer, @NonNull GridView gridviews, @NonNull AppCompatImageView ivAttachment, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView emojiButton, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAllUsers, @NonNull RecyclerView rvSelectedImages, @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.clBottomView = clBottomView;
    this.clSend = clSend;
    // searchBar is clSend itself, not a separate view, so hiding or showing searchBar changes the
    // send area as well.
    this.searchBar = clSend;
    this.etMessageView = etMessageView;
    this.searchEditText = searchEditText;
    this.chipContainer = chipContainer;
    // The parameter gridviews is stored as gridView; only the field name is reachable after
    // construction.
    this.gridView = gridviews;
    this.ivAttachment = ivAttachment;
    this.ivBack = ivBack;
    this.emojiButton = emojiButton;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvAllUsers = rvAllUsers;
    this.rvSelectedImages = rvSelectedImages;
    this.viewDivider = viewDivider;
    // etSearch, input and searchEditText all hold one EditText, so a text watcher added through
    // any of them fires for edits seen through the others.
    this.etSearch = searchEditText;
    this.input = searchEditText;
    // flChips is chipContainer's FlexboxLayout, so chips added through either name land in the
    // same row; ivKeyEmoji likewise is emojiButton.
    this.flChips = chipContainer;
    this.ivKeyEmoji = emojiButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

}
