package unnamed;

import java.io.File;

/**
 * The lock screen of this app as LockAppPresenter sees it.
 */
public interface LockAppView {

    void showAppInfo(AppItem appInfo);

    void onAuthenticationSucceeded();

    void onAuthenticationFailed();

    void onAuthenticationHelp(CharSequence msg);

    void onAuthenticationError(CharSequence text);

    /**
     * Receives the camera error as a bare int code.
     */
    void onCameraError(int error);

    /**
     * Receives the file the captured photo was saved to.
     */
    void onImageCapture(File imageFile);
}
