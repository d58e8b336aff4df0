package com.sydalix.camerayq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * An image view that a finger drags around inside its parent.
 */
public class TouchMoveView extends ImageView {

    private float lastX;
    private float lastY;

    public TouchMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the image at this address or path and shows it.
     */
    public void setImage(String url) {
        // The request is tied to this view, so a new call replaces the load that is still pending.
        Glide.with(this).load(url).into(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN is what makes this view receive the MOVE events that
                // follow.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates, since the view itself moves under the finger.
                View parent = (View) getParent();
                float x = getX() + event.getRawX() - lastX;
                float y = getY() + event.getRawY() - lastY;
                // The position is clamped to 0..(parent size - view size): with a parent of 300
                // and a view of 100, x stays in 0..200, and if the view is wider than its parent,
                // 0 wins.
                setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
                setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
                // The finger is recorded on every move, so each delta counts only the motion since
                // the last event.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
