/*
 * Drives the forgot-password flow under Robolectric against the test server. codeSent opens
 * sign-in, follows the forgot link and asks for a code for a known address, then checks that the
 * step-2 panel shows. Each test then enters the code the server holds, either as text or as key
 * events, and checks which of the cl_step_1 to cl_step_3 panels is visible and what snackbar or
 * banner text appears. AxleHost.settle follows each action whose outcome arrives later, so
 * assertions read the settled screen.
 */
package com.meetaxle;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity;
import com.ralvenia.views.login.view.LoginActivity;
import com.ralvenia.views.pinScreens.view.EnterPinActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A forgotten password is reset by a code sent by mail, verified, then a new password. */
public class ResetPasswordTest extends ServerTestBase {
    private static final String EMAIL = "marcus@brightsmiles.test";
    /**
     * The six pin fields in on-screen order; index i receives the code's i-th digit, so the array
     * order must match the code's digit order.
     */
    private static final int[] PINS = {R.id.tv_pin_1, R.id.tv_pin_2, R.id.tv_pin_3, R.id.tv_pin_4, R.id.tv_pin_5, R.id.tv_pin_6};

    /**
     * Leaves the screen on step 2 with a code issued for EMAIL; the final assertion fails fast if
     * the send did not succeed, so later failures point at code entry rather than at sending.
     */
    private static ResetPasswordActivity codeSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        // The forgot link starts the reset screen from sign-in; AxleHost.next yields that started
        // activity so the test keeps driving the same flow.
        ResetPasswordActivity reset = AxleHost.next(login, ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.et_email)).setText(EMAIL);
        reset.findViewById(R.id.tv_send_code).performClick();
        AxleHost.settle(1000);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.cl_step_2).getVisibility());
        return reset;
    }

    private static void enterCode(Activity reset, String code) throws Exception {
        // Puts one digit in each pin as text, bypassing key events; code must have at least six
        // characters or substring throws.
        for (int i = 0; i < 6; i++) {
            ((EditText) reset.findViewById(PINS[i])).setText(code.substring(i, i + 1));
        }
        AxleHost.settle(1000);
    }

    /**
     * Concatenates the pins' texts in PINS order; empty pins add nothing, so after a delete the
     * result is just the digits still held.
     */
    private static String enteredPins(Activity reset) {
        StringBuilder pins = new StringBuilder();
        for (int pin : PINS) pins.append(((EditText) reset.findViewById(pin)).getText());
        return pins.toString();
    }

    /**
     * A full key press is a down then an up event; the view may act on either one.
     */
    private static void press(View target, int keyCode) {
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void passwordIsResetWithMailedCodeAfterATooShortOneIsRefused() throws Exception {
        ResetPasswordActivity reset = codeSent();
        enterCode(reset, AxleHost.server.verificationCode(EMAIL));
        assertEquals(View.VISIBLE, reset.findViewById(R.id.cl_step_3).getVisibility());
        ((EditText) reset.findViewById(R.id.et_new_password)).setText("Cr#8");
        reset.findViewById(R.id.tv_submit).performClick();
        // "Cr#8" has four characters, two short of the minimum in the message, so the client
        // refuses it and the screen stays open.
        assertEquals("The password must have at least 6 characters.", AxleHost.snackbar(reset));
        assertFalse(reset.isFinishing());
        // Settled past the refusal before the second submit, so the next snackbar read is the one
        // the valid password produces.
        AxleHost.settle(3500);
        ((EditText) reset.findViewById(R.id.et_new_password)).setText("Crown#88");
        reset.findViewById(R.id.tv_submit).performClick();
        // The success shows on the screen, then sign-in opens.
        assertEquals(reset.getString(R.string.password_changed_successfully), AxleHost.snackbar(reset));
        assertFalse(reset.isFinishing());
        AxleHost.settle(1000);
        AxleHost.next(reset, LoginActivity.class);
        // Signing in with the new password reaching the PIN screen proves the server stored it.
        AxleHost.next(AxleHost.signIn(EMAIL, "Crown#88"), EnterPinActivity.class);
    }

    @Test
    public void codeTypedOnTheKeyboardMovesPinByPinAndDeleteClearsTheLastDigit() throws Exception {
        ResetPasswordActivity reset = codeSent();
        String code = AxleHost.server.verificationCode(EMAIL);
        // A third digit that is never the real one: adding one modulo ten turns 4 into 5 and 9
        // into 0.
        int wrong = (code.charAt(2) - '0' + 1) % 10;
        View window = reset.getWindow().getDecorView();
        // Two digits and a typo go into the focused pin, each moving focus on to the next pin.
        for (int digit : new int[]{code.charAt(0) - '0', code.charAt(1) - '0', wrong}) {
            // KEYCODE_0 to KEYCODE_9 are consecutive, so adding the digit gives its key; a 3
            // becomes KEYCODE_3. findFocus is read on every press because focus moves on after
            // each digit.
            press(window.findFocus(), KeyEvent.KEYCODE_0 + digit);
        }
        assertEquals(code.substring(0, 2) + wrong, enteredPins(reset));
        // Delete and the rest of the code go through the window, as a hardware keyboard's keys do.
        press(window, KeyEvent.KEYCODE_DEL);
        assertEquals(code.substring(0, 2), enteredPins(reset));
        for (char c : code.substring(2).toCharArray()) press(window, KeyEvent.KEYCODE_0 + (c - '0'));
        AxleHost.settle(1000);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.cl_step_3).getVisibility());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        ResetPasswordActivity reset = codeSent();
        String code = AxleHost.server.verificationCode(EMAIL);
        // Swaps the first digit for 9, or for 1 when it is already 9, so the entered code differs
        // from the held one in exactly one place.
        enterCode(reset, code.startsWith("9") ? "1" + code.substring(1) : "9" + code.substring(1));
        assertEquals(View.VISIBLE, reset.findViewById(R.id.cl_step_2).getVisibility());
        assertEquals(View.GONE, reset.findViewById(R.id.cl_step_3).getVisibility());
        assertEquals("The verification code is not valid.", AxleHost.snackbar(reset));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void unknownEmailIsRefused() throws Exception {
        // Opened directly rather than from sign-in, since this test needs only step 1.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.et_email)).setText("nobody@brightsmiles.test");
        reset.findViewById(R.id.tv_send_code).performClick();
        AxleHost.settle(1000);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.cl_step_1).getVisibility());
        assertEquals(View.VISIBLE, reset.findViewById(R.id.cl_error).getVisibility());
        assertEquals(reset.getString(R.string.invalid_email_phone), ((TextView) reset.findViewById(R.id.cl_error).findViewById(R.id.tv_title)).getText().toString());
        // Sent again two seconds after the first: the new banner stays its own three seconds.
        AxleHost.settle(1000);
        reset.findViewById(R.id.tv_send_code).performClick();
        // Two seconds after the second send the banner is still up, although four seconds have
        // passed since the first send.
        AxleHost.settle(2000);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.cl_error).getVisibility());
        // At 3.5 seconds after the second send the banner is gone, so the timer restarts on each
        // send instead of keeping the first one's deadline.
        AxleHost.settle(1500);
        assertEquals(View.GONE, reset.findViewById(R.id.cl_error).getVisibility());
    }
}
