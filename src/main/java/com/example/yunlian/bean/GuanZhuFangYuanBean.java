/*
 * Adds nothing to FangYuanBean and carries the same code and data.
 */
package com.example.yunlian.bean;

public class GuanZhuFangYuanBean extends FangYuanBean {
}
