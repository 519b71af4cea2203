package com.meetaxle;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.AddCommlogActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 20: the patient list and its search open a patient's details; an added commlog shows in the list. */
public class PatientsTest extends ServerTestBase {
    @Test
    public void searchOpensPatientDetails() throws Exception {
        MainDashboardActivity main = ChatHost.dashboard();
        MainDashboardActivity.navigationBar.setSelectedItemId(MainDashboardActivity.TAB_PATIENTS);
        AxleHost.settle(3000);
        assertEquals(8, ((RecyclerView) main.findViewById(R.id.rv_patient_list)).getAdapter().getItemCount());
        main.findViewById(R.id.et_search).performClick();
        AxleHost.settle(1000);
        ((EditText) main.findViewById(R.id.et_search)).setText("emma");
        AxleHost.settle(2000);
        RecyclerView found = main.findViewById(R.id.rv_patient_list);
        assertEquals(1, found.getAdapter().getItemCount());
        AxleHost.row(found, 0).performClick();
        AxleHost.settle(3000);
        String details = AxleHost.allText(main.findViewById(R.id.flFragment));
        assertTrue(details, details.contains("Emma Wilson") && details.contains("12 Oak St, Austin, TX"));
    }

    @Test
    public void addedCommlogShowsInList() throws Exception {
        AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommlogActivity.class);
        intent.putExtra("patNum", "1001");
        intent.putExtra("practiceid", 1);
        ActivityController<CommlogActivity> screen = Robolectric.buildActivity(CommlogActivity.class, intent).setup();
        AxleHost.settle(2000);
        RecyclerView list = screen.get().findViewById(R.id.commlogList);
        assertEquals(2, list.getAdapter().getItemCount());

        screen.get().findViewById(R.id.commlogAdd).performClick();
        AddCommlogActivity add = AxleHost.next(screen.get(), AddCommlogActivity.class);
        ((EditText) add.findViewById(R.id.et_message_view)).setText("Called about the crown.");
        add.findViewById(R.id.cl_send).performClick();
        AxleHost.settle(2000);
        assertTrue(add.isFinishing());
        screen.pause().resume();
        AxleHost.settle(2000);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(AxleHost.allText(AxleHost.row(list, 0)).contains("Called about the crown."));
    }
}
