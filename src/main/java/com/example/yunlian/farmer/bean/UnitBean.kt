/*
 * Parcelable id and name pair; as a plain class, equality is by identity.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class UnitBean(var unit_id: String, var unit_name: String):Parcelable
