/*
 * Drives the login screen with a typed e-mail and password and checks what follows. Success leaves
 * a stored token, one new token check in WorkManager and the PIN setup screen. A refusal shows a
 * snackbar message and starts no activity. tryLogin builds a fresh LoginActivity on each call, and
 * tokenChecks counts the enqueued work by tag so that a test can compare the count before and
 * after sign-in.
 */
package com.meetaxle;

import android.widget.EditText;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.login.view.LoginActivity;
import com.ralvenia.views.pinScreens.view.SetPinActivity;

import androidx.test.core.app.ApplicationProvider;

import com.ralvenia.utils.service.TokenExpireWork;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in with e-mail and password; empty, malformed or wrong fields are refused with a message. */
public class SignInTest extends ServerTestBase {

    private static LoginActivity tryLogin(String email, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        AxleHost.settle(1000);
        return login;
    }

    /** The token checks (TokenExpireWork) enqueued so far. */
    private static int tokenChecks() throws Exception {
        // The lookup uses TokenExpireWork's class name as the tag; get() blocks until
        // WorkManager's future is done.
        return androidx.work.WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosByTag(TokenExpireWork.class.getName()).get().size();
    }

    @Test
    public void signInWithoutPinOpensPinSetup() throws Exception {
        // Counting first means only one new check is required, whatever earlier work is still
        // queued.
        int tokenChecks = tokenChecks();
        AxleHost.next(AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024"), SetPinActivity.class);
        assertEquals(32, AxleApplication.getInstance().getString("token").length());
        assertEquals(tokenChecks + 1, tokenChecks());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = tryLogin("olivia@brightsmiles.test", "Axle#2025");
        assertEquals("Invalid e-mail or password.", AxleHost.snackbar(login));
        // A null next activity shows that the failed login stayed on this screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyOrMalformedFieldIsRefused() throws Exception {
        LoginActivity login = tryLogin("olivia@", "Axle#2024");
        assertEquals(login.getString(R.string.please_enter_valid_email), AxleHost.snackbar(login));
        ((EditText) login.findViewById(R.id.et_password)).setText("");
        // Once the password is emptied the button is disabled, so the test checks that it is
        // disabled instead of clicking it.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
