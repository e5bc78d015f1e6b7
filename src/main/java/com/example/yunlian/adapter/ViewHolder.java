/*
 * Caches the widgets of one inflated list-item view for adapters that reuse views. get either
 * inflates a new view and tags it with a new holder, or takes the holder back from a reused view's
 * tag and updates its position. getView finds a widget by id once and then serves it from a
 * per-holder SparseArray. The setters build on getView and return the holder so calls can be
 * chained.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunlian.utils.ImageUtils;

public class ViewHolder {

    private final SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    /**
     * Inflates the layout and tags the view with this holder, which is how get finds the holder
     * again when the view comes back as convertView.
     */
    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // setTag
        mConvertView.setTag(this);
    }

    /**
     * 得到ViewHolder对象，有的话从tag取出复用
     *
     * @param context     Context
     * @param convertView 复用View
     * @param parent      ViewGroup
     * @param layoutId    布局文件id
     * @param position    item位置
     * @return ViewHolder对象
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context, parent, layoutId, position);
        } else {
            // A non-null convertView must have been created by this class with the same layoutId.
            // A view tagged with something else fails this cast, and a view with no tag gives a
            // null holder that fails on the next line.
            holder = (ViewHolder) convertView.getTag();
            holder.mPosition = position;
        }
        return holder;
    }

    public View getConvertView() {
        return this.mConvertView;
    }

    /**
     * 通过控件id获取View,如果没有就调用findViewById寻找控件
     *
     * @param viewId 控件id
     * @param <T>    控件
     * @return 对应View
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = this.mViews.get(viewId);

        if (view == null) {
            // A missing id yields null, and the setters below then dereference it and throw a
            // NullPointerException.
            view = this.mConvertView.findViewById(viewId);
            // 保存到SparseArray中，以便复用
            this.mViews.put(viewId, view);
        }

        // The cast is unchecked, so asking for the wrong widget type fails only where the caller
        // assigns the result.
        return (T) view;
    }

    /**
     * 设置view的Visibility，返回这个ViewHolder以便级联调用
     */
    public ViewHolder setVisibility(int viewId, int visibility) {
        View view = this.getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /**
     * 设置TextView的文字，返回这个ViewHolder以便级联调用
     */
    public ViewHolder setText(int viewId, String text) {
        TextView tv = this.getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * 设置ImageView的图片，返回这个ViewHolder以便级联调用
     */
    public ViewHolder setImageResource(int viewId, int resourceId) {
        ImageView iv = this.getView(viewId);
        iv.setImageResource(resourceId);
        return this;
    }

    /**
     * 设置ImageView的图片，返回这个ViewHolder以便级联调用
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView iv = this.getView(viewId);
        iv.setImageBitmap(bitmap);
        return this;
    }

    /**
     * 设置ImageView的图片，返回这个ViewHolder以便级联调用
     */
    public ViewHolder setImageByPath(int viewId, String path) {
        ImageView iv = this.getView(viewId);
        ImageUtils.setImageByPath(iv, path);
        return this;
    }

    public int getPosition() {
        return this.mPosition;
    }

}
