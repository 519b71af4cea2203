/*
 * Holds the views of one review row as final fields set once by the protected constructor. The row
 * includes the profile and practice images with their initials texts, a rating bar, an expandable
 * comment, a reply block and a swipe container. The class is abstract and extends ViewDataBinding,
 * so it only exists through a concrete subclass that passes the found views up and supplies the
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ralvenia.custom.RatingBarSvg;
import com.ralvenia.custom.swipereveallayout.SwipeRevealLayout;

import de.hdodenhof.circleimageview.CircleImageView;

// Stands in for the binding base class that the data-binding compiler generates for
// review_section_item.xml; ReviewItemBinding extends it and the review adapter binds its fields.
public abstract class ReviewViewBinding extends ViewDataBinding {
  public final ConstraintLayout clComment;

  public final ConstraintLayout btnReply;

  public final ConstraintLayout contentLayout;

  public final ImageView ivDot;

  public final ImageView ivFlag;

  public final ImageView ivSource;

  public final CircleImageView ivPractice;

  public final TextView tvPracticeInitials;

  public final TextView tvProfileInitials;

  public final CircleImageView ivProfile;

  public final ImageView ivMore;

  public final RatingBarSvg ratingBar;

  /**
   * Typed as the library's swipe layout rather than a plain ViewGroup, so its own methods are
   * reachable from the field.
   */
  public final SwipeRevealLayout reviewContainer;

  /**
   * Typed as ReadMoreTextView rather than TextView, so that library's setters can be called
   * through this field.
   */
  public final ReadMoreTextView tvComment;

  public final TextView tvUpdateTime;

  public final TextView tvReviewDate;

  public final TextView tvReplyTime;

  public final TextView tvPracticeLabel;

  public final TextView tvDisplayName;

  public final TextView tvPracticeName;

  public final TextView tvReplyComment;

  public final View view;

  public final View viewDi;

  /**
   * The third argument, 0, tells ViewDataBinding the layout has no observable local fields to
   * track for changes. _bindingComponent is passed through untouched. The many same-typed
   * parameters must arrive in exactly this order from the subclass.
   */
  protected ReviewViewBinding(Object _bindingComponent, View _root, ConstraintLayout clComment, ConstraintLayout btnReply, ConstraintLayout contentLayout, ImageView ivDot, ImageView ivFlag, ImageView ivSource, CircleImageView ivPractice, TextView tvPracticeInitials, TextView tvProfileInitials, CircleImageView ivProfile, ImageView ivMore, RatingBarSvg ratingBar, SwipeRevealLayout reviewContainer, ReadMoreTextView tvComment, TextView tvUpdateTime, TextView tvReviewDate, TextView tvReplyTime, TextView tvPracticeLabel, TextView tvDisplayName, TextView tvPracticeName, TextView tvReplyComment, View view, View viewDi) {
    super(_bindingComponent, _root, 0);
    this.clComment = clComment;
    this.btnReply = btnReply;
    this.contentLayout = contentLayout;
    this.ivDot = ivDot;
    this.ivFlag = ivFlag;
    this.ivSource = ivSource;
    this.ivPractice = ivPractice;
    this.tvPracticeInitials = tvPracticeInitials;
    this.tvProfileInitials = tvProfileInitials;
    this.ivProfile = ivProfile;
    this.ivMore = ivMore;
    this.ratingBar = ratingBar;
    this.reviewContainer = reviewContainer;
    this.tvComment = tvComment;
    this.tvUpdateTime = tvUpdateTime;
    this.tvReviewDate = tvReviewDate;
    this.tvReplyTime = tvReplyTime;
    this.tvPracticeLabel = tvPracticeLabel;
    this.tvDisplayName = tvDisplayName;
    this.tvPracticeName = tvPracticeName;
    this.tvReplyComment = tvReplyComment;
    this.view = view;
    this.viewDi = viewDi;
  }
}
