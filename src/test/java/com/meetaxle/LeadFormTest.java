/*
 * Walks the pre-login choice screen into the lead form and checks what the test server recorded.
 * formWithContact taps Login first and checks that LoginActivity started, then taps the live demo
 * link to reach the form. It fills the name step, then the contact step with the given phone, and
 * returns the form on whichever step validation leaves it. A ten-digit phone moves on to step
 * three, where submitting reaches the thank-you screen and stores one lead whose JSON fields
 * mirror the typed values. A five-digit phone keeps step two open, shows the error snackbar and
 * sends nothing.
 */
package com.meetaxle;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvenia.views.beforeLoginModule.AskLoginSignupActivity;
import com.ralvenia.views.beforeLoginModule.ThankYouActivity;
import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;
import com.ralvenia.views.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Before sign-in, choose to sign in or ask for an account; the lead form sends the practice's details and thanks. */
public class LeadFormTest extends ServerTestBase {

    /**
     * Sets the text directly, with no key events, so only listeners that react to text changes see
     * it.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static NewLeadDetailsActivity formWithContact(String phone) throws Exception {
        AskLoginSignupActivity ask = Robolectric.buildActivity(AskLoginSignupActivity.class).setup().get();
        ask.findViewById(R.id.btn_login).performClick();
        // Checking the Login start before tapping the demo link keeps it from being mistaken for
        // the form launch below.
        AxleHost.next(ask, LoginActivity.class);
        ask.findViewById(R.id.get_live_demo).performClick();
        NewLeadDetailsActivity form = AxleHost.next(ask, NewLeadDetailsActivity.class);
        type(form, R.id.et_first_name, "Ana");
        type(form, R.id.et_last_name, "Ruiz");
        // Each step has its own Next button; the contact fields are typed only after the name step
        // has moved on.
        form.findViewById(R.id.btn_name_next).performClick();
        type(form, R.id.et_email, "ana@ruizdental.test");
        type(form, R.id.et_phone_number, phone);
        form.findViewById(R.id.btn_contact_next).performClick();
        // The short settle lets the contact step's validation and step change land before callers
        // check which step is visible.
        AxleHost.settle(300);
        return form;
    }

    @Test
    public void leadIsSentAndThanked() throws Exception {
        NewLeadDetailsActivity form = formWithContact("5125550199");
        assertEquals(View.VISIBLE, form.findViewById(R.id.cl_step3).getVisibility());
        type(form, R.id.et_practice, "Ruiz Family Dental");
        form.findViewById(R.id.btn_submit).performClick();
        AxleHost.settle(1500);
        AxleHost.next(form, ThankYouActivity.class);
        // Reads the first recorded lead. The practice name is sent as the first element of a
        // practices array, not as a plain string field.
        JsonObject lead = AxleHost.server.leads().get(0);
        assertEquals("Ana", lead.get("firstName").getAsString());
        assertEquals("Ruiz", lead.get("lastName").getAsString());
        assertEquals("ana@ruizdental.test", lead.get("email").getAsString());
        assertEquals("5125550199", lead.get("phoneNumber").getAsString());
        assertEquals("Ruiz Family Dental", lead.getAsJsonArray("practices").get(0).getAsString());
    }

    @Test
    public void shortPhoneIsRefused() throws Exception {
        NewLeadDetailsActivity form = formWithContact("55512");
        assertEquals(View.VISIBLE, form.findViewById(R.id.cl_step2).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.cl_snackbar).getVisibility());
        // The message is read from the snackbar layout's tv_message and compared with the string
        // resource, so the check holds in any locale.
        assertEquals(form.getString(R.string.please_enter_valid_phone_number), ((TextView) form.findViewById(R.id.cl_snackbar).findViewById(R.id.tv_message)).getText().toString());
        // An empty lead list shows that the refused phone stopped the request before anything was
        // sent.
        assertTrue(AxleHost.server.leads().isEmpty());
    }
}
