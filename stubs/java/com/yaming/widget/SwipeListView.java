// Stand-in for com.yaming.widget.SwipeListView (widget library): a ListView whose rows slide left to show a right-hand view.
package com.yaming.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

public class SwipeListView extends ListView {

    private final int rightViewWidth;
    private final int touchSlop;
    private float downX, downY;
    private boolean swiping;
    private View touchView;
    private View currentView;

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightViewWidth = (int) (80 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Width in pixels of the view a swiped row shows at its right. */
    public int getRightViewWidth() {
        return rightViewWidth;
    }

    /** Puts the open row back at once. */
    public void hideCurrentViewAndNoAnimal() {
        if (currentView != null) {
            currentView.scrollTo(0, 0);
            currentView = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            touchView = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
            if (currentView != null && currentView != touchView) {
                hideCurrentViewAndNoAnimal();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && isHorizontalSwipe(ev)) {
            swiping = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swiping && ev.getAction() == MotionEvent.ACTION_MOVE && isHorizontalSwipe(ev)) {
            swiping = true;
        }
        if (!swiping || touchView == null) {
            return super.onTouchEvent(ev);
        }
        int start = touchView == currentView ? rightViewWidth : 0;
        int x = Math.max(0, Math.min(rightViewWidth, start + (int) (downX - ev.getX())));
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                touchView.scrollTo(x, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (x > rightViewWidth / 2) {
                    touchView.scrollTo(rightViewWidth, 0);
                    currentView = touchView;
                } else {
                    touchView.scrollTo(0, 0);
                    currentView = null;
                }
                swiping = false;
                break;
        }
        return true;
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }
}
