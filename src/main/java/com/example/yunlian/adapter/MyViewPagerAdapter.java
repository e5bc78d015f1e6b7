/*
 * Pages through a caller-supplied list of ready-made Views in a ViewPager. Each page's view itself
 * serves as its key: instantiateItem adds the view to the container and returns it,
 * isViewFromObject matches by identity, and destroyItem removes the same view.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {

    /**
     * Kept by reference; if the caller changes it, the pager must be notified before the views are
     * added or removed again.
     */
    private List<View> viewLists;

    public MyViewPagerAdapter(List<View> viewLists) {
        this.viewLists = viewLists;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view at position and ignores object; this only works because each key is
        // that same view.
        container.removeView(viewLists.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewLists.get(position));
        return viewLists.get(position);
    }

    @Override
    public int getCount() {
        return viewLists != null ? viewLists.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because instantiateItem returns the exact view it added.
        return view == object;
    }
}
