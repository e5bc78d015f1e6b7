/*
 * Stand-in for ArrowDrawable of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the
 * real one: a grey arrow pointing down, drawn to fill the bounds.
 */
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public ArrowDrawable() {
        mPaint.setColor(0xff666666);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width();
        float h = b.height();
        float shaft = w / 6;
        mPath.reset();
        // shaft from the top to the middle, then the head down to the bottom centre
        mPath.moveTo(b.left + w / 2 - shaft, b.top);
        mPath.lineTo(b.left + w / 2 + shaft, b.top);
        mPath.lineTo(b.left + w / 2 + shaft, b.top + h / 2);
        mPath.lineTo(b.right, b.top + h / 2);
        mPath.lineTo(b.left + w / 2, b.bottom);
        mPath.lineTo(b.left, b.top + h / 2);
        mPath.lineTo(b.left + w / 2 - shaft, b.top + h / 2);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
