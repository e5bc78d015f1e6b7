/*
 * Shows a redeemable product and lets the user pick attribute values and a quantity before buying.
 * The constructor binds the views and stores the bean and button title, then initView shows the
 * image, builds one attribute row per entry of the bean's attr list with its default value
 * preselected, and calls changeAttr. changeAttr turns the chosen value ids into a sorted comma
 * string and looks for the product variant whose goods_attr equals it, refreshing the texts and
 * keeping that variant's goods_id. The buy button hands the goods id and count text to the
 * listener, then dismisses.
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
import com.example.yunlian.bean.redeem.RedeemDetailBean;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.DialogProductCanShuView;

import java.util.Arrays;
import java.util.List;

public class RedeedDetailDialog extends DialogBase {
    @Bind(R.id.dialog_canshu_price)
    TextView dialogCanshuPrice;               //商品价格
    @Bind(R.id.dialog_canshu_inventory)
    TextView dialogCanshuInventory;           //库存
    @Bind(R.id.dialog_canshu_sale)
    TextView dialogCanshuSale;                //销量
    @Bind(R.id.dialog_canshu_choose_shuxing)
    TextView dialogCanshuChooseShuxing;       //选择的属性
    @Bind(R.id.dialog_key_buy_icon)
    ImageView dialogKeyBuyIcon;               //商品图片
    @Bind(R.id.dialog_key_buy_number)
    ImageView dialogKeyBuyNumber;             //取消
    @Bind(R.id.dialog_product_specifications_linear)
    LinearLayout dialogProductSpecificationsLinear; //选择属性
    @Bind(R.id.tv_goods_subtraction)
    TextView tvGoodsSubtraction;
    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @Bind(R.id.tv_goods_add)
    TextView tvGoodsAdd;
    @Bind(R.id.dialog_product_can_shu_btn)
    Button dialogProductCanShuBtn;        //购买按钮

    private Context context;
    private RedeemDetailBean infoBean;
    private String title;                  // 按钮标题
    /**
     * Indexed like attrsIds: slot i holds the chosen value name of attribute row i, and a row with
     * no default value leaves its slot null until the user picks one.
     */
    private String[] attrNames;
    /**
     * Chosen-attribute text shown in the dialog; it stays empty until setPriviewData runs for a
     * matched variant.
     */
    private String getGuige = "";
    String getCountNumber;

    private int[] attrsIds;                //选择的属性Id
    /**
     * Goods id sent on buy: taken from info when there are no attributes, otherwise from the
     * variant changeAttr last matched.
     */
    private String goodId;

    public RedeedDetailDialog(View layout, Context context, String title, RedeemDetailBean infoBean, int width, int height) {
        super(layout, context, width, height);
        ButterKnife.bind(this, layout);
        this.context = context;
        this.infoBean = infoBean;
        this.title = title;
        initView();
    }

    /**
     * Turns an Arrays.toString result into a comma list, e.g. "[3, 12]" becomes "3,12"; spaces
     * inside names are removed too.
     */
    private String trimString(String str) {
        return str.replace("[", "").replace("]", "").replace(" ", "");
    }

    private void changeAttr() {
        // Sorting a copy keeps attrsIds in row order for later picks while making the key
        // independent of row order, e.g. picks {12, 3} give "3,12".
        int[] sortedIds = attrsIds.clone();
        Arrays.sort(sortedIds);
        if (sortedIds.length > 0) {
            String sortedIdsStr = trimString(Arrays.toString(sortedIds));
            if (infoBean != null && infoBean.attr != null) {
                // Every matching variant is applied in turn, so with duplicates the last one
                // decides the texts and goodId; with no match both keep their previous values.
                for (RedeemDetailBean.RedeemProduct product : infoBean.product) {
                    if (product.goods_attr.equals(sortedIdsStr)) {
                        setPriviewData(product.sales_price + "", product.sales_stock, infoBean.info.sales_num, product.sales_fee + "");
                        goodId = product.goods_id;
                    }
                }
            }
        }
    }

    private void setPriviewData(String price, String stock, String num, String fee) {
        if (attrNames.length > 0) {
            if (attrNames.length == 0) {
                getGuige = "";
            } else {
                // E.g. names {"Red", "L"} give "[Red, L]", which trimString turns into "Red,L".
                getGuige = Arrays.toString(attrNames);
            }
            getGuige = trimString(getGuige);
        }

        dialogCanshuChooseShuxing.setText(getGuige);
        // E.g. price "10" and fee "5" show as "￥10+5积分".
        dialogCanshuPrice.setText("￥" + price + "+" + fee + "积分");
        dialogCanshuInventory.setText("库存" + stock + "件");
        dialogCanshuSale.setText("已换购" + num + "件");

    }

    private void initView() {
        dialogKeyBuyNumber.setOnClickListener((v) -> dismiss());

        // INVISIBLE hides the buy button but keeps its space in the layout.
        if (!UiUtils.isStringEmpty(title)) dialogProductCanShuBtn.setText(title);
        else dialogProductCanShuBtn.setVisibility(View.INVISIBLE);

        if (infoBean != null) {
            RedeemDetailBean.RedeemInfoBean info = infoBean.info;
            List<ProductDetailBean.Lists> attr = infoBean.attr;
            ImageLoader.load(info.goods_img, dialogKeyBuyIcon, R.drawable.icon_default);
            // Both arrays get one slot per attribute; with zero attributes they are empty and the
            // block below fills the texts from info instead.
            attrNames = new String[attr.size()];
            attrsIds = new int[attr.size()];
            // With no attributes there is no variant to match, so price, stock, sales and goodId
            // come straight from info.
            if (attrsIds == null || attrsIds.length == 0) {
                if (info != null) {
                    dialogCanshuPrice.setText("￥" + info.sales_price + "+" + info.sales_fee + "积分");
                    dialogCanshuInventory.setText("库存" + info.sales_stock + "件");
                    dialogCanshuSale.setText("已换购" + info.sales_num + "件");
                    dialogCanshuChooseShuxing.setText("");
                    goodId = info.goods_id + "";
                }
            }
            for (int i = 0; i < attr.size(); i++) {
                ProductDetailBean.Lists list = attr.get(i);
                if (list.getValues().size() != 0) {
                    for (int j = 0; j < list.getValues().size(); j++) {
                        // Values flagged is_default 1 are marked chosen and recorded in slot i,
                        // and all others are unmarked; if several are default, the last one fills
                        // the slot.
                        if (list.getValues().get(j).is_default == 1) {
                            list.getValues().get(j).setIs_choosed(true);
                            attrsIds[i] = list.getValues().get(j).getId();
                            attrNames[i] = list.getValues().get(j).getGoods_attr_name();
                        } else {
                            list.getValues().get(j).setIs_choosed(false);
                        }
                    }
                }
                DialogProductCanShuView canShuView = new DialogProductCanShuView(context, list, i);
                dialogProductSpecificationsLinear.addView(canShuView);
                // The row reports the picked value and its own index, so only that attribute's
                // slot changes before the variant is looked up again.
                canShuView.setOnItemClickListener((value, index) -> {
                    attrNames[index] = value.getGoods_attr_name();
                    attrsIds[index] = value.getId();
                    if (getGuige.contains("null")) {
                        getGuige = getGuige.replace("null,", "");
                    }
                    changeAttr();
                });
            }
            // Applies the preselected defaults once, so the texts and goodId match a variant
            // before any tap.
            changeAttr();

            tvGoodsSubtraction.setOnClickListener(v -> {
                // The count text must hold an integer; the minimum is 1, so at 1 the toast is
                // shown instead.
                int number = Integer.parseInt(tvGoodsNum.getText().toString());
                if (number > 1) {
                    number--;
                    String numb = Integer.toString(number);
                    tvGoodsNum.setText(numb);
                } else {
                    UiUtils.toast("数量不能小于1");
                }
            });

            tvGoodsAdd.setOnClickListener(v -> {
                int number = Integer.parseInt(tvGoodsNum.getText().toString());
                // The upper bound is info.sales_stock, not the matched variant's stock; e.g. with
                // stock 5 and count 5 the toast is shown.
                if (number < infoBean.info.sales_stock) {
                    number++;
                    String numb = Integer.toString(number);
                    tvGoodsNum.setText(numb);
                } else {
                    UiUtils.toast("库存量不足");
                }
            });
        }

        dialogProductCanShuBtn.setOnClickListener(v -> {
            if (listener != null) {
                getCountNumber = tvGoodsNum.getText().toString();
                // A null or empty goodId is rejected. The listener gets the chosen goodId, an empty
                // type string and the count text.
                if (goodId == null || goodId.isEmpty()) {
                    UiUtils.toast("该产品不存在");
                } else {
                    listener.btnMkaeSure(goodId, "", getCountNumber);
                    dismiss();
                }
            }
        });
    }

    // ---------------- 自定义按钮事件监听接口
    public interface OnBtnClickListener {
        void btnMkaeSure(String goodsId, String type, String getCountNumber);
    }

    private OnBtnClickListener listener;

    /**
     * 设置按钮点击事件
     */
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
