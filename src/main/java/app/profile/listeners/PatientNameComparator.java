/*
 * Orders two PatientData values by name, ignoring case, as a Kotlin two-argument function; a null
 * name on either side fails checkNotNull before any comparison.
 */
package app.profile.listeners;

import com.ralvenia.models.PatientData;

import kotlin.jvm.functions.Function2;

public final class PatientNameComparator extends kotlin.jvm.internal.Lambda implements Function2 {

    public static final PatientNameComparator INSTANCE = new PatientNameComparator();

    public PatientNameComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PatientData patientData = (PatientData) obj;
        PatientData patientData2 = (PatientData) obj2;
        String name = patientData.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNull(name);
        String name2 = patientData2.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNull(name2);

        // For example, "alice" against "Bob" gives a negative result, which is returned boxed as
        // an Integer.
        return name.compareToIgnoreCase(name2);
    }
}
