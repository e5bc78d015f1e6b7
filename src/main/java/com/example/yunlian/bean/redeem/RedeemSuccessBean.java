/*
 * Holds a single field, the order_sn string, and has no behaviour.
 */
package com.example.yunlian.bean.redeem;

public class RedeemSuccessBean {

    public String order_sn;
}
