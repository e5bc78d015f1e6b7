/*
 * Lets the user pick product specifications and a quantity before confirming. initView fills
 * price, stock and image from ProductDetailBean, records each specification group's default value
 * in attrs and attrNames, and adds one DialogProductCanShuView per group. Selecting a value
 * updates those arrays and calls changeAttr, which maps the sorted attribute ids to a matching
 * goods entry, refreshes the preview and sets goodId. The confirm button hands goodId and the
 * quantity text to OnBtnClickListener.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ProductDetailBean;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.DialogProductCanShuView;
import com.squareup.picasso.Picasso;

import java.util.Arrays;

/**
 * 商品参数Dialog
 */
public class DialogProductCanShu extends DialogBase {
    private OnBtnClickListener listener;
    private ProductDetailBean productDetailBean;
    @Bind(R.id.dialog_canshu_price)
    TextView dialogCanshuPrice;
    @Bind(R.id.dialog_canshu_inventory)
    TextView dialogCanshuInventory;
    @Bind(R.id.dialog_canshu_sale)
    TextView dialogCanshuSale;
    @Bind(R.id.dialog_canshu_choose_shuxing)
    TextView dialogCanshuChooseShuxing;
    @Bind(R.id.dialog_key_buy_icon)
    ImageView dialogKeyBuyIcon;
    @Bind(R.id.dialog_key_buy_number)
    ImageView dialogKeyBuyNumber;
    @Bind(R.id.dialog_product_specifications_linear)
    LinearLayout dialogProductSpecificationsLinear;
    private String goodId;
    /**
     * Both arrays are indexed by specification group: attrs holds the chosen value id and
     * attrNames holds its display name. A group with no choice yet keeps 0 and null.
     */
    private int[] attrs;
    private String[] attrNames;
    private String title;
    @Bind(R.id.tv_goods_subtraction)
    TextView tvGoodsSubtraction;
    @Bind(R.id.tv_goods_add)
    TextView tvGoodsAdd;
    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;
    String getCountNumber;
    /**
     * Holds the comma-joined names of the chosen values shown in dialogCanshuChooseShuxing.
     */
    private String getGuige = "";
    @Bind(R.id.dialog_product_can_shu_btn)
    Button dialogProductCanShuBtn;

    public DialogProductCanShu(View view, Context context, String title, ProductDetailBean productDetailBean, int width, int height) {
        super(view, context, width, height);
        ButterKnife.bind(this, view);
        // context is stored before initView runs, because initView needs it for Picasso and for
        // each DialogProductCanShuView.
        this.context = context;
        this.productDetailBean = productDetailBean;
        this.title = title;
        initView();
    }

    private Context context;

    /**
     * Example: attrNames {"Red", "XL"} becomes "[Red, XL]" through Arrays.toString, then "Red,XL"
     * after trimString. A group without a choice contributes "null".
     */
    private void setPriviewData(String price, String stock, String saleCount) {
        if (attrNames.length > 0) {
            if (attrNames.length == 0) {
                getGuige = "";
            } else {
                getGuige = Arrays.toString(attrNames);
            }
            getGuige = trimString(getGuige);
        }
        dialogCanshuChooseShuxing.setText(getGuige);
        dialogCanshuPrice.setText("￥" + price);
        dialogCanshuInventory.setText("库存" + stock + "件");
        dialogCanshuSale.setText("已销售" + saleCount + "件");
    }

    private String trimString(String string) {
        return string.replace("[", "").replace("]", "").replace(" ", "");
    }

    private void changeAttr() {
        // Sorting a clone keeps attrs in group order, which the item click handler indexes by
        // group, while the lookup key uses ascending ids.
        int[] mAttrs = attrs.clone();
        Arrays.sort(mAttrs);
        if (mAttrs.length > 0) {
            ProductDetailBean.ListToGoods choiceGoods = null;
            // Example: attrs {12, 5} sorts to [5, 12] and becomes the key "5,12", which is
            // compared verbatim with goods_attr. An unchosen group adds a 0 at the front.
            String attrIdStr = trimString(Arrays.toString(mAttrs));
            if (productDetailBean != null && productDetailBean.getData() != null && productDetailBean.getData().lists_to_goods != null) {
                for (ProductDetailBean.ListToGoods goods : productDetailBean.getData().lists_to_goods) {
                    // The loop does not stop at a match, so when several goods share the key the
                    // last one wins.
                    if (goods.goods_attr.equals(attrIdStr)) {
                        choiceGoods = goods;
                    }
                }
                // When no combination matches, the toast asks the user to contact the shop owner.
                // Price, stock and goodId keep their previous values.
                if (choiceGoods == null) {
                    UiUtils.toast("商品规格存在异常，请联系店主查看");
                } else {
                    setPriviewData(choiceGoods.shop_price, choiceGoods.goods_stock, "");
                    goodId = choiceGoods.goods_id;
                }
            }

        }
    }

