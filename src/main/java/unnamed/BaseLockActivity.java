package unnamed;

import android.content.Intent;

import com.dralera.applockfinger.features.camera.CameraActivity;

/**
 * Base of the lock screens: a wrong attempt takes an intruder photo when that feature is owned.
 */
public class BaseLockActivity extends BaseActivity {

    public void onWrongAttempt() {
        // Any one of these three purchases enables the photo. Without them a wrong attempt only
        // counts as wrong.
        if (BillingStates.isIntruderPurchased()
                || BillingStates.isPro1Purchased()
                || BillingStates.isPro2Purchased()) {
            startActivity(new Intent(this, CameraActivity.class));
        }
    }
}
