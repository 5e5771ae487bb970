/*
 * Drives the app's start in Robolectric across two launches. With no PIN stored, the launcher
 * activity forwards to the PIN setup screen, and the test draws that screen's window and saves it
 * as a PNG. After a PIN is written to the app's preferences, a second launch forwards to the lock
 * screen for the app's own package. Both launches use the intent the package manager builds from
 * the manifest, as a home screen would.
 */
package com.dralera.applockfinger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dralera.applockfinger.features.lock.applock.LockAppActivity;
import com.dralera.applockfinger.features.setpincode.SetPinCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, and the README's start command: it launches the manifest's launcher
 * activity like the system does and writes a PNG of the screen it leads to (-Dscreen=PATH, default
 * target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void firstRunOpensPinSetupAndLaterRunsAskForThePin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Taken from the manifest's launcher entry rather than from a named class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SetPinCodeActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes after forwarding and leaves no screen of its own.
        assertTrue(launcher.isFinishing());

        Activity screen = Robolectric.buildActivity(SetPinCodeActivity.class, next).setup().get();
        // Runs the work queued during setup so the decor view has its real size before drawing;
        // createBitmap rejects a zero width or height.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path comes from the screen system property, else the default; its parent folder must
        // already exist.
        File out = new File(System.getProperty("screen", "target/start-screen.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        assertTrue(out.length() > 0);

        // Writes a PIN under the preference file and key that the second launch checks.
        context.getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE).edit().putString("pinCode", "1234").apply();
        launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LockAppActivity.class.getName(), next.getComponent().getClassName());
        // The lock screen learns which package it guards from the PACKAGE_LOCK extra, here the app
        // itself.
        assertEquals(context.getPackageName(), next.getStringExtra("PACKAGE_LOCK"));
    }
}
