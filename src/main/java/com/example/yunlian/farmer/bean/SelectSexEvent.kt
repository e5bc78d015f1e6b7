/*
 * Holds one SexBean in a mutable info property that can be reassigned after construction.
 */
package com.example.yunlian.farmer.bean

class SelectSexEvent(var info:SexBean)
