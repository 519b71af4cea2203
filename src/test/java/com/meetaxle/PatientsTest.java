package com.meetaxle;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.*;
import com.ralvenia.views.homeDashboard.patient.view.document.*;
import com.ralvenia.views.homeDashboard.patient.view.patient.view.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatientsTest {
    @Before
    public void setUp() throws Exception {
        AxleHost.start();
    }

    @After
    public void tearDown() throws Exception {
        AxleHost.stop();
    }

    @Test
    public void patientList() throws Exception {
        MainDashboardActivity main = ChatHost.dashboard();
        MainDashboardActivity.navigationBar.setSelectedItemId(MainDashboardActivity.TAB_PATIENTS);
        AxleHost.settle(3000);
        RecyclerView list = main.findViewById(R.id.rv_patient_list);
        System.out.println("PATIENTS " + list.getAdapter().getItemCount() + AxleHost.allText(AxleHost.row(list, 0)));
        main.findViewById(R.id.et_search).performClick();
        AxleHost.settle(2000);
        System.out.println("SEARCH " + main.getSupportFragmentManager().getFragments());
        ((EditText) main.findViewById(R.id.et_search)).setText("emma");
        AxleHost.settle(2000);
        list = main.findViewById(R.id.rv_patient_list);
        System.out.println("FOUND " + list.getAdapter().getItemCount() + AxleHost.allText(AxleHost.row(list, 0)));
        AxleHost.row(list, 0).performClick();
        AxleHost.settle(3000);
        System.out.println("DETAIL " + main.getSupportFragmentManager().getFragments() + AxleHost.allText(main.findViewById(R.id.flFragment)));
    }

    @Test
    public void addCommlog() throws Exception {
        AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024");
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), CommlogActivity.class);
        i.putExtra("patNum", "1001");
        i.putExtra("practiceid", 1);
        org.robolectric.android.controller.ActivityController<CommlogActivity> screen = Robolectric.buildActivity(CommlogActivity.class, i).setup();
        CommlogActivity commlog = screen.get();
        AxleHost.settle(2000);
        RecyclerView list = commlog.findViewById(R.id.commlogList);
        System.out.println("COMMLOG " + list.getAdapter().getItemCount());
        commlog.findViewById(R.id.commlogAdd).performClick();
        AddCommlogActivity add = AxleHost.next(commlog, AddCommlogActivity.class);
        ((EditText) add.findViewById(R.id.et_message_view)).setText("Called about the crown.");
        add.findViewById(R.id.cl_send).performClick();
        AxleHost.settle(2000);
        System.out.println("FINISHING " + add.isFinishing());
        screen.pause().resume();
        AxleHost.settle(2000);
        System.out.println("COMMLOG " + list.getAdapter().getItemCount() + AxleHost.allText(AxleHost.row(list, 0)));
    }

    private Activity open(Class<? extends Activity> c) throws Exception {
        AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024");
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), c);
        i.putExtra("patNum", "1001");
        i.putExtra("practiceid", 1);
        i.putExtra("appointments", new java.util.ArrayList<String>());
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        AxleHost.settle(2000);
        return a;
    }

    @Test public void appointments() throws Exception { open(AppointmentListingActivity.class); }
    @Test public void documents() throws Exception { open(ViewAllDocumentsActivity.class); }
}
