/*
 * Tests the intruder photo path. With the intruder feature bought and a PIN set, four wrong digits
 * on the lock screen start the camera activity. That activity takes one photo with the front
 * camera into the hidden DCIM folder, finishes and clears its camera field, and the photo list
 * then shows the file. Without the purchase, the camera activity takes no photo and the list shows
 * its empty layout. setUp registers a back camera at id 0 and a front camera at id 1.
 */
package com.dralera.applockfinger.features.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.dralera.applockfinger.features.image.ImageIntruderSelfieActivity;
import com.dralera.applockfinger.features.lock.applock.LockAppActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.time.Duration;

import unnamed.AppUtils;
import unnamed.BillingStates;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private Application app;
    /**
     * The photo folder, built with AppUtils from a dot followed by the package name.
     */
    private File folder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity starts, since the shadow application answers permission
        // checks from this set.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // getLastOpenedCameraId reports these ids, so the value 1 asserted below means the front
        // camera.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        folder = new File(AppUtils.ensureDirectory(AppUtils.ensureDcimDirectory("." + app.getPackageName())));
    }

    private ActivityController<CameraActivity> startCamera(Intent intent) {
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        // Advances the main looper by 200 ms instead of just idling, so work posted with a delay
        // up to that long runs before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return camera;
    }

    @Test
    public void wrongPinTakesFrontPhotoThatTheListShows() {
        // Sets the intruder purchase flag in Hawk; the second test does not set it and expects no
        // photo.
        Hawk.put(BillingStates.STATE_BILLING_INTRUDER_SELFILE, true);
        // commit writes the PIN synchronously, so it is in place before the lock screen reads it.
        app.getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE).edit().putString("pinCode", "1234").commit();
        Intent lockIntent = new Intent(app, LockAppActivity.class).putExtra("PACKAGE_LOCK", app.getPackageName());
        LockAppActivity lock = Robolectric.buildActivity(LockAppActivity.class, lockIntent).setup().get();
        View pad = lock.getWindow().getDecorView();
        // Four taps on 5 enter 5555, which differs from the stored 1234 and so counts as a wrong
        // PIN.
        for (int i = 0; i < 4; i++) {
            pad.findViewWithTag("5").performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // One wrong PIN is enough to start the camera activity.
        Intent started = shadowOf(lock).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());

        CameraActivity camera = startCamera(started).get();
        // Id 1 is the front-facing camera registered in setUp.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        File[] photos = folder.listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().endsWith(".jpg"));
        assertTrue(camera.isFinishing());
        // The camera field is cleared once the photo is taken and the activity finishes.
        assertNull(camera.camera);

        ImageIntruderSelfieActivity list = Robolectric.buildActivity(ImageIntruderSelfieActivity.class).setup().get();
        assertEquals(1, list.adapter.getItemCount());
        // The list entry points at the same absolute path the camera wrote.
        assertEquals(photos[0].getAbsolutePath(), list.adapter.items.get(0).path);
        assertEquals(View.VISIBLE, list.rcvListImage.getVisibility());
    }

    @Test
    public void withoutPurchaseNoPhotoIsTaken() {
        CameraActivity camera = startCamera(new Intent(app, CameraActivity.class)).get();
        assertNull(camera.camera);
        File[] photos = folder.listFiles();
        // listFiles returns null when the folder does not exist, and that counts as zero photos.
        assertEquals(0, photos == null ? 0 : photos.length);

        ImageIntruderSelfieActivity list = Robolectric.buildActivity(ImageIntruderSelfieActivity.class).setup().get();
        // With no photos, the empty layout is shown and the list is hidden.
        assertEquals(View.VISIBLE, list.layoutEmptyImage.getVisibility());
        assertEquals(View.GONE, list.rcvListImage.getVisibility());
    }
}
