/*
 * Launches the app's screens from one place. Each static method builds an explicit Intent for one
 * Activity class, adds any caller arguments as extras under fixed keys, and starts that screen
 * from the Context it is given. The methods share no state and need no particular call order; each
 * one returns once the start request has been handed to the Context. Some keys are literal strings
 * and some are constants from Define.IntentParams. Either way, they form a contract with the
 * receiving Activity, which must read each value back under the same key and with the same type.
 * Only startLoginActivity adds a launch flag, so every other method starts its screen in the
 * caller's task.
 */
package com.example.yunlian.utils;

import android.content.Context;
import android.content.Intent;

import com.example.yunlian.activity.AgreementDetailActivity;
import com.example.yunlian.activity.AuthenticationActivity;
import com.example.yunlian.activity.CitySeachActivity;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.MoreAgreementActivity;
import com.example.yunlian.activity.OfflineInformationActivity;
import com.example.yunlian.activity.ReceiveInfoActivity;
import com.example.yunlian.activity.ScanActivity;
import com.example.yunlian.activity.account.ActivityLoginNew;
import com.example.yunlian.activity.account.ForgetUserPasswordActivity;
import com.example.yunlian.activity.account.RegistereRuleActivity;
import com.example.yunlian.activity.account.RegisteredActivity;
import com.example.yunlian.activity.account.RegisteredCodeActivity;
import com.example.yunlian.activity.account.RegisteredExistActivity;
import com.example.yunlian.activity.account.RegisteredPasswordActivity;
import com.example.yunlian.activity.classifyActivity.ClassifyListActivity;
import com.example.yunlian.activity.classifyActivity.ProductDetailActivity;
import com.example.yunlian.activity.classifyActivity.ProductEvalutaionActivity;
import com.example.yunlian.activity.classifyActivity.SearChClassifyListActivity;
import com.example.yunlian.activity.merchment.AllBrandsActivity;
import com.example.yunlian.activity.merchment.BrandsShoppingActivity;
import com.example.yunlian.activity.merchment.SearchActivity;
import com.example.yunlian.activity.merchment.ShoppingClassflyActivity;
import com.example.yunlian.activity.merchment.ShoppingDetailActivity;
import com.example.yunlian.activity.person.AboutActivity;
import com.example.yunlian.activity.person.AccountActivity;
import com.example.yunlian.activity.person.AddAddressActivity;
import com.example.yunlian.activity.person.AddBackActivity;
import com.example.yunlian.activity.person.AddCardTwoActivity;
import com.example.yunlian.activity.person.AddressActivity;
import com.example.yunlian.activity.person.AddressControlActivity;
import com.example.yunlian.activity.person.AddressWriteActivity;
import com.example.yunlian.activity.person.ChooseTimeActivity;
import com.example.yunlian.activity.person.CommentDetailActivity;
import com.example.yunlian.activity.person.ComplaintsActivity;
import com.example.yunlian.activity.person.EvaluationListActivity;
import com.example.yunlian.activity.person.EvaluationSuccessActivity;
import com.example.yunlian.activity.person.ForgetPasswordOneActivity;
import com.example.yunlian.activity.person.ForgetPasswordTwoActivity;
import com.example.yunlian.activity.person.GeneralActivity;
import com.example.yunlian.activity.person.IntroductionActivity;
import com.example.yunlian.activity.person.LoginPasswordActivity;
import com.example.yunlian.activity.person.MerchantCompanyEntryActivity;
import com.example.yunlian.activity.person.MerchantCompanyNextEntryActivity;
import com.example.yunlian.activity.person.MerchantEntryActivity;
import com.example.yunlian.activity.person.MerchantEntryZiZhiActivity;
import com.example.yunlian.activity.person.MerchantOverEntryActivity;
import com.example.yunlian.activity.person.MerchantPersonEntryActivity;
import com.example.yunlian.activity.person.MerchantsGatheringActivity;
import com.example.yunlian.activity.person.MerchantsMapActivity;
import com.example.yunlian.activity.person.MyAssetsActivity;
import com.example.yunlian.activity.person.MyAssetsAllListActivity;
import com.example.yunlian.activity.person.MyAssetsDetailActivity;
import com.example.yunlian.activity.person.MyBackCardActivity;
import com.example.yunlian.activity.person.MyCollectionActivity;
import com.example.yunlian.activity.person.MyMemberActivity;
import com.example.yunlian.activity.person.MyTeamActivity;
import com.example.yunlian.activity.person.NewPhoneActivity;
import com.example.yunlian.activity.person.OilCardActivity;
import com.example.yunlian.activity.person.OilCardDetialActivity;
import com.example.yunlian.activity.person.OnlineTopUpActivity;
import com.example.yunlian.activity.person.OrderChangesActivity;
import com.example.yunlian.activity.person.OrderDetailActivity;
import com.example.yunlian.activity.person.OrderExpActivity;
import com.example.yunlian.activity.person.OrderExpTimeActivity;
import com.example.yunlian.activity.person.OrderGoodsActivity;
import com.example.yunlian.activity.person.OrderListActivity;
import com.example.yunlian.activity.person.OrderRefundActivity;
import com.example.yunlian.activity.person.OrderTrueActivity;
import com.example.yunlian.activity.person.PayPasswordActivity;
import com.example.yunlian.activity.person.PaySettingActivity;
import com.example.yunlian.activity.person.PaySuccessActivity;
import com.example.yunlian.activity.person.PaySureActivity;
import com.example.yunlian.activity.person.PaymentCodeActivity;
import com.example.yunlian.activity.person.PersonalCenterActivity;
import com.example.yunlian.activity.person.PhoneActivity;
import com.example.yunlian.activity.person.PublishEvaluationActivity;
import com.example.yunlian.activity.person.QrCodeActivity;
import com.example.yunlian.activity.person.QrCodeSuccessActivity;
import com.example.yunlian.activity.person.RecommendActivity;
import com.example.yunlian.activity.person.RedIntegralActivity;
import com.example.yunlian.activity.person.RedIntegralTurnAddActivity;
import com.example.yunlian.activity.person.ReturnOrderActivity;
import com.example.yunlian.activity.person.SettingActivity;
import com.example.yunlian.activity.person.SubmitTransferVoucherActivity;
import com.example.yunlian.activity.person.TopUpRuleActivity;
import com.example.yunlian.activity.person.TransMoreCardActivity;
import com.example.yunlian.activity.person.UpGradeActivity;
import com.example.yunlian.activity.person.UpdatePhoneActivity;
import com.example.yunlian.activity.person.UserInfoAddNextActivity;
import com.example.yunlian.activity.person.UserNameActivity;
import com.example.yunlian.activity.person.ValueCardActivity;
import com.example.yunlian.activity.person.ValueCardTurnAddActivity;
import com.example.yunlian.activity.person.ValueCardTurnAddNextActivity;
import com.example.yunlian.activity.person.ValueDetailActivity;
import com.example.yunlian.activity.person.WhiteIntegralActivity;
import com.example.yunlian.activity.person.WithdrawalActivity;
import com.example.yunlian.activity.person.WitndrwalMessageActivity;
import com.example.yunlian.activity.person.YPayActivity;
import com.example.yunlian.activity.shoppingcar.InvoiceActivity;
import com.example.yunlian.activity.shoppingcar.MakeSureOrderActivity;
import com.example.yunlian.activity.shoppingcar.MakeSureOrderProductActivity;
import com.example.yunlian.activity.shoppingcar.MakeSurePayActivity;
import com.example.yunlian.activity.shoppingcar.PayWayActivity;
import com.example.yunlian.activity.shoppingcar.QuMakeSurePayActivity;
import com.example.yunlian.activity.shoppingcar.ScanResultActivity;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.bean.GetMobilePhoneBean;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.bean.OrderRefundBean;
import com.example.yunlian.bean.UnderLineOrderBean;
import com.example.yunlian.bean.UserInfoByIdBean;
import com.example.yunlian.bean.YbBuyListBean;
import com.example.yunlian.ruyi.PhotoViewActivity;
import com.example.yunlian.ruyi.RedPacketExchangeRuYiDouActivity;
import com.example.yunlian.ruyi.SellManConfirmActivity;
import com.example.yunlian.ruyi.UnderLineOrderActivity;

