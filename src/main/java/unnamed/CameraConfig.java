package unnamed;

import android.content.Context;

/**
 * The camera setup a lock screen prepares once the camera permissions are granted; the Builder
 * writes each value into the config it was created through.
 */
public class CameraConfig {
    public Context context;
    public int cameraFacing;
    public int cameraResolution;
    public int imageFormat;
    public int imageRotation;
    public int cameraFocus;

    /**
     * An inner class: it needs a config, as config.new Builder(), and writes straight into that
     * config. Setters return nothing, so calls can't be chained, and no value is checked.
     */
    public class Builder {
        public void setCameraFacing(int cameraFacing) {
            CameraConfig.this.cameraFacing = cameraFacing;
        }

        public void setCameraResolution(int cameraResolution) {
            CameraConfig.this.cameraResolution = cameraResolution;
        }

        public void setImageFormat(int imageFormat) {
            CameraConfig.this.imageFormat = imageFormat;
        }

        public void setImageRotation(int imageRotation) {
            CameraConfig.this.imageRotation = imageRotation;
        }

        public void setCameraFocus(int cameraFocus) {
            CameraConfig.this.cameraFocus = cameraFocus;
        }
    }
}
