// Stand-in for play-services-ads' internal ad touch tracker (not served): it ignores the ad unit and the touches.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;

public class zzawt {
    public zzawt(Context context, String ad) {
    }

    /** Takes the ad unit id. */
    public void zzx(String adUnitId) {
    }

    /** Takes one touch event on the ad. */
    public void zzd(MotionEvent event) {
    }
}
