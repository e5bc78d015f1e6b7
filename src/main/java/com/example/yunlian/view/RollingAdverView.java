/*
 * Holds two adapter views stacked in the frame: the current one, which is shown, and the next one,
 * which starts hidden. start schedules a task that calls rollToNext every 3 s. rollToNext binds
 * the next item, slides both views up by the view's height, and then swaps their roles so the same
 * two views alternate. setAdapter and detaching both call stop, so start must be called again
 * after a new adapter is set.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.example.yunlian.adapter.RollingViewAdapter;

/**
 * One-line notice board: shows one adapter item at a time and, once started, rolls the next item
 * up from below every few seconds, wrapping after the last one. With a single item it does not
 * roll.
 */
public class RollingAdverView extends FrameLayout {
    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;
    private RollingViewAdapter mAdapter;
    private View mCurrentView;
    private View mNextView;
    private int mPosition;
    private boolean mRunning;

    /**
     * Runs on the view's handler and reposts itself after each roll, so it repeats until stop
     * removes it.
     */
    private final Runnable mRollTask = new Runnable() {
        @Override
        public void run() {
            rollToNext();
            postDelayed(this, INTERVAL);
        }
    };

    public RollingAdverView(Context context) {
        super(context);
    }

    public RollingAdverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingAdverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(RollingViewAdapter adapter) {
        // Stopping first keeps a pending roll from running against views that are about to be
        // removed.
        stop();
        mAdapter = adapter;
        removeAllViews();
        mPosition = 0;
        if (adapter.getCount() == 0) {
            return;
        }
        // Only the first view is bound now, to item 0. The second stays invisible until the first
        // roll binds it.
        mCurrentView = adapter.getView(this);
        mNextView = adapter.getView(this);
        adapter.setItem(mCurrentView, adapter.getItem(0));
        addView(mCurrentView);
        addView(mNextView);
        mNextView.setVisibility(View.INVISIBLE);
    }

    public void start() {
        // With fewer than two items there is no roll. The mRunning flag keeps repeated start calls
        // from scheduling a second task, which would roll twice per interval.
        if (mAdapter == null || mAdapter.getCount() < 2 || mRunning) {
            return;
        }
        mRunning = true;
        postDelayed(mRollTask, INTERVAL);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mRollTask);
    }

    private void rollToNext() {
        // The position wraps around; with three items it goes 0, 1, 2, 0.
        mPosition = (mPosition + 1) % mAdapter.getCount();
        mAdapter.setItem(mNextView, mAdapter.getItem(mPosition));
        int height = getHeight();
        // The next view starts one full view height below and slides up into place over 500 ms
        // while the current one slides out above.
        mNextView.setTranslationY(height);
        mNextView.setVisibility(View.VISIBLE);
        mNextView.animate().translationY(0).setDuration(ANIM_DURATION).start();
        mCurrentView.animate().translationY(-height).setDuration(ANIM_DURATION).start();
        // After the swap, the view that was just shown becomes current. The old one, now above the
        // top, is reused as the next view and moved back below before the following roll.
        View shown = mNextView;
        mNextView = mCurrentView;
        mCurrentView = shown;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending task on detach stops rolls for a view that is no longer in a
        // window.
        stop();
        super.onDetachedFromWindow();
    }
}
