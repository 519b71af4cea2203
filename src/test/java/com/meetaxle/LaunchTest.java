/*
 * Drives the splash screen through its two permission prompts and checks which screen it opens
 * once its wait has passed. The prompts come in a fixed order: the media set under request code
 * 101, then notifications. launchAndGrant grants both in that order and returns the splash, so the
 * tests differ only in the stored state they set before launching: none, a signed-in session with
 * a stored PIN, or a bare token string. That state has to be in place before the splash is built.
 * The rationale case grants only the media request and still expects sign-in.
 */
package com.meetaxle;

import android.os.Looper;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.beforeLoginModule.AskLoginSignupActivity;
import com.ralvenia.views.login.view.LoginActivity;
import com.ralvenia.views.pinScreens.view.EnterPinActivity;
import com.ralvenia.views.splash.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash asks for its permissions, then opens sign-in or, with a session, PIN entry. */
public class LaunchTest extends ServerTestBase {

    /**
     * The two grants must happen in this order, because the second assertion reads the prompt that
     * follows the first grant.
     */
    private SplashActivity launchAndGrant() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest media = AxleHost.grant(splash);
        // The first prompt must be the media one; granting notifications first would fail here.
        assertEquals(101, media.requestCode);
        assertTrue(Arrays.asList(media.requestedPermissions).containsAll(Arrays.asList(
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES")));
        AxleHost.settle(200);
        // Only the first entry of the second request is checked, so other permissions may follow
        // it in that request.
        assertEquals("android.permission.POST_NOTIFICATIONS", AxleHost.grant(splash).requestedPermissions[0]);
        AxleHost.settle(3500);
        return splash;
    }

    @Test
    public void withoutTokenOpensSignIn() throws Exception {
        AxleHost.next(launchAndGrant(), AskLoginSignupActivity.class);
    }

    @Test
    public void notificationRationaleDueStillOpensSignIn() throws Exception {
        // The user denied notifications once before, so the system says a rationale is due.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only the media request is answered here, yet the splash is still expected to reach
        // sign-in once the wait has passed.
        assertEquals(101, AxleHost.grant(splash).requestCode);
        AxleHost.settle(3500);
        AxleHost.next(splash, AskLoginSignupActivity.class);
    }

    @Test
    public void withSessionOpensPinEntry() throws Exception {
        AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024");
        // saveInt takes the value first and the key second, unlike saveString below, which takes
        // the key first.
        AxleApplication.getInstance().saveInt(2468, "pin");
        AxleHost.next(launchAndGrant(), EnterPinActivity.class);
    }

    @Test
    public void expiredSessionGoesBackToSignIn() throws Exception {
        // No sign-in happens here; only a token string is stored, and the splash is still expected
        // to fall back to sign-in.
        AxleApplication.getInstance().saveString("token", "expired");
        AxleHost.next(launchAndGrant(), AskLoginSignupActivity.class);
    }
}
