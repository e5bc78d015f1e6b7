package com.example.yunlian.view.wheel;

/**
 * Items of a WheelView: the whole numbers from minValue to maxValue, e.g. (1, 12) gives the 12
 * months, item 0 being "1".
 */
public class IntWheelAdapter {
    private final int minValue;
    private int maxValue;

    public IntWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Changes the last value, e.g. the day wheel goes from 31 to 28 items for February.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    public String getItem(int index) {
        return String.valueOf(minValue + index);
    }
}
