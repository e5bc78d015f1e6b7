/*
 * Stand-in for BGALocalImageSize of the BGABanner library (cn.bingoogolapple.bgabanner), not the real
 * one: the size limits for local banner images. The stand-in banner does not scale images down, so
 * the values are only kept.
 */
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {

    private final int mMaxWidth;
    private final int mMaxHeight;
    private final float mMinWidth;
    private final float mMinHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mMinWidth = minWidth;
        mMinHeight = minHeight;
    }
}
