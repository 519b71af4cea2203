package com.meetaxle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test: surefire runs it only when named): starts the server stand-in, does what
 * the host would do that Robolectric doesn't (the manifest's androidx.startup provider, a network,
 * the permission dialogs), opens the launcher activity (or the one named by -Daxle.activity), lets
 * the main looper settle, taps the view named by -Daxle.tap where it shows, follows the
 * activities it starts, prints each one with the texts on screen and saves a screenshot of each
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AxleHost.start();
        System.out.println("server: " + AxleHost.server.baseUrl());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            String name = System.getProperty("axle.activity");
            Intent intent = name == null || name.isEmpty()
                    ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                    : new Intent().setClassName(context, name);
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Object asked = null;
            String tap = System.getProperty("axle.tap");
            for (int step = 0; step < 8 && activity != null; step++) {
                settle();
                show(activity, step);
                Intent next = shadowOf(activity).getNextStartedActivity();
                int tapId = tap == null ? 0 : activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
                if (next == null && tapId != 0 && activity.findViewById(tapId) != null) {
                    // -Daxle.tap=ID taps that view on the first screen that shows it, as a user would.
                    System.out.println("tap: " + tap);
                    activity.findViewById(tapId).performClick();
                    tap = null;
                    continue;
                }
                if (next == null && shadowOf(activity).getLastRequestedPermission() != null && shadowOf(activity).getLastRequestedPermission() != asked) {
                    // The host's permission dialog, answered as a user who allows everything.
                    asked = AxleHost.grant(activity);
                    System.out.println("permissions asked and granted: " + String.join(", ", ((org.robolectric.shadows.ShadowActivity.PermissionsRequest) asked).requestedPermissions));
                    step--;
                    continue;
                }
                if (next != null && next.getComponent() == null) {
                    System.out.println("started: " + next);
                    continue;
                }
                if (next == null) {
                    break;
                }
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            AxleHost.stop();
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void show(Activity activity, int step) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("activity: " + activity.getClass().getName());
        texts(root);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + step + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  text: " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }
}
