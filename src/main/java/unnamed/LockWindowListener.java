package unnamed;

import android.view.View;

/**
 * What the lock window reports to the service that shows it.
 */
public interface LockWindowListener {

    /** The right PIN, pattern or fingerprint was given: the window goes and the app stays open. */
    void onUnlock();

    /** The window was left without unlocking: it goes and the home screen comes up. */
    void onHide(View view);
}
