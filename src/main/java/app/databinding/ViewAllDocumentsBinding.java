package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Stands in for the view binding that the build generates for activity_view_all_documents.xml; ViewAllDocumentsActivity builds it from the views it finds.
public final class ViewAllDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final FilterHeaderBinding header;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final ConstraintLayout transparentOverlay;

  @NonNull
  public final TextView tvSelectedFileCount;

  /** The overlay shown again once a download is done (transparentOverlay). */
  @NonNull
  public final ConstraintLayout contentLayout;

  /** The layout a download's snackbar is shown in (root). */
  @NonNull
  public final ConstraintLayout loaderLayout;

  public ViewAllDocumentsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottomSheet, @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clShare, @NonNull FilterHeaderBinding header, @NonNull ConstraintLayout root, @NonNull RecyclerView rvDocuments, @NonNull ConstraintLayout transparentOverlay, @NonNull TextView tvSelectedFileCount) {
    this.rootView = rootView;
    this.clBottomSheet = clBottomSheet;
    this.clDownload = clDownload;
    this.clShare = clShare;
    this.header = header;
    this.root = root;
    this.contentLayout = transparentOverlay;
    this.loaderLayout = root;
    this.rvDocuments = rvDocuments;
    this.transparentOverlay = transparentOverlay;
    this.tvSelectedFileCount = tvSelectedFileCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
