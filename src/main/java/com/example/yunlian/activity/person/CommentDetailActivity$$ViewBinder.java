/*
 * Connects the comment-detail layout to its activity's nine fields: bind finds each view by id in
 * the given source, casts it to the field's declared type and assigns it to the target, and unbind
 * sets the same fields back to null. No click handlers are attached here. Binding has to happen
 * after the activity sets its content view, since the lookups search that layout.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.NineGridLayout;

public class CommentDetailActivity$$ViewBinder<T extends CommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: a missing view or a type mismatch stops binding with an exception
   * that names the quoted field. The avatar is cast to CircleImageView and the grid to
   * NineGridLayout, so the layout must use those classes for these ids.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_image, "field 'commentImage'");
    target.commentImage = finder.castView(view, R.id.comment_image, "field 'commentImage'");
    // The comment_date id is stored in the field named commentData.
    view = finder.findRequiredView(source, R.id.comment_date, "field 'commentData'");
    target.commentData = finder.castView(view, R.id.comment_date, "field 'commentData'");
    view = finder.findRequiredView(source, R.id.comment_name, "field 'commentName'");
    target.commentName = finder.castView(view, R.id.comment_name, "field 'commentName'");
    view = finder.findRequiredView(source, R.id.comment_describe, "field 'commentDesc'");
    target.commentDesc = finder.castView(view, R.id.comment_describe, "field 'commentDesc'");
    view = finder.findRequiredView(source, R.id.comment_product_name, "field 'commentProductName'");
    target.commentProductName = finder.castView(view, R.id.comment_product_name, "field 'commentProductName'");
    view = finder.findRequiredView(source, R.id.comment_goods_img, "field 'commentGoodsImg'");
    target.commentGoodsImg = finder.castView(view, R.id.comment_goods_img, "field 'commentGoodsImg'");
    view = finder.findRequiredView(source, R.id.comment_price, "field 'commentPrice'");
    target.commentPrice = finder.castView(view, R.id.comment_price, "field 'commentPrice'");
    view = finder.findRequiredView(source, R.id.nine_grid_layout, "field 'nineGridLayout'");
    target.nineGridLayout = finder.castView(view, R.id.nine_grid_layout, "field 'nineGridLayout'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears every field bind assigned; after this each reads as null, so the activity must not
   * touch them.
   */
  @Override
  public void unbind(T target) {
    target.commentImage = null;
    target.commentData = null;
    target.commentName = null;
    target.commentDesc = null;
    target.commentProductName = null;
    target.commentGoodsImg = null;
    target.commentPrice = null;
    target.nineGridLayout = null;
    target.loading = null;
  }
}
