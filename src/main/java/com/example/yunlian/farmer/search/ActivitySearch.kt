/*
 * Search screen that shows hot keywords and locally stored history, and swaps in a result fragment
 * once a keyword is submitted or picked. initData reads the intent extras, builds the presenter
 * and adapters, and registers for EventBus; initView relies on isCanSearch having been read there.
 * loadData asks the presenter for hot words, and the presenter answers through updateHotSearch,
 * which then loads history. historyDatas is passed to the history adapter and written back through
 * the presenter after each add, clear or remove. EventBus events from list items either delete a
 * history entry or start a direct search, so the registration is paired with unregister in
 * onDestroy.
 */
package com.example.yunlian.farmer.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.DeleteHistoryItem
import com.example.yunlian.farmer.bean.HotWords
import com.example.yunlian.farmer.bean.KeyWordsSearchItem
import com.example.yunlian.farmer.search.result.FarmerFragmentSearchResult
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.MultipleStatusView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索页面
 */
class ActivitySearch : KBaseActivity(), FarmerSearchView {
    companion object {
        /**
         * When isCanSearch is false, the screen opens straight on results for an empty keyword,
         * with the hot and history area hidden.
         */
        fun goToActivity(context: Context, catId: String, isCanSearch: Boolean) {
            val intent = Intent(context, ActivitySearch::class.java)
            intent.putExtra("CAT_ID", catId)
            intent.putExtra("CAN_SEARCH", isCanSearch)
            context.startActivity(intent)
        }
    }

    private var mPresenter: FarmerSearchPresenter? = null
    private var mHotAdapter: HotKeyWordsAdapter? = null
    private var mHistoryAdapter: HotHistoryWordsAdapter? = null
    private var mFragment: FarmerFragmentSearchResult? = null
    private val mBack: ImageView by bindView(R.id.back_iv)
    private val mSearchEt: EditText by bindView(R.id.cat_search_et)
    private val mSearchCommit: TextView by bindView(R.id.search_commit)
    private val mHotView: View by bindView(R.id.hot_search_rl)
    private val hotSearchRv: RecyclerView by bindView(R.id.hot_search_rv)
    private val mHistoryView: View by bindView(R.id.hot_history_rl)
    private val mDeleteAllHistory: ImageView by bindView(R.id.delete_all_history)
    private val mHistoryRv: RecyclerView by bindView(R.id.hot_history_rv)
    private val mRootView: View by bindView(R.id.root_view)
    private val multipleStatusView: MultipleStatusView by bindView(R.id.multipleStatusView)

    private var historyDatas = ArrayList<String>()
    private var hotDatas = ArrayList<String>()
    /**
     * Falls back to "0" when the intent carries no CAT_ID or an empty one; it is forwarded to
     * every result fragment.
     */
    private var catId: String = "0"
    private var isCanSearch = true

    override fun layoutResId() = R.layout.activity_farmer_search

    override fun initData() {
        // 注册eventBus
        EventBus.getDefault().register(this)

        val firstCat = intent.getStringExtra("CAT_ID")
        catId = if (firstCat.isNullOrEmpty()) "0" else firstCat
        isCanSearch = intent.getBooleanExtra("CAN_SEARCH", true)

        // presenter
        mPresenter = FarmerSearchPresenter(this)

        // adapter
        mHotAdapter = HotKeyWordsAdapter(this, hotDatas)
        mHistoryAdapter = HotHistoryWordsAdapter(this, historyDatas)


        // layoutManager
        val manager = GridLayoutManager(this, 2)
        val historyManager = LinearLayoutManager(this)
        hotSearchRv.layoutManager = manager
        mHistoryRv.layoutManager = historyManager

        // adapter set
        hotSearchRv.adapter = mHotAdapter
        mHistoryRv.adapter = mHistoryAdapter

    }

