/*
 * Mutable holder for one ad record, with every field null until assigned.
 */
package com.example.yunlian.farmer.bean

class FarmerMiddleAdBean {
  var id: String? = null
  var position_id: String? = null
  var ad_type: Int? = null
  var ad_name: String? = null
  var ad_link: String? = null
  var ad_code: String? = null
  var ad_url: String? = null
}
