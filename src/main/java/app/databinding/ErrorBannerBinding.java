/*
 * View binding for an error banner that can be built three ways. Each constructor takes the same
 * six views in a different parameter order and records which order it used in layoutVariant (0, 1
 * or 2). bind finds the views by ID under the given root in a fixed order and always uses the
 * third constructor. If a lookup fails, bind throws, naming the first missing ID. getRoot returns
 * rootView whatever the variant.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;
import androidx.viewbinding.ViewBinding;
import com.meetaxle.R;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ErrorBannerBinding implements ViewBinding {
  /**
   * Holds 0, 1 or 2 depending on the constructor. getRoot's switch has only a default branch, so
   * this value does not change what it returns.
   */
  public final int layoutVariant;

  public final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final TextView dismissText;

  public final TextView messageText;

  public final TextView titleText;

  public final View divider;

  /**
   * Takes a CircleImageView and an EmojiTextView and stores them in the wider ImageView and View
   * fields. Its parameter order is dismiss, message, icon, divider, title.
   */
  public ErrorBannerBinding(ConstraintLayout rootView, TextView dismissText,
      TextView messageText, CircleImageView iconImage, EmojiTextView divider, TextView titleText) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.dismissText = dismissText;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.titleText = titleText;
  }

  /**
   * Differs from the variant-2 constructor only in putting dismissText before the icon, which must
   * be a CircleImageView here.
   */
  public ErrorBannerBinding(ConstraintLayout rootView, TextView dismissText,
      CircleImageView iconImage, TextView messageText, TextView titleText, View divider) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.dismissText = dismissText;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
    this.divider = divider;
  }

  public ErrorBannerBinding(ConstraintLayout rootView, ImageView iconImage, TextView dismissText,
      TextView messageText, TextView titleText, View divider) {
    this.layoutVariant = 2;
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.dismissText = dismissText;
    this.messageText = messageText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch(layoutVariant) {
      default:
      return rootView;
    }
  }

  @NonNull
  public static ErrorBannerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block ends without returning, id names the missing
    // view. Lookups run divider, iv_error_icon, tv_dismiss, tv_message, tv_title, view_bottom.
    // Example: with tv_message absent, id is R.id.tv_message at the throw. The view under
    // R.id.divider is only checked for presence; the divider field receives the view_bottom view.
    int id;
    // Every success path returns from inside this block, so reaching the code after it means some
    // view was missing.
    missingId: {
      id = R.id.divider;
      View viewdivider = ViewUtils.findChildView(rootView, id);
      if (viewdivider != null) {
        id = R.id.iv_error_icon;
        ImageView iconImage = (ImageView) ViewUtils.findChildView(rootView, id);
        if (iconImage != null) {
          id = R.id.tv_dismiss;
          TextView dismissText = (TextView) ViewUtils.findChildView(rootView, id);
          if (dismissText != null) {
            id = R.id.tv_message;
            TextView messageText = (TextView) ViewUtils.findChildView(rootView, id);
            if (messageText != null) {
              id = R.id.tv_title;
              TextView titleText = (TextView) ViewUtils.findChildView(rootView, id);
              if (titleText != null) {
                id = R.id.view_bottom;
                View view = ViewUtils.findChildView(rootView, id);
                if (view != null) {
                  // The root passed to bind must be a ConstraintLayout, or this cast throws
                  // ClassCastException.
                  return new ErrorBannerBinding((ConstraintLayout) rootView, iconImage, dismissText,
                      messageText, titleText, view);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
