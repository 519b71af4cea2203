/*
 * Abstract data-binding base for a document row that keeps a divider and two text views;
 * subclasses map the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentBaseBinding extends ViewDataBinding
{
    @NonNull
    public final View divider;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;

    public DocumentBaseBinding(final Object o, @NonNull final View view, @NonNull final View divider, @NonNull final TextView tvDocDate, @NonNull final
    TextView tvDocName)
    {
        // Zero observable local fields are declared. The parameters tvDocDate and tvDocName land
        // in dateText and nameText below.
        super(o, view, 0);
        this.divider = divider;
        this.dateText = tvDocDate;
        this.nameText = tvDocName;
    }
}
