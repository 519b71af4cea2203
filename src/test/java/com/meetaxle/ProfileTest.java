/*
 * Checks that profile changes reach the server and the screen: an edited name and phone, a chosen
 * colour, and a profile photo that is uploaded, removed and then taken with the camera. name swaps
 * a ProfileFragment into the dashboard and returns its name view, which later assertions keep
 * reading after the edit screen closes. photoSheet opens the photo picker sheet, and signedIn
 * reads one field from a fresh authenticate call so that saved values come from the server.
 * backCamera must run before the camera screen opens, so that Robolectric's camera manager has a
 * camera to report.
 */
package com.meetaxle;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.util.Size;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.photopicker.PhotoPickerFragment;
import app.profile.ProfileFragment;

import com.google.gson.JsonElement;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.ChangeDefaultColorActivity;
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity;
import com.ralvenia.views.homeDashboard.profile.views.editprofile.view.EditProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile; edited details, colour and photo are saved on the server and shown. */
public class ProfileTest extends ServerTestBase {

    /**
     * Replaces the dashboard's current fragment with a new profile fragment, lets it lay out, and
     * returns its name view. Callers reach the other profile views through this view's root.
     */
    private static TextView name(MainDashboardActivity dashboard) throws Exception {
        dashboard.replaceFragment(new ProfileFragment(), "profile");
        AxleHost.settle(500);
        return dashboard.findViewById(R.id.tv_name);
    }

    /** The photo sheet that the profile picture's button opens. */
    private static PhotoPickerFragment photoSheet(MainDashboardActivity dashboard) throws Exception {
        dashboard.findViewById(R.id.iv_action).performClick();
        AxleHost.settle(500);
        // The sheet is found by type among the manager's fragments; if none is a
        // PhotoPickerFragment, the test fails with an AssertionError.
        for (androidx.fragment.app.Fragment f : dashboard.getSupportFragmentManager().getFragments())
            if (f instanceof PhotoPickerFragment) return (PhotoPickerFragment) f;
        throw new AssertionError("no photo sheet");
    }

    /** A back camera on the host, as a phone has (Robolectric's camera service has none). */
    private static void backCamera() {
        // Describes a back-facing camera at the LIMITED hardware level, with a backward-compatible
        // capability, a 640x480 active array and no flash.
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(camera).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadowOf(camera).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
        // Its output sizes by the HAL's formats: BLOB (JPEG), IMPLEMENTATION_DEFINED (preview), YUV_420_888.
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        // Each format gets two sizes: 640x480, which matches the active array, and 320x240.
        for (int format : new int[]{0x21, 0x22, 0x23}) sizes.addOutputSize(format, new Size(640, 480)).addOutputSize(format, new Size(320, 240));
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        // Registered under id "0" on the shadow of the application's camera manager.
        shadowOf((CameraManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
    }

    private static JsonElement signedIn(String field) throws Exception {
        // Authenticates again on each call and returns a single field of the response, so the
        // values read come from the server rather than from the app.
        return AxleHost.api("Home/Authenticate", "{\"UserName\":\"olivia@brightsmiles.test\",\"Password\":\"Axle#2024\"}").getAsJsonObject().get(field);
    }

    @Test
    public void editedDetailsAndColourAreSavedAndShown() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        TextView shown = name(dashboard);
        assertEquals("Olivia Grant", shown.getText().toString());
        dashboard.findViewById(R.id.view_edit_profile).performClick();
        EditProfileActivity edit = AxleHost.next(dashboard, EditProfileActivity.class);
        ((EditText) edit.findViewById(R.id.et_first_name)).setText("");
        // An empty first name must be rejected with a snackbar before any update is sent.
        edit.findViewById(R.id.btn_confirm_update).performClick();
        assertEquals(edit.getString(R.string.please_enter_first_name), AxleHost.snackbar(edit));
        ((EditText) edit.findViewById(R.id.et_first_name)).setText("Liv");
        ((EditText) edit.findViewById(R.id.et_phone_number)).setText("5125550199");
        edit.findViewById(R.id.btn_confirm_update).performClick();
        AxleHost.settle(2000);
        // The first user in the list is taken to be the signed-in one.
        JsonElement user = AxleHost.api("Settings/GetUsersAndPracticesList", "{}").getAsJsonObject().getAsJsonArray("users").get(0);
        assertEquals("Liv", user.getAsJsonObject().get("firstName").getAsString());
        // The profile screen under the edit shows the saved details at once.
        assertEquals("Liv Grant", shown.getText().toString());
        // Ten digits entered are shown formatted: "5125550199" becomes "(512) 555-0199".
        assertEquals("(512) 555-0199", ((TextView) shown.getRootView().findViewById(R.id.tv_phone)).getText().toString());

        photoSheet(dashboard).requireView().findViewById(R.id.photoColor).performClick();
        ChangeDefaultColorActivity colour = AxleHost.next(dashboard, ChangeDefaultColorActivity.class);
        // Blue is checked before the change. Purple is saved on the click alone, with no confirm
        // step, and is read back from authenticate as the hex string asserted.
        assertTrue(((RadioButton) colour.findViewById(R.id.rb_blue)).isChecked());
        colour.findViewById(R.id.rb_purple).performClick();
        AxleHost.settle(2000);
        assertEquals("#9267B4", signedIn("profileColor").getAsString());
    }

    @Test
    public void galleryPhotoIsUploadedThenRemovedAndCameraOpens() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        TextView initials = name(dashboard).getRootView().findViewById(R.id.iv_image_ab);
        photoSheet(dashboard).requireView().findViewById(R.id.photoGallery).performClick();
        // An 8x8 PNG is written to the external cache dir so that the gallery result points at a
        // real file.
        File photo = new File(dashboard.getExternalCacheDir(), "smile.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Completes the gallery pick by answering the started intent with RESULT_OK and a file Uri
        // to that PNG.
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AxleHost.settle(2000);
        // The stored image path must end in the uploaded file's name, and the value is used as the
        // assertion message.
        assertTrue(signedIn("userImage").getAsString(), signedIn("userImage").getAsString().endsWith("smile.png"));
        // The shown profile changes at once: the photo in place of the initials, then the initials again.
        assertEquals(View.GONE, initials.getVisibility());

        photoSheet(dashboard).requireView().findViewById(R.id.photoRemove).performClick();
        AxleHost.settle(2000);
        // After removal the server returns userImage as an empty string, and the initials view is
        // shown again.
        assertEquals("", signedIn("userImage").getAsString());
        assertEquals(View.VISIBLE, initials.getVisibility());
        // This test never edits the name, so the initials still come from the name the account
        // signs in with.
        assertEquals("OG", initials.getText().toString());

        // Take photo: the camera screen opens with its preview and shutter, and CameraX binds the
        // back camera (no preview surface comes under Robolectric, so no photo is taken here).
        backCamera();
        photoSheet(dashboard).requireView().findViewById(R.id.photoCamera).performClick();
        TakePhotoActivity camera = AxleHost.next(dashboard, TakePhotoActivity.class);
        AxleHost.grant(camera);
        AxleHost.settle(3000);
        assertTrue(AxleHost.allText(camera.getWindow().getDecorView()).contains(camera.getString(R.string.take_a_photo)));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.viewCamera).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.iv_pic_click).getVisibility());
        // A non-null camera on imageCapture shows that the capture use case was bound to a camera,
        // here the one that backCamera added.
        assertNotNull(camera.imageCapture.getCamera());
    }
}
