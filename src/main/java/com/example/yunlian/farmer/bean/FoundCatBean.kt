/*
 * Wraps only the nullable list of discovery categories, defaulting to null.
 */
package com.example.yunlian.farmer.bean

import java.util.ArrayList

data class FoundCatBean (
        var cat : ArrayList<FoundCatInfo>? = null
)
