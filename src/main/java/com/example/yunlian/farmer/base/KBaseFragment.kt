package com.example.yunlian.farmer.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.yunlian.widget.MultipleStatusView

/**
 * Base of the Kotlin fragments, the fragment form of KBaseActivity. Once the view exists,
 * initData() and then initView() run; lazyLoad() runs once the view is ready and the fragment is
 * visible to the user (in a ViewPager: when its page is shown), and only once per view. A click
 * on mLayoutStatusView (e.g. on its error view) runs lazyLoad() again.
 */
abstract class KBaseFragment : Fragment() {
    var mLayoutStatusView: MultipleStatusView? = null
    private var isViewPrepared = false
    private var hasLoadData = false

    // 引入布局
    abstract fun getLayoutResId(): Int
    // 初始化数据
    abstract fun initData()
    // 初始化 view
    abstract fun initView()
    // 懒加载
    abstract fun lazyLoad()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepared = true
        initData()
        initView()
        lazyLoadDataIfPrepared()
        mLayoutStatusView?.setOnClickListener { lazyLoad() }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared()
        }
    }

    private fun lazyLoadDataIfPrepared() {
        if (userVisibleHint && isViewPrepared && !hasLoadData) {
            hasLoadData = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A rebuilt view loads again.
        isViewPrepared = false
        hasLoadData = false
    }
}
