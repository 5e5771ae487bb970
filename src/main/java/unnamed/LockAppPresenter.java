/*
 * The screen sets view and packageName, then start posts a main-thread task that loads the app's
 * info and shows it. startListening creates a FingerprintHelper whose callback forwards each
 * result to view, and drops it while view is null. stopListening cancels the signal and clears it.
 * A new startListening replaces the helper reference, so stopListening should come first to cancel
 * the earlier signal.
 */
package unnamed;

import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads the locked app shown on the lock screen and listens for a fingerprint for it.
 */
public class LockAppPresenter {

    public final Application application;
    public LockAppView view;
    public String packageName;
    public FingerprintHelper helper;

    public LockAppPresenter(Application application) {
        this.application = application;
    }

    /** Shows the locked app once the screen has read its package (posted, as a load would be). */
    public void start() {
        // view and packageName are read only when the task runs; if either is still null then,
        // nothing is shown.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (view != null && packageName != null) {
                    view.showAppInfo(AppUtils.getAppInfo(application, packageName));
                }
            }
        });
    }

    public void startListening() {
        // Without a fingerprint service, the helper's signal stays null and no callback arrives.
        helper = new FingerprintHelper(application, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (view != null) view.onAuthenticationError(errString);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                if (view != null) view.onAuthenticationHelp(helpString);
            }

            @Override
            public void onAuthenticationFailed() {
                if (view != null) view.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (view != null) view.onAuthenticationSucceeded();
            }
        });
    }

    public void stopListening() {
        // Clearing the signal after cancelling makes further calls do nothing.
        if (helper != null && helper.cancellationSignal != null) {
            helper.cancellationSignal.cancel();
            helper.cancellationSignal = null;
        }
    }
}
