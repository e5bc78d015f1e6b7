/*
 * Adds nothing to MessageBean, so it carries exactly MessageBean's members under its own type
 * name.
 */
package com.example.yunlian.bean;

public class AddShoppingBean extends MessageBean {
}
