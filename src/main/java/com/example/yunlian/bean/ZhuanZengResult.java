/*
 * Adds nothing to ShoppingErroeBean, so it carries only code and msg.
 */
package com.example.yunlian.bean;

public class ZhuanZengResult extends ShoppingErroeBean {
}
