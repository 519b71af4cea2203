/*
 * Abstract data binding base that holds an EditText and a TextInputLayout as final fields,
 * assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class PracticeInputBaseBinding extends ViewDataBinding {

    public final EditText etPractice;
    public final TextInputLayout textInputPractice;


    public PracticeInputBaseBinding(Object component, View root, EditText etPractice, TextInputLayout textInputPractice) {
        // No observable local fields are registered.
        super(component, root, 0);
        this.etPractice = etPractice;
        this.textInputPractice = textInputPractice;
    }

}
