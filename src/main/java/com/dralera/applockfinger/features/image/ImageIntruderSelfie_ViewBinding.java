/*
 * ButterKnife view binding for ImageIntruderSelfie. The constructor fills toolbar and rcvListImage
 * with views found by id under source, and throws IllegalStateException if either view is missing
 * or has the wrong type; unbind clears both fields.
 */
package com.dralera.applockfinger.features.image;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class ImageIntruderSelfie_ViewBinding implements Unbinder {
    public ImageIntruderSelfie target;

    public ImageIntruderSelfie_ViewBinding(ImageIntruderSelfie target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvListImage = Utils.findRequiredViewAsType(source, R.id.rcv_list_image, "field 'rcvListImage'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ImageIntruderSelfie target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvListImage = null;
    }
}
