// Stand-in for com.takwolf.android.lock9.Lock9View (lock9view is not served): a plain 3 x 3 pattern view.
package com.takwolf.android.lock9;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine nodes numbered 1 to 9, row by row. A drag touches nodes; each newly touched node is reported
 * through {@link GestureCallback#onNodeConnected(int[])}, and lifting the finger reports the whole
 * pattern through {@link GestureCallback#onGestureFinished(int[])} and clears it.
 */
public class Lock9View extends View {

    /**
     * The pattern callback: onNodeConnected while drawing, onGestureFinished when the finger is
     * lifted.
     */
    public interface GestureCallback {
        void onNodeConnected(int[] numbers);

        void onGestureFinished(int[] numbers);
    }

    public GestureCallback gestureCallback;
    public final List<Integer> nodes = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Lock9View(Context context) {
        super(context);
    }

    /**
     * The lock9 attributes in attrs are not read; nodes are always plain circles.
     */
    public Lock9View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureCallback(GestureCallback callback) {
        gestureCallback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    /** Center of node n (1..9) along one axis: column or row index 0..2 of a cell of the given size. */
    public float center(int index, float cell) {
        return cell * index + cell / 2;
    }

    /** The node (1..9) under the point, or 0 when the point is outside every node's circle. */
    public int nodeAt(float x, float y) {
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        if (cellW <= 0 || cellH <= 0) {
            return 0;
        }
        int col = (int) (x / cellW);
        int row = (int) (y / cellH);
        if (col < 0 || col > 2 || row < 0 || row > 2) {
            return 0;
        }
        float dx = x - center(col, cellW);
        float dy = y - center(row, cellH);
        float radius = Math.min(cellW, cellH) / 3;
        return dx * dx + dy * dy <= radius * radius ? row * 3 + col + 1 : 0;
    }

    public int[] pattern() {
        int[] numbers = new int[nodes.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = nodes.get(i);
        }
        return numbers;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                nodes.clear();
                // fall through: the touched point may already be a node
            case MotionEvent.ACTION_MOVE:
                int node = nodeAt(event.getX(), event.getY());
                if (node != 0 && !nodes.contains(node)) {
                    nodes.add(node);
                    if (gestureCallback != null) {
                        gestureCallback.onNodeConnected(pattern());
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int[] numbers = pattern();
                nodes.clear();
                invalidate();
                if (numbers.length > 0 && gestureCallback != null) {
                    gestureCallback.onGestureFinished(numbers);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                nodes.clear();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        float radius = Math.min(cellW, cellH) / 6;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.WHITE);
        for (int i = 1; i < nodes.size(); i++) {
            int from = nodes.get(i - 1) - 1;
            int to = nodes.get(i) - 1;
            canvas.drawLine(center(from % 3, cellW), center(from / 3, cellH),
                    center(to % 3, cellW), center(to / 3, cellH), paint);
        }
        for (int n = 0; n < 9; n++) {
            paint.setColor(nodes.contains(n + 1) ? Color.GREEN : Color.LTGRAY);
            canvas.drawCircle(center(n % 3, cellW), center(n / 3, cellH), radius, paint);
        }
    }
}
