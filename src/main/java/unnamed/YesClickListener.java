package unnamed;

import android.view.View;

import com.dralera.applockfinger.features.setpincode.SetPinCodeActivity;

/**
 * "Yes" in the fingerprint offer: fingerprint unlock is turned on, then the main screen opens.
 */
public class YesClickListener implements View.OnClickListener {

    public final SetPinCodeActivity activity;

    public YesClickListener(SetPinCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // apply() writes to disk later but updates the in-memory preferences at once, so the main
        // screen sees the new value.
        activity.prefs.preferences.edit().putBoolean("finger_print", true).apply();
        SetPinCodeActivity.openMain(activity);
    }
}
