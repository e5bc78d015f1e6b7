/*
 * Holds one ExpressInfo in a mutable info property that can be reassigned after construction.
 */
package com.example.yunlian.farmer.bean

class SendOrderEvent(var info: ExpressInfo)
