package com.example.yunlian.adapter;

import android.content.Context;

/**
 * 图片选择适配器: the same adapter as GridImageZiZhiAdapter, under the name the evaluation,
 * complaint and order screens use.
 */
public class GridImageAdapter extends GridImageZiZhiAdapter {

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }
}
