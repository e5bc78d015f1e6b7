/*
 * Item decoration that gives every item a top gap twice the given space and left and right gaps of
 * one space; for example, space 5 gives top 10 and left and right 5.
 */
package com.example.yunlian.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {// 自定义分割线

    private int space=0; // 分割线宽度


    private int pos;

    public RecyclerViewItemDecoration(int space) {

        this.space=space;

    }

    @Override

    public void getItemOffsets(Rect outRect, View view,RecyclerView parent, RecyclerView.State state){

        outRect.top = space*2;

        // A view with no adapter position gives -1, and -1 % 2 is -1, so neither branch runs and
        // left and right keep their incoming values.
        pos = parent.getChildAdapterPosition(view);

        if (pos % 2 == 0) {
            outRect.left=outRect.right = space;

        }

        if (pos % 2 == 1) {
            outRect.left=outRect.right = space;
        }

    }

}
