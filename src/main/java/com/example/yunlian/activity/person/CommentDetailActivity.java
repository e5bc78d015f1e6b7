/*
 * Shows one comment with its author, text, date, price and the product it belongs to. onCreate
 * binds the views, reads the comment id from the intent and, only when the saved login flag is
 * set, loads the stored user and calls loadDate, which posts the id with the user's token. A reply
 * whose msg contains success fills the views, loads the avatar and product pictures with Picasso
 * and gives the image grid an ItemImageAdapter over the comment's image URLs.
 */
package com.example.yunlian.activity.person;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.NineGridAdapter;
import com.example.yunlian.bean.CommentDetailBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.NineGridLayout;
import com.example.yunlian.view.TitleView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommentDetailActivity extends BaseActivity {
    @Bind(R.id.comment_image)
    CircleImageView commentImage;
    @Bind(R.id.comment_date)
    TextView commentData;
    @Bind(R.id.comment_name)
    TextView commentName;
    @Bind(R.id.comment_describe)
    TextView commentDesc;
    @Bind(R.id.comment_product_name)
    TextView commentProductName;
    @Bind(R.id.comment_goods_img)
    ImageView commentGoodsImg;
    @Bind(R.id.comment_price)
    TextView commentPrice;
    @Bind(R.id.nine_grid_layout)
    NineGridLayout nineGridLayout;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Holds the most recently parsed reply; replaced on every response.
     */
    CommentDetailBean commentDetailBean;
    private UserInfo userInfo;
    private String id;
    private boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra(Define.IntentParams.commentId);
        isLogin = PreUtils.getBoolean(this, "login", false);
        // When not logged in nothing is requested and the views keep their layout defaults.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadDate(id);
        }
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        ((TitleView) view).setVisibility(View.VISIBLE);
        ((TitleView) view).setTitle("评价详情");
        ((TitleView) view).setLeftImage(R.mipmap.arrow);
    }

    /**
     * Needs userInfo to be set, which onCreate ensures by calling this only after loading the
     * user. Inside the callbacks their own int id parameter shadows this String id.
     */
    public void loadDate(String id) {
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.CommentDetail())
                .addParams("id", id)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the loading view is given an error message and icon instead
                        // of being hidden.
                        loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        commentDetailBean = JsonParse.getFromMessageJson(response, CommentDetailBean.class);
                        // Only a msg containing success fills the views; any other reply just
                        // hides the loading view and is logged.
                        if (commentDetailBean.getMsg().contains("success")) {
                            commentName.setText(commentDetailBean.getData().getComments().getUser_nickname());
                            // Each picture is loaded only for a non-empty URL, and the placeholder
                            // shows while it is fetched.
                            if (!UiUtils.isStringEmpty(commentDetailBean.getData().getComments().getHeadimg()))
                                Picasso.with(CommentDetailActivity.this)
                                        .load(commentDetailBean.getData().getComments().getHeadimg())
                                        .placeholder(R.mipmap.icon_defult)
                                        .into(commentImage);
                            if (!UiUtils.isStringEmpty(commentDetailBean.getData().getComments().getGoods_img()))
                                Picasso.with(CommentDetailActivity.this)
                                        .load(commentDetailBean.getData().getComments().getGoods_img())
                                        .placeholder(R.mipmap.icon_defult)
                                        .into(commentGoodsImg);
                            nineGridLayout.setVisibility(View.VISIBLE);
                            ItemImageAdapter adapter = new ItemImageAdapter(CommentDetailActivity.this);
                            // With no images setDate is skipped, dateList stays null and getCount
                            // reports 0, so the grid still gets an adapter, just an empty one.
                            if (UiUtils.isListEmpty(commentDetailBean.getData().getComments().getImages()) || commentDetailBean.getData().getComments().getImages().size() == 0) {

                            }else {
                                adapter.setDate(commentDetailBean.getData().getComments().getImages());
                            }
                            nineGridLayout.setAdapter(adapter);
                            // create_at is passed through Util.stringDate before display.
                            commentData.setText(Util.stringDate(commentDetailBean.getData().getComments().getCreate_at()));
                            commentDesc.setText(commentDetailBean.getData().getComments().getComment_desc());
                            commentPrice.setText(commentDetailBean.getData().getComments().getShop_price());
                            commentProductName.setText(commentDetailBean.getData().getComments().getGoods_name());
                        }
                        Log.e("New", response + "评价详情");
                    }
                });

    }

    /**
     * Supplies image URLs and views to NineGridLayout; getCount, getItem and getUrl treat a null
     * list as empty.
     */
    public class ItemImageAdapter extends NineGridAdapter {
        private Context context;
        private List<String> dateList;

        public ItemImageAdapter(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Copies the URLs into a fresh list, so later changes to the caller's list do not reach
         * the adapter.
         */
        private void setDate(List<String> images) {
            dateList = new ArrayList<>();
            dateList.addAll(images);
        }

        @Override
        public int getCount() {
            return dateList == null ? 0 : dateList.size();
        }

        @Override
        public String getUrl(int position) {
            // Goes through getItem first, so a null list gives null instead of throwing.
            return (getItem(position) == null ? null : dateList.get(position));
        }

        @Override
        public Object getItem(int position) {
            return dateList == null ? null : dateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView only when it is already an ImageView; FIT_XY stretches each picture
         * to fill the cell without keeping its aspect ratio.
         */
        @Override
        public View getView(int position, View convertView) {
            ImageView iv = null;
            if (convertView != null && convertView instanceof ImageView) {
                iv = (ImageView) convertView;
            } else {
                iv = new ImageView(context);
            }
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            // An empty URL skips the load, so a newly created view stays blank.
            if (!UiUtils.isStringEmpty(dateList.get(position))) {
                Picasso.with(context).load(dateList.get(position)).placeholder(R.mipmap.icon_defult).into(iv);
            }
            return iv;
        }
    }
}
