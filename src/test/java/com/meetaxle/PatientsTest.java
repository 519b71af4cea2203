/*
 * Checks the patient list, a patient's details, documents and commlogs against the test server's
 * data. emmaDetails opens the patients tab, checks the full list, narrows it by search to one row
 * and opens it, returning the dashboard container that holds the details. The document test opens
 * the first document, then downloads and shares it. It deletes both files, so View all has to
 * fetch the document again, and then downloads and shares it from a selection. Expected dates come
 * from the API and are formatted as the app shows them. The commlog test adds an entry and relies
 * on resumes to refresh both lists.
 */
package com.meetaxle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.AddCommlogActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity;
import com.ralvenia.views.homeDashboard.patient.view.document.OpenDocumentActivity;
import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The patient list and its search open a patient's details (birth date, next appointments); a document opens from them, downloads and shares, and downloads and shares from View all; an added commlog shows in the lists. */
public class PatientsTest extends ServerTestBase {

    /** Searches the patient list for Emma and opens her details; returns them. */
    private static View emmaDetails(MainDashboardActivity main) throws InterruptedException {
        // The tab is selected through the activity's static navigationBar rather than a view found
        // in main.
        MainDashboardActivity.navigationBar.setSelectedItemId(MainDashboardActivity.TAB_PATIENTS);
        AxleHost.settle(3000);
        // The unfiltered list holds eight patients; the search below must narrow it to exactly
        // one.
        assertEquals(8, ((RecyclerView) main.findViewById(R.id.rv_patient_list)).getAdapter().getItemCount());
        main.findViewById(R.id.et_search).performClick();
        // The field is clicked and given time before text is set, so the text arrives only after
        // the search has taken focus.
        AxleHost.settle(1000);
        ((EditText) main.findViewById(R.id.et_search)).setText("emma");
        AxleHost.settle(2000);
        RecyclerView found = main.findViewById(R.id.rv_patient_list);
        assertEquals(1, found.getAdapter().getItemCount());
        AxleHost.row(found, 0).performClick();
        AxleHost.settle(3000);
        // The details are shown inside flFragment, so the later lookups search that container.
        return main.findViewById(R.id.flFragment);
    }

