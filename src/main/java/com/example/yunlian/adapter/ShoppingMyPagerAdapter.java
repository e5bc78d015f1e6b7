/*
 * A banner adapter for RollPagerView built on LoopPagerAdapter, fed a list of
 * ShoppingDetailBean.BannerBean. setDate clears and refills the list, then notifies the pager.
 * getRealCount reports the banner count to the looping base class. getView builds a fresh
 * ImageView for each requested page and uses Picasso to load that banner's image, with
 * banner_defult as the placeholder.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yunlian.R;
import com.example.yunlian.bean.ShoppingDetailBean;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMyPagerAdapter extends LoopPagerAdapter {
    private List<ShoppingDetailBean.BannerBean> dateList;
    private Context context;

    public ShoppingMyPagerAdapter(Context context, RollPagerView vp){
        // Passes the pager to LoopPagerAdapter, which keeps it.
        super(vp);
        dateList = new ArrayList<>();
        this.context = context;
    }

    public void setDate(List<ShoppingDetailBean.BannerBean> datas){
        dateList.clear();
        dateList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new view is created for every page request; nothing is reused.
        ImageView view = new ImageView(container.getContext());
        // When banner_img is null the page is a blank ImageView with no image, scale type or
        // layout params set.
        if(dateList.get(position).getBanner_img() != null){
            Picasso.with(context).load(dateList.get(position).getBanner_img()).placeholder(R.mipmap.banner_defult).into(view);
            // FIT_XY stretches the image to the view's bounds and ignores its aspect ratio.
            view.setScaleType(ImageView.ScaleType.FIT_XY);

            view.setPadding(0,0,0,0);

            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    @Override
    public int getRealCount() {
        return dateList.size();
    }
}
