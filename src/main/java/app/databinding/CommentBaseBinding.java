/*
 * Abstract data-binding base for a comment row: a circular profile picture, user name, date,
 * comment text, a text view named ivImageAB and a divider. Subclasses map the views and pass them
 * in, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentBaseBinding extends androidx.databinding.ViewDataBinding {
	// fields
	@NonNull
	public final View divider;
	@NonNull
	public final TextView ivImageAB;
	@NonNull
	public final CircleImageView ivProfilePic;
	@NonNull
	public final TextView tvComment;
	@NonNull
	public final TextView tvDate;
	@NonNull
	public final TextView tvUserName;

	public CommentBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
			@NonNull View divider, @NonNull TextView ivImageAB, @NonNull CircleImageView ivProfilePic,
			@NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvUserName) {
		// Zero observable local fields are registered.
		super(bindingComponent, root, 0);
		this.divider = divider;
		this.ivImageAB = ivImageAB;
		this.ivProfilePic = ivProfilePic;
		this.tvComment = tvComment;
		this.tvDate = tvDate;
		this.tvUserName = tvUserName;
	}
}
