/*
 * Binds the view with id rv_application to AllAppFragment.rvApplication and sets the field back to
 * null on unbind. The lookup throws if the id is missing or the view is not a RecyclerView.
 */
package com.dralera.applockfinger.features.main.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class AllAppFragment_ViewBinding implements Unbinder {

    public AllAppFragment target;

    public AllAppFragment_ViewBinding(AllAppFragment target, View source) {
        this.target = target;

        target.rvApplication = Utils.findRequiredViewAsType(source, R.id.rv_application, "field 'rvApplication'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllAppFragment target = this.target;
        // A second unbind call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvApplication = null;
    }
}
