/*
 * Pairs an id with a company_name, both mutable strings.
 */
package com.example.yunlian.farmer.bean

class ExpressInfo(var id: String, var company_name: String)