    /**
     * Refills historyDatas from the presenter's stored list only when its first entry is
     * non-empty; for example, a stored list starting with "" leaves history empty even if later
     * entries exist.
     */
    private fun initLocalHistory() {
        historyDatas.clear()
        val historyArr = mPresenter?.getLocalHistoryData(this)
        if (null != historyArr && historyArr.isNotEmpty()) {
            val item = historyArr[0]
            if (!item.isNullOrEmpty()) {
                historyDatas.addAll(historyArr)
                mHistoryAdapter?.setData(historyDatas)
            }
        }
    }

    override fun initView() {
        setStatusColor()

        // Browse-only mode skips the keyboard and the hot/history panel and shows results at once.
        if (!isCanSearch) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            showSearchResult("")
            mRootView.visibility = View.GONE // 隐藏数据
        }

        mBack.setOnClickListener {
            finish()
        }

        mSearchCommit.setOnClickListener {
            val searchWords = mSearchEt.text?.toString()

            // Null, empty or whitespace-only input is rejected before anything is stored or
            // searched.
            if (searchWords.isNullOrBlank()) {
                UiUtils.toast("搜索的关键字不能为空")
                return@setOnClickListener
            }
            val trimmedWords = searchWords.trim()

            // 记录历史数据
            if (!historyDatas.contains(trimmedWords)) {
                historyDatas.add(trimmedWords)
                mHistoryAdapter?.notifyDataSetChanged()
                mPresenter?.setLocalHistoryData(this, historyDatas)
            }
            hideKeyBord(mSearchEt, this)
            showSearchResult(searchWords)
        }

        // Clearing the field returns to the hot/history panel; this watcher is attached only when
        // searching is allowed.
        if (isCanSearch) {
            mSearchEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) hideSearchResult()
                }
            })
        }


        // Clears the list in place and persists the empty list.
        mDeleteAllHistory.setOnClickListener {
            historyDatas.clear()
            mHistoryAdapter?.notifyDataSetChanged()
            mPresenter?.setLocalHistoryData(this, historyDatas)
        }
    }

    override fun loadData() {
        mPresenter?.getHotSearchData()
    }

    /**
     * History is loaded only after hot words arrive, so it appears only once the presenter
     * delivers them.
     */
    override fun updateHotSearch(hotWords: HotWords) {
        mHotAdapter?.setData(hotWords.lists)
        initLocalHistory()
    }

    override fun showLoading() {
        multipleStatusView.visibility = View.GONE
        multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        multipleStatusView.visibility = View.GONE
    }

    override fun showError() {
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        multipleStatusView.showEmpty()
    }

    /**
     * Every call creates a new fragment and replaces the container, so mFragment always points to
     * the latest fragment, which hideSearchResult removes.
     */
    private fun showSearchResult(keyWords: String) {
        val transaction = supportFragmentManager.beginTransaction()
        mRootView.visibility = View.GONE
        mFragment = FarmerFragmentSearchResult()
        val bundle = Bundle()
        bundle.putString("KEYWORDS", keyWords)
        bundle.putString("CAT_ID", catId)
        mFragment?.arguments = bundle
        mFragment?.let { transaction.replace(R.id.container, it) }
        transaction.commit()
    }


    /**
     * If no result fragment was ever shown, only the panel is made visible again.
     */
    private fun hideSearchResult() {
        mRootView.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        mFragment?.let { transaction.remove(it).commit() }
    }

    /**
     * The first back press only closes an open keyboard; a later press leaves the screen.
     */
    override fun onBackPressed() {
        if (isShowKeyBoard(mSearchEt, this)) {
            hideKeyBord(mSearchEt, this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun DeleteHotItem(item: DeleteHistoryItem) {
        mSearchEt.setText(item.keyWords)
        historyDatas.remove(item.keyWords)
        mHistoryAdapter?.notifyDataSetChanged()
        mPresenter?.setLocalHistoryData(this, historyDatas)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun keyWordsSearch(searchItem: KeyWordsSearchItem) {
        // 直接按该关键字搜索
        mSearchEt.setText(searchItem.keyWords)
        hideKeyBord(mSearchEt, this)
        showSearchResult(searchItem.keyWords)
    }
}
