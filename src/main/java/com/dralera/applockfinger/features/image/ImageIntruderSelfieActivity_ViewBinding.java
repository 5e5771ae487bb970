/*
 * ButterKnife view binding for ImageIntruderSelfieActivity. The constructor looks up four views by
 * id in source and writes them into the activity's public fields, and unbind nulls those fields
 * again. ButterKnife.bind finds this class by the target's name plus _ViewBinding, so the two
 * names must stay matched.
 */
package com.dralera.applockfinger.features.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class ImageIntruderSelfieActivity_ViewBinding implements Unbinder {
    public ImageIntruderSelfieActivity target;

    public ImageIntruderSelfieActivity_ViewBinding(ImageIntruderSelfieActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent from the layout or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvListImage = Utils.findRequiredViewAsType(source, R.id.rcv_list_image, "field 'rcvListImage'", RecyclerView.class);
        target.imgImageEmpty = Utils.findRequiredViewAsType(source, R.id.img_image_empty, "field 'imgImageEmpty'", ImageView.class);
        target.layoutEmptyImage = Utils.findRequiredViewAsType(source, R.id.layout_empty_image, "field 'layoutEmptyImage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ImageIntruderSelfieActivity target = this.target;
        // A second unbind call fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvListImage = null;
        target.imgImageEmpty = null;
        target.layoutEmptyImage = null;
    }
}
