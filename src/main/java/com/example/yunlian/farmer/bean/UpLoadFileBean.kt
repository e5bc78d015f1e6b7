/*
 * Declares an open class with no members and no state, so it can be subclassed.
 */
package com.example.yunlian.farmer.bean

open class UpLoadFileBean
