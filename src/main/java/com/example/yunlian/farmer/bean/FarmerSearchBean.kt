/*
 * Wraps a nullable, mutable list of FarmerSearchDataBean, which stays null until assigned.
 */
package com.example.yunlian.farmer.bean

import java.util.ArrayList

class FarmerSearchBean {
    var lists: ArrayList<FarmerSearchDataBean>? = null
}
