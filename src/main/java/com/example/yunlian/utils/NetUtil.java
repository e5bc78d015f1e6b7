/*
 * Central table of server endpoint addresses: each static method joins url with a fixed path at
 * call time and returns the string. The paths fall into server modules such as Register, Goods,
 * cart, UserCenter, Order, Pay, Refunds, Apply and the Yb* modules. url and imageUrl are public,
 * non-final statics, so reassigning url changes every address produced afterwards, while strings
 * already returned keep the old base.
 */
package com.example.yunlian.utils;

/**
 * 地址类
 */

public class NetUtil {
    /**
     * Fixed base for image files; it does not pass through Config.server, so it is unaffected by
     * changes to url.
     */
    public static String imageUrl = "https://www.mall-host.example/storage/";
    /**
     * Computed once, when the class is first loaded, from Config.server's result for the given
     * base. Every method reads it at call time.
     */
    public static String url = Config.server("https://www.mall-host.example/");
    //发送短信接口
    public static String sendCode(){
        // Unlike most paths here, this one has no api/ module prefix.
        return url+"SmsMsg_send";
    }
    //注册接口
    public static String registerUser(){
        return url+"api/Register/register";
    }
    //登入接口
    public static String loginUser(){
        return url+"api/Register/login";
    }
    /*
    忘记密码短信接口
 */
    public static String getForgetPasswordCode(){
        // The forgot-password code uses the same address as sendCode, so a change to sendCode's
        // path applies to both.
        return sendCode();
    }
    /*
忘记密码检测接口
*/
    public static String checkForgetPwdCode(){
        return url+"api/Register/checkForgetPwdCode";
    }
    /*
       忘记密码修改接口
       */
    public static String changeUserPassword(){
        return url+"api/Register/changeUserPassword";
    }
    /*
       获取token接口
       */
    public static String  getToke(){
        return url+"api/Register/getToken";
    }
    /*
       首页数据接口
       */
    public static String homeIndex(){
        return url+"api/Index/index";
    }
    /*
       搜索卖家
       */
    public static String categoryNearSeller(){
        return url+"api/Cate/nearSeller";
    }
    /*
   分类-搜索商家
   */
    public static String  getSellerByName(){
        return url+"api/Cate/searchStoreByWords";
    }
    /*
       搜索商家搜索框列表数据
       */
    public static String homeStoreIndex(){
        return url+"api/store/index";
    }
    /*
       商家商品数据
       */
    public static String grepStoreGoods(){
        return url+"api/store/storeGoods";
    }
    /*
   商家分类
   */
    public static String storeCategory(){
        return url+"api/store/storeCategory";
    }
    /*
  商家商品分类数据
  */
    public static String storeGoods(){
        // Served by the Goods module, although it sits among the store methods.
        return url+"api/Goods/getCatGoods";
    };
    /*
   商家搜索
   */
    public static String searchStoreGoods(){
        return url+"api/store/searchStoreGoods";
    };
    /*
   分类
   */
    public static String categoryCateTree(){
        return url+"api/Cate/cateTree";
    };
    /*
   搜索商品
   */
    public static String searchGoods(){
        return url+"api/Goods/searchGoods";
    };
    /*
   单个商品详情
   */
    public static String goodsGoodsDetail(){
        return url+"api/Goods/detail";
    };
    /*
  单个商品详情-评价
  */
    public static String goodsDetailEvaluation(){
        return url+"api/Goods/getGoodsComments";
    };
    /*
     单个商品详情
     */
    public static String getDetailMessage(){
        // Shares its heading with goodsGoodsDetail but addresses the goodsDescHtml action rather
        // than Goods/detail.
        return url+"api/Goods/goodsDescHtml";
    };
    /*
     添加商品到购物车
     */
    public static String getAddCar(){
        return url+"api/cart/add";
    };
    /*
     分享的链接
     */
    public static String getShareUrl(){
        return url+"/api/UserCenter/share";
    };
    /*
     获取购物车列表
     */
    public static String getShoppingCar(){
        return url+"api/cart/cartList";
    };
    /*
     清空购物车
     */
    public static String deletShoppingCar(){
        return url+"api/cart/clearCart";
    };
    /*
     修改购物车列表
     */
    public static String updateCart(){
        return url+"api/cart/del";
    };
    /*
    购物车提交
    */
    public static String addCarOrder(){
        // One of the few paths under Home/ instead of api/, like setPayPassword.
        return url+"Home/Cart/addOrder";
    };
    /*
     点击下单立即购买
     */
    public static String buyNow(){
        return url+"api/cart/buyNow";
    };
    /*
     地址列表
     */
    public static String getAddress(){
        return url+"api/Addr/getUserAddrList";
    };
    /*
     添加地址列表
     */
    public static String addrAdd(){
        return url+"api/Addr/add";
    };
    /*
    修改地址
    */
    public static String addrEdit(){
        return url+"api/Addr/edit";
    };
    /*
    删除地址
    */
    public static String deletAddrsss(){
        return url+"api/Addr/del";
    };
    /*
     下单接口
     */
    public static String submitOrder(){
        return url+"api/cart/subOrder";
    };
    /*
     获取快递
     */
    public static String GetExp(){
        return url+"api/cart/exp";
    };
    /*
    获取商品评价
    */
    public static String EvaluatiomList(){
        return url+"api/Order/goodsComments";
    };
    /*
    获取评论详情
    */
    public static String CommentDetail(){
        return url+"api/Order/commentDetail";
    };
    /*
   获取评论列表
   */
    public static String JudgeList(){
        return url+"api/Order/judgeList";
    };
    /*
  退出登录
  */
    public static String userOutLogin(){
        return url+"api/UserCenter/login_out";
    };
    /*
 收藏商品
 */
    public static String collocationProduct(){
        return url+"api/UserCenter/collect_goods_insert";
    };
    /*
     取消收藏商品
     */
    public static String collocationgDeletProduct(){
        return url+"api/UserCenter/collect_goods_delete";
    };
    /*
    收藏列表
    */
    public static String collocationProductList(){
        return url+"api/UserCenter/collect_goods_lists";
    };
    /*
    关注商店
    */
    public static String followShopInsert(){
        return url+"api/UserCenter/collect_store_insert";
    };
    /*
    收藏店铺列表
    */
    public static String collecationShopList(){
        return url+"api/UserCenter/collect_store_lists";
    };
    /*
    取消收藏店铺
    */
    public static String collectaionDeletShop(){
        return url+"api/UserCenter/collect_store_delete";
    };
    /*
    获取生成二维码的链接地址
    */
    public static String mySpreedQrcode(){
        return url+"api/UserCenter/my_spreed_qrcode";//分销二维码
    };
    /*
    余额充值支付宝支付
    */
    public static String accountToPay(){
        return url+"api/Pay/recharge";
    };
    /*
        购物积分支付宝支付
        */
    public static String accountToybtradePay(){
        return url+"api/Pay/ybtrade";
    };
    /*
        购物积分支付宝支付
        */
    public static String ybordertradePay(){
        return url+"api/Pay/ybordertrade";
    };
    /*
    获取用户信息
    */
    public static String getPersonMessage(){
        return url+"api/UserCenter/get_user_info";
    };
    /*
    修改用户信息
    */
    public static String getUpdateUserInfo(){
        return url+"api/UserCenter/edit_user_info";
    };
    /*
    用户投诉
    */
    public static String getUpdateComplain(){
        return url+"api/UserCenter/complain";
    };
    /*
    开通支付密码
    */
    public static String surplusOpen(){
        return url+"api/UserCenter/surplusOpen";
    };
    /*
   支付密码状态
   */
    public static String PayPasswordState(){
        // Returns exactly the same address as surplusOpen; the two methods differ only in name.
        return url+"api/UserCenter/surplusOpen";
    };
    /*
    修改支付密码
    */
    public static String setPayPassword(){
        // Under Home/ rather than api/, unlike the other password endpoints in UserCenter.
        return url+"Home/UserCenter/setPayPwd";
    };
    /*
    修改登录密码
    */
    public static String hangeUserPassword(){
        // Same action name as changeUserPassword, but in the UserCenter module instead of
        // Register.
        return url+"api/UserCenter/changeUserPassword";
    };
    /*
    获取订单列表
    */
    public static String getOrderList(){
        return url+"api/Order/ordrList";
    };
    /*
    获取订单详情
    */
    public static String getOrderDetail(){
        return url+"api/Order/ordrInfo";
    };
    /*
    订单确认收货
    */
    public static String orderConfirm(){
        return url+"api/Order/orderConfirm";
    };
    /*
    订单评论提交
    */
    public static String orderJudge(){
        return url+"api/Order/judgeOrder";
    };
    /*
    我的账户 白币矿石
    */
    public static String account(){
        // The three account-history addresses share the logs module and a Logs_ action prefix.
        return url+"api/logs/Logs_whiteLogs";
    };
    /*
    我的账户 红币
    */
    public static String redLogs(){
        return url+"api/logs/Logs_redLogs";
    };
    /*
   我的账户 账户金额
   */
    public static String accountLogs(){
        return url+"api/logs/Logs_accountLogs";
    };
    /*
     绑定银行卡
     */
    public static String bindCard(){
        return url+"api/UserCenter/bindCard";
    };
    /*
  提现银行卡列表
   */
    public static String getBackList(){
        return url+"api/UserCenter/cardList";
    };
    /*
   提现删除银行卡
    */
    public static String deleteCard(){
        return url+"api/UserCenter/deleteCard";
    };
    /*
 提现设为默认银行卡
  */
    public static String setDefultCard(){
        return url+"api/UserCenter/defaultCard";
    };
    /*
    提现
    */
    public static String userCenterCash(){
        return url+"api/UserCenter/cash";
    };
    /*
    线下转账
    */
    public static String payUnderline(){
        return url+"api/Pay/transfer";
    };
    /*
    获取品牌
    */
    public static String getAllBrands(){
        return url+"api/Index/get_brands";
    };
    /*
    品牌商城
    */
    public static String getBrandShopping(){
        return url+"api/Index/getShopList";
    };
    /*
    文章
    */
    public static String articleIndex(){
        return url+"api/Article/index";
    };
    /*
    文章详情
    */
    public static String articleDetail(){
        return url+"api/Article/detail";
    };
    /*
    注册协议
    */
    public static String registerArticle(){
        return url+"api/Article/registerArticle";
    };
    /*
    我的团队
    */
    public static String userTeam(){
        return url+"api/UserCenter/team";
    };
    /*
    忘记密码
    */
    public static String updatePayPwd(){
        return url+"api/UserCenter/findPayPwd";
    }

