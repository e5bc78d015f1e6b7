/*
 * Holds one aptitude record: an Int status, admin_notes, cat_name and Long update_at and create_at
 * values.
 */
package com.example.yunlian.farmer.bean

data class AuthInfo(
        var aptitude_id: String,
        var status: Int,
        var admin_notes: String,
        var update_at: Long,
        var create_at: Long,
        var cat_name: String)
