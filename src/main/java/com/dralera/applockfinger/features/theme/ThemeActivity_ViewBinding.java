/*
 * Connects ThemeActivity's toolbar, theme grid and loading overlay to views found in a source
 * view, and routes clicks on the overlay to onLoadingViewClick. The fields are written straight
 * into the activity, so the binding must run before any code that uses them, and unbind may run
 * only once.
 */
package com.dralera.applockfinger.features.theme;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ThemeActivity_ViewBinding implements Unbinder {
    public ThemeActivity target;
    public View viewLoading;

    public ThemeActivity_ViewBinding(ThemeActivity target, View source) {
        this.target = target;
        // The quoted text names the field in the exception ButterKnife throws when a required view
        // is missing or has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvTheme = Utils.findRequiredViewAsType(source, R.id.rcv_theme, "field 'rcvTheme'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView' and method 'onLoadingViewClick'");
        target.loadingView = Utils.castView(view, R.id.loading_view, "field 'loadingView'", LinearLayout.class);
        // Kept so that unbind can remove the click listener.
        this.viewLoading = view;
        // The debouncing listener drops repeated taps that arrive back to back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoadingViewClick();
            }

        });
    }

    @Override
    public void unbind() {
        ThemeActivity target = this.target;
        // target is nulled first, so a second call finds it null and throws.
        if (target != null) {
            this.target = null;
            target.toolbar = null;
            target.rcvTheme = null;
            target.loadingView = null;

            this.viewLoading.setOnClickListener(null);
            this.viewLoading = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
