/*
 * Feeds article titles to a rolling advert view. The caller supplies the articles with setDate,
 * and the view asks for a row layout through getView and fills it through setItem with one
 * article, which also makes a tap open that article's detail page.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.HomeIndexBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.RollingAdverView;

import java.util.ArrayList;
import java.util.List;

public class RollingViewAdapter {
    private Context context;

    private List<HomeIndexBean.ArticleBean> mDatas = new ArrayList<>();

    public RollingViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and throws when it is null or empty; the field
     * is already replaced by then, so getCount afterwards returns 0.
     */
    public void setDate(List<HomeIndexBean.ArticleBean> list){
        mDatas = list;
        if (mDatas ==null || mDatas.isEmpty()) {
            throw new RuntimeException("nothing to show");
        };
    }
    public int getCount() {
        return mDatas ==null ? 0: mDatas.size();
    }

    public HomeIndexBean.ArticleBean getItem(int i) {
        // An empty list gives null instead of an out-of-range error.
        if (mDatas.size() != 0)
            return mDatas.get(i);
        else
            return null;
    }

    /**
     * 创建需要滚动展示的view
     *
     * @param rollingAdverView 滚动控件
     * @return 需要展示的view，具体内容在setItem中设置
     */
    public View getView(RollingAdverView rollingAdverView) {
        return LayoutInflater.from(rollingAdverView.getContext()).inflate(R.layout.item_rolling_view, null);
    }

    /**
     * 设置每一个需要滚动的view的具体内容
     *
     * @param view 需要设置内容的view
     * @param data 需要展示的内容
     */
    public void setItem(View view, final HomeIndexBean.ArticleBean data) {
        TextView titleTv = (TextView) view.findViewById(R.id.rolling_title);
        // The title is written only when the list is non-empty and the title has text; otherwise
        // the view keeps whatever text it had.
        if (mDatas.size()!=0)
            if (!UiUtils.isStringEmpty(data.getTitle()))
                titleTv.setText(data.getTitle());
        //点击跳转资讯
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article id becomes a string by concatenation, e.g. id 42 is passed as 42.
                IntentClassChangeUtils.startAgreementDetailActivity(context,""+data.getArticle_id(),data.getTitle());
            }
        });
    }

}
