package com.example.yunlian.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Bottom sheet for getting photos: "拍照" opens the camera, "从相册选择" the gallery, and, when
 * isShowTakeVideo is set, "拍摄视频" records a video. The picker's result goes to the hosting
 * Activity's onActivityResult with chooseRequestCode (gallery), cameraRequstCode (camera) or 2
 * (video); the Activity dismisses this menu there. The public fields are read each time a row is
 * tapped, so callers set them before show().
 */
public class BottomMenu extends DialogFragment {
    private static final int VIDEO_REQUEST_CODE = 2;
    /** Compress the chosen photos. */
    public boolean isCompress = false;
    /** Let the gallery pick several photos, up to maxTotal; otherwise one. */
    public boolean isChooseMuti = false;
    public int maxTotal = 9;
    public int chooseRequestCode = PictureConfig.CHOOSE_REQUEST;
    public int cameraRequstCode = PictureConfig.REQUEST_CAMERA;
    public boolean isShowTakeVideo = false;
    /** Photos already chosen: the gallery opens with them ticked. */
    public List<LocalMedia> hasSelect;
    private boolean canCrop = false;

    public void setCanCrop(boolean canCrop) {
        this.canCrop = canCrop;
    }

    /**
     * Full-screen preview of the photos, starting at position.
     */
    public void priviewPhoto(Activity activity, int position, List<LocalMedia> photos) {
        PictureSelector.create(activity).externalPicturePreview(position, photos, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        addRow(content, "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(canCrop)
                        .compress(isCompress)
                        .forResult(cameraRequstCode);
            }
        });
        if (isShowTakeVideo) {
            addRow(content, "拍摄视频", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureSelector.create(getActivity())
                            .openCamera(PictureMimeType.ofVideo())
                            .forResult(VIDEO_REQUEST_CODE);
                }
            });
        }
        addRow(content, "从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(isChooseMuti ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                        .maxSelectNum(isChooseMuti ? maxTotal : 1)
                        .isCamera(false)
                        .enableCrop(canCrop)
                        .compress(isCompress)
                        .selectionMedia(hasSelect)
                        .forResult(chooseRequestCode);
            }
        });
        addRow(content, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private void addRow(LinearLayout content, String text, View.OnClickListener listener) {
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        TextView row = new TextView(getActivity());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(Color.parseColor("#333333"));
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(listener);
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
