/*
 * Provides a read-only property delegate that calls its initializer on the first read and returns
 * the stored value on every later read.
 */
package com.example.yunlian.farmer.base

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class Lazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {

    // 标记用的私有对象
    private object EMPTY

    // 用来存储值的 holder
    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        // Checking against EMPTY rather than null means a null result is also stored and not
        // recomputed.
        if (value == EMPTY) {
            value = initializer.invoke(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
