/*
 * Holds one UnitBean in a mutable info property that can be reassigned after construction.
 */
package com.example.yunlian.farmer.bean

class SendUnitEvent(var info:UnitBean)
