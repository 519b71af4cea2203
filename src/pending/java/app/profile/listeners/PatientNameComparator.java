package app.profile.listeners;

import com.ralvenia.models.PatientData;

import pg.p_2;

/**
 * Shared, stateless comparator ordering patients by name, ignoring case.
 */
public final class PatientNameComparator extends qg.k_2 implements p_2 {

    public static final PatientNameComparator INSTANCE = new PatientNameComparator();

    public PatientNameComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PatientData patientData = (PatientData) obj;
        PatientData patientData2 = (PatientData) obj2;
        String name = patientData.getName();
        qg.j_2.c(name);
        String name2 = patientData2.getName();
        qg.j_2.c(name2);

        // Case is ignored only for equality: "ann" and "Ann" give 0, and "bob" sorts after
        // "Alice".
        return name.compareToIgnoreCase(name2);
    }
}
