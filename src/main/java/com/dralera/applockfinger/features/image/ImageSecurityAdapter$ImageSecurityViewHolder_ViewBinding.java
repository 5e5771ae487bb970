/*
 * ButterKnife view binding for ImageSecurityAdapter.ImageSecurityViewHolder, used when the
 * holder's constructor calls ButterKnife.bind on a row inflated from item_image_security. The
 * constructor copies five required child views into the holder's public fields, throwing
 * IllegalStateException if any id is missing or has another type; unbind nulls them again. The
 * dollar sign matches the nested holder's binary name, which is how ButterKnife looks this class
 * up.
 */
package com.dralera.applockfinger.features.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class ImageSecurityAdapter$ImageSecurityViewHolder_ViewBinding implements Unbinder {
    public ImageSecurityAdapter.ImageSecurityViewHolder target;

    public ImageSecurityAdapter$ImageSecurityViewHolder_ViewBinding(ImageSecurityAdapter.ImageSecurityViewHolder target,
                                                                     View source) {
        this.target = target;

        target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'imgThumbnail'", ImageView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
        target.tvImageName = Utils.findRequiredViewAsType(source, R.id.tv_image_name, "field 'tvImageName'", TextView.class);
        target.layoutItemImageSecurity = Utils.findRequiredViewAsType(source, R.id.layout_item_image_security, "field 'layoutItemImageSecurity'",
                LinearLayout.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageSecurityAdapter.ImageSecurityViewHolder target = this.target;
        // A repeated unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgThumbnail = null;
        target.tvNew = null;
        target.tvImageName = null;
        target.layoutItemImageSecurity = null;
        target.imgDelete = null;
    }
}
