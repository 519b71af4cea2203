/*
 * Reacts to a change in the chat-type radio group. An employee or patient pick is sent to the
 * sheet's typeListener as the matching string resource, and the sheet's dialog is then dismissed.
 * A cleared group (id -1) or an unknown id still dismisses the dialog without notifying anyone.
 */
package app.chat4;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ChatTypeBottomSheet sheet;

    public SelectionRadioListener(ChatTypeBottomSheet chatTypeBottomSheet) {
        this.sheet = chatTypeBottomSheet;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ChatTypeBottomSheet.OnTypeSelectedListener onTypeSelectedListener;
        int i2 = ChatTypeBottomSheet.NO_TYPE;
        Intrinsics.checkNotNullParameter(this.sheet, "this$0");
        if (i != -1) {
            if (i == R.id.rb_employee) {
                onTypeSelectedListener = this.sheet.typeListener;
                // Throws an uninitialized-property error before reaching the dismiss, so an unset
                // listener leaves the sheet open.
                if (onTypeSelectedListener == null) {
                    Intrinsics.throwUninitializedProperty("listener");
                    throw null;
                }
                String string = this.sheet.getResources().getString(R.string.employee);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.employee)");
                onTypeSelectedListener.onTypeSelected(string);
            } else if (i == R.id.rb_patient) {
                onTypeSelectedListener = this.sheet.typeListener;
                if (onTypeSelectedListener == null) {
                    Intrinsics.throwUninitializedProperty("listener");
                    throw null;
                }
                String string2 = this.sheet.getResources().getString(R.string.str_patient);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.str_patient)");
                onTypeSelectedListener.onTypeSelected(string2);
            }
        }
        // Reached for every id, including -1, so any change closes the sheet; getDialog is null
        // when the fragment is not showing as a dialog.
        Dialog dialog = this.sheet.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
