/*
 * Shows the review state and image of one record identified by the "aId" extra. onCreate reads the
 * extra and the stored user, binds the views, then posts a single request to the aptInfo endpoint.
 * A code 1 response fills the status text and loads the image. Nothing here reloads or retries.
 */
package com.example.yunlian.ruyi.loupan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.ZhiZhaoBean;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LouPanZhiZhaoActivity extends BaseActivity {

    @Bind(R.id.loading)
    MyProgressBar mLoading;
    @Bind(R.id.loupan_zhizhao_text)
    TextView mLoupanZhizhaoText;
    @Bind(R.id.loupan_zhizhao_img)
    ImageView mLoupanZhizhaoImg;
    private String  aId,from;

    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_zhizhao);
        // The id is sent as ""+aId, so a missing extra sends the text "null".
        aId = getIntent().getStringExtra("aId");
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        // Binding happens before loadData because the request starts by showing mLoading.
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView tv = (TitleView) titleView;
        tv.setTitle("营业执照详情");
        tv.setLeftImage(R.mipmap.arrow);
        tv.setBlod(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A failed request only hides the loading view, leaving the text and image unset.
     */
    public void loadData() {
        mLoading.showLoading();
        OkHttpUtils.post().url(NetUtil.getaptInfo())
                .addParams("token",userInfo.getData().getToken())
                .addParams("aId", ""+aId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            final ZhiZhaoBean zhaoBean;
                            mLoading.hide();
                            if(!UiUtils.isStringEmpty(response)){
                                zhaoBean=JsonParse.getFromMessageJson(response, ZhiZhaoBean.class);
                                if(zhaoBean!=null&&zhaoBean.getCode()==1){
                                    if(zhaoBean.getData().getInfo()!=null){
                                        ZhiZhaoBean.DataBean.InfoBean zhaoBeanInfo=zhaoBean.getData().getInfo();
                                        // aStatus 0 and 1 show fixed texts, and 2 shows the
                                        // server's note. Any other value leaves the text as it
                                        // was.
                                        if(zhaoBeanInfo.getAStatus()==0){
                                            mLoupanZhizhaoText.setText("正在审核中");
                                        }
                                        if(zhaoBeanInfo.getAStatus()==1){
                                            mLoupanZhizhaoText.setText("审核已通过");
                                        }
                                        if(zhaoBeanInfo.getAStatus()==2){
                                            mLoupanZhizhaoText.setText(zhaoBeanInfo.getANote());
                                        }
                                        // The image is loaded whenever info is present, whatever
                                        // the status, with icon_default as the fallback drawable.
                                        ImageLoader.load(zhaoBeanInfo.getAImg(), mLoupanZhizhaoImg,R.drawable.icon_default);
                                    }
                                }
                                // Code 1000 only shows a toast.
                                if(zhaoBean!=null&&zhaoBean.getCode()==1000){
                                    UiUtils.toast("请重新登录");
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
}
