package com.meetaxle;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.beforeLoginModule.AskLoginSignupActivity;
import com.ralvenia.views.pinScreens.view.EnterPinActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Logging out (from the PIN screen, where the app offers it) clears the saved data and returns to the start. */
public class SessionTest extends ServerTestBase {

    @Test
    public void logoutClearsSavedDataAndReturnsToStart() throws Exception {
        EnterPinActivity pin = AxleHost.next(AxleHost.signIn("marcus@brightsmiles.test", "Molar#77"), EnterPinActivity.class);
        assertEquals(2468, AxleApplication.getInstance().getInt("pin"));
        // A group's members, stored as the chat list stores them.
        AxleApplication.getInstance().getDb().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO member (groupId, memberId, addedBy, isMute) VALUES (7, 2, 1, 0)");
        pin.findViewById(R.id.tv_logout).performClick();
        AxleHost.settle(2000);
        AxleHost.next(pin, AskLoginSignupActivity.class);
        assertEquals("", AxleApplication.getInstance().getString("token"));
        assertEquals("", AxleApplication.getInstance().getString("email"));
        assertEquals(0, AxleApplication.getInstance().getInt("pin"));
        assertEquals("0", ChatHost.stored("SELECT COUNT(*) FROM member"));
    }
}
