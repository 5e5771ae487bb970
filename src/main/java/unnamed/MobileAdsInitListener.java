package unnamed;

import com.dralera.applockfinger.features.main.MainActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * MainActivity's ads initialisation callback; the banner is requested regardless, so nothing waits on it.
 */
public class MobileAdsInitListener implements OnInitializationCompleteListener {
    public MainActivity activity;

    public MobileAdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty because nothing waits on initialisation, so its completion needs no handling.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
