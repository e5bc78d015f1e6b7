/*
 * Wraps a mutable list of ExpressInfo entries in the exp property.
 */
package com.example.yunlian.farmer.bean

import java.util.ArrayList

class ExpressRuleBean(var exp: ArrayList<ExpressInfo>)
