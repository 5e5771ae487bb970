package unnamed;

/**
 * Receives the fingerprint result from FingerprintAuthenticator.
 */
public interface AuthCallback {

    /** A recognised fingerprint. */
    void onFingerprintSucceeded();

    /** A fingerprint that does not match. */
    void onFingerprintFailed();
}
