/*
 * Wraps Glide so callers can load a drawable resource, Bitmap, Uri, String, File or any other
 * model into an ImageView, or a Bitmap into a SimpleTarget, with one static call. Each method
 * builds a fresh request, attaches its own RequestOptions (centre crop, circle or rounded-corner
 * crop, placeholder, error image, cache settings or a rotation) and starts the load with into().
 * Most of the Glide work sits in a try/catch that prints and swallows exceptions, so callers get
 * no failure signal. Several avatar helpers first test for an empty or null source and then show a
 * default drawable without starting a load. The private RotateTransformation adds its angle to
 * Glide's disk cache key.
 */
package com.example.yunlian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.yunlian.R;

import java.io.File;
import java.security.MessageDigest;

/**
 * Glide加载图片工具类
 */
public class ImageLoader {
    /**
     * 加载图片
     *
     * @param resId     图片资源ID
     * @param imageView imageView
     */
    public static void load(@DrawableRes int resId, ImageView imageView) {
        // Glide.with ties the request to the context's lifecycle. The catch only sees exceptions
        // thrown while the request is built or started, such as a context whose Activity is
        // already destroyed. Load failures are reported later by Glide and do not reach this
        // catch.
        try {
            Glide.with(imageView.getContext()).load(resId).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     *
     * @param bitmap    bitmap
     * @param imageView imageView
     */
    public static void load(Bitmap bitmap, ImageView imageView) {
        try {
            // centerCrop scales the bitmap to fill the view and trims whatever overflows, so the
            // view is always fully covered.
            Glide.with(imageView.getContext()).load(bitmap).apply(new RequestOptions().centerCrop()).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     *
     * @param url       图片链接
     * @param imageView imageView
     */
    public static void load(Uri url, ImageView imageView) {
        try {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     *
     * @param url       图片链接
     * @param imageView imageView
     */
    public static void load(String url, ImageView imageView) {
        try {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以 CenterCrop 方式加载图片
     *
     * @param url
     * @param imageView
     */
    public static void loadCenterCrop(String url, ImageView imageView) {
        try {
            // DiskCacheStrategy.ALL keeps both the downloaded data and the centre-cropped result
            // on disk. A later request for the same URL at the same size can then skip both the
            // download and the crop.
            Glide.with(imageView.getContext()).load(url).
                    apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取bitmap
     *
     * @param context
     * @param target
     * @param resourceUrl
     */
    public static void loadBitmap(final Context context, String resourceUrl, SimpleTarget<Bitmap> target) {
        try {
            // asBitmap makes Glide decode to a Bitmap, so the target receives a Bitmap even when
            // the source is an animated or other drawable type. The given context, not a view,
            // decides the lifecycle.
            Glide.with(context).asBitmap().load(resourceUrl).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     *
     * @param url
     * @param imageView
     * @param listener
     */
    public static void load(String url, ImageView imageView, RequestListener listener) {
        try {
            // The listener is told whether the load succeeded or failed. If it returns true, it
            // has handled the result and Glide does not set the image into the view itself.
            Glide.with(imageView.getContext()).load(url).listener(listener).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     *
     * @param file
     * @param imageView
     */
    public static void load(File file, ImageView imageView) {
        try {
            Glide.with(imageView.getContext()).load(file).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片并旋转
     *
     * @param file
     * @param imageView
     * @param angle
     */
    public static void load(File file, ImageView imageView, float angle) {
        try {
            // The rotation is applied to the decoded bitmap before it is shown. Because the angle
            // is part of the cache key, each angle of the same file is cached separately.
            Glide.with(imageView.getContext()).load(file).apply(new RequestOptions()
                    .transform(new RotateTransformation(imageView.getContext(), angle))).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void load(String url, ImageView imageView, @DrawableRes int defaultRes) {
        try {
            // defaultRes is given only as a placeholder, shown in the view while the request is
            // pending.
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(defaultRes)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void load(@DrawableRes int resId, ImageView imageView, @DrawableRes int defaultRes) {
        try {
            Glide.with(imageView.getContext()).load(resId).apply(new RequestOptions().placeholder(defaultRes)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadAvatar(Object model, ImageView imageView, @DrawableRes int defaultRes) {
        try {
            // CircleCrop turns the image into a circle. The model can be of any type that Glide
            // accepts.
            Glide.with(imageView.getContext())
                    .load(model)
                    .apply(new RequestOptions().centerInside().transform(new CircleCrop()))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Java picks this overload only when the argument's static type matches no more specific load
     * variant, for example a value declared as Object.
     */
    public static void load(Object model, ImageView imageView) {
        try {
            Glide.with(imageView.getContext())
                    .load(model)
                    .apply(new RequestOptions().centerInside().transform(new CircleCrop())
                            .fitCenter())
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void load(String url, ImageView imageView, Drawable defaultDrable) {
        try {

            // Works like the resource-id placeholder variant, but takes a ready-made Drawable, so
            // the caller can pass one that is already tinted or built in code.
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(defaultDrable)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadAvatar(String url, final ImageView imageView, String tag) {
        // This default drawable is fetched before the branch because it serves three roles: the
        // image for an empty URL, the placeholder while loading, and the error image.
        Drawable defaultDrable = imageView.getContext().getResources().getDrawable(R.drawable.ic_launcher_item);

        // TextUtils.isEmpty is true for both null and "". Clearing first cancels any request still
        // pending for this view, so a late result from an earlier URL (for example a reused list
        // row) cannot overwrite the default.
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(defaultDrable);
        } else {
            try {

                // MultiTransformation runs CenterCrop and then CircleCrop, so a 200x100 image is
                // first cropped to a square that fits the view and then masked to a circle.
                // dontAnimate swaps the placeholder out without a crossfade.
                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(new RequestOptions().placeholder(defaultDrable)
                                .error(defaultDrable)
                                .dontAnimate()
                                .centerCrop()
                                .transform(new MultiTransformation(new CenterCrop(), new CircleCrop())))
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    public static void loadAvatarRoundCorner(String url, final ImageView imageView, String tag) {
        Drawable defaultDrable = imageView.getContext().getResources().getDrawable(R.drawable.ic_launcher_item);

        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(defaultDrable);
        } else {
            try {

                // Same flow as the circular variant, but the centre-cropped image gets rounded
                // corners. The radius comes from R.dimen.margin_48, converted to whole pixels by
                // getDimensionPixelOffset.
                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(new RequestOptions().placeholder(defaultDrable)
                                .error(defaultDrable)
                                .dontAnimate()
                                .centerCrop()
                                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(
                                        imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.margin_48)))))
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    public static void loadAvatarWithCircle(String url, ImageView imageView) {
        // Uses R.drawable.icon_default, not the launcher item drawable used by the other
        // empty-source avatar helpers.
        Drawable defaultDrable = imageView.getContext().getResources().getDrawable(R.drawable.icon_default);

        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(defaultDrable);
        } else {
            try {

                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(new RequestOptions().placeholder(defaultDrable).error(defaultDrable).dontAnimate().centerCrop().transform(new CircleCrop()))
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    public static void loadAvatar(File file, ImageView imageView, final String tag) {
        Drawable defaultDrable = imageView.getContext().getResources().getDrawable(R.drawable.ic_launcher_item);

        // A File has no empty state, so only null selects the default drawable.
        if (null == file) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(defaultDrable);
        } else {
            try {

                // DiskCacheStrategy.NONE together with skipMemoryCache(true) makes Glide read the
                // file on every call. A file rewritten at the same path, such as a freshly cropped
                // avatar, therefore shows its new content and not a cached copy.
                Glide.with(imageView.getContext())
                        .load(file)
                        .apply(new RequestOptions().placeholder(defaultDrable)
                                .error(defaultDrable)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .transform(new RoundedCorners(imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.margin_48))))
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    public static void loadAvatar(final String url, ImageView imageView, @DrawableRes int defaultDrableId) {
        // The corner radius is the R.dimen.actionBarSize dimension in pixels. This variant skips
        // the empty-URL check, so an empty URL goes straight to Glide.
        RoundedCorners roundedCorners = new RoundedCorners(imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.actionBarSize));
        try {
            // The later transform call sets the transformation to CenterCrop followed by the
            // rounded corners, so the image is first cropped to the view's shape and then rounded.
            // The same resource is used as both placeholder and error image.
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(roundedCorners)
                            .placeholder(defaultDrableId)
                            .transform(new MultiTransformation(new CenterCrop(), roundedCorners))
                            .error(defaultDrableId))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundAvatar(String url, ImageView imageView, @DrawableRes int defaultDrableId) {
        try {
            // Like the Object-model avatar load, but with a placeholder and an error image, and
            // limited to String sources.
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().placeholder(defaultDrableId).error(defaultDrableId)
                            .centerInside().transform(new CircleCrop()))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rotates a decoded bitmap by a fixed angle, as a Glide transformation, so that the rotated
     * result is what gets cached and shown.
     */
    private static class RotateTransformation extends BitmapTransformation {

        /**
         * The angle is in degrees, as Matrix.postRotate expects. It also forms part of the disk
         * cache key.
         */
        private float rotateRotationAngle = 0f;

        public RotateTransformation(Context context, float rotateRotationAngle) {

            this.rotateRotationAngle = rotateRotationAngle;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Matrix matrix = new Matrix();

            matrix.postRotate(rotateRotationAngle);

            // createBitmap with a rotating matrix sizes the output to the rotated bounds, so
            // rotating a 200x100 bitmap by 90 gives 100x200. Passing true filters the pixels while
            // rotating.
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The key has the form "RotateTransformation" plus the float, for example
            // "RotateTransformation90.0". Cached results for different angles therefore never
            // collide.
            messageDigest.update(("RotateTransformation" + rotateRotationAngle).getBytes(Key.CHARSET));
        }
    }
}
