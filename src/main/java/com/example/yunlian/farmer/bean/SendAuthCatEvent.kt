/*
 * Holds one AuthCatInfo in a mutable info property that can be reassigned after construction.
 */
package com.example.yunlian.farmer.bean

class SendAuthCatEvent(var info: AuthCatInfo)
