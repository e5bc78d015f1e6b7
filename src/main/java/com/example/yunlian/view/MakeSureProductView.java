/*
 * Shows one product image on the checkout page. The constructor inflates the layout into this
 * view, stores the goods data, binds the image field and then loads the image. Binding must come
 * before displayViews, because the image field is null until bound.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 去结算页面 产品
 */
public class MakeSureProductView extends LinearLayout {

    private  GoodsBean.GoodsDetailsBean dataBean;
    private Context mContext;
    private ArrayList<String> list;
    @Bind(R.id.item_make_sure_order_product)
    ImageView itemMakeSureOrderProduct;
    private View view;


    public MakeSureProductView(Context context, GoodsBean.GoodsDetailsBean data) {
        super(context);
        this.mContext = context;
        view = ContextUtil.inflate(context, R.layout.layout_make_sure_prduct, this);
        this.dataBean = data;
        // this is the target and view is the source, so the binder searches for the image id under
        // the inflated view.
        ButterKnife.bind(this,view);
        displayViews();

    }

    private void displayViews() {
        // The ternary keeps the log from dereferencing a null bean; it prints null instead.
        Log.e("New","图片"+(dataBean!=null?dataBean.getGoodsUrl():null));
        // A null bean, or a URL that UiUtils.isStringEmpty rejects, skips loading and leaves the
        // image as the layout sets it.
        if (dataBean!=null&&!UiUtils.isStringEmpty(dataBean.getGoodsUrl())){

            // Picasso shows banner_defult until the download finishes.
            Picasso.with(mContext).load(dataBean.getGoodsUrl()).placeholder(R.mipmap.banner_defult).into(itemMakeSureOrderProduct);
        }
    }
}
