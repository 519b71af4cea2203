/*
 * Drives the PIN keypad to set, confirm and enter a PIN. KEYS maps each digit to its key's view id
 * by index, press clicks one key per character, and type adds a settle so the screen can react
 * after four digits. Setting the same PIN twice stores it as an int, which drops leading zeros,
 * and signing in again then asks for it. A mismatch vibrates, clears the input and stores nothing.
 * An account with a stored PIN keeps the screen open after a wrong PIN and starts the dashboard
 * after the right one.
 */
package com.meetaxle;

import android.app.Activity;
import android.os.Vibrator;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.pinScreens.view.EnterPinActivity;
import com.ralvenia.views.pinScreens.view.SetPinActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A PIN is set by entering it twice (a mismatch shakes and clears) and unlocks the dashboard. */
public class PinTest extends ServerTestBase {
    /**
     * The array index equals the digit, so KEYS[3] is the id of the three key.
     */
    private static final int[] KEYS = {R.id.tv_zero, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four,
            R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine};

    private static void press(Activity activity, String digits) {
        for (char c : digits.toCharArray()) {
            // Subtracting '0' turns a digit character into its index; for example '7' gives 7 and
            // so the seven key. A non-digit character would fall outside the array.
            activity.findViewById(KEYS[c - '0']).performClick();
        }
    }

    private static void type(Activity activity, String digits) throws Exception {
        press(activity, digits);
        AxleHost.settle(500);
    }

    private static SetPinActivity setPin() throws Exception {
        // The first account is expected to have no PIN yet, so its sign-in leads to the set-PIN
        // screen.
        return AxleHost.next(AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024"), SetPinActivity.class);
    }

    @Test
    public void pinEnteredTwiceIsSaved() throws Exception {
        SetPinActivity screen = setPin();
        type(screen, "0486");
        type(screen, "0486");
        AxleHost.settle(1000);
        // "0486" is stored as the int 486, so the leading zero is lost. The unlock below still
        // accepts "0486", so entering it matches the stored value.
        assertEquals(486, AxleApplication.getInstance().getInt("pin"));
        assertTrue(screen.isFinishing());
        EnterPinActivity unlock = AxleHost.next(AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024"), EnterPinActivity.class);
        assertEquals(486, AxleApplication.getInstance().getInt("pin"));
        type(unlock, "0486");
        assertEquals(MainDashboardActivity.class.getName(), shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mismatchShakesAndClears() throws Exception {
        SetPinActivity screen = setPin();
        type(screen, "1357");
        press(screen, "1753");
        AxleHost.settle(500);
        // The vibrator's recorded pattern is compared as a whole, so any change to its timings
        // fails this check.
        assertArrayEquals(new long[]{50, 100, 50, 100}, shadowOf(screen.getSystemService(Vibrator.class)).getPattern());
        // The view model's pinInput is cleared, not just the dots, so the next digit starts a new
        // entry.
        assertEquals("", screen.getViewModel().pinInput);
        assertFalse(screen.findViewById(R.id.dot1).isEnabled());
        assertFalse(screen.isFinishing());
        // Reading 0 shows that nothing was stored.
        assertEquals(0, AxleApplication.getInstance().getInt("pin"));
    }

    @Test
    public void pinUnlocksDashboardAndWrongPinClears() throws Exception {
        // This account is expected to go straight to PIN entry, with the PIN 2468.
        EnterPinActivity screen = AxleHost.next(AxleHost.signIn("marcus@brightsmiles.test", "Molar#77"), EnterPinActivity.class);
        type(screen, "2467");
        // After a wrong PIN the first dot is disabled again and the screen stays open, so the
        // right PIN can be typed at once.
        assertFalse(screen.findViewById(R.id.dot1).isEnabled());
        assertFalse(screen.isFinishing());
        type(screen, "2468");
        assertEquals(MainDashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
