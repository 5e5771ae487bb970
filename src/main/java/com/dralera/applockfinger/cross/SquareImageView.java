/*
 * Image view subclass whose only change is in measuring; the three constructors pass straight
 * through to the superclass.
 */
package com.dralera.applockfinger.cross;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height always follows its width.
 */
public class SquareImageView extends AppCompatImageView{
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions measures the height under the same constraint
        // as the width, so an exact width of 300px yields a 300px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
