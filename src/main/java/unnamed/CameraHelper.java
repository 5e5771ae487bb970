package unnamed;

import android.app.Activity;
import android.hardware.Camera;

/**
 * What BaseCameraActivity.startCamera needs to take a photo: the activity whose package names the
 * intruder folder, and the Settings written into it.
 */
public class CameraHelper {
    /**
     * Must be set before the camera starts, since its package names the folder photos go to.
     */
    public Activity activity;
    /** The CameraInfo facing of the camera to open. */
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /** The wanted picture size; the camera's supported size nearest to it is used. */
    public int width;
    public int height;
    /** Clockwise rotation of the saved JPEG: 0, 90, 180 or 270. */
    public int rotation;
    /** JPEG quality 1-100; 0 keeps the camera's own. */
    public int quality;

    /** Writes each value into the helper it was created through. */
    public class Settings {
        /**
         * Settings is an inner class, so each one belongs to a single helper: create it as
         * helper.new Settings(). Values are stored unchecked; keeping the ranges above is up to
         * the caller.
         */
        public void setCameraFacing(int cameraFacing) {
            CameraHelper.this.cameraFacing = cameraFacing;
        }

        public void setWidth(int width) {
            CameraHelper.this.width = width;
        }

        public void setHeight(int height) {
            CameraHelper.this.height = height;
        }

        public void setRotation(int rotation) {
            CameraHelper.this.rotation = rotation;
        }

        public void setQuality(int quality) {
            CameraHelper.this.quality = quality;
        }
    }
}
