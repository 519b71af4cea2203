package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView roleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    public ContactDetailsBinding(Object _bindingComponent, View _root, ImageView avatarImage,
            ImageView badgeImage, TextView dateText, TextView detailsText, TextView emailText,
            TextView nameText, TextView phoneText, TextView addressText, TextView roleText,
            TextView statusText, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.dateText = dateText;
        this.detailsText = detailsText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.roleText = roleText;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
