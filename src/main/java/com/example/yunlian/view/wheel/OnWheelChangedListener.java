package com.example.yunlian.view.wheel;

/**
 * Told when a WheelView's current item changes; the values are item indexes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
