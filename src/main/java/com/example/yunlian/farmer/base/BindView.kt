package com.example.yunlian.farmer.base

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty

/*
 * View lookups as property delegates: `val x: TextView by bindView(R.id.x)` (also written
 * `bindView(id = R.id.x)`) inside an Activity, Fragment or ViewHolder, and
 * `by bindView(this, R.id.x)` with the owner passed explicitly. The view is looked up on first
 * read. Activities and holders keep it (Lazy); fragments look it up again on every read
 * (NoCacheLazy), because their view is rebuilt when the fragment comes back.
 * The owner-first forms have their own JVM name, as their JVM signatures equal the extensions'.
 */

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
    Lazy { activity, _ -> activity.findViewById<V>(id) }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
    NoCacheLazy { fragment, _ -> fragment.requireView().findViewById<V>(id) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    Lazy { holder, _ -> holder.itemView.findViewById<V>(id) }

@JvmName("bindViewOf")
fun <V : View> bindView(activity: Activity, id: Int): ReadOnlyProperty<Any?, V> =
    Lazy { _, _ -> activity.findViewById<V>(id) }

@JvmName("bindViewOf")
fun <V : View> bindView(fragment: Fragment, id: Int): ReadOnlyProperty<Any?, V> =
    NoCacheLazy { _, _ -> fragment.requireView().findViewById<V>(id) }

@JvmName("bindViewOf")
fun <V : View> bindView(holder: RecyclerView.ViewHolder, id: Int): ReadOnlyProperty<Any?, V> =
    Lazy { _, _ -> holder.itemView.findViewById<V>(id) }
