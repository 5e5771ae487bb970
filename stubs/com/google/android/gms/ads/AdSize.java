// Stand-in for com.google.android.gms.ads.AdSize (play-services-ads is not served).
package com.google.android.gms.ads;

import android.content.Context;

/** Width and height in dp. */
public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner: the given width, a standard banner height. */
    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        // Fixed height of 50 here; the library works the height out from the width.
        return new AdSize(width, 50);
    }
}
