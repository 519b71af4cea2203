/*
 * Forwards three pager events to whichever single listener was set last: a page selected, a drag
 * starting, and the pager coming to rest at idle. One private field holds that listener, and each
 * setter overload replaces it, so setting one kind drops any other. Both constructors register one
 * internal adapter, which checks the field's type at each event and calls the matching method;
 * with no listener set, events are ignored.
 */
package com.ralvenia.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stands in for the project's view pager, which the first commit lacks: a ViewPager that reports
 * a page selected, a scroll started (the user drags) and a scroll stopped (the pager settles). Its
 * callers name that listener three ways (OnPageChangeListener, PageListener, PageChangeListener);
 * each is an interface here, and the one set last is told.
 */
public class CustomViewPager extends ViewPager {

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageStart();

        void onPageEnd();
    }

    public interface PageListener {
        void onPageSelected(int position);

        void onPageScrollStarted();

        void onPageScrollFinished();
    }

    public interface PageChangeListener {
        void onPageChanged(int position);

        void onScrollStarted();

        void onScrollStopped();
    }

    /**
     * Typed Object so one field can hold any of the three interfaces; while null, the adapter's
     * instanceof checks all fail and nothing is called.
     */
    private Object pageListener;

    public CustomViewPager(Context context) {
        super(context);
        init();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs once per instance from either constructor; the adapter reads pageListener when each
     * event fires, so a listener set after construction still receives events.
     */
    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageListener instanceof OnPageChangeListener) {
                    ((OnPageChangeListener) pageListener).onPageSelected(position);
                } else if (pageListener instanceof PageListener) {
                    ((PageListener) pageListener).onPageSelected(position);
                } else if (pageListener instanceof PageChangeListener) {
                    ((PageChangeListener) pageListener).onPageChanged(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only dragging and idle are forwarded; SCROLL_STATE_SETTLING produces no call, so
                // a drag reports a start and then an end once the page comes to rest.
                if (state == SCROLL_STATE_DRAGGING) {
                    if (pageListener instanceof OnPageChangeListener) {
                        ((OnPageChangeListener) pageListener).onPageStart();
                    } else if (pageListener instanceof PageListener) {
                        ((PageListener) pageListener).onPageScrollStarted();
                    } else if (pageListener instanceof PageChangeListener) {
                        ((PageChangeListener) pageListener).onScrollStarted();
                    }
                } else if (state == SCROLL_STATE_IDLE) {
                    // A smooth setCurrentItem settles and reaches idle without dragging, so an end
                    // can arrive with no start before it.
                    if (pageListener instanceof OnPageChangeListener) {
                        ((OnPageChangeListener) pageListener).onPageEnd();
                    } else if (pageListener instanceof PageListener) {
                        ((PageListener) pageListener).onPageScrollFinished();
                    } else if (pageListener instanceof PageChangeListener) {
                        ((PageChangeListener) pageListener).onScrollStopped();
                    }
                }
            }
        });
    }

    /**
     * Every overload writes the same field, so listeners replace rather than stack.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageListener = listener;
    }

    public void setOnPageChangeListener(PageListener listener) {
        pageListener = listener;
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        pageListener = listener;
    }
}
