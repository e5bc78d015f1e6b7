/*
 * Wraps one keyWords string; as a plain class, two instances are equal only by identity.
 */
package com.example.yunlian.farmer.bean

class DeleteHistoryItem (var  keyWords:String)
