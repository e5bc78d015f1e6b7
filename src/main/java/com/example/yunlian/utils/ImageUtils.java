/*
 * Loads a local image file into an ImageView through Glide, tied to the view's context.
 */
package com.example.yunlian.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Loads local image files into views.
 */
public class ImageUtils {

    public static void setImageByPath(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(new File(path)).into(imageView);
    }
}
