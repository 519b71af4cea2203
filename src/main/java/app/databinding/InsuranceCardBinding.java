/*
 * Abstract data binding for an insurance card: the card view itself, an insurance image and name,
 * a status text, and three value texts for carrier phone, group number and employer. The
 * constructor only assigns the fields, and the zero sent to the base class means no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class InsuranceCardBinding extends ViewDataBinding {
    public final CardView cardRoot;
    public final ImageView ivInsurance;
    public final TextView tvCarrierPhoneValue;
    public final TextView tvEmployerValue;
    public final TextView tvGroupNumberValue;
    public final TextView tvInsurance;
    public final TextView tvStatus;

    public InsuranceCardBinding(Object _bindingComponent, View _root, CardView cardRoot, ImageView ivInsurance, TextView tvCarrierPhoneValue, TextView tvEmployerValue, TextView tvGroupNumberValue, TextView tvInsurance, TextView tvStatus) {
        super(_bindingComponent, _root, 0);
        this.cardRoot = cardRoot;
        this.ivInsurance = ivInsurance;
        this.tvCarrierPhoneValue = tvCarrierPhoneValue;
        this.tvEmployerValue = tvEmployerValue;
        this.tvGroupNumberValue = tvGroupNumberValue;
        this.tvInsurance = tvInsurance;
        this.tvStatus = tvStatus;
    }
}
