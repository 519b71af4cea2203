/*
 * Handles a long press on a patient row by passing the item at position in the adapter's current
 * list to onItemLongClick. It returns true so the press counts as consumed. The position must be
 * valid for that list.
 */
package app.adapters.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PatientLongClickListener implements View.OnLongClickListener {
    public final PatientListAdapter adapter;
    public final int position;

    public PatientLongClickListener(PatientListAdapter patientListAdapter, int i) {
        this.adapter = patientListAdapter;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        PatientListAdapter patientListAdapter = this.adapter;
        ((Function1) patientListAdapter.onItemLongClick).invoke(patientListAdapter.getCurrentList().get(this.position));
        return true;
    }
}
