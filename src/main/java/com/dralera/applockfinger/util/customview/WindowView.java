/*
 * The lock window's host passes in a LockWindowListener; without one, key events go through as in
 * a plain FrameLayout.
 */
package com.dralera.applockfinger.util.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import unnamed.LockWindowListener;

/**
 * Root of the lock window shown over another app; the back key hides the window.
 */
public class WindowView extends FrameLayout {

    public LockWindowListener listener;

    public WindowView(Context context) {
        super(context);
    }

    public WindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(LockWindowListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and the up of the back key are consumed so neither reaches other views,
        // but onHide fires only once, on the up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && listener != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                listener.onHide(this);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
