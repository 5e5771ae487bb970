/*
 * Subclasses call startCamera, then startCapture once the camera is open. closeCamera releases
 * both the camera and the hidden preview texture, and onDestroy calls it so neither stays held.
 * Errors from the camera's callback, from opening, from taking the picture and from writing the
 * file all end in onCameraError.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Base of a screen that takes a photo without showing a preview: startCamera opens the camera the
 * CameraHelper names, startCapture takes one picture and writes its JPEG bytes into the intruder
 * folder, then onPhotoSaved gets the file; any failure goes to onCameraError.
 */
public abstract class BaseCameraActivity extends BaseActivity {
    /**
     * Non-null only between a successful open in startCamera and closeCamera; startCapture does
     * nothing while it is null.
     */
    public Camera camera;
    public CameraHelper helper;
    public SurfaceTexture previewTexture;

    public abstract void onCameraError(int error);

    public abstract void onPhotoSaved(File file);

    public void startCamera(CameraHelper helper) {
        // Any camera from an earlier call is released first, so a second start does not try to
        // open a camera that is already held.
        closeCamera();
        this.helper = helper;
        int cameraId = findCamera(helper.cameraFacing);
        // No camera faces the requested way, for example a front camera asked of a device that has
        // none.
        if (cameraId < 0) {
            onCameraError(Camera.CAMERA_ERROR_UNKNOWN);
            return;
        }
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = nearestSize(parameters.getSupportedPictureSizes(), helper.width, helper.height);
            if (size != null) {
                parameters.setPictureSize(size.width, size.height);
            }
            parameters.setRotation(helper.rotation);
            // A quality of zero or below leaves the camera's default JPEG quality.
            if (helper.quality > 0) {
                parameters.setJpegQuality(helper.quality);
            }
            camera.setParameters(parameters);
            camera.setErrorCallback((error, c) -> onCameraError(error));
            // A picture needs a running preview; it goes to a texture that is never shown.
            previewTexture = new SurfaceTexture(0);
            camera.setPreviewTexture(previewTexture);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // A failed open or parameter change releases whatever was already acquired before the
            // error is reported.
            closeCamera();
            onCameraError(Camera.CAMERA_ERROR_UNKNOWN);
        }
    }

    public void startCapture() {
        if (camera == null) {
            return;
        }
        try {
            camera.takePicture(null, null, (data, c) -> savePhoto(data));
        } catch (RuntimeException e) {
            onCameraError(Camera.CAMERA_ERROR_UNKNOWN);
        }
    }

    public void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (previewTexture != null) {
            previewTexture.release();
            previewTexture = null;
        }
    }

    @Override
    public void onDestroy() {
        closeCamera();
        super.onDestroy();
    }

    private void savePhoto(byte[] data) {
        // The folder name is "." followed by the package name of the helper's activity; AppUtils
        // supplies its full path.
        String folder = AppUtils.ensureDirectory(AppUtils.ensureDcimDirectory("." + helper.activity.getPackageName()));
        // Names differ by capture time in milliseconds, e.g. IMG_123456789.jpg.
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            onCameraError(Camera.CAMERA_ERROR_UNKNOWN);
            return;
        }
        onPhotoSaved(file);
    }

    /** The id of the first camera with the given facing, or -1. */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null for a null or empty list, and startCamera then leaves the picture size
     * unchanged.
     */
    private static Camera.Size nearestSize(List<Camera.Size> sizes, int width, int height) {
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Picks the size whose pixel count is closest to width times height, ignoring
                // aspect ratio; on a tie the earlier size stays. E.g. asking 1280x720 (921600)
                // from 1920x1080 (2073600) and 640x480 (307200) gives differences of 1152000 and
                // 614400, so 640x480 wins.
                if (best == null || Math.abs(size.width * size.height - width * height)
                        < Math.abs(best.width * best.height - width * height)) {
                    best = size;
                }
            }
        }
        return best;
    }
}
