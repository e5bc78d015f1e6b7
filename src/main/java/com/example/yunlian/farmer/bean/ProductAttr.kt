/*
 * Bundles lists of attributes, units and postage rules; @Parcelize needs every element type
 * parcelable too.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList

@Parcelize
data class ProductAttr(
    var lists: ArrayList<ProductAttrInfo>,
    var units: ArrayList<UnitBean>,
    var exps: ArrayList<PostageInfo>
) : Parcelable {

}
