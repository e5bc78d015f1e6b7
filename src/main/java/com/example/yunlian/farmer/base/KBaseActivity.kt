/*
 * Base activity that creates a main-thread coroutine Job in onCreate and cancels it in onDestroy.
 * onCreate drives subclass setup in a fixed order: layout, initData, initView, loadData, then the
 * retry listener. Tapping the optional status view runs loadData again. It also offers
 * soft-keyboard and status-bar helpers.
 */
package com.example.yunlian.farmer.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import com.example.yunlian.widget.MultipleStatusView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class KBaseActivity : AppCompatActivity(), LifecycleOwner, CoroutineScope {
    /**
     * Subclasses must set this in initData or initView, because initListener runs after them and
     * does nothing for a null view.
     */
    var mLayoutStatusView: MultipleStatusView? = null
    /**
     * Reading coroutineContext before onCreate throws, since the Job is only assigned there.
     */
    private lateinit var coroutineJob: Job
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + coroutineJob

    // 引入布局
    abstract fun layoutResId(): Int
    abstract fun loadData()
    // 初始化 view
    abstract fun initView()
    // 初始化数据
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh Job is assigned before the subclass hooks run, so those hooks may already launch
        // coroutines.
        coroutineJob = Job()
        setContentView(layoutResId())
        initData()
        initView()
        loadData()
        initListener()
    }
    private fun initListener() {
        mLayoutStatusView?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Tapping the status view retries by calling loadData again.
                loadData()
            }

        })

    }

    fun openKeyBord( mEditText : EditText, mContext: Context){
        val imm: InputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus comes first because showSoftInput acts on the focused view.
        mEditText.requestFocus()
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)
    }


    fun hideKeyBord( mEditText : EditText, mContext: Context){
        val imm: InputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0);
    }


    fun isShowKeyBoard( mEditText : EditText, mContext: Context):Boolean{
       // Returns false when the view is not attached, because the root insets are then null.
       return  ViewCompat.getRootWindowInsets(mEditText)?.isVisible(WindowInsetsCompat.Type.ime()) == true

    }

    override fun onDestroy() {
        // Cancels the coroutines launched from this scope before the activity is torn down.
        coroutineJob.cancel()
        super.onDestroy()
    }

    fun setStatusColor(){
        // statusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.parseColor("#000000")
        }
    }
}
