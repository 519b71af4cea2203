/*
 * Text watcher that rewrites a phone field as the user types, so "15551234567" shows as "1 (555)
 * 123-4567". beforeTextChanged saves the old text and cursor and notes when the user is deleting
 * from a bare "1 ". afterTextChanged strips every non-digit, rebuilds the grouped form when there
 * are 1 to 10 digits, or 11 digits starting with 1, and otherwise leaves raw digits. It then
 * places the cursor the same distance from the end as before the edit. A guard flag stops its own
 * edits from formatting again.
 */
package app.callchat;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneNumberFormatter implements TextWatcher {

    /**
     * Held weakly so the watcher does not keep the field alive; cursor moves are skipped once the
     * field is gone.
     */
    public final WeakReference<EditText> editTextRef;

    /**
     * Set in beforeTextChanged; afterTextChanged needs it to be non-null.
     */
    public String previousText;
    public int previousCursor;

    /**
     * Set when a deletion starts from the text "1 "; the next pass clears the lone "1" instead of
     * showing "1 " again.
     */
    public boolean deletingPrefix;
    /**
     * Changes to the Editable call this watcher again at once, and this flag makes those nested
     * calls do nothing.
     */
    public boolean isFormatting;

    public PhoneNumberFormatter(WeakReference<EditText> editTextWeakReference) {
        this.editTextRef = editTextWeakReference;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");

        // A change that inserts no characters is a deletion.
        if (i3 == 0) {
            String replace = charSequence.toString();
            String contract = "1 ";

            if (replace.equals(contract)) {
                deletingPrefix = true;
            }
        }
        previousCursor = i;
        previousText = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");

        if (!isFormatting) {
            isFormatting = true;
            int previousCursor = this.previousCursor;
            String previousText = this.previousText;

            String str = editable.toString();
            StringBuilder sb = new StringBuilder();

            // strip every non-digit; the index only advances when nothing was deleted
            int i = 0;
            while (i < editable.length()) {
                if (!Character.isDigit(editable.charAt(i))) {
                    editable.delete(i, i + 1);
                    continue;
                }
                i++;
            }
            String replace = editable.toString();

            int length = replace.length();
            int i2;
            // Example: "5551234567" (10 digits) and "15551234567" (11 digits with a leading 1) are
            // grouped; "55512345678" and any 12 digits fall to the raw-digits branch.
            if (length != 0 && (length <= 10 || StringsKt.startsWith((CharSequence) replace, (CharSequence) "1", false)) && length <= 11) {
                if (Intrinsics.areEqual(replace, "1") && deletingPrefix) {
                    replace = "";
                    editable.clear();
                    deletingPrefix = false;
                } else {
                    if (StringsKt.startsWith((CharSequence) replace, (CharSequence) "1", false)) {
                        sb.append("1 ");
                        i2 = 1;
                    } else {
                        i2 = 0;
                    }
                    // A strict greater-than keeps a group open until a digit follows it: "555"
                    // stays "555", while "5551" becomes "(555) 1".
                    if (length - i2 > 3) {
                        String substring = replace.substring(i2, i2 + 3);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        sb.append("(" + substring + ") ");
                        i2 += 3;
                    }
                    if (length - i2 > 3) {
                        String substring2 = replace.substring(i2, i2 + 3);
                        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        sb.append(substring2.concat("-"));
                        i2 += 3;
                    }
                    // Worked case "15551234567": "1 " leaves i2 at 1, "(555) " moves it to 4,
                    // "123-" to 7, then "4567" is appended.
                    if (length > i2) {
                        String substring3 = replace.substring(i2);
                        Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
                        sb.append(substring3);
                    }
                    editable.clear();
                    editable.append(sb.toString());

                    replace = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(replace, "formattedString.toString()");
                }
            } else {
                // Empty or over-long input is written back as plain digits, and any pending prefix
                // deletion is dropped.
                editable.clear();
                editable.append(replace);
                deletingPrefix = false;
            }

            // str is the text right after the user's edit and before stripping, so comparing
            // lengths tells typing from deleting.
            i2 = str.length();
            Intrinsics.checkNotNull(previousText);

            int length3 = previousText.length();
            WeakReference<EditText> weakReference = this.editTextRef;

            if (i2 > length3) {
                // Keeps the cursor as far from the end as it was before the edit; because
                // previousCursor is at most the old length, the result is never past the end, so
                // only the lower bound needs clamping.
                int intValue = replace.length() - (previousText.length() - previousCursor);
                EditText editText = weakReference.get();

                if (editText != null) {
                    if (intValue < 0) {
                        intValue = 0;
                    }
                    editText.setSelection(intValue);
                }
            } else {
                int i5 = replace.length() - (str.length() - previousCursor);
                // If the cursor would sit after a separator such as ")" or "-", it steps back one
                // place so it lands next to a digit.
                if (i5 > 0 && !Character.isDigit(replace.charAt(i5 - 1))) {
                    i5--;
                }

                EditText editText2 = weakReference.get();
                if (editText2 != null) {
                    if (i5 < 0) {
                        i5 = 0;
                    }
                    editText2.setSelection(i5);
                }
            }
            // Cleared only after all edits and the cursor move, so none of them formats again.
            isFormatting = false;
        }
    }


}
