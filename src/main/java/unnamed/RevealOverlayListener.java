/*
 * Animator listener that shows an overlay drawable on a circular reveal widget only while an
 * animation runs: the overlay is set at start and cleared at end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealOverlayListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealWidget;
    public final Drawable overlayDrawable;

    /**
     * The behavior argument is not stored, and only the widget and the drawable are kept.
     */
    public RevealOverlayListener(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget widget, Drawable drawable) {
        this.revealWidget = widget;
        this.overlayDrawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Passing null removes the overlay so that it does not stay after the reveal finishes.
        this.revealWidget.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.revealWidget.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }
}