/**
 * Holds no fields and keeps no state between calls. Every member is a static launcher, so it is
 * called as IntentClassChangeUtils.startX(context, ...) without creating an instance.
 */
public class IntentClassChangeUtils {

    /**
     * The search text goes in as a String extra and seach goes in as an int extra. MainActivity
     * must therefore read seach with getIntExtra; a String read of that key will not return the
     * number.
     */
    public static void startMainActivity(Context mContext, String seachTiaojian, int seach){
        Intent classfy = new Intent(mContext, MainActivity.class);
        classfy.putExtra("seachTiaojian", seachTiaojian);
        classfy.putExtra("seach", seach);
        mContext.startActivity(classfy);
    }

    /**
     * Puts productId, shoppId and seachTiaojian in as three String extras without checking them.
     * Null or empty values reach ClassifyListActivity unchanged, and that screen decides what a
     * missing filter means.
     */
    public static void startClassifyList(Context mContext, String productId , String shoppId,String seachTiaojian){
        Intent classfy = new Intent(mContext, ClassifyListActivity.class);
        classfy.putExtra("productId", productId);
        classfy.putExtra("shoppId", shoppId);
        classfy.putExtra("seachTiaojian", seachTiaojian);
        mContext.startActivity(classfy);
    }

    /**
     * Sets the same three keys as startClassifyList but opens SearChClassifyListActivity instead.
     * The order of the putExtra calls differs from startClassifyList, which has no effect because
     * the receiver looks up extras by key, not by position.
     */
    public static void startSearch(Context mContext, String productId , String shoppId,String seachTiaojian){
        Intent classfy = new Intent(mContext, SearChClassifyListActivity.class);
        classfy.putExtra("productId", productId);
        classfy.putExtra("seachTiaojian", seachTiaojian);
        classfy.putExtra("shoppId", shoppId);
        mContext.startActivity(classfy);
    }

