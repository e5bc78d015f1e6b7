/*
 * Stand-in for LoopPagerAdapter of the RollViewPager library (com.jude.rollviewpager), not the real
 * one: repeats the getRealCount() pages LOOPS times so that a RollPagerView can keep scrolling in
 * both directions; each page is the view getView makes for its real position. Views are rebuilt on
 * every notifyDataSetChanged.
 */
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {

    public static final int LOOPS = 200;

    /**
     * The pager is not needed here: RollPagerView watches the adapter itself.
     */
    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        return getRealCount() > 1 ? getRealCount() * LOOPS : getRealCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
