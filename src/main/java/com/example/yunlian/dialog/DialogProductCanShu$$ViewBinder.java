/*
 * Binds the eleven views of the product parameter dialog from the source view into the target's
 * fields. These are the price, stock, sales and chosen-spec TextViews, the product ImageView and
 * the ImageView that closes the dialog, the specification LinearLayout, the quantity minus, count
 * and plus TextViews, and the confirm Button. unbind releases every one of them.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogProductCanShu$$ViewBinder<T extends DialogProductCanShu> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first requires the id to be present in the source view, failing with the
   * quoted field name when it is absent. castView then converts the view to the field's declared
   * type, so a layout whose view type differs from the field type fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_canshu_price, "field 'dialogCanshuPrice'");
    target.dialogCanshuPrice = finder.castView(view, R.id.dialog_canshu_price, "field 'dialogCanshuPrice'");
    view = finder.findRequiredView(source, R.id.dialog_canshu_inventory, "field 'dialogCanshuInventory'");
    target.dialogCanshuInventory = finder.castView(view, R.id.dialog_canshu_inventory, "field 'dialogCanshuInventory'");
    view = finder.findRequiredView(source, R.id.dialog_canshu_sale, "field 'dialogCanshuSale'");
    target.dialogCanshuSale = finder.castView(view, R.id.dialog_canshu_sale, "field 'dialogCanshuSale'");
    view = finder.findRequiredView(source, R.id.dialog_canshu_choose_shuxing, "field 'dialogCanshuChooseShuxing'");
    target.dialogCanshuChooseShuxing = finder.castView(view, R.id.dialog_canshu_choose_shuxing, "field 'dialogCanshuChooseShuxing'");
    view = finder.findRequiredView(source, R.id.dialog_key_buy_icon, "field 'dialogKeyBuyIcon'");
    target.dialogKeyBuyIcon = finder.castView(view, R.id.dialog_key_buy_icon, "field 'dialogKeyBuyIcon'");
    view = finder.findRequiredView(source, R.id.dialog_key_buy_number, "field 'dialogKeyBuyNumber'");
    target.dialogKeyBuyNumber = finder.castView(view, R.id.dialog_key_buy_number, "field 'dialogKeyBuyNumber'");
    view = finder.findRequiredView(source, R.id.dialog_product_specifications_linear, "field 'dialogProductSpecificationsLinear'");
    target.dialogProductSpecificationsLinear = finder.castView(view, R.id.dialog_product_specifications_linear, "field 'dialogProductSpecificationsLinear'");
    // The quantity controls are bound here. The dialog's plus and minus handlers read and rewrite
    // tvGoodsNum's text, so these three ids work together as one stepper.
    view = finder.findRequiredView(source, R.id.tv_goods_subtraction, "field 'tvGoodsSubtraction'");
    target.tvGoodsSubtraction = finder.castView(view, R.id.tv_goods_subtraction, "field 'tvGoodsSubtraction'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_goods_add, "field 'tvGoodsAdd'");
    target.tvGoodsAdd = finder.castView(view, R.id.tv_goods_add, "field 'tvGoodsAdd'");
    view = finder.findRequiredView(source, R.id.dialog_product_can_shu_btn, "field 'dialogProductCanShuBtn'");
    target.dialogProductCanShuBtn = finder.castView(view, R.id.dialog_product_can_shu_btn, "field 'dialogProductCanShuBtn'");
  }

  /**
   * Nulling the fields drops the dialog's references to the views. Any use of them after unbind
   * meets null.
   */
  @Override public void unbind(T target) {
    target.dialogCanshuPrice = null;
    target.dialogCanshuInventory = null;
    target.dialogCanshuSale = null;
    target.dialogCanshuChooseShuxing = null;
    target.dialogKeyBuyIcon = null;
    target.dialogKeyBuyNumber = null;
    target.dialogProductSpecificationsLinear = null;
    target.tvGoodsSubtraction = null;
    target.tvGoodsNum = null;
    target.tvGoodsAdd = null;
    target.dialogProductCanShuBtn = null;
  }
}
