/*
 * Holds one PostageInfo in a mutable info property that can be reassigned after construction.
 */
package com.example.yunlian.farmer.bean

class SendPostageEvent(var info: PostageInfo)
