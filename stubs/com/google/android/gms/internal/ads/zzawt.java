// Stand-in for play-services-ads' internal ad touch tracker (not served): keeps the ad unit and counts the touches it sees.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;

public class zzawt {
    public final Context context;
    public final String ad;
    public String adUnitId;
    public int touchCount;

    public zzawt(Context context, String ad) {
        this.context = context;
        this.ad = ad;
    }

    /** Sets the ad unit id. */
    public void zzx(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Records one touch event on the ad. */
    public void zzd(MotionEvent event) {
        touchCount++;
    }
}
