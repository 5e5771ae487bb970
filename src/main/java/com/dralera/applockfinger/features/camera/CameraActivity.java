/*
 * Takes a front-camera photo with no user action, but only when an intruder or pro purchase is
 * active and the storage and camera permissions are all granted. onCreate configures a
 * CameraHelper, hands it to startCamera and schedules the capture shortly after. The overridden
 * callbacks onPhotoSaved and onCameraError both finish the screen and close the camera. A saved
 * photo is announced on the default EventBus.
 */
package com.dralera.applockfinger.features.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.goodnelly.applock.fingerprintlock.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import unnamed.ActivityComponent;
import unnamed.BillingStates;
import unnamed.BaseCameraActivity;
import unnamed.CameraHelper;
import unnamed.DaggerAppComponent;
import unnamed.PhotoSavedEvent;

public class CameraActivity extends BaseCameraActivity {
    public CameraHelper cameraHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing starts unless one of these purchase checks passes.
        if (BillingStates.isIntruderPurchased() || BillingStates.isPro1Purchased() || BillingStates.isPro2Purchased()) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            // All three permissions must already be granted. Otherwise they are requested with
            // code 1253 and this call does nothing more, so the camera does not start on this
            // path.
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, permissions[2]) == PackageManager.PERMISSION_GRANTED) {
                CameraHelper helper = new CameraHelper();
                helper.activity = this;
                // Settings is an inner class, so it is created through the helper instance.
                CameraHelper.Settings settings = helper.new Settings();
                settings.setCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
                settings.setWidth(2006);
                settings.setHeight(849);
                settings.setRotation(270);
                settings.setQuality(0);
                cameraHelper = helper;
                startCamera(cameraHelper);
                // The Handler is bound to the main thread's looper here, so startCapture runs
                // there 200 ms after startCamera returns.
                new Handler().postDelayed(this::startCapture, 200);
            } else
                ActivityCompat.requestPermissions(this, permissions, 1253);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        ((DaggerAppComponent.ActivityComponentImpl)activityComponent).inject(this);
    }

    @Override
    public void initViews() {}

    @Override
    public void initData() {}

    @Override
    public void onCameraError(int error) {
        // finish() only schedules the activity's end, so closeCamera still runs right after it.
        finish();
        closeCamera();
    }

    @Override
    public void onPhotoSaved(File file) {
        // The event is posted before finishing so subscribers learn that a photo was saved.
        EventBus.getDefault().post(new PhotoSavedEvent());
        finish();
        closeCamera();
    }
}