    public static String checkOldPhone() {
        return url+"api/UserCenter/checkOldPhone";
    }

    public static String bindPhone() {
        return url+"api/UserCenter/bindPhone";
    }
    /*
    获取热门搜索
    */
    public static  String getHotKeywords(){
        return url+"api/Index/getHotKeywords";
    }
    public static  String upgradeUserLevel(){
        return  url +"api/Pay/upgrade";
    }

    public static String changeRedToMoney() {
        return url + "api/Account/change_red_to_money";
    }

    public static String getUsersByPhone() {
        return url + "api/Account/getUsersByPhone";
    }

    public static String sendUserMoney() {
        return url + "api/Account/send_user_money";
    }

    public static String offLineSpend() {
        return url + "api/Pay/offline";
    }
    public static String applyVersion() {
        return url + "api/Version/apply_version";
    }
    public static String getApk() {
        return url + "api/Version/apk_download";
    }

    public static String ValueDetail(){
        return  url + "api/UserCenter/cashList";
    }

    public static String Qrcode(){
        return url + "api/UserCenter/my_pay_qrcode";
    }

    public static String UsersInfoById(){
        return url + "api/UserCenter/getUsersInfoById";
    }

    /**
     * Returns the same address as Qrcode; my_collect_qrcode in CollectCode is the separate one.
     */
    public static String PaymentCode(){
        return url + "api/UserCenter/my_pay_qrcode";
    }

