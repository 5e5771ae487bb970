/*
 * Binds the search screen's back image, search box and app list into SearchActivity's fields. A
 * tap on the back image calls the activity's onClick. unbind clears the three fields and removes
 * the back image's listener. A second call to unbind throws, because target is already null.
 */
package com.dralera.applockfinger.features.main.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    public View viewImgBack;

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup both fills imgBack and becomes the view that receives the click
        // listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // The search box and the list are required views, so a layout without either id makes the
        // lookup throw.
        target.editText = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'editText'", EditText.class);
        target.rvListApp = Utils.findRequiredViewAsType(source, R.id.rv_listapp, "field 'rvListApp'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.editText = null;
        target.rvListApp = null;

        // Removes the listener so later taps no longer reach an activity that has been unbound.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
