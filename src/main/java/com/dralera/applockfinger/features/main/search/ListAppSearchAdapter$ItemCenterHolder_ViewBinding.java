/*
 * Binds the views of one search-result row into the fields of a
 * ListAppSearchAdapter.ItemCenterHolder. Clicks on the lock button and on the whole row both go to
 * the holder's onClick. The constructor looks up each view by id in source and casts it to the
 * field's type. unbind clears those fields and removes both click listeners. unbind may run only
 * once per binding, because it nulls target first and a second call finds null and throws.
 */
package com.dralera.applockfinger.features.main.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListAppSearchAdapter$ItemCenterHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null target means the bindings were
     * already cleared.
     */
    public ListAppSearchAdapter.ItemCenterHolder target;

    public View viewLayoutItem;

    public View viewBtnLock;

    public ListAppSearchAdapter$ItemCenterHolder_ViewBinding(final ListAppSearchAdapter.ItemCenterHolder target, View source) {
        this.target = target;

        View view;
        target.imgAppIcon = Utils.findRequiredViewAsType(source, R.id.img_app_icon, "field 'imgAppIcon'", ImageView.class);
        target.txtAppTitle = Utils.findRequiredViewAsType(source, R.id.txt_app_title, "field 'txtAppTitle'", TextView.class);
        // One lookup of btn_lock serves two purposes: it fills the btnLock field and it receives
        // the click listener.
        view = Utils.findRequiredView(source, R.id.btn_lock, "field 'btnLock' and method 'onClick'");
        target.btnLock = Utils.castView(view, R.id.btn_lock, "field 'btnLock'", ImageView.class);
        viewBtnLock = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // has been handled, so a fast double tap toggles the lock only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.layoutAppCenter = Utils.findRequiredViewAsType(source, R.id.layout_app_center, "field 'layoutAppCenter'", LinearLayout.class);
        target.progressBarCenter = Utils.findRequiredViewAsType(source, R.id.progress_bar_center, "field 'progressBarCenter'", ProgressBar.class);
        // layout_item is not stored on the holder; it is only looked up so that a tap anywhere on
        // the row runs the same onClick as the lock button.
        view = Utils.findRequiredView(source, R.id.layout_item, "method 'onClick'");
        viewLayoutItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ListAppSearchAdapter.ItemCenterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAppIcon = null;
        target.txtAppTitle = null;
        target.btnLock = null;
        target.layoutAppCenter = null;
        target.progressBarCenter = null;

        // Removing the listeners stops these views from calling back into a holder whose fields
        // are now null.
        viewBtnLock.setOnClickListener(null);
        viewBtnLock = null;
        viewLayoutItem.setOnClickListener(null);
        viewLayoutItem = null;
    }
}
