/*
 * Routes a row tap to an adapter's item callback. Mode 0 casts owner to UserDropdownAdapter and
 * any other mode casts it to PatientListAdapter. The item at position in that adapter's
 * getCurrentList is then passed to its onItemClick.
 */
package app.adapters.selection;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;

public final class ListItemClickListener implements View.OnClickListener {
    public final int mode;
    public final ListAdapter owner;
    public final int position;

    public ListItemClickListener(ListAdapter listAdapter, int i, int i3) {
        this.mode = i3;
        this.owner = listAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        int i3 = this.position;
        ListAdapter listAdapter = this.owner;
        // The mode and the adapter type must agree, or the cast throws ClassCastException.
        // UserDropdownAdapter passes 0 and PatientListAdapter passes 1.
        switch (i) {
            case 0: {
                UserDropdownAdapter userDropdownAdapter = (UserDropdownAdapter) listAdapter;
                Object item = userDropdownAdapter.getCurrentList().get(i3);
                ((Function1) userDropdownAdapter.onItemClick).invoke(item);
                return;
            }
            default: {
                PatientListAdapter patientListAdapter = (PatientListAdapter) listAdapter;
                ((Function1) patientListAdapter.onItemClick).invoke(patientListAdapter.getCurrentList().get(i3));
                return;
            }
        }
    }
}
