/*
 * Carries a single mutable keyword string for one search entry.
 */
package com.example.yunlian.farmer.bean

class KeyWordsSearchItem (
        var keyWords : String) {
}
