/*
 * Holds a single FoundCatInfo in a mutable property, with no other state.
 */
package com.example.yunlian.farmer.bean

class ArticleCatEvent(var info: FoundCatInfo) {
}
