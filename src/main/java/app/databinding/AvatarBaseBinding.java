/*
 * Abstract data-binding base that holds a masked avatar image and two icon views, all supplied by
 * a subclass. Each view is stored twice, under its own name and under an alias, so code reading
 * either field gets the same view instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AvatarBaseBinding extends androidx.databinding.ViewDataBinding {
	// fields
	@NonNull
	public final com.github.siyamed.shapeimageview.mask.PorterShapeImageView chatImage;
	@NonNull
	public final ImageView leaveChat;
	@NonNull
	public final ImageView securityBadge;

	// The same views under the names SelectedImageAdapter reads (the first commit's binding lacks them).
	public final com.github.siyamed.shapeimageview.mask.PorterShapeImageView avatarImage; // chatImage
	public final ImageView secondIcon; // securityBadge
	public final ImageView firstIcon; // leaveChat

	public AvatarBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
			com.github.siyamed.shapeimageview.mask.PorterShapeImageView chatImage,
			ImageView leaveChat,
			ImageView securityBadge) {
		// The final argument registers zero observable local fields, so this binding tracks no
		// observable objects.
		super(bindingComponent, root, 0);
		this.chatImage = chatImage;
		this.leaveChat = leaveChat;
		this.securityBadge = securityBadge;
		this.avatarImage = chatImage;
		this.secondIcon = securityBadge;
		this.firstIcon = leaveChat;
	}
}
