// Stand-in for com.gw.swipeback.SwipeBackLayout (the SwipeBackLayout library), written for this app: a layout with
// one child that can be dragged down from the top; let go past the swipe-back factor it finishes the swipe,
// otherwise the child snaps back. Only the members StoryActivity calls.
package com.gw.swipeback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeBackLayout extends ViewGroup {

    public static final int FROM_TOP = 4;

    public interface OnSwipeBackListener {
        void onViewPositionChanged(View mView, float swipeBackFraction, float swipeBackFactor);

        void onViewSwipeFinished(View mView, boolean isEnd);
    }

    private final int touchSlop;
    private int directionMode = FROM_TOP;
    private int maskAlpha = 125;
    private float swipeBackFactor = 0.5f;
    private float fraction;
    private float downX, downY;
    private boolean dragging;
    private OnSwipeBackListener listener;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setDirectionMode(int directionMode) {
        this.directionMode = directionMode;
    }

    public void setMaskAlpha(int maskAlpha) {
        this.maskAlpha = Math.max(0, Math.min(255, maskAlpha));
    }

    public void setSwipeBackFactor(float swipeBackFactor) {
        this.swipeBackFactor = Math.max(0f, Math.min(1f, swipeBackFactor));
    }

    public void setSwipeBackListener(OnSwipeBackListener listener) {
        this.listener = listener;
    }

    private View child() {
        return getChildAt(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            measureChild(child(), MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            child().layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The dim mask behind the child fades as the child moves away.
        canvas.drawColor(Color.argb((int) (maskAlpha * (1 - fraction)), 0, 0, 0));
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Only FROM_TOP ever starts a drag in this stub; the library also drags from the
                // left, right and bottom in their direction modes.
                dragging = directionMode == FROM_TOP && getChildCount() > 0
                        && dy > touchSlop && dy > Math.abs(ev.getX() - downX);
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    onInterceptTouchEvent(ev);
                }
                if (dragging) {
                    moveTo(Math.max(0f, ev.getY() - downY) / Math.max(1, getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Only the fraction at release decides the end here; unlike the library, a
                    // fast fling short of the factor does not finish the swipe.
                    boolean isEnd = fraction >= swipeBackFactor;
                    // The child jumps straight to the end or back at once, with no settle
                    // animation such as the library runs after release.
                    moveTo(isEnd ? 1f : 0f);
                    if (listener != null) {
                        listener.onViewSwipeFinished(child(), isEnd);
                    }
                }
                return true;
        }
        return false;
    }

    private void moveTo(float newFraction) {
        fraction = Math.min(1f, newFraction);
        child().setTranslationY(fraction * getHeight());
        invalidate();
        if (listener != null) {
            listener.onViewPositionChanged(child(), fraction, swipeBackFactor);
        }
    }
}
