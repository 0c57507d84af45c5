// Stand-in for com.yaming.widget.loop.viewpager.AutoLoopViewPager (widget library): a ViewPager that turns its pages by itself, with dots and a note.
package com.yaming.widget.loop.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AutoLoopViewPager extends ViewPager {

    private static final long INTERVAL = 4000;

    private final ArrayList<ImageView> dots = new ArrayList<ImageView>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView noteText;
    private int focused;
    private int normal;
    private boolean change;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update(position);
            }
        });
    }

    public void setNoteText(TextView noteText) {
        this.noteText = noteText;
        update(getCurrentItem());
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        update(getCurrentItem());
    }

    /** A change of the adapter's data lays the pager out again: the note follows it. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        update(getCurrentItem());
    }

    public void addDots(ImageView dot) {
        dots.add(dot);
        update(getCurrentItem());
    }

    public void setFocused(int resId) {
        focused = resId;
        update(getCurrentItem());
    }

    public void setNormal(int resId) {
        normal = resId;
        update(getCurrentItem());
    }

    /** Whether the pages turn by themselves while resumed. */
    public void setChange(boolean change) {
        this.change = change;
        if (!change) {
            onPause();
        }
    }

    public void onResume() {
        if (change && !running) {
            running = true;
            handler.postDelayed(next, INTERVAL);
        }
    }

    public void onPause() {
        running = false;
        handler.removeCallbacks(next);
    }

    private void update(int position) {
        for (int i = 0; i < dots.size(); i++) {
            int res = i == position ? focused : normal;
            if (res != 0) {
                dots.get(i).setImageResource(res);
            }
        }
        PagerAdapter adapter = getAdapter();
        if (noteText != null && adapter != null && position < adapter.getCount()
                && !TextUtils.equals(noteText.getText(), adapter.getPageTitle(position))) {
            noteText.setText(adapter.getPageTitle(position));
        }
    }
}
