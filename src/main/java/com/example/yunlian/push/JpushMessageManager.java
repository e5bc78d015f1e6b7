package com.example.yunlian.push;

/**
 * Intent extra keys of screens opened from push messages.
 */
public class JpushMessageManager {

    /**
     * Set (to any text) when a push message opens the value-card transfer screen on its
     * "transfer in" tab.
     */
    public static final String SELECTIN = "SELECTIN";
}
