/*
 * Binds a screenshot row's image view into ItemHolder.imgScreenShoot when the holder is created
 * and clears it on unbind, which may be called only once before it throws IllegalStateException.
 */
package com.dralera.applockfinger.cross;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class ItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  public ItemAdapter.ItemHolder target;

  public ItemAdapter$ItemHolder_ViewBinding(ItemAdapter.ItemHolder target, View source) {
    this.target = target;

    // Throws if the inflated layout has no img_screen_shoot view.
    target.imgScreenShoot = Utils.findRequiredViewAsType(source, R.id.img_screen_shoot, "field 'imgScreenShoot'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemAdapter.ItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgScreenShoot = null;
  }
}
