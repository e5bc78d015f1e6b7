/*
 * Stand-in for RollPagerView of the RollViewPager library (com.jude.rollviewpager), not the real one:
 * a FrameLayout with a ViewPager and an optional hint view (page dots) at the bottom centre. With a
 * play delay above 0 it moves to the next page every delay ms while attached to a window. The
 * animation duration is only kept (pages change with ViewPager's own animation); no touch pause.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

/**
 * Unlike the library's view, which reads its play delay and hint settings from XML attributes,
 * this stub passes attrs only to FrameLayout and takes every setting from its setters. Autoplay
 * runs on a Runnable that re-posts itself, and startPlay removes any pending one first.
 */
public class RollPagerView extends FrameLayout {

    private final ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private HintView mHintView;
    private int mDelay;
    private int mAnimationDuration;
    private int mHintPaddingLeft;
    private int mHintPaddingTop;
    private int mHintPaddingRight;
    private int mHintPaddingBottom;

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1 < mAdapter.getCount()
                    ? mViewPager.getCurrentItem() + 1 : 0);
            postDelayed(this, mDelay);
        }
    };

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null && getRealCount() > 0) {
                    mHintView.setCurrent(position % getRealCount());
                }
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(mDataObserver);
        dataChanged();
    }

    public void setPlayDelay(int delay) {
        mDelay = delay;
        startPlay();
    }

    public void setAnimationDurtion(int duration) {
        mAnimationDuration = duration;
    }

    public void setHintView(HintView hintView) {
        if (mHintView instanceof View) {
            removeView((View) mHintView);
        }
        mHintView = hintView;
        if (hintView instanceof View) {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.setMargins(mHintPaddingLeft, mHintPaddingTop, mHintPaddingRight, mHintPaddingBottom);
            addView((View) hintView, lp);
        }
        dataChanged();
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        mHintPaddingLeft = left;
        mHintPaddingTop = top;
        mHintPaddingRight = right;
        mHintPaddingBottom = bottom;
        if (mHintView instanceof View) {
            LayoutParams lp = (LayoutParams) ((View) mHintView).getLayoutParams();
            lp.setMargins(left, top, right, bottom);
            ((View) mHintView).setLayoutParams(lp);
        }
    }

    private int getRealCount() {
        if (mAdapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) mAdapter).getRealCount();
        }
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    /**
     * Resets the indicator to the adapter's pages and, for a looping adapter, moves to the first
     * page in the middle of its range so that it can be scrolled both ways.
     */
    private void dataChanged() {
        int realCount = getRealCount();
        if (mAdapter instanceof LoopPagerAdapter && realCount > 1 && mViewPager.getCurrentItem() < realCount) {
            mViewPager.setCurrentItem(realCount * LoopPagerAdapter.LOOPS / 2, false);
        }
        if (mHintView != null) {
            mHintView.initView(realCount);
            if (realCount > 0) {
                mHintView.setCurrent(mViewPager.getCurrentItem() % realCount);
            }
        }
        startPlay();
    }

    private void startPlay() {
        removeCallbacks(mPlayTask);
        if (mDelay > 0 && isAttachedToWindow() && getRealCount() > 1) {
            postDelayed(mPlayTask, mDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }
}
