/*
 * Abstract data binding for a treatment card holding a title, a status image, a percentage, a
 * progress bar, two holder layouts and a divider. It also keeps accepted and presented values,
 * each in a normal and a white text variant. The constructor assigns all eleven views once, and
 * passing zero to the base class means no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TreatmentBinding extends ViewDataBinding {
    public final ConstraintLayout cardTopHolder;
    public final ConstraintLayout cardTopHolderPresented;
    public final View divider;
    public final ImageView ivStatus;
    public final ProgressBar progressBar;
    public final TextView tvAcceptedValue;
    public final TextView tvAcceptedValueWhite;
    public final TextView tvPercentage;
    public final TextView tvPresentedValue;
    public final TextView tvPresentedValueWhite;
    public final TextView tvTitle;

    public TreatmentBinding(Object _bindingComponent, View _root, ConstraintLayout cardTopHolder, ConstraintLayout cardTopHolderPresented, View divider, ImageView ivStatus, ProgressBar progressBar, TextView tvAcceptedValue, TextView tvAcceptedValueWhite, TextView tvPercentage, TextView tvPresentedValue, TextView tvPresentedValueWhite, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.cardTopHolder = cardTopHolder;
        this.cardTopHolderPresented = cardTopHolderPresented;
        this.divider = divider;
        this.ivStatus = ivStatus;
        this.progressBar = progressBar;
        this.tvAcceptedValue = tvAcceptedValue;
        this.tvAcceptedValueWhite = tvAcceptedValueWhite;
        this.tvPercentage = tvPercentage;
        this.tvPresentedValue = tvPresentedValue;
        this.tvPresentedValueWhite = tvPresentedValueWhite;
        this.tvTitle = tvTitle;
    }
}
