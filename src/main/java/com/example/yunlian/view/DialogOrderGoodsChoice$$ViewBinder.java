/*
 * Generated binder for DialogOrderGoodsChoice. bind looks up the close image, the radio group and
 * its nine reason buttons in the source view and stores each one in the matching package-visible
 * field of the target. unbind sets the same eleven fields back to null, so the target no longer
 * holds the views.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogOrderGoodsChoice$$ViewBinder<T extends DialogOrderGoodsChoice> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_goodschoice_close, "field 'orderGoodsChoiceClose'");
    target.orderGoodsChoiceClose = finder.castView(view, R.id.order_goodschoice_close, "field 'orderGoodsChoiceClose'");
    // The radio group is bound along with its buttons, because the dialog listens for check
    // changes on the group rather than on each button.
    view = finder.findRequiredView(source, R.id.dialog_choose_order_goods, "field 'dialogChooseOrderGoods'");
    target.dialogChooseOrderGoods = finder.castView(view, R.id.dialog_choose_order_goods, "field 'dialogChooseOrderGoods'");
    // The nine buttons are bound in order from one to nine, and their ids are what the dialog's
    // switch compares against.
    view = finder.findRequiredView(source, R.id.dialog_choose_goods_one, "field 'dialogChooseGoodsOne'");
    target.dialogChooseGoodsOne = finder.castView(view, R.id.dialog_choose_goods_one, "field 'dialogChooseGoodsOne'");
    view = finder.findRequiredView(source, R.id.dialog_choose_goods_two, "field 'dialogChooseGoodsTwo'");
    target.dialogChooseGoodsTwo = finder.castView(view, R.id.dialog_choose_goods_two, "field 'dialogChooseGoodsTwo'");
    view = finder.findRequiredView(source, R.id.dialog_choose_goods_three, "field 'dialogChooseGoodsThree'");
    target.dialogChooseGoodsThree = finder.castView(view, R.id.dialog_choose_goods_three, "field 'dialogChooseGoodsThree'");
    view = finder.findRequiredView(source, R.id.dialog_choose_goods_four, "field 'dialogChooseGoodsFour'");
    target.dialogChooseGoodsFour = finder.castView(view, R.id.dialog_choose_goods_four, "field 'dialogChooseGoodsFour'");
    view = finder.findRequiredView(source, R.id.dialog_choose_goods_five, "field 'dialogChooseGoodsFive'");
    target.dialogChooseGoodsFive = finder.castView(view, R.id.dialog_choose_goods_five, "field 'dialogChooseGoodsFive'");
    view = finder.findRequiredView(source, R.id.dialog_choose_goods_six, "field 'dialogChooseGoodsSix'");
    target.dialogChooseGoodsSix = finder.castView(view, R.id.dialog_choose_goods_six, "field 'dialogChooseGoodsSix'");
    view = finder.findRequiredView(source, R.id.dialog_choose_goods_seven, "field 'dialogChooseGoodsSeven'");
    target.dialogChooseGoodsSeven = finder.castView(view, R.id.dialog_choose_goods_seven, "field 'dialogChooseGoodsSeven'");
    view = finder.findRequiredView(source, R.id.dialog_choose_goods_eight, "field 'dialogChooseGoodsEight'");
    target.dialogChooseGoodsEight = finder.castView(view, R.id.dialog_choose_goods_eight, "field 'dialogChooseGoodsEight'");
    view = finder.findRequiredView(source, R.id.dialog_choose_goods_nine, "field 'dialogChooseGoodsNine'");
    target.dialogChooseGoodsNine = finder.castView(view, R.id.dialog_choose_goods_nine, "field 'dialogChooseGoodsNine'");
  }

  @Override
  public void unbind(T target) {
    target.orderGoodsChoiceClose = null;
    target.dialogChooseOrderGoods = null;
    target.dialogChooseGoodsOne = null;
    target.dialogChooseGoodsTwo = null;
    target.dialogChooseGoodsThree = null;
    target.dialogChooseGoodsFour = null;
    target.dialogChooseGoodsFive = null;
    target.dialogChooseGoodsSix = null;
    target.dialogChooseGoodsSeven = null;
    target.dialogChooseGoodsEight = null;
    target.dialogChooseGoodsNine = null;
  }
}