    /**
     * Passes no extras and adds no flags, like most launchers here, so the Context should be an
     * Activity (see startLoginActivity for the non-Activity case).
     */
    public static void startAddress(Context mContext){
        Intent mine = new Intent(mContext, AddressActivity.class);
        mContext.startActivity(mine);
    }
    public static void startAddressControl(Context mContext){
        Intent mine = new Intent(mContext, AddressControlActivity.class);
        mContext.startActivity(mine);
    }
    /**
     * Passes the chosen address to AddressWriteActivity under the key addressBean. This putExtra
     * overload accepts the bean only if AddressListBean.ListsBean is Serializable or Parcelable,
     * and the receiver must read it back with the matching getter and cast it to the same type.
     */
    public static void startAddressWrite(Context mContext, AddressListBean.ListsBean listsBean){
        Intent mine = new Intent(mContext, AddressWriteActivity.class);
        mine.putExtra("addressBean", listsBean);
        mContext.startActivity(mine);
    }
    /**
     * Opens AddAddressActivity with no address attached, unlike startAddressWrite, which sends an
     * existing entry.
     */
    public static void startAddressAdd(Context mContext){
        Intent mine = new Intent(mContext, AddAddressActivity.class);
        mContext.startActivity(mine);
    }


    /**
     * chooseCard is the only extra. It is passed as a String and interpreted by OilCardActivity.
     */
    public static void startOilCard(Context mContext,String chooseCard){
        Intent mine = new Intent(mContext, OilCardActivity.class);
        mine.putExtra("chooseCard", chooseCard);
        mContext.startActivity(mine);
    }
    public static void startOilCardDetail(Context mContext,String OilCardId){
        Intent mine = new Intent(mContext, OilCardDetialActivity.class);
        mContext.startActivity(mine);
    }
    /**
     * Opens AddBackActivity, which is the same target as startAddBackCardActivity. Neither method
     * passes extras, so the two calls give the same result.
     */
    public static void startAddbackCardDetail(Context mContext){
        Intent mine = new Intent(mContext, AddBackActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * orderState travels as a String. Nothing here limits its values; OrderListActivity decides
     * what each value selects.
     */
    public static void startOrder(Context mContext,String orderState){
        Intent mine = new Intent(mContext, OrderListActivity.class);
        mine.putExtra("orderState", orderState);
        mContext.startActivity(mine);
    }
    public static void startAccount(Context mContext,String detailType){
        Intent mine = new Intent(mContext, AccountActivity.class);
        mine.putExtra("detailType", detailType);
        mContext.startActivity(mine);
    }

    /**
     * Builds exactly the same Intent as startAccount, with the same target class and the same
     * detailType key, so calling either method opens the same screen with the same data.
     */
    public static void startUserAccount(Context mContext,String detailType){
        Intent mine = new Intent(mContext, AccountActivity.class);
        mine.putExtra("detailType", detailType);
        mContext.startActivity(mine);
    }
    /**
     * Opens RegisteredActivity with no extras. Phone and code values are carried only by the later
     * launchers, startRegisteredCode and startRegisteredPassword.
     */
    public static void startRegistered(Context mContext){
        Intent mine = new Intent(mContext, RegisteredActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * The target is RegisteredExistActivity, and no extras are attached.
     */
    public static void startRegisteredNext(Context mContext){
        Intent mine = new Intent(mContext, RegisteredExistActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * Carries the phone number under the literal key phone. startRegisteredPassword uses the same
     * key, so both receiving screens read it the same way.
     */
    public static void startRegisteredCode(Context mContext,String phone){
        Intent mine = new Intent(mContext, RegisteredCodeActivity.class);
        mine.putExtra("phone",phone);
        mContext.startActivity(mine);
    }
    /**
     * Forwards phone and code together under the keys phone and code. The caller must already hold
     * both values, because this method does not fetch or check them.
     */
    public static void startRegisteredPassword(Context mContext,String phone, String code){
        Intent mine = new Intent(mContext, RegisteredPasswordActivity.class);
        mine.putExtra("phone",phone);
        mine.putExtra("code",code);
        mContext.startActivity(mine);
    }

    /**
     * Packs eight values for MakeSureOrderActivity, mixing literal keys with Define.IntentParams
     * constants. Each key is matched exactly, character for character, so a literal string here
     * and the matching one in the receiver must change together. The GoodsBean and
     * GoodsDetailsBean go in as object extras and the rest go in as Strings. The totals stay
     * Strings and are not parsed or checked here.
     */
    public static void startMakeSureOrder(Context mContext, String makeSureId, GoodsBean goodsBean, GoodsBean.GoodsDetailsBean goodsDetailsBean, String makeSureOrderId, String goodsStoreId, String commonId, String makeSureOrderTotal,String makeSureOrderTotalPrice){
        Intent mine = new Intent(mContext, MakeSureOrderActivity.class);
        mine.putExtra(Define.IntentParams.makeId,makeSureId);
        mine.putExtra("makeSureOrderId",makeSureOrderId);
        mine.putExtra("makeSureOrderList", goodsBean);
        mine.putExtra(Define.IntentParams.makeSureOrderListBean, goodsDetailsBean);
        mine.putExtra("makeSureOrderStoreId", goodsStoreId);
        mine.putExtra(" makeSureOrderGoodsId", commonId);
        mine.putExtra("makeSureOrderTotal",makeSureOrderTotal);
        mine.putExtra("makeSureOrderTotalPrice",makeSureOrderTotalPrice);
        mContext.startActivity(mine);
    }


    /**
     * Starts the same MakeSureOrderActivity as startMakeSureOrder but sets only the
     * makeSureExpPrice extra. On this path none of the keys that startMakeSureOrder sets are
     * present, so the receiver must handle finding them absent.
     */
    public static void startExpMakeSureOrder(Context mContext, String makeSureExpPrice){
        Intent mine = new Intent(mContext, MakeSureOrderActivity.class);
        mine.putExtra(Define.IntentParams.makeSureExpPrice,makeSureExpPrice);
        mContext.startActivity(mine);
    }
    public static void startInvoiceActivity(Context mContext){
        Intent mine = new Intent(mContext, InvoiceActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * The store id and the pay token go in as String extras under two Define.IntentParams
     * constants, and PayWayActivity must read them with those same constants.
     */
    public static void startPayWayActivity(Context mContext, String payStoreId,String payToken){
        Intent mine = new Intent(mContext, PayWayActivity.class);
        mine.putExtra(Define.IntentParams.payStoreId,payStoreId);
        mine.putExtra(Define.IntentParams.payToken,payToken);
        mContext.startActivity(mine);
    }
    public static void startCollectionActivity(Context mContext){
        Intent mine = new Intent(mContext, MyCollectionActivity.class);
        mContext.startActivity(mine);
    }
    public static void startRecommendActivity(Context mContext){
        Intent mine = new Intent(mContext, RecommendActivity.class);
        mContext.startActivity(mine);
    }
    /**
     * makeSurePayId is stored under the literal key makeSureOrderTotalPrice, the same key that
     * startMakeSureOrder uses for its total price. MakeSurePayActivity therefore gets this
     * argument by reading that key.
     */
    public static void startMakeSurePayActivity(Context mContext, String makeSurePayId){
        Intent mine = new Intent(mContext, MakeSurePayActivity.class);
        mine.putExtra("makeSureOrderTotalPrice",makeSurePayId);
        mContext.startActivity(mine);
    }

    /**
     * Sends an order entry from OrderListBean together with an id, under the constants
     * makeSureOrderQuId and makeSureOrderQuDateBean. The bean type must match what
     * QuMakeSurePayActivity casts it to.
     */
    public static void startQuMakeSurePayActivity(Context mContext, String makeSurePayId, OrderListBean.DataBean.ListsBean quDateBean){
        Intent mine = new Intent(mContext, QuMakeSurePayActivity.class);
        mine.putExtra(Define.IntentParams.makeSureOrderQuId,makeSurePayId);
        mine.putExtra(Define.IntentParams.makeSureOrderQuDateBean,quDateBean);
        mContext.startActivity(mine);
    }

    public static void startPersonCenterActivity(Context mContext){
        Intent mine = new Intent(mContext, PersonalCenterActivity.class);
        mContext.startActivity(mine);
    }
    public static void startUserNameActivity(Context mContext){
        Intent mine = new Intent(mContext, UserNameActivity.class);
        mContext.startActivity(mine);
    }
    public static void startSettingActivity(Context mContext){
        Intent mine = new Intent(mContext, SettingActivity.class);
        mContext.startActivity(mine);
    }
    public static void startAboutActivity(Context mContext){
        Intent mine = new Intent(mContext, AboutActivity.class);
        mContext.startActivity(mine);
    }

    public static void startIntroductionActivity(Context mContext){
        Intent mine = new Intent(mContext, IntroductionActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * The target is UpdatePhoneActivity, while startUpdatePhone opens PhoneActivity. Choose
     * between the two methods by their target class, not by their names.
     */
    public static void startBindingPhone(Context mContext){
        Intent mine = new Intent(mContext, UpdatePhoneActivity.class);
        mContext.startActivity(mine);
    }

    public static void starAuthentication(Context mContext){
        Intent mine = new Intent(mContext, AuthenticationActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * The target is ReceiveInfoActivity, and no extras are attached.
     */
    public static void startPayInfoActivity(Context mContext){
        Intent mine = new Intent(mContext, ReceiveInfoActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * The target is PhoneActivity, and no extras are attached; for UpdatePhoneActivity use
     * startBindingPhone.
     */
    public static void startUpdatePhone(Context mContext){
        Intent mine = new Intent(mContext, PhoneActivity.class);
        mContext.startActivity(mine);
    }
    /**
     * The phone and code go out under the keys getPhone and getCode, not the phone and code keys
     * used by the registration launchers. NewPhoneActivity must read these exact names.
     */
    public static void startNewPhoneAcivity(Context mContext, String phone, String code){
        Intent mine = new Intent(mContext, NewPhoneActivity.class);
        mine.putExtra("getPhone",phone);
        mine.putExtra("getCode",code);
        mContext.startActivity(mine);
    }
    /**
     * payPasswordState is passed as a String. PayPasswordActivity decides which mode each value
     * selects; nothing here limits the values.
     */
    public static void startPayPasswordActivity(Context mContext, String payPasswordState){
        Intent mine = new Intent(mContext, PayPasswordActivity.class);
        mine.putExtra("payPasswordState",payPasswordState);
        mContext.startActivity(mine);
    }

    public static void startLoginPasswordActivity(Context mContext){
        Intent mine = new Intent(mContext, LoginPasswordActivity.class);
        mContext.startActivity(mine);
    }
    public static void startPaySettingActivity(Context mContext){
        Intent mine = new Intent(mContext, PaySettingActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * Passes the UnderLineOrderBean under the literal key orderBean.
     */
    public static void startUnderLineOrderActivity(Context mContext, UnderLineOrderBean orderBean){
        Intent mine = new Intent(mContext, UnderLineOrderActivity.class);
        mine.putExtra("orderBean",orderBean);
        mContext.startActivity(mine);
    }

    /**
     * Uses the same orderBean key as startUnderLineOrderActivity but with a
     * YbBuyListBean.ListsBean. Each receiving screen must read that key as its own bean type, or
     * the cast fails.
     */
    public static void startSellManConfirmActivity(Context mContext, YbBuyListBean.ListsBean orderBean){
        Intent mine = new Intent(mContext, SellManConfirmActivity.class);
        mine.putExtra("orderBean",orderBean);
        mContext.startActivity(mine);
    }

    public static void startForgetPasswordOneActivity(Context mContext){
        Intent mine = new Intent(mContext, ForgetPasswordOneActivity.class);
        mContext.startActivity(mine);
    }


    /**
     * Passes no extras, so nothing entered on the first password screen reaches
     * ForgetPasswordTwoActivity through this Intent.
     */
    public static void startForgetPasswordTwoActivity(Context mContext){
        Intent mine = new Intent(mContext, ForgetPasswordTwoActivity.class);
        mContext.startActivity(mine);
    }
    public static void startGeneralActivity(Context mContext){
        Intent mine = new Intent(mContext, GeneralActivity.class);
        mContext.startActivity(mine);
    }


    /**
     * The target is OnlineTopUpActivity, and no extras are attached.
     */
    public static void startTopUpActivity(Context mContext){
        Intent mine = new Intent(mContext, OnlineTopUpActivity.class);
        mContext.startActivity(mine);
    }

    public static void startYPayActivity(Context mContext){
        Intent mine = new Intent(mContext, YPayActivity.class);
        mContext.startActivity(mine);
    }

    public static void startPaySuccessActivity(Context mContext){
        Intent mine = new Intent(mContext, PaySuccessActivity.class);
        mContext.startActivity(mine);
    }


    /**
     * Passes detailType under the same literal key that startAccount and startExchangeActivity
     * use, each read by its own receiving screen.
     */
    public static void startWithdrawalActivity(Context mContext,String detailType){
        Intent mine = new Intent(mContext, WithdrawalActivity.class);
        mine.putExtra("detailType", detailType);
        mContext.startActivity(mine);
    }

    /**
     * The target is RedPacketExchangeRuYiDouActivity from the ruyi package, and detailType is its
     * single String extra.
     */
    public static void startExchangeActivity(Context mContext,String detailType){
        Intent mine = new Intent(mContext, RedPacketExchangeRuYiDouActivity.class);
        mine.putExtra("detailType", detailType);
        mContext.startActivity(mine);
    }
    public static void startWitndrwalMessageActivity(Context mContext){
        Intent mine = new Intent(mContext, WitndrwalMessageActivity.class);
        mContext.startActivity(mine);
    }

    public static void startMyAssetsActivity(Context mContext){
        Intent mine = new Intent(mContext, MyAssetsActivity.class);
        mContext.startActivity(mine);
    }
    public static void startMyAssetsAllListActivity(Context mContext){
        Intent mine = new Intent(mContext, MyAssetsAllListActivity.class);
        mContext.startActivity(mine);
    }
    /**
     * Passes no extras, so MyAssetsDetailActivity gets no id or entry from this call.
     */
    public static void startMyAssetsDetailActivity(Context mContext){
        Intent mine = new Intent(mContext, MyAssetsDetailActivity.class);
        mContext.startActivity(mine);
    }

    public static void startMyBackCardActivity(Context mContext){
        Intent mine = new Intent(mContext, MyBackCardActivity.class);
        mContext.startActivity(mine);
    }
    /**
     * Builds the same Intent as startAddbackCardDetail; both open AddBackActivity without extras.
     */
    public static void startAddBackCardActivity(Context mContext){
        Intent mine = new Intent(mContext, AddBackActivity.class);
        mContext.startActivity(mine);
    }
    public static void startAddCardTwoActivity(Context mContext){
        Intent mine = new Intent(mContext, AddCardTwoActivity.class);
        mContext.startActivity(mine);
    }



    /**
     * Opens SearchActivity with no extras, unlike startSearch, which opens
     * SearChClassifyListActivity with search terms attached.
     */
    public static void startSearchActivity(Context mContext){
        Intent mine = new Intent(mContext, SearchActivity.class);
        mContext.startActivity(mine);
    }



    /**
     * shoppId is the same literal key used by startShoppingDetailClassify, startClassifyList and
     * startSearch, so a shop id can be passed on between these screens under one name.
     */
    public static void startShoppingDetail(Context mContext,String shoppId){
        Intent mine = new Intent(mContext, ShoppingDetailActivity.class);
        mine.putExtra("shoppId", shoppId);
        mContext.startActivity(mine);
    }

    /**
     * The product id travels under productDetailId, which is not the goods_id key used by the
     * evaluation launchers.
     */
    public static void startProductDetail(Context mContext,String productDetailId){
        Intent mine = new Intent(mContext, ProductDetailActivity.class);
        mine.putExtra("productDetailId", productDetailId);
        mContext.startActivity(mine);
    }


    /**
     * Sends the same shoppId key as startShoppingDetail but opens ShoppingClassflyActivity.
     */
    public static void startShoppingDetailClassify(Context mContext,String shoppId){
        Intent mine = new Intent(mContext, ShoppingClassflyActivity.class);
        mine.putExtra("shoppId", shoppId);
        mContext.startActivity(mine);
    }


    /**
     * The order id goes under the literal key orderId. startOrderRefundActivity sends its order id
     * under Define.IntentParams.returnId instead.
     */
    public static void startOrderDetail(Context mContext,String orderId){
        Intent mine = new Intent(mContext, OrderDetailActivity.class);
        mine.putExtra("orderId", orderId);
        mContext.startActivity(mine);
    }

    /**
     * The target is EvaluationListActivity, and no extras are attached.
     */
    public static void startMyEvaluation(Context mContext){
        Intent mine = new Intent(mContext, EvaluationListActivity.class);
        mContext.startActivity(mine);
    }


    /**
     * goods_id is a literal key, while goods_name and goods_img use Define.IntentParams constants.
     * startProductEvalutaionActivity uses the same literal goods_id key, so both receivers read
     * the id the same way.
     */
    public static void startPublishEvaluationActivity(Context mContext, String goods_id,String goods_name,String goods_img){
        Intent mine = new Intent(mContext, PublishEvaluationActivity.class);
        mine.putExtra("goods_id", goods_id);
        mine.putExtra(Define.IntentParams.goods_name, goods_name);
        mine.putExtra(Define.IntentParams.goods_img,goods_img);
        mContext.startActivity(mine);
    }



    public static void startMyMemberActivity(Context mContext){
        Intent mine = new Intent(mContext, MyMemberActivity.class);
        mContext.startActivity(mine);
    }


    /**
     * This is the only launcher that adds a flag, so it is the one that can be called with an
     * Application, Service or other non-Activity Context.
     */
    public static void startLoginActivity(Context mContext){
        Intent mine = new Intent(mContext, ActivityLoginNew.class);

        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a Context that
        // is not an Activity, and such a call fails without it. The flag must be set before
        // startActivity runs.
        mine.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        mContext.startActivity(mine);
    }


    public static void startEvaluationSuccessActivity(Context mContext){
        Intent mine = new Intent(mContext, EvaluationSuccessActivity.class);
        mContext.startActivity(mine);
    }


    public static void startForgetUserPasswordActivity(Context mContext){
        Intent mine = new Intent(mContext, ForgetUserPasswordActivity.class);
        mContext.startActivity(mine);
    }

    public static void startAllBrandsActivity(Context mContext){
        Intent mine = new Intent(mContext, AllBrandsActivity.class);
        mContext.startActivity(mine);
    }

    public static void startSubmitTransferVoucherActivity(Context mContext){
        Intent mine = new Intent(mContext, SubmitTransferVoucherActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * Sends the brand's id and name as two String extras, BrandShoppingId and BrandShoppingName,
     * so the receiving screen can show the name without another lookup keyed by the id.
     */
    public static void startBrandsShoppingActivty(Context mContext, String BrandShoppingId, String BrandShoppingName){
        Intent mine = new Intent(mContext, BrandsShoppingActivity.class);
        mine.putExtra("BrandShoppingId", BrandShoppingId);
        mine.putExtra("BrandShoppingName", BrandShoppingName);
        mContext.startActivity(mine);
    }

    public static void startMoreAgreementActivity(Context mContext){
        Intent mine = new Intent(mContext, MoreAgreementActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * Sends the agreement id and the title as separate extras under MoreAgreementId and title. The
     * title is passed through as given and not derived from the id here.
     */
    public static void startAgreementDetailActivity(Context mContext, String MoreAgreementId, String title){
        Intent mine = new Intent(mContext, AgreementDetailActivity.class);
        mine.putExtra("MoreAgreementId", MoreAgreementId);
        mine.putExtra("title", title);
        mContext.startActivity(mine);
    }

    public static void startScanActivity(Context mContext){
        Intent mine = new Intent(mContext, ScanActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * scanUrl is passed on exactly as the caller gives it; no parsing or checking happens before
     * ScanResultActivity reads it.
     */
    public static void startScanResultActivity(Context mContext, String scanUrl){
        Intent mine = new Intent(mContext, ScanResultActivity.class);
        mine.putExtra("scanUrl", scanUrl);
        mContext.startActivity(mine);
    }

    public static void startMyTeamActivity(Context mContext){
        Intent mine = new Intent(mContext, MyTeamActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * Uses the literal goods_id key, matching startPublishEvaluationActivity.
     */
    public static void startProductEvalutaionActivity(Context mContext, String goods_id){
        Intent mine = new Intent(mContext, ProductEvalutaionActivity.class);
        mine.putExtra("goods_id", goods_id);
        mContext.startActivity(mine);
    }

    public static void startWhiteIntegralActivity(Context mContext){
        Intent mine = new Intent(mContext, WhiteIntegralActivity.class);
        mContext.startActivity(mine);
    }

    public static void startValueDetailActivity(Context mContext){
        Intent mine = new Intent(mContext, ValueDetailActivity.class);
        mContext.startActivity(mine);
    }

    public static void startValueCardActivity(Context mContext){
        Intent mine = new Intent(mContext, ValueCardActivity.class);
        mContext.startActivity(mine);
    }
    public static void startRedIntegralActivity(Context mContext){
        Intent mine = new Intent(mContext, RedIntegralActivity.class);
        mContext.startActivity(mine);
    }
    public static void startTransMoreCardActivity(Context mContext){
        Intent mine = new Intent(mContext, TransMoreCardActivity.class);
        mContext.startActivity(mine);
    }

    public static void startValueCardTurnAddActivity(Context mContext){
        Intent mine = new Intent(mContext, ValueCardTurnAddActivity.class);
        mContext.startActivity(mine);
    }

    public static void startQrCodeActivity(Context mContext){
        Intent mine = new Intent(mContext, QrCodeActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * Sends five String extras whose keys match the parameter names exactly, including the short
     * key id. A receiver reading any other name gets nothing.
     */
    public static void startQrCodeSuccessActivity(Context mContext,String qrcodename,String qrcodephone,String qrcodephoto,String redfun, String id){
        Intent mine = new Intent(mContext, QrCodeSuccessActivity.class);
        mine.putExtra("qrcodename",qrcodename);
        mine.putExtra("qrcodephone",qrcodephone);
        mine.putExtra("qrcodephoto",qrcodephoto);
        mine.putExtra("redfun",redfun);
        mine.putExtra("id",id);
        mContext.startActivity(mine);
    }

    /**
     * Passes a GetMobilePhoneBean under mobilePhoneBean, which ValueCardTurnAddNextActivity must
     * read as that bean type.
     */
    public static void startValueCardTurnAddNextActivity(Context mContext,GetMobilePhoneBean mobilePhoneBean){
        Intent mine = new Intent(mContext, ValueCardTurnAddNextActivity.class);
        mine.putExtra("mobilePhoneBean",mobilePhoneBean);
        mContext.startActivity(mine);
    }

    /**
     * The target is UserInfoAddNextActivity. The payPsassword argument is stored under the key
     * paysign and moneyNumber under Define.IntentParams.amount, so the parameter names do not
     * match the keys the receiver reads.
     */
    public static void startScanAddNextActivity(Context mContext, UserInfoByIdBean userInBean, String payPsassword, String moneyNumber){
        Intent mine = new Intent(mContext, UserInfoAddNextActivity.class);
        mine.putExtra("userInBean",userInBean);
        mine.putExtra("paysign",payPsassword);
        mine.putExtra(Define.IntentParams.amount,moneyNumber);
        mContext.startActivity(mine);
    }


    public static void startMerchantsGatheringActivity(Context mContext){
        Intent mine = new Intent(mContext, MerchantsGatheringActivity.class);
        mContext.startActivity(mine);
    }

    public static void startOfflineInformationActivity(Context mContext){
        Intent mine = new Intent(mContext, OfflineInformationActivity.class);
        mContext.startActivity(mine);
    }



    public static void startUpGradeActivity(Context mContext){
        Intent mine = new Intent(mContext, UpGradeActivity.class);
        mContext.startActivity(mine);
    }


    public static void startCitySeachActivity(Context mContext){
        Intent mine = new Intent(mContext, CitySeachActivity.class);
        mContext.startActivity(mine);
    }

    public static void startRedIntegralTurnAddActivity(Context mContext){
        Intent mine = new Intent(mContext, RedIntegralTurnAddActivity.class);
        mContext.startActivity(mine);
    }


    public static void startChooseTimeActivity(Context mContext){
        Intent mine = new Intent(mContext, ChooseTimeActivity.class);
        mContext.startActivity(mine);
    }

    public static void startTopUpRuleActivity(Context mContext){
        Intent mine = new Intent(mContext, TopUpRuleActivity.class);
        mContext.startActivity(mine);
    }


    public static void startRegistereRuleActivity(Context mContext){
        Intent mine = new Intent(mContext, RegistereRuleActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * Shares the literal makeSureOrderTotal key with startMakeSureOrder but uses different keys
     * for the beans. The GoodsBean goes under the literal makeSureBean and the details bean under
     * Define.IntentParams.makeBean, which differs from the constants startMakeSureOrder uses.
     */
    public static void startMakeSureOrderProductActivity(Context mContext, GoodsBean makeSureBean, String makeSureOrderTotal, GoodsBean.GoodsDetailsBean makeBean, String makeSureId){
        Intent mine = new Intent(mContext, MakeSureOrderProductActivity.class);
        mine.putExtra("makeSureBean",makeSureBean);
        mine.putExtra(Define.IntentParams.makeBean,makeBean);
        mine.putExtra("makeSureOrderTotal",makeSureOrderTotal);
        mine.putExtra(Define.IntentParams.makeSureId,makeSureId);
        mContext.startActivity(mine);
    }


    public static void startComplaintsActivity(Context mContext){
        Intent mine = new Intent(mContext, ComplaintsActivity.class);
        mContext.startActivity(mine);
    }


    public static void startPaymentCodeActivity(Context mContext){
        Intent mine = new Intent(mContext, PaymentCodeActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * The comment id is the only extra, under Define.IntentParams.commentId.
     */
    public static void startCommentDetailActivity(Context mContext, String commentId){
        Intent mine = new Intent(mContext, CommentDetailActivity.class);
        mine.putExtra(Define.IntentParams.commentId,commentId);
        mContext.startActivity(mine);
    }

    /**
     * Sends paySureSn and paySurePay as Strings under Define.IntentParams constants with the same
     * names.
     */
    public static void startPaySureActivity(Context mContext, String paySureSn, String paySurePay){
        Intent mine = new Intent(mContext, PaySureActivity.class);
        mine.putExtra(Define.IntentParams.paySureSn,paySureSn);
        mine.putExtra(Define.IntentParams.paySurePay,paySurePay);
        mContext.startActivity(mine);
    }

    /**
     * Starts MerchantEntryActivity. The merchant-entry launchers that follow pass no extras, so
     * any data entered on one of those screens has to reach the next by some other route than
     * these Intents.
     */
    public static void startMerchantsEntry(Context mContext){
        Intent mine = new Intent(mContext, MerchantEntryActivity.class);
        mContext.startActivity(mine);
    }


    public static void startMerchantsPersonEntry(Context mContext){
        Intent mine = new Intent(mContext, MerchantPersonEntryActivity.class);
        mContext.startActivity(mine);
    }
    public static void startMerchantsCompanyEntry(Context mContext){
        Intent mine = new Intent(mContext, MerchantCompanyEntryActivity.class);
        mContext.startActivity(mine);
    }
    public static void startMerchantsCompanyNextEntry(Context mContext){
        Intent mine = new Intent(mContext, MerchantCompanyNextEntryActivity.class);
        mContext.startActivity(mine);
    }
    public static void startMerchantsOverEntry(Context mContext){
        Intent mine = new Intent(mContext, MerchantOverEntryActivity.class);
        mContext.startActivity(mine);
    }

    public static void startMerchantsZiZhi(Context mContext){
        Intent mine = new Intent(mContext, MerchantEntryZiZhiActivity.class);
        mContext.startActivity(mine);
    }

    public static void startReturnOrder(Context mContext){
        Intent mine = new Intent(mContext, ReturnOrderActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * Sends an order entry under orderGoods, together with returnType and expAmount. returnType is
     * the same constant that startOrderRefundActivity uses.
     */
    public static void startOrderGoodsActivity(Context mContext, OrderListBean.DataBean.ListsBean addGoods, String goodsType,String expAmount){
        Intent mine = new Intent(mContext, OrderGoodsActivity.class);
        mine.putExtra(Define.IntentParams.orderGoods,addGoods);
        mine.putExtra(Define.IntentParams.returnType,goodsType);
        mine.putExtra(Define.IntentParams.expAmount,expAmount);
        mContext.startActivity(mine);
    }

    /**
     * Reuses the orderGoods key of startOrderGoodsActivity but with the nested InfoBean type.
     * OrderChangesActivity must therefore read the key as InfoBean, not as ListsBean.
     */
    public static void startOrderChangesActivity(Context mContext, OrderListBean.DataBean.ListsBean.InfoBean addGoods){
        Intent mine = new Intent(mContext, OrderChangesActivity.class);
        mine.putExtra(Define.IntentParams.orderGoods,addGoods);
        mContext.startActivity(mine);
    }

    /**
     * The order id goes under Define.IntentParams.returnId, not the literal orderId key used by
     * startOrderDetail, and goodsType goes under the same returnType key as
     * startOrderGoodsActivity.
     */
    public static void startOrderRefundActivity(Context mContext, String orderId,String goodsType){
        Intent mine = new Intent(mContext, OrderRefundActivity.class);
        mine.putExtra(Define.IntentParams.returnId,orderId);
        mine.putExtra(Define.IntentParams.returnType,goodsType);
        mContext.startActivity(mine);
    }

    /**
     * Passes an OrderRefundBean under Define.IntentParams.ordertrue, the same key
     * startOrderExpActivity uses for the same bean type.
     */
    public static void startOrderTrueActivity(Context mContext, OrderRefundBean orderRefundBean){
        Intent mine = new Intent(mContext, OrderTrueActivity.class);
        mine.putExtra(Define.IntentParams.ordertrue,orderRefundBean);
        mContext.startActivity(mine);
    }

    /**
     * Uses the same ordertrue key and bean type as startOrderTrueActivity but opens
     * OrderExpActivity.
     */
    public static void startOrderExpActivity(Context mContext, OrderRefundBean orderRefundBean){
        Intent mine = new Intent(mContext, OrderExpActivity.class);
        mine.putExtra(Define.IntentParams.ordertrue,orderRefundBean);
        mContext.startActivity(mine);
    }

    /**
     * Here returnType is stored under returnExpType, unlike startOrderRefundActivity, which uses
     * returnType. returnId is the same key in both methods.
     */
    public static void startOrderExpTimeActivity(Context mContext, String returnType,String returnId){
        Intent mine = new Intent(mContext, OrderExpTimeActivity.class);
        mine.putExtra(Define.IntentParams.returnExpType,returnType);
        mine.putExtra(Define.IntentParams.returnId,returnId);
        mContext.startActivity(mine);
    }

    public static void startMerchantsMapActivity(Context mContext){
        Intent mine = new Intent(mContext, MerchantsMapActivity.class);
        mContext.startActivity(mine);
    }

    /**
     * The strurl argument is stored under the key path, so PhotoViewActivity reads it as path.
     */
    public static void startPhotoViewActivity(Context mContext, String strurl){
        Intent mine = new Intent(mContext, PhotoViewActivity.class);
        mine.putExtra("path",strurl);
        mContext.startActivity(mine);
    }


}
