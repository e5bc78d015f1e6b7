/*
 * Carries a single FarmerHomeCatBean, which can be replaced because the property is a var.
 */
package com.example.yunlian.farmer.bean

class ChangeCat (var catBean: FarmerHomeCatBean)
