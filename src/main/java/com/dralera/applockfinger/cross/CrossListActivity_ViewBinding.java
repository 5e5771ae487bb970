/*
 * Connects CrossListActivity to its inflated views. The recycler view is assigned to the
 * activity's rcvCross field, and the info and back buttons both forward clicks to the activity's
 * onClick through debouncing listeners; unbind undoes this once.
 */
package com.dralera.applockfinger.cross;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CrossListActivity_ViewBinding implements Unbinder {
  public CrossListActivity target;

  public View viewBtnInfo;

  public View viewBtnBack;

  public CrossListActivity_ViewBinding(final CrossListActivity target, View source) {
    this.target = target;

    View view;
    target.rcvCross = Utils.findRequiredViewAsType(source, R.id.rcv_cross, "field 'rcvCross'", RecyclerView.class);
    // findRequiredView throws if the id is absent from the layout, so both buttons must exist.
    view = Utils.findRequiredView(source, R.id.btn_info, "method 'onClick'");
    viewBtnInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CrossListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a second unbind call hit the exception above.
    this.target = null;

    target.rcvCross = null;

    // Removing the listeners drops their references to the activity.
    viewBtnInfo.setOnClickListener(null);
    viewBtnInfo = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
