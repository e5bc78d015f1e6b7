/*
 * Provides a read-only property delegate that calls its initializer on every read and keeps
 * nothing between reads.
 */
package com.example.yunlian.farmer.base

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class NoCacheLazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        return initializer.invoke(thisRef, property)
    }
}
