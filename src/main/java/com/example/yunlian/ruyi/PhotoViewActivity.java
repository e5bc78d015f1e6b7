/*
 * Shows one image full screen. onCreate inflates the layout, binds photoView, loads the path
 * passed in the intent's "path" extra through Glide, and closes the screen on any tap on the
 * image. setTitleView labels the title bar.
 */
package com.example.yunlian.ruyi;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewActivity extends BaseActivity {

    @Bind(R.id.photo_view)
    PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        // Must run after setContentView so that photoView exists before the tap listener is
        // attached to it.
        ButterKnife.bind(this);
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });
        String imgPath = getIntent().getStringExtra("path");
        Glide.with(this).load(imgPath).into(photoView);
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        // The cast relies on BaseActivity passing in a TitleView.
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setTitle("图片");
        titleView1.setBlod(true);
        titleView1.setLeftImage(R.mipmap.arrow);
    }

}