    @Test
    public void searchOpensPatientDetails() throws Exception {
        MainDashboardActivity main = ChatHost.dashboard();
        View details = emmaDetails(main);
        String text = AxleHost.allText(details);
        // The birth date is matched only up to the opening parenthesis, so the age text after it,
        // which changes over time, is not pinned.
        assertTrue(text, text.contains("Emma Wilson") && text.contains("12 Oak St, Austin, TX") && text.contains("05/14/1988 ("));
        // Her next appointment's row shows its date.
        String next = AxleHost.api("Patient/GetPatientDetailsNew", "{\"patNum\":\"1001\"}").getAsJsonObject()
                .getAsJsonArray("upcomingAppointmentsDataNew").get(0).getAsJsonObject().get("appointmentDate").getAsString();
        View appointment = AxleHost.row((RecyclerView) details.findViewById(R.id.rv_upcoming_appointments), 0);
        // The expected text is the API's appointmentDate parsed as a LocalDateTime and formatted
        // in US English as an abbreviated month, the day without padding, a comma and a four-digit
        // year.
        assertEquals(LocalDateTime.parse(next).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)), ((TextView) appointment.findViewById(R.id.tv_date)).getText().toString());

        ((TabLayout) details.findViewById(R.id.tab_layout_patient)).getTabAt(2).view.performClick();
        AxleHost.row((RecyclerView) details.findViewById(R.id.rv_documents), 0).performClick();
        AxleHost.settle(3000);
        OpenDocumentActivity document = AxleHost.next(main, OpenDocumentActivity.class);
        // A page count above zero shows the PDF was downloaded and rendered, not just that the
        // screen opened.
        assertTrue(((PDFView) document.findViewById(R.id.pdfView)).getPageCount() > 0);

        // Download saves the document into the download folder; Share opens the saved file.
        java.io.File saved = new java.io.File(app.network.AppConstants.insuranceDocumentsDir, new java.io.File(document.localFilePath).getName());
        document.findViewById(R.id.cl_download).performClick();
        AxleHost.settle(3000);
        // The saved copy takes its file name from localFilePath but sits in the insurance
        // documents folder.
        assertTrue(saved.length() > 0);
        document.findViewById(R.id.cl_share).performClick();
        Intent shared = shadowOf(document).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shared.getAction());
        assertEquals("application/pdf", shared.getType());
        // Share opens the saved file through the app's content provider as a PDF, not through a
        // file path.
        assertTrue(shared.getData().toString(), shared.getData().toString().startsWith("content://com.meetaxle.provider/"));

        // View all downloads each document (its https link) for its thumbnail, shows its date, and
        // opens it with its pages; its actions show only with a selection. Select, a document,
        // Download: the selected document is saved there too and the dialog closes.
        assertTrue(saved.delete());
        java.io.File local = new java.io.File(document.localFilePath);
        // Deleting both copies means the later length checks on saved and local can pass only if
        // View all downloads again.
        assertTrue(local.delete());
        // Emma has more than three documents: the details screen offers View all.
        View viewAll = details.findViewById(R.id.tv_view_all_doc);
        // isShown requires the view and all its parents to be visible, not just the view's own
        // flag.
        assertTrue(viewAll.isShown());
        viewAll.performClick();
        ViewAllDocumentsActivity all = AxleHost.next(main, ViewAllDocumentsActivity.class);
        AxleHost.settle(3000);
        RecyclerView documents = all.findViewById(R.id.rv_documents);
        String added = AxleHost.api("Patient/GetPatientDetailsNew", "{\"patNum\":\"1001\"}").getAsJsonObject()
                .getAsJsonArray("formsData").get(0).getAsJsonObject().get("insertionDate").getAsString();
        // The file date uses the same format as the appointment date, taken from the first
        // formsData entry's insertionDate.
        assertEquals(LocalDateTime.parse(added).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)),
                ((TextView) AxleHost.row(documents, 0).findViewById(R.id.tv_file_date)).getText().toString());
        assertTrue(local.length() > 0);
        // A hidden blur overlay on the first row means its thumbnail loaded.
        assertEquals(View.GONE, AxleHost.row(documents, 0).findViewById(R.id.message_img_blur).getVisibility());
        AxleHost.row(documents, 0).performClick();
        // Without a selection, tapping a row opens the document instead of selecting it.
        assertTrue(((PDFView) AxleHost.next(all, OpenDocumentActivity.class).findViewById(R.id.pdfView)).getPageCount() > 0);
        View sheet = all.findViewById(R.id.cl_bottom_sheet);
        assertEquals(View.GONE, sheet.getVisibility());
        // After tv_clear is tapped, a row tap selects rather than opens, which is what brings up
        // the action sheet below.
        all.findViewById(R.id.tv_clear).performClick();
        AxleHost.row(documents, 0).performClick();
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals("1 Selected", ((TextView) sheet.findViewById(R.id.tv_selected_file_count)).getText().toString());
        sheet.findViewById(R.id.cl_download).performClick();
        AxleHost.settle(3000);
        assertTrue(saved.length() > 0);
        // The progress dialog must be closed and the sheet hidden once the download ends.
        assertFalse(all.progressDialog.isShowing());
        assertEquals(View.GONE, sheet.getVisibility());

        // Select it again and Share: the chooser gets the document through the provider.
        all.findViewById(R.id.tv_clear).performClick();
        // The sheet hid after the download, so the selection is made again before Share.
        AxleHost.row(documents, 0).performClick();
        sheet.findViewById(R.id.cl_share).performClick();
        // Share starts a chooser whose wrapped intent, held in EXTRA_INTENT, is the
        // ACTION_SEND_MULTIPLE send checked below.
        Intent send = shadowOf(all).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // The stream URI names the file saved in the insurance folder, with the same name as the
        // downloaded copy.
        assertEquals("content://com.meetaxle.provider/external_files/Axle_Insurance/" + saved.getName(),
                send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0).toString());
        // Sharing leaves the local download in place.
        assertTrue(local.length() > 0);
    }

    @Test
    public void addedCommlogShowsInList() throws Exception {
        MainDashboardActivity main = ChatHost.dashboard();
        View details = emmaDetails(main);
        details.findViewById(R.id.tv_view_all_commlog).performClick();
        // The commlog screen is built from the captured intent, so it gets the patient extras the
        // details screen put in it.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommlogActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<CommlogActivity> screen = Robolectric.buildActivity(CommlogActivity.class, opened).setup();
        AxleHost.settle(2000);
        RecyclerView list = screen.get().findViewById(R.id.commlogList);
        // The patient starts with two commlogs; one added entry must make three.
        assertEquals(2, list.getAdapter().getItemCount());

        screen.get().findViewById(R.id.commlogAdd).performClick();
        AddCommlogActivity add = AxleHost.next(screen.get(), AddCommlogActivity.class);
        ((EditText) add.findViewById(R.id.et_message_view)).setText("Called about the crown.");
        add.findViewById(R.id.cl_send).performClick();
        AxleHost.settle(2000);
        // Sending finishes the add screen; it returns no result.
        assertTrue(add.isFinishing());
        // Pausing and resuming the screen is what makes it reload, so the new entry shows only
        // after resume.
        screen.pause().resume();
        AxleHost.settle(2000);
        assertEquals(3, list.getAdapter().getItemCount());
        // The new entry is expected at the top, in row zero.
        assertTrue(AxleHost.allText(AxleHost.row(list, 0)).contains("Called about the crown."));

        screen.pause().stop().destroy();
        // The commlog screen is torn down first, then ChatHost.screen is paused and resumed; the
        // final check relies on that resume to refresh the details' commlog list.
        ChatHost.screen.pause().resume();
        AxleHost.settle(2000);
        assertTrue(AxleHost.allText(AxleHost.laidOut(details.findViewById(R.id.rv_commlog))).contains("Called about the crown."));
    }
}
