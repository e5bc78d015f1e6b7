/*
 * Stand-in for BGABanner of the BGABanner library (cn.bingoogolapple.bgabanner), not the real one: a
 * FrameLayout with a ViewPager showing one ImageView per model (filled by the Adapter) or per local
 * drawable; with auto-play on (the default) it moves to the next page every 3 s, back to the first
 * after the last, while attached to a window. No looping, indicator, tips text or transitions.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends FrameLayout {

    private static final int AUTO_PLAY_INTERVAL = 3000;

    public interface Adapter<V extends View, M> {

        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    private final ViewPager mViewPager;
    private final List<ImageView> mViews = new ArrayList<>();
    private List<?> mModels;
    private Adapter mAdapter;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private boolean mAutoPlayAble = true;

    private final PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(mViews.get(position));
            return mViews.get(position);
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
    };

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size());
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(mPagerAdapter);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        fillItems();
    }

    /**
     * One ImageView per model, filled by the adapter. The tips are not shown.
     */
    public void setData(List<?> models, List<String> tips) {
        mModels = models;
        mViews.clear();
        for (int i = 0; i < models.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mViews.add(view);
        }
        fillItems();
        dataChanged();
    }

    /**
     * localImageSize is ignored in this stub and each drawable is set at full size with
     * setImageResource. The library instead uses those limits to decode local images scaled down.
     */
    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, int... resIds) {
        mModels = null;
        mViews.clear();
        for (int resId : resIds) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(scaleType);
            view.setImageResource(resId);
            mViews.add(view);
        }
        dataChanged();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        startAutoPlay();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mOnPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
        mOnPageChangeListener = listener;
        mViewPager.addOnPageChangeListener(listener);
    }

    @SuppressWarnings("unchecked")
    private void fillItems() {
        if (mAdapter == null || mModels == null) {
            return;
        }
        for (int i = 0; i < mViews.size(); i++) {
            mAdapter.fillBannerItem(this, mViews.get(i), mModels.get(i), i);
        }
    }

    private void dataChanged() {
        mPagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        startAutoPlay();
    }

    private void startAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mAutoPlayAble && isAttachedToWindow() && mViews.size() > 1) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }
}
