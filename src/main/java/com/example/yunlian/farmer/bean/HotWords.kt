/*
 * Holds a nullable list of hot search words, null until assigned.
 */
package com.example.yunlian.farmer.bean

import java.util.ArrayList

/**
 * 热搜词汇
 *
 */
class HotWords {
        var lists : ArrayList<String>? = null
}