    public static String CollectCode(){
        return url + "api/UserCenter/my_collect_qrcode";
    }

    public static String Authentication(){
        return  url + "api/UserCenter/authentication";
    }

    public static String StoreAuthCheck(){
        return url + "api/UserCenter/storeAuthCheck";
    }

    public static String imgUrl(){
        // Built from url at call time and ends in "storage" with no trailing slash, whereas
        // imageUrl is a fixed literal ending in a slash.
        return url + "storage";
    }

    public static String getPay(){
        return url + "api/cart/deal";
    }

    public static String IsBuy(){
        return url + "api/Pay/order";
    }

    public static String PayMerge(){
        return url + "api/Pay/merge";
    }

    public static String getOrderReturnList(){
        // getOrderReturnList, orderGoods, orderRefund, orderExp and orderExpTrue all address the
        // Refunds module.
        return url + "api/Refunds/lists";
    }

    public static String orderGoods(){
        return url + "api/Refunds/apply";
    }

    public static String orderRefund(){
        return url + "api/Refunds/RefundsInfo";
    }

    public static String orderExp(){
        return url + "api/Refunds/getExpList";
    }

    public static String orderExpTrue(){
        return url + "api/Refunds/exp";
    }

    public static String merchantsPerson(){
        // The merchant application addresses (person, company, store, category, info) all sit in
        // the Apply module.
        return url + "api/Apply/applyPerson";
    }

