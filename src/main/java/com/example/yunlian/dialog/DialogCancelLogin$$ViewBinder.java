/*
 * Finds the album, camera and cancel TextViews of DialogCancelLogin by id in the source view and
 * assigns them, then nulls all three on unbind. findRequiredView throws when an id is absent from
 * the layout and names the field from the quoted description. castView casts each view to
 * TextView.
 */
package com.example.yunlian.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogCancelLogin$$ViewBinder<T extends com.example.yunlian.dialog.DialogCancelLogin>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_choose_photo_album, "field 'dialogChoosePhotoAlbum'");
    target.dialogChoosePhotoAlbum = finder.castView(view, R.id.dialog_choose_photo_album, "field 'dialogChoosePhotoAlbum'");
    view = finder.findRequiredView(source, R.id.dialog_choose_camera, "field 'dialogChooseCamera'");
    target.dialogChooseCamera = finder.castView(view, R.id.dialog_choose_camera, "field 'dialogChooseCamera'");
    view = finder.findRequiredView(source, R.id.dialog_choose_cancel, "field 'dialogChooseCancel'");
    target.dialogChooseCancel = finder.castView(view, R.id.dialog_choose_cancel, "field 'dialogChooseCancel'");
  }

  @Override public void unbind(T target) {
    target.dialogChoosePhotoAlbum = null;
    target.dialogChooseCamera = null;
    target.dialogChooseCancel = null;
  }
}