    private void initView() {
        dialogCanshuChooseShuxing.setText("");
        dialogKeyBuyNumber.setOnClickListener((View v) -> {
            dismiss();
        });
        if (!UiUtils.isStringEmpty(title)) {
            dialogProductCanShuBtn.setText(title);
        } else {
            dialogProductCanShuBtn.setVisibility(View.INVISIBLE);
        }
        if (productDetailBean != null) {
            if (!UiUtils.isStringEmpty(productDetailBean.getData().getGoods().getGoods_img())) {
                //网址如果为空就不会去请求网络
                Picasso.with(context).load(productDetailBean.getData().getGoods().getGoods_img())
                        .placeholder(R.mipmap.banner_defult)
                        .into(dialogKeyBuyIcon);
            }
            dialogCanshuPrice.setText("￥" + productDetailBean.getData().getGoods().getShop_price());
            dialogCanshuInventory.setText("库存" + productDetailBean.getData().getGoods().getGoods_stock() + "件");
            dialogCanshuSale.setText("已销售0件");
            // Both arrays get one slot per specification group. With zero groups changeAttr has
            // nothing to look up, so goodId comes from the base goods entry instead.
            attrNames = new String[productDetailBean.getData().getLists().size()];
            attrs = new int[productDetailBean.getData().getLists().size()];
            if (attrs == null || attrs.length == 0) {
                goodId = productDetailBean.getData().getGoods().getGoods_id() + "";
            }
            for (int i = 0; i < productDetailBean.getData().getLists().size(); i++) {
                ProductDetailBean.Lists lists = productDetailBean.getData().getLists().get(i);
                if (lists.getValues().size() != 0)
                    for (int j = 0; j < lists.getValues().size(); j++) {

                        // The value flagged is_default == 1 becomes chosen and is recorded for
                        // group i, and every other value is unmarked. If several values are
                        // flagged, the last one is kept.
                        if (lists.getValues().get(j).is_default == 1) {
                            lists.getValues().get(j).setIs_choosed(true);
                            attrs[i] = lists.getValues().get(j).getId();
                            attrNames[i] = lists.getValues().get(j).getGoods_attr_name();
                        } else {
                            lists.getValues().get(j).setIs_choosed(false);
                        }
                    }
                // The group index i is passed in and handed back by the click callback, which ties
                // each view to its slot in attrs and attrNames.
                DialogProductCanShuView dialogProductCanShuView = new DialogProductCanShuView(context, lists, i);
                dialogProductSpecificationsLinear.addView(dialogProductCanShuView);
                dialogProductCanShuView.setOnItemClickListener((values, index) -> {
                    attrNames[index] = values.getGoods_attr_name();
                    attrs[index] = values.getId();
                    // Drops "null," entries left in the previous summary; for example, "null,XL"
                    // becomes "XL".
                    if (getGuige.contains("null")) {
                        getGuige = getGuige.replace("null,", "");
                    }
                    changeAttr();
                });
            }
            // Runs once with the defaults so the preview and goodId match the initial selection.
            changeAttr();
            //减法监听
            tvGoodsSubtraction.setOnClickListener((View v) -> {
                String goodsNum = tvGoodsNum.getText().toString();
                // Example: 3 becomes 2. At 1 the count stays and a toast says it cannot go below
                // 1. parseInt throws NumberFormatException if the text is not an integer.
                int resulr = Integer.parseInt(goodsNum);
                String getresultString;
                if (resulr > 1) {
                    getresultString = Integer.toString(resulr - 1);
                    tvGoodsNum.setText(getresultString);
                } else {
                    UiUtils.toast("数量不能小于1");
                }
            });
            //加法监听
            tvGoodsAdd.setOnClickListener((View v) -> {
                String resultCount = tvGoodsNum.getText().toString();
                int parseToInt = Integer.parseInt(resultCount);
                // No upper bound is applied; for example, 3 becomes 4 whatever the stock is.
                int resultAdd = parseToInt + 1;
                String getResultAdd = Integer.toString(resultAdd);
                tvGoodsNum.setText(getResultAdd);
            });
        }
        // This handler is set even when productDetailBean is null. In that case goodId stays null
        // and only the toast path can run.
        dialogProductCanShuBtn.setOnClickListener((View v) -> {
            if (listener != null) {
                getCountNumber = tvGoodsNum.getText().toString();

                // The spec string passed on is always empty. A missing goodId shows a toast and
                // skips the callback, but the dialog is dismissed either way as long as a listener
                // exists.
                if (goodId == null || goodId.isEmpty()) {
                    UiUtils.toast("该商品存在");
                } else {
                    listener.btnMkaeSure(goodId, "", getCountNumber);
                }
                dismiss();
            }
        });
    }

    public interface OnBtnClickListener {
        void btnMkaeSure(String goodID, String getGuige, String getCountNumber);
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

}
