/*
 * Stand-in for HintView of the RollViewPager library (com.jude.rollviewpager), not the real one:
 * the page indicator a RollPagerView updates.
 */
package com.jude.rollviewpager;

public interface HintView {

    void initView(int length);

    void setCurrent(int current);
}
