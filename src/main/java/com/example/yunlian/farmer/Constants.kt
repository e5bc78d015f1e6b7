/*
 * String keys for transitions and news data. The private constructor blocks instances.
 */
package com.example.yunlian.farmer

class Constants private constructor() {

    companion object {
        val IMAGE_TRANSITION = "img_transition"
        val TRANSITION = "transition"
        val NEWS_DATA = "news_data"
    }
}
