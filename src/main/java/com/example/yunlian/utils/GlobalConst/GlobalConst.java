/*
 * String constants shared across the app: keys for search history, hot search history, and a
 * FROMSEACH marker.
 */
package com.example.yunlian.utils.GlobalConst;

public class GlobalConst {

    /**
     *
     * 历史搜索记录的名字
     */
    public static final String SEACHHISTROY = "seachHistory";
    public static final String FROMSEACH = "FROMSEACH";
    /**
     *
     * 热门搜索记录的名字
     */
    public static final String HOT_SEARCH_HISTORY = "hotSearchHistory";

}
