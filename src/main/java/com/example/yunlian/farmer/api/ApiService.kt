/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method is a POST whose path
 * comes from its annotation, and whose arguments become URL query parameters (@Query, @QueryMap),
 * a converted body (@Body) or a ready-built multipart body. Each call returns a Deferred of
 * KResponse, so the caller awaits it in a coroutine and then reads code, msg and data from the
 * envelope. Paths resolve against baseUrl in the companion object. The Retrofit instance
 * implementing this needs a converter for body and reply types, and a call adapter that can
 * produce Deferred. Some paths are shared: myPublishGoods is reached by two methods with different
 * body types.
 */
package com.example.yunlian.farmer.api

import com.example.yunlian.bean.AddressListBean
import com.example.yunlian.bean.AllBrandBean
import com.example.yunlian.bean.HomeIndexBean
import com.example.yunlian.bean.UserInfo
import com.example.yunlian.farmer.bean.AuthBean
import com.example.yunlian.farmer.bean.AuthCatBean
import com.example.yunlian.farmer.bean.BuyerOrderBean
import com.example.yunlian.farmer.bean.BuyerParmBean
import com.example.yunlian.farmer.bean.CatBean
import com.example.yunlian.farmer.bean.CatChiledBean
import com.example.yunlian.farmer.bean.EmployBean
import com.example.yunlian.farmer.bean.EmployDetailBean
import com.example.yunlian.farmer.bean.EmployParm
import com.example.yunlian.farmer.bean.ExpressRuleBean
import com.example.yunlian.farmer.bean.FarmerConfigBean
import com.example.yunlian.farmer.bean.FarmerDetailBean
import com.example.yunlian.farmer.bean.FarmerHomeBean
import com.example.yunlian.farmer.bean.FarmerOrderBean
import com.example.yunlian.farmer.bean.FarmerOrderDetailBean
import com.example.yunlian.farmer.bean.FarmerRecommondBean
import com.example.yunlian.farmer.bean.FarmerSearchBean
import com.example.yunlian.farmer.bean.FarmerToken
import com.example.yunlian.farmer.bean.FarmerUserBean
import com.example.yunlian.farmer.bean.FoundBean
import com.example.yunlian.farmer.bean.FoundCatBean
import com.example.yunlian.farmer.bean.HotWords
import com.example.yunlian.farmer.bean.LikeArticleParm
import com.example.yunlian.farmer.bean.LoginParm
import com.example.yunlian.farmer.bean.MessageDetailBean
import com.example.yunlian.farmer.bean.MineAboutBean
import com.example.yunlian.farmer.bean.MineArticleParm
import com.example.yunlian.farmer.bean.MineCollectBean
import com.example.yunlian.farmer.bean.MineCollectParm
import com.example.yunlian.farmer.bean.MineEmployParm
import com.example.yunlian.farmer.bean.MineProductParm
import com.example.yunlian.farmer.bean.MsgBean
import com.example.yunlian.farmer.bean.NewsDetailBean
import com.example.yunlian.farmer.bean.OrderDetailParm
import com.example.yunlian.farmer.bean.OrderSuccessBean
import com.example.yunlian.farmer.bean.PageAndSizeAndTokenParm
import com.example.yunlian.farmer.bean.PageAndTokenParm
import com.example.yunlian.farmer.bean.PostOrderBean
import com.example.yunlian.farmer.bean.PostageAddParm
import com.example.yunlian.farmer.bean.PostageBean
import com.example.yunlian.farmer.bean.PostageUpdateParm
import com.example.yunlian.farmer.bean.ProductAttr
import com.example.yunlian.farmer.bean.ProductOptionParm
import com.example.yunlian.farmer.bean.SelectProductParm
import com.example.yunlian.farmer.bean.SendOrderParm
import com.example.yunlian.farmer.bean.UpLoadFileBean
import com.example.yunlian.farmer.bean.UserToken
import java.util.HashMap
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {
    /**
     * The LoginParm object becomes the request body through whatever converter is registered with
     * Retrofit, and the reply's data field is parsed as UserInfo.DataBean. The path has no leading
     * slash, which only matters once baseUrl gains a path segment.
     */
    @POST("api/Register/login")
    fun login(@Body parm: LoginParm): Deferred<KResponse<UserInfo.DataBean>>

    /**
     * Keeps the base address beside the interface, so it can be read without an instance of the
     * interface.
     */
    companion object {
        // Mutable, but a Retrofit instance keeps the base URL it was built with, so reassigning
        // this only affects instances built afterwards. With no path here, "api/Register/login"
        // and "/api/Index/index_goods" both resolve from the host root. If a path such as "/v1/"
        // were added, slash-less paths would go under /v1/ while leading-slash paths would skip
        // it. Retrofit also rejects a base URL whose path lacks a trailing slash.
        var baseUrl = "https://www.farm-api.example"
    }

    /**
     * Page values are sent as query parameters using their string form. For example, page = 2 and
     * pageSize = 10 give POST /api/Index/get_brands_lists?page=2&pageSize=10 with an empty body,
     * and the reply's data is parsed as AllBrandBean.BrandsAll.
     */
    @POST("/api/Index/get_brands_lists")
    fun getAllBrands(
        @Query(value = "page") page: Int,
        @Query(value = "pageSize") pageSize: Int
    ): Deferred<KResponse<AllBrandBean.BrandsAll>>

    /**
     * The token travels inside a FarmerToken body, unlike getUserToken or mineInfo, which put a
     * raw token string on the URL as a query parameter.
     */
    @POST("api/Addr/getUserAddrList")
    fun getUserAddress(@Body token: FarmerToken): Deferred<KResponse<AddressListBean.DataBean>>

    /**
     * Uses the same paging pair as getAllBrands. Whether pages count from 0 or 1 is left to the
     * server, since nothing here fixes it.
     */
    @POST("/api/Index/index_goods")
    fun getHomeNewGoods(
        @Query(value = "page") page: Int,
        @Query(value = "pageSize") pageSize: Int
    ): Deferred<KResponse<HomeIndexBean.HomeNewGoods>>

    /**
     * Retrofit URL-encodes version_id before appending it, so a value containing spaces or
     * ampersands still arrives as one parameter.
     */
    @POST("/api/Index/index_menu")
    fun getHomeData(@Query(value = "version_id") version_id: String): Deferred<KResponse<HomeIndexBean.DataBean>>

    /**
     * Takes no arguments, so the request is a bare POST. Its reply belongs to the same
     * AllBrandBean family as getAllBrands but is parsed as DataBean instead of BrandsAll.
     */
    @POST("/api/Index/get_brands_tj")
    fun getBrandsRecommond(): Deferred<KResponse<AllBrandBean.DataBean>>

    /**
     * The /FarmApi prefix is a separate path tree on the same host as the /api endpoints above.
     * The comment below sits between the annotation and the function, which Kotlin allows without
     * changing what the annotation applies to.
     */
    @POST("/FarmApi/Index/getAdGoods")
    //获得广告位商品
    fun getFarmHomeAdGoods(
        @Query(value = "page") page: Int,
        @Query(value = "pageSize") pageSize: Int
    ): Deferred<KResponse<FarmerRecommondBean>>

    //获得表单配置信息
    @POST("/FarmApi/Index/getFarmConfig")
    fun getConfig(): Deferred<KResponse<FarmerConfigBean>>

    //获取发布农机需要的各种配置表
    @POST("/FarmApi/Goods/publishStep1")
    fun getPublishOptions(@Body parm: ProductOptionParm): Deferred<KResponse<ProductAttr>>

    //发布商品
    @POST("/api/YbBuild/buildImgsSubmit")
    fun publishProduct(@Body parm: MultipartBody): Deferred<KResponse<Any>>

    //获取用户token
    @POST("/api/Register/getToken")
    fun getUserToken(
        @Query(value = "token") token: String
    ): Deferred<KResponse<UserToken>>

    //首页
    @POST("/FarmApi/Index/index")
    fun getFarmerHomeData(): Deferred<KResponse<FarmerHomeBean>>

    //获取所有分类的树
    @POST("/FarmApi/Index/getTCatTree")
    fun getFarmerCatData(): Deferred<KResponse<CatBean>>

    //获取分类对应的子分类
    @POST("/FarmApi/Index/catTreeView")
    fun getFarmerCatChild(
        @Query(value = "cat_id") catId: String
    ): Deferred<KResponse<CatChiledBean>>

    //根据搜索条件获得对应列表数据
    @POST("/FarmApi/Index/searchGoods")
    fun searchFarmerCat(
        @QueryMap map: HashMap<String, String>
    ): Deferred<KResponse<FarmerSearchBean>>

    //搜索热词
    @POST("/FarmApi/Index/getHotKeyword")
    fun searchHotKeyWords(): Deferred<KResponse<HotWords>>

    //获取商品详情
    @POST("/FarmApi/Goods/detail")
    fun getFarmerProductDetail(@QueryMap parms: HashMap<String, String>): Deferred<KResponse<FarmerDetailBean>>

    //获取预订单信息
    @POST("/FarmApi/Order/prepOrder")
    fun getPrepOrder(
        @Query(value = "goods_ids") goodsIds: String,
        @Query(value = "goods_nums") goodsNum: Int,
        @Query(value = "token") token: String
    ): Deferred<KResponse<FarmerOrderBean>>

    //提交预订单信息
    @POST("/FarmApi/Order/submitOrder")
    fun submitOrder(@Body orderParms: PostOrderBean): Deferred<KResponse<OrderSuccessBean>>

    //上传文件
    @POST("/uploads")
    fun uploadSingleFile(@Body body: MultipartBody): Deferred<KResponse<UpLoadFileBean>>

    //上传多文件
    @POST("/many_up")
    fun upLoadFiles(@Body body: MultipartBody): Deferred<KResponse<UpLoadFileBean>>

    //发布房源
    @POST("/api/YbBuild/roomAdd")
    fun publishRoom(@Body parm: MultipartBody): Deferred<KResponse<Any>>

    //获得物流规则
    @POST("/api/Refunds/getExpList")
    fun getExpRule(@Body parm: FarmerToken): Deferred<KResponse<ExpressRuleBean>>

    //获得用户信息
    @POST("/FarmApi/UserCenter/UserCenter")
    fun mineInfo(@Query(value = "token") token: String): Deferred<KResponse<FarmerUserBean>>

    //获得用户当前发布的商品
    @POST("/FarmApi/UserCenter/myPublishGoods")
    fun mineProductList(@Body parm: MineProductParm): Deferred<KResponse<FarmerSearchBean>>

    //获得用户已购商品的订单
    @POST("/FarmApi/UserCenter/userOrders")
    fun getBuyerOrder(@Body parm: BuyerParmBean): Deferred<KResponse<BuyerOrderBean>>

    //在售商品列表
    @POST("/FarmApi/UserCenter/myPublishGoods")
    fun selectProductList(@Body parm: SelectProductParm): Deferred<KResponse<FarmerSearchBean>>

    //商家订单列表
    @POST("/FarmApi/Order/lists")
    fun getSellerOrder(@Body parm: BuyerParmBean): Deferred<KResponse<BuyerOrderBean>>

    //二级菜单文章列表
    @POST("/FarmApi/Article/ArticleCatList")
    fun getArticleCatList(): Deferred<KResponse<FoundCatBean>>

    //文章列表
    @POST("/FarmApi/Article/ArticleList")
    fun getArticleList(
        @Query(value = "cat_id") catId: String,
        @Query(value = "keys") keyWords: String,
        @Query(value = "page") page: Int,
        @Query(value = "pageSize") pageSize: Int
    ): Deferred<KResponse<FoundBean>>


    //文案详情
    @POST("/FarmApi/Article/ArticleInfo")
    fun getArticleDetail(
        @QueryMap parm: HashMap<String, String>
    ): Deferred<KResponse<NewsDetailBean>>


    //点赞转赞
    @POST("/FarmApi/Article/LikeArticle")
    fun likeArticle(
        @Body parm: LikeArticleParm
    ): Deferred<KResponse<Any>>

    //发布文案
    @POST("/FarmApi/Article/AddArticle")
    fun publishArticle(@Body parm: MultipartBody): Deferred<KResponse<Any>>

    //关于我们
    @POST("/FarmApi/Index/aboutInfo")
    fun mineAbout(): Deferred<KResponse<MineAboutBean>>

    //我的文案
    @POST("/FarmApi/UserCenter/ArticleList")
    fun mineArticle(
        @Body parm: MineArticleParm
    ): Deferred<KResponse<FoundBean>>

    //我的文案刷新功能
    @POST("/FarmApi/Article/ArticleRenew")
    fun renewArticle(@QueryMap parm: HashMap<String, String>): Deferred<KResponse<Any>>

    //我的收藏
    @POST("/FarmApi/UserCenter/LikeGoods")
    fun mineCollectList(
        @Body parm: PageAndSizeAndTokenParm
    ): Deferred<KResponse<MineCollectBean>>

    //农机商品收藏接口
    @POST("/FarmApi/Goods/collectGoods")
    fun collectProduct(
        @Body parm: MineCollectParm
    ): Deferred<KResponse<Any>>

    //刷新商品
    @POST("/FarmApi/Goods/renewFarmGoods")
    fun renewProduct(@QueryMap parms: HashMap<String, String>): Deferred<KResponse<Any>>

    //找工作列表
    @POST("/FarmApi/Task/TaskList")
    fun getEmployList(@Body parm: EmployParm): Deferred<KResponse<EmployBean>>

    //找工作详情
    @POST("/FarmApi/Task/TaskInfo")
    fun getEmployInfo(
        @QueryMap parm: HashMap<String, String>
    ): Deferred<KResponse<EmployDetailBean>>

    //工作刷新
    @POST("/FarmApi/Task/TaskRenew")
    fun renewEmploy(@QueryMap parm: HashMap<String, String>): Deferred<KResponse<Any>>

    //我的便民经纪人
    @POST("/FarmApi/UserCenter/TaskList")
    fun mineEmployList(@Body parm: MineEmployParm): Deferred<KResponse<EmployBean>>

    //加入便民经纪人
    @POST("/FarmApi/Task/AddJobHunt")
    fun addJobHunt(@Body parm: MultipartBody): Deferred<KResponse<Any>>

    //我要招人
    @POST("/FarmApi/Task/AddRecruit")
    fun addRecruit(@Body parm: MultipartBody): Deferred<KResponse<Any>>

    //添加租赁工具
    @POST("/FarmApi/Task/AddToolLend")
    fun addLeaseTools(@Body parm: MultipartBody): Deferred<KResponse<Any>>

    //求购工具
    @POST("/FarmApi/Task/AddToolNeeds")
    fun addNeedTools(@Body parm: MultipartBody): Deferred<KResponse<Any>>

    //获得提货点列表
    @POST("/FarmApi/UserCenter/ExpBladeList")
    fun postageDetail(@Body parm: PageAndTokenParm): Deferred<KResponse<PostageBean>>

    //增加提货点
    @POST("/FarmApi/UserCenter/AddExpBlade")
    fun addPostage(@Body parm: PostageAddParm): Deferred<KResponse<Any>>

    //修改提货点
    @POST("/FarmApi/UserCenter/EditExpBlade")
    fun updatePostage(@Body parm: PostageUpdateParm): Deferred<KResponse<Any>>

    //认证分类列表
    @POST("/FarmApi/UserCenter/AuthCatList")
    fun getAuthCat():Deferred<KResponse<AuthCatBean>>

    //认证信息列表
    @POST("/FarmApi/UserCenter/AptitudeList")
    fun getAuthList(@Body parm: PageAndSizeAndTokenParm):Deferred<KResponse<AuthBean>>

    //添加认证信息
    @POST("/FarmApi/UserCenter/AptitudeAdd")
    fun addAuth(@Body parm: MultipartBody):Deferred<KResponse<Any>>

    //消息列表
    @POST("/FarmApi/UserCenter/MessageList")
    fun msgList(@Body parm: PageAndSizeAndTokenParm):Deferred<KResponse<MsgBean>>

    //消息详情
    @POST("/FarmApi/UserCenter/MessageInfo")
    fun msgDetail(
        @Query(value = "msg_id") msgId: String,
        @Query(value = "token") token: String
    ):Deferred<KResponse<MessageDetailBean>>

    //订单详情
    @POST("/FarmApi/Order/detail")
    fun getOrderDetail(@Body parm: OrderDetailParm):Deferred<KResponse<FarmerOrderDetailBean>>

    //卖家发货接口
    @POST("/FarmApi/Order/sendOrder")
    fun sendOrder(@Body parm: SendOrderParm):Deferred<KResponse<Any>>

    //取消订单
    @POST("/FarmApi/Order/cancelOrder")
    fun cancleOrder(@Body parm: OrderDetailParm):Deferred<KResponse<Any>>

    //确认收货
    @POST("/FarmApi/UserCenter/orderFinish")
    fun orderFinish(@Body parm: OrderDetailParm):Deferred<KResponse<Any>>

}
