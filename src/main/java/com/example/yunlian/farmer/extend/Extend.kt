package com.example.yunlian.farmer.extend

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Two private helpers that start a given activity class from a Context, using an Intent built from
 * only that context and class.
 */
private fun <T> newIntent(context: Context, activity: Class<out AppCompatActivity>, vararg params: Pair<String, Any?>) {
    context.startActivity(Intent(context, activity))
}

private fun <T : AppCompatActivity> Context.goToActivity(context: Context, activity: Class<out AppCompatActivity>, vararg params: Pair<String, Any?>) {
    context.startActivity(Intent(context, activity))
}