    public static String merchantsCompany(){
        return url + "api/Apply/applyCompany";
    }

    public static String merchantsStore(){
        return url + "api/Apply/applyStore";
    }

    public static String merchantsApplyCate(){
        return url + "api/Apply/applyCate";
    }

    public static String merchantsApplyInfo(){
        return url + "api/Apply/applyInfo";
    }

    public static String receiveInfo(){
        return  url + "api/UserCenter/savealipay";
    }

    public static String uploadPayPic(){
        return  url + "/api/Pay/changestatus";
    }
    public static String getQrCode(){
        return  url + "api/UserCenter/get_qrcode";
    }
    public static String ybCom(){
        return  url + "api/YbCom/index";
    }
    public static String getcheckAptAuthUrl(){
        return  url + "api/YbBuild/checkAptAuth";
    }
    //发布楼盘
    public static String getbuildSubmitUrl(){
        return  url + "api/YbBuild/buildSubmit";
    }//提交楼盘
    public static String getbuildBaseSubmitUrl(){
        return  url + "api/YbBuild/buildBaseSubmit";
    }//提交基本信息
    public static String getbuildPlanSubmitSubmitUrl(){
        return  url + "api/YbBuild/buildPlanSubmit";
    }//提交规划信息
    public static String getbuildWuyeUrl(){
        return  url + "api/YbBuild/buildWuyeSubmit";
    }//提交物业信息
    public static String getbuildSellSubmitUrl(){
        return  url + "api/YbBuild/buildSellSubmit";
    }//提交楼盘销售
    public static String getbuildInfoUrl(){
        return  url + "api/YbBuild/buildInfo";
    }//获取发布楼盘基本信息
    public static String getbuildList(){
        return  url + "api/YbBuild/buildList";
    }//全部楼盘
    public static String getMybuildList(){
        // Same action name as getbuildList, but in YbUct rather than YbBuild.
        return  url + "api/YbUct/buildList";
    }//我的楼盘
    public static String getaptInfo(){
        return  url + "api/YbBuild/aptInfo";
    }//楼房号对应的信息
    public static String getcollectListList(){
        return  url + "api/YbBuild/collectList";
    }//我的收藏房源
    public static String getroomList(){
        return  url + "api/YbBuild/roomLists";
    }//出售列表
    public static String getUctroomList(){
        // Same action as getroomList, but in YbUct rather than YbBuild.
        return  url + "api/YbUct/roomLists";
    }//出售列表
    public static String getSellList(){
        return  url + "api/YbSellLine/sellList";
    }//报盘列表
    public static String getuserInfo(){
        return  url + "api/YbUct/userInfo";
    }//获取用户信息
    public static String getLouPanDetailUrl(){
        return  url + "api/YbBuild/detail";
    }//获取楼盘详情

