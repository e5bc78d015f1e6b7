/*
 * Shows a paged, sortable list of EmployInfo entries in a refreshable RecyclerView and acts as the
 * view for an EmployPresenter. Filter state lives in fields: category, keywords, region ids, sort
 * field and direction, distance and page. Each user action changes that state and then calls
 * setDataParms, which copies it into an EmployParm for the presenter. The presenter answers
 * through updateSearchData, which replaces or appends rows depending on isRefresh, and through the
 * loading, empty and error callbacks that switch MultipleStatusView. Region data comes from
 * IntentParams.locationAddress; when absent it is fetched through the presenter and resolved into
 * a city code by setCityData.
 */
package com.example.yunlian.farmer.employ

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.bean.LocationAddress
import com.example.yunlian.farmer.base.KBaseFragment
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.EmployBean
import com.example.yunlian.farmer.bean.EmployInfo
import com.example.yunlian.farmer.bean.EmployParm
import com.example.yunlian.popup.AddressPopwindowNew
import com.example.yunlian.popup.DistancePopwindowNew
import com.example.yunlian.utils.Define.IntentParams
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.view.XRadioGroup
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class FragmentEmployData : KBaseFragment(),EmployView {
    /**
     * Null until initData creates it; every request goes through ?., so calls made before initData
     * are silently skipped.
     */
    var mPresenter:EmployPresenter?=null
    private val mRefreshLayout:SmartRefreshLayout by bindView(R.id.refreshLayout)
    private val mSearchRv:RecyclerView by bindView(R.id.search_cat_rv)
    private val mGroup: XRadioGroup by bindView(R.id.tab_group)
    private val mCommon: RadioButton by bindView(R.id.composite_rd)
    private val mSalesNum: RadioButton by bindView(R.id.sales_num)
    private val mSalesView:View by bindView(R.id.sales_rl)
    private val mSalesPrice: RadioButton by bindView(R.id.sales_price)
    private val distance_rd: RadioButton by bindView(R.id.distance_rd)
    private val multipleStatusView: MultipleStatusView by bindView(R.id.multipleStatusView)
    private var mAdapter: EmployItemAdapter?=null
    /**
     * The one backing list handed to the adapter in initData; updateSearchData changes it in place
     * and notifies, so replacing the reference would detach it from the adapter.
     */
    private  var mDatas=ArrayList<EmployInfo>()
    private var currentSeletRadio: RadioButton?=null
    private var dataIntent: Intent?=null
    private var addStr: String=""
    private var latitude ="";
    private var longitude ="";
    override fun getLayoutResId(): Int {
       return  R.layout.fragment_employ_result;
    }

    override fun initView() {
        // Pull-to-refresh goes back to page 1 and sets isRefresh, so the response replaces the
        // list instead of extending it.
        mRefreshLayout.setOnRefreshListener {
            currentPage = 1
            isRefresh = true
            mPresenter?.getEmployList(setDataParms())
        }

        // Load-more moves to the next page with isRefresh false, so the response is appended;
        // after pages 1 and 2 at pageSize 10, mDatas holds up to 20 rows.
        mRefreshLayout.setOnLoadMoreListener {
            currentPage += 1
            isRefresh = false
            mPresenter?.getEmployList(setDataParms())
        }
        initTabGroup();
    }

    override fun lazyLoad() {
        //请求数据
        currentSeletRadio=mCommon;
        // Without a cached region tree the presenter fetches it, and readCityDataSucess then sends
        // the request; otherwise the city is resolved here, with cityId falling back to "0" when
        // no code was matched.
        if (IntentParams.locationAddress==null){
            mPresenter?.getLocationData();
        }else {
            setCityData(IntentParams.locationAddress)
            cityId=if (IntentParams.cityCode.isNullOrEmpty()) "0" else IntentParams.cityCode;
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is requested again from page 1 every time the fragment resumes.
        currentPage = 1
        isRefresh = true
        mPresenter?.getEmployList(setDataParms())
    }
    /**
     * Latitude and longitude are re-read from IntentParams on every call, so each request uses the
     * latest stored position; argument order must match the EmployParm constructor.
     */
    fun setDataParms():EmployParm{
        latitude=IntentParams.Latitude
        longitude=IntentParams.Longitude
        return EmployParm(
            mCatId, mKeywords, provinceId, cityId, districtId, orderBy, sort, currentPage.toString(), pageSize.toString(), longitude, latitude
            ,distance
        )
    }
    private var mCatId = "";
    private var mKeywords = "";
    override fun initData() {
        // arguments!! throws if the fragment was created without an arguments bundle.
        mCatId=arguments!!.getString("CAT_ID")
        mKeywords=arguments!!.getString("KEYWORDS")

        mPresenter=EmployPresenter(this);
        //数据适配器
        mAdapter = EmployItemAdapter(activity!!, mDatas)
        val manager = LinearLayoutManager(activity)
        mSearchRv.layoutManager = manager
        mSearchRv.adapter = mAdapter
        // The sales sort section is shown only for category ids "1" and "3".
        if (mCatId=="1"||mCatId=="3"){
            mSalesView.visibility=View.VISIBLE
        }else mSalesView.visibility=View.GONE

    }
    override fun updateSearchData(searchData: EmployBean){
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        mRefreshLayout.visibility = View.VISIBLE
        // On a refresh, an empty result switches to the empty view and leaves the old rows in
        // mDatas; only a non-empty result replaces them.
        if (isRefresh) {
            //刷新
            if (searchData.list.isNullOrEmpty()) {
                showEmpty()
            } else {
                mDatas.clear()
                mDatas.addAll(searchData.list!!)
                mAdapter?.notifyDataSetChanged()
            }
        } else {
            //加载更多
            if (searchData.list.isNullOrEmpty()) {
                // An empty load-more page turns off further loading; currentPage keeps its
                // incremented value.
                mRefreshLayout.setNoMoreData(true)
            } else {
                mDatas.addAll(searchData.list!!)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun showLoading() {
        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        // The full-screen loading view appears only when no rows are shown yet, so refreshing a
        // filled list does not blank it.
        if (mDatas.isEmpty()) multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        multipleStatusView.showContent()

    }

    override fun showError() {
        // showError and showEmpty hide the list and disable both gestures; showLoading or
        // hideLoading re-enable them, and updateSearchData makes the layout visible again.
        mRefreshLayout.visibility = View.GONE
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        mRefreshLayout.visibility = View.GONE
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView.showEmpty()
    }

    /**
     * Direction toggles: isSalesNum and isPrice decide whether the next tap on the same button
     * sorts ascending or descending.
     */
    private var isCommon = false//综合
    private var isSalesNum = false//销量
    private var isPrice = false//价格
    private fun initTabGroup(){
        val drawableUp = resources.getDrawable(R.drawable.price_up)
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
        // icons would have zero size.
        drawableUp.setBounds(0, 0, drawableUp.minimumWidth, drawableUp.minimumHeight)
        val drawableDown = resources.getDrawable(R.drawable.price_down)
        drawableDown.setBounds(0, 0, drawableDown.minimumWidth, drawableDown.minimumHeight)
        val drawableDefault = resources.getDrawable(R.drawable.private_select_no)
        drawableDefault.setBounds(0,0,drawableDefault.minimumWidth,drawableDefault.minimumHeight)

        //综合
        mCommon.setOnClickListener {
            isRefresh = true
            currentPage = 1
            mCommon.isChecked = true
            orderBy = "1"
            sort = "1"
            resetChecked(0, drawableDefault, mSalesNum, drawableDefault)
            val apn = AddressPopwindowNew(activity)
            apn.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            apn.setAddresskListener(object : AddressPopwindowNew.OnAddressCListener {
                override fun onClick(
                    province: LocationAddress.ChildsBeanXX?,
                    city: LocationAddress.ChildsBeanXX.ChildsBeanX?,
                    area: LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean?
                ) {
                    // The !! operators throw if the picker returns null for any of the three
                    // levels.
                    provinceId = province!!.region_id;
                    cityId = city!!.region_id;
                    districtId = area!!.region_id;
                    mCommon.text = area?.region_name
                    mPresenter?.getEmployList(setDataParms())
                }

            })
        }

        //销量
        mSalesNum.setOnClickListener {
            mSalesNum.isChecked = true
            isRefresh = true
            currentPage = 1
            orderBy = "2"
            // The first tap sorts ascending (sort "2"), and resetChecked then flips isSalesNum, so
            // the next tap sorts descending. Tapping price in between resets isSalesNum to false,
            // so coming back to sales starts ascending again.
            if (!isSalesNum) {
                //升序
                sort = "2"
                resetChecked(1, drawableUp, mSalesNum, drawableDefault)
            } else {
                //降序
                sort = "1"
                resetChecked(1, drawableDown, mSalesNum, drawableDefault)
            }
            mPresenter?.getEmployList(setDataParms())
        }

        //价格
        mSalesPrice.setOnClickListener {
            mSalesPrice.isChecked = true
            isRefresh = true
            currentPage = 1
            orderBy = "3"
            // Same toggle as sales, driven by isPrice, with orderBy "3".
            if (!isPrice) {
                //升序
                sort = "2"
                resetChecked(2, drawableUp, mSalesPrice, drawableDefault)
            } else {
                //降序
                sort = "1"
                resetChecked(2, drawableDown, mSalesPrice, drawableDefault)
            }
            mPresenter?.getEmployList(setDataParms())
        }

        //距离
        distance_rd.setOnClickListener {
            val dpn = DistancePopwindowNew(activity)
            dpn.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            dpn.setDistanceListener(object : DistancePopwindowNew.OnDistanceClickListener{
                override fun onClick(i: Int) {
                    // Picker indexes 0, 1 and 2 map to distances 10, 15 and 20; any other index
                    // keeps the previous distance. Sorting is also reset to orderBy "1", sort "1".
                    when(i){
                        0->distance="10"
                        1->distance="15"
                        2->distance="20"
                    }
                    distance_rd.isChecked = true
                    isRefresh = true
                    currentPage = 1
                    orderBy = "1"
                    sort = "1"
                    mPresenter?.getEmployList(setDataParms())
                }

            })
        }
    }

    //重置选中状态
    private fun resetChecked(position: Int, drawable: Drawable, radioButton: RadioButton, defaultDrawable: Drawable) {
        // Position 0, 1 or 2 picks which direction flag flips and which other arrows go back to
        // the default icon; 3 changes nothing; any other value throws.
        when (position) {
            0 -> {
                mSalesNum.setCompoundDrawables(null, null, defaultDrawable, null)
                mSalesPrice.setCompoundDrawables(null, null, defaultDrawable, null)
                radioButton.setCompoundDrawables(null, null, drawable, null)
                isCommon = !isCommon
                isSalesNum = false
                isPrice = false
            }
            1 -> {
                mSalesPrice.setCompoundDrawables(null, null, defaultDrawable, null)
                radioButton.setCompoundDrawables(null, null, drawable, null)
                isSalesNum = !isSalesNum
                isCommon = false
                isPrice = false
            }
            2 -> {
                mSalesNum.setCompoundDrawables(null, null, defaultDrawable, null)
                radioButton.setCompoundDrawables(null, null, drawable, null)
                isPrice = !isPrice
                isCommon = false
                isSalesNum = false
            }
            3 -> {
            }
            else -> throw Exception()
        }
    }

    var currentPage = 1 //页数
    /**
     * Fixed page size; together with currentPage it is sent as a string on each request.
     */
    private val pageSize =10 //页数量
    private var isRefresh = true //是否刷新

    /**
     * Region ids default to "0" and distance to "10" until the user or setCityData changes them.
     */
    var distance = "10"; //距离
    var provinceId ="0"
    var cityId ="0"
    var districtId ="0"
    var orderBy = "1" //按综合，销量或者价格排序 1=综合,2=销量 3=价格
    var sort = "1" //1=降序，2=升序
    fun setCityData(locationAddressList: ArrayList<LocationAddress>){
        // Both branches walk the second level of the first tree entry and write each matching
        // region_id into IntentParams.cityCode. There is no break, so the last match wins.
        if (dataIntent != null) {
                if (addStr != null) {
                    mCommon.text = addStr
                } else {
                    addStr = IntentParams.Location
                    mCommon.text = addStr
                }
            // Indexing [0] throws if the region list is empty.
            val locationList = locationAddressList[0]
            var childsBeanXX1: LocationAddress.ChildsBeanXX? = null

            for (i in 0 until locationList.childs.size) {
                childsBeanXX1 = locationList.childs.get(i)
                var childsBeanX: LocationAddress.ChildsBeanXX.ChildsBeanX? = null
                for (j in 0 until childsBeanXX1!!.childs.size) {
                    childsBeanX = childsBeanXX1!!.childs.get(j)
                    if (childsBeanX!!.region_name == addStr) {
                        IntentParams.cityCode = childsBeanX!!.region_id
                    }
                }
            }
        } else {
            // Removes the city suffix character before display and falls back to a fixed name when
            // the result is blank. Matching below uses contains, so a shown name that includes a
            // region name also counts.
            val address = IntentParams.Location.replace("市","")
            if (UiUtils.isStringEmpty(address)) {
                mCommon.text = "西安"
            } else {
                mCommon.text = address
            }

            val locationList = locationAddressList[0]
            var childsBeanXX1: LocationAddress.ChildsBeanXX? = null
            for (i in 0 until locationList.childs.size) {
                childsBeanXX1 = locationList.childs.get(i)
                var childsBeanX: LocationAddress.ChildsBeanXX.ChildsBeanX? = null
                for (j in 0 until childsBeanXX1!!.childs.size) {
                    childsBeanX = childsBeanXX1!!.childs.get(j)
                    if (mCommon.text.toString().contains(childsBeanX!!.region_name)) {
                        IntentParams.cityCode = childsBeanX!!.region_id
                    }
                }
            }
        }
    }
    override fun onDestroy() {
        // The presenter is disposed before the superclass teardown.
        mPresenter?.dispose()
        super.onDestroy()
    }

    override fun readCityDataSucess(address: ArrayList<LocationAddress>) {
        // Caching the tree globally lets later lazyLoad calls skip the fetch; the first list
        // request for this path is sent here.
        IntentParams.locationAddress = address
        setCityData(IntentParams.locationAddress)
        cityId=if (IntentParams.cityCode.isNullOrEmpty()) "0" else IntentParams.cityCode;
        mPresenter?.getEmployList(setDataParms())
    }
}
