/*
 * A RelativeLayout that holds an ad view built from the two given strings and passes intercepted
 * touches to it while touch is allowed.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.zzawt;

public final class AdContainerLayout extends RelativeLayout {
    public zzawt adView;
    public boolean touchDisabled;

    public AdContainerLayout(Context context, String ad,String unit){
        super(context);
        adView = new zzawt(context,ad);
        adView.zzx(unit);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchDisabled) adView.zzd(ev);
        // Returning false lets every touch keep flowing to the child views; the ad view only
        // observes it.
        return false;
    }



}
