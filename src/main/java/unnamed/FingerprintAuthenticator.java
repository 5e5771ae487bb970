/*
 * Wraps fingerprint authentication for API 23 and up. start builds a FingerprintHelper whose
 * callback reports only failure and success to the AuthCallback; error and help messages are
 * dropped. cancel cancels the helper's CancellationSignal and clears it. Below API 23 both methods
 * do nothing, so the callback never fires.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.dralera.applockfinger.AppLockApplication;

public class FingerprintAuthenticator {

    public AppLockApplication app;
    public AuthCallback callback;
    public FingerprintHelper helper;

    public FingerprintAuthenticator(AppLockApplication app, AuthCallback callback) {
        this.app = app;
        this.callback = callback;
    }

    public void start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper = new FingerprintHelper(app, new FingerprintManager.AuthenticationCallback() {

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

                }

                @Override
                public void onAuthenticationFailed() {
                    // A rejected fingerprint is reported to the callback.
                    callback.onFingerprintFailed();
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    // Only success and failure reach the callback.
                    callback.onFingerprintSucceeded();
                }
            });
        }
    }

    public void cancel() {
        // The same guard as in start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Checking for null means cancel does nothing before start, and clearing the signal
            // afterwards makes a second cancel do nothing.
            if (helper != null && helper.cancellationSignal != null) {
                helper.cancellationSignal.cancel();
                helper.cancellationSignal = null;
            }
        }
    }

}
