/*
 * Holds the views of a contact-details layout for a data-binding subclass. The constructor
 * receives twelve views and stores each one twice: under its own field and under an alias field.
 * Every alias therefore points at one of the same twelve objects, not at a separate view. No local
 * observable fields are reserved in the base.
 */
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

    // The same views under the names HygieneAdapter reads them by (the impl binds view_top,
    // tv_hygiene_heading_top, ... to the fields above).
    public final TextView tvTitle1;
    public final TextView tvValue1;
    public final TextView tvVersus1;
    public final ImageView ivArrow1;
    public final TextView tvVs1;
    public final TextView tvTitle2;
    public final TextView tvValue2;
    public final TextView tvVersus2;
    public final ImageView ivArrow2;
    public final TextView tvVs2;
    public final View firstCard;
    public final View secondCard;

    public ContactDetailsBinding(Object _bindingComponent, View _root, ImageView avatarImage,
            ImageView badgeImage, TextView dateText, TextView detailsText, TextView emailText,
            TextView nameText, TextView phoneText, TextView addressText, TextView roleText,
            TextView statusText, View topDivider, View bottomDivider) {
        // The 0 reserves no local observable fields in ViewDataBinding.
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
        // Aliases pair by argument, not by position. tvTitle1 is nameText, tvValue1 is phoneText,
        // tvVersus1 is statusText, ivArrow1 is badgeImage and tvVs1 is dateText, so setting text
        // on tvTitle1 changes the name view.
        this.tvTitle1 = nameText;
        this.tvValue1 = phoneText;
        this.tvVersus1 = statusText;
        this.ivArrow1 = badgeImage;
        this.tvVs1 = dateText;
        // The second group crosses over to other views: ivArrow2 is avatarImage, tvVs2 is
        // detailsText and tvVersus2 is roleText.
        this.tvTitle2 = emailText;
        this.tvValue2 = addressText;
        this.tvVersus2 = roleText;
        this.ivArrow2 = avatarImage;
        this.tvVs2 = detailsText;
        // firstCard is bottomDivider and secondCard is topDivider, the reverse of their parameter
        // order, so hiding firstCard hides the bottom divider.
        this.firstCard = bottomDivider;
        this.secondCard = topDivider;
    }

}
