package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Starts listening for a fingerprint as soon as it is made; cancelling cancellationSignal stops it.
 */
public class FingerprintHelper {

    public CancellationSignal cancellationSignal;

    public FingerprintHelper(Context context, FingerprintManager.AuthenticationCallback callback) {
        // Null on a device without the service; then nothing listens and cancellationSignal stays
        // null.
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (fingerprintManager != null) {
            cancellationSignal = new CancellationSignal();
            // Listening starts during construction; the callback gets each result until the signal
            // is cancelled.
            fingerprintManager.authenticate(null, cancellationSignal, 0, callback, null);
        }
    }
}
