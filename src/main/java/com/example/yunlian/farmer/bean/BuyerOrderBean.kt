/*
 * Holds a mutable ArrayList of BuyerOrderInfo entries; callers may replace the list.
 */
package com.example.yunlian.farmer.bean

import java.util.ArrayList

class BuyerOrderBean(var lists: ArrayList<BuyerOrderInfo>)
