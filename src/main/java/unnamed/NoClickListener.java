package unnamed;

import android.view.View;

import com.dralera.applockfinger.features.setpincode.SetPinCodeActivity;

/**
 * "No" in the fingerprint offer: fingerprint unlock stays off, then the main screen opens.
 */
public class NoClickListener implements View.OnClickListener {

    public final SetPinCodeActivity activity;

    public NoClickListener(SetPinCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The in-memory value changes at once, so the main screen already sees fingerprint off.
        // apply() writes the file in the background.
        activity.prefs.preferences.edit().putBoolean("finger_print", false).apply();
        SetPinCodeActivity.openMain(activity);
    }
}