    public static String getBuildCollectUrl(){
        return  url + "api/YbBuild/buildCollect";
    }//查看楼盘清算对应的信息

    public static String getsellLineDelUrl(){
        return  url + "api/YbSellLine/sellLineDel";
    }//删除出售或出租列表
    public static String getbuildStatuUrl(){
        return  url + "api/YbUct/buildStatus";
    }//楼盘状态
    public static String getroomDeletetUrl(){
        // Both delete addresses carry the same trailing note, but this one is YbUct/roomDelete
        // while getsellLineDelUrl is YbSellLine/sellLineDel.
        return  url + "api/YbUct/roomDelete";
    }//删除出售或出租列表
    public static String getdelAptUrl(){
        return  url + "api/YbBuild/delApt";
    }//删除我的楼房信息
    public static String getBuildRoomDetailUrl(){
        return  url + "api/YbBuild/roomDetail";
    }//查看我的楼房信息
    public static String getExchangeInfoUrl(){
        return  url + "api/YbConvert/exchangeInfo";
    }//获取我的红币矿石
    public static String getExchangeRedPacketInfoUrl(){
        // exchangeInfos differs from the exchangeInfo action above only by a trailing "s".
        return  url + "api/YbConvert/exchangeInfos";
    }//获取金额
    public static String getexchangeSubmitInfoUrl(){
        return  url + "api/YbConvert/exchangeSubmit";
    }//提交兑换红币矿石
    public static String getexchangeRedPacketInfoUrl(){
        // exchangeSubmits differs from exchangeSubmit only by a trailing "s".
        return  url + "api/YbConvert/exchangeSubmits";
    }//提交兑换金额

    public static String getSendSearchUrl(){
        return  url + "api/YbSend/sendSearch";
    }//赠送搜索

    public static String getSendSubmitUrl(){
        return  url + "api/YbSend/sendSubmit";
    }//提交赠送红币矿石

    public static String getBuildSellListsUrl(){
        return  url + "api/YbUct/sellLists";
    }//出售列表
    public static String getPubSellLineUrl(){
        return  url + "api/YbSellLine/pubSellLine";
    }//提交出售列表

    public static String getybSellListUrl(){
        return  url + "api/YbUct/ybSellList";
    }//出售列表
    public static String getYbBuyListUrl(){
        return  url + "api/YbUct/ybBuyList";
    }//求购列表
    public static String getYbybSendListUrl(){
        return  url + "api/YbUct/ybSendList";
    }//转赠列表
    public static String getYbybConvertList(){
        return  url + "api/YbUct/ybConvertList";
    }//兑换列表
    public static String getsellOrderDelUrl(){
        return  url + "api/YbSellLine/sellOrderDel";
    }//删除卖单
    public static String confrimSellOrder(){
        // Served by the Pay module as mchangestatus, alongside the changestatus path used by
        // uploadPayPic.
        return  url + "api/Pay/mchangestatus";
    }//卖出确认列表
    public static String getAptUrl(){
        return  url + "api/YbBuild/createApt";
    }//生成楼房编号
}
