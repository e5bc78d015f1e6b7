/*
 * Feeds a looping banner (RollPagerView) with one ImageView per HomeIndexBean entry, loading each
 * entry's ad URL through Picasso. setDate replaces the entries and refreshes the pager, and
 * getRealCount tells the looping base class how many real pages there are.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yunlian.R;
import com.example.yunlian.bean.HomeIndexBean;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends LoopPagerAdapter {

    private Context context;//上下文
    /**
     * Owned copy of the banner entries; getView indexes into it by page position.
     */
    private List<HomeIndexBean.ListsBean> dateList = new ArrayList<>();

    public MyPagerAdapter(Context context, RollPagerView view) {
        super(view);
        this.context = context;
    }
    /**
     * Clears and then copies, so later changes to the caller's list do not reach the pager; a null
     * argument throws after the clear.
     */
    public void setDate(List<HomeIndexBean.ListsBean> dateList) {
        this.dateList.clear();
        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }
    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view=new ImageView(container.getContext());
        // A new view is built for every page. When the ad URL is null it is returned blank, with
        // the default scale type and no layout params.
        if (dateList.get(position).getAd_url()!=null){
            Picasso.with(context).load(dateList.get(position).getAd_url()).placeholder(R.drawable.icon_default).into(view);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setPadding(0, 0, 0, 0);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    @Override
    public int getRealCount() {
        return dateList.size();
    }
}
