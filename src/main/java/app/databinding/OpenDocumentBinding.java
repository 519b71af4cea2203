package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;

// Stands in for the view binding that the build generates for activity_open_document.xml; OpenDocumentActivity builds it from the views it finds.
public final class OpenDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusCardBinding statusCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loaderMain;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout transparentOverlay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /** The overlay shown again once a download is done (transparentOverlay). */
  @NonNull
  public final ConstraintLayout contentLayout;

  /** The layout a download's snackbar is shown in (the root layout). */
  @NonNull
  public final ConstraintLayout loaderLayout;

  /** The loading animation (loader_main). */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  public OpenDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull StatusCardBinding statusCard, @NonNull ImageView ivBack, @NonNull LottieAnimationView loaderMain, @NonNull PDFView pdfView, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout transparentOverlay, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.statusCard = statusCard;
    this.ivBack = ivBack;
    this.loaderMain = loaderMain;
    this.pdfView = pdfView;
    this.rootLayout = rootLayout;
    this.transparentOverlay = transparentOverlay;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.contentLayout = transparentOverlay;
    this.loaderLayout = rootLayout;
    this.loadingAnimation = loaderMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
