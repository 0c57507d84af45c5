// Stand-in for com.yaming.widget.slidinglayer.SlidingLayer (widget library): a panel that is shown or hidden on demand.
package com.yaming.widget.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class SlidingLayer extends FrameLayout {

    private boolean opened;

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isOpened() {
        return opened;
    }

    public void openLayer(boolean smooth) {
        opened = true;
        setVisibility(VISIBLE);
        if (smooth) {
            TranslateAnimation slide = new TranslateAnimation(getWidth(), 0, 0, 0);
            slide.setDuration(250);
            startAnimation(slide);
        }
    }

    public void closeLayer(boolean smooth) {
        opened = false;
        setVisibility(GONE);
    }
}
