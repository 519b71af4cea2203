/*
 * Orders PatientData objects by their names, ignoring case.
 */
package app.profile;

import com.ralvenia.models.PatientData;

import java.util.Comparator;

public final class PatientNameComparator implements Comparator {

    public PatientNameComparator() {}

    @Override
    public final int compare(Object obj1, Object obj2) {
        PatientData data1 = (PatientData) obj1;
        PatientData data2 = (PatientData) obj2;
        String name1 = data1.getName();
        // Each name goes through kotlin.jvm.internal.Intrinsics.checkNotNull before the two are compared.
        kotlin.jvm.internal.Intrinsics.checkNotNull(name1);
        String name2 = data2.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNull(name2);
        // Case is ignored: "Ann" against "ann" gives 0, and "alice" against "Bob" is negative, so
        // alice sorts first. Non-PatientData arguments throw ClassCastException.
        return Integer.valueOf(kotlin.text.StringsKt.compareTo(name1, name2, true)).intValue();
    }
}
