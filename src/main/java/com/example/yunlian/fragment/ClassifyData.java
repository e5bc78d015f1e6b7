/*
 * Holds one category tree node in a static field that is shared across the process.
 */
package com.example.yunlian.fragment;

import com.example.yunlian.bean.ClassifyFragmentBean;

public class ClassifyData {
   public static ClassifyFragmentBean.DataBean.CateTreeBean dataList;
}
