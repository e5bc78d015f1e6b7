/*
 * Confirmation screen for redeeming one product with points. It shows the product and totals,
 * picks a delivery address and a delivery method, then hands everything to ActivityRedeemPay.
 * start() puts the extras that onCreate reads. If the user is logged in, onCreate asks the
 * presenter for addresses, and the presenter answers through getAddressSucess, getAddressError and
 * the loading callbacks. The address picker returns with request code 0 and the pay-way picker
 * with code 2. Submit stays blocked until both an address and a delivery choice exist. An
 * EventRedeemFinish event closes the screen, and onDestroy unregisters from EventBus.
 */
package com.example.yunlian.activity.redeem.detail.makesure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.person.AddressActivity;
import com.example.yunlian.activity.redeem.detail.makesure.commitorder.ActivityRedeemPay;
import com.example.yunlian.activity.shoppingcar.PayWayActivity;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.bean.ExpBBean;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.event.EventRedeemFinish;
import com.example.yunlian.bean.redeem.RedeemDetailBean;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.google.gson.Gson;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityRedeemMakeSure extends BaseActivity implements RedeemMakeSureContract.View {
    @Bind(R.id.make_sure_have_address)
    LinearLayout makeSureHaveAddress;
    @Bind(R.id.make_sure_order_name)
    TextView makeSureOrderName;
    @Bind(R.id.make_sure_order_phone)
    TextView makeSureOrderPhone;
    @Bind(R.id.make_sure_order_defult)
    ImageView makeSureOrderDefult;
    @Bind(R.id.make_sure_order_address)
    TextView makeSureOrderAddress;
    @Bind(R.id.make_sure_add_address)
    TextView makeSureAddAddress;
    @Bind(R.id.make_sure_no_address)
    LinearLayout makeSureNoAddress;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.make_sure_order_payway_linear)
    LinearLayout makeSureOrderPaywayLinear;
    @Bind(R.id.nake_sure_order_knock_price)
    TextView mEmsPrice;//运费
    @Bind(R.id.goods_img)
    ImageView mProductImg;
    @Bind(R.id.goods_des)
    TextView mProductDes;
    @Bind(R.id.goods_account)
    TextView ProductAccounttv;
    @Bind(R.id.nake_sure_order_price)
    TextView mRedeemAllTv;
    @Bind(R.id.make_sure_order_real_pay)
    TextView allPricePay;
    @Bind(R.id.make_sure_order_submit)
    TextView mSubmmitTv;
    @Bind(R.id.remark_et)
    EditText mRemarkEt;

    /**
     * Set in setTitleView.
     */
    private TitleView titleView;

    private boolean isLogin;

    private String makeId;
    private String getMakeRemake;
    private GoodsBean makeSureList;
    private GoodsBean.GoodsDetailsBean bean;
    private UserInfo mUserInfo;

    private String getMakeSureStoreId;

    /**
     * Currently selected address; while it is null, submit only shows a toast.
     */
    private AddressListBean.ListsBean adBean;

    /**
     * Holds one row of [store id, delivery id] after a pay-way result.
     */
    private int[][] expArray;
    private String expStoreId;
    private String expId;
    private String expP;
    private String exp;
    /**
     * Freight text from the pay-way result; it stays "" until then.
     */
    String expPrice = "";
    /**
     * Stays 0 until a pay-way result computes goods plus freight; this value is passed on at
     * submit.
     */
    float allPrice = 0;
    /**
     * JSON form of expArray; non-null only after a delivery method was returned, so submit uses it
     * as the "delivery chosen" check.
     */
    private  String expAA;

    private ArrayList<ExpBBean> expList;
    private ArrayList<ExpBBean.ExpRule> lists;
    private String ing;
    private String expstring;
    private StringBuffer storeId;
    private String expName;

    private RedeemDetailBean.RedeemProduct productInfo;
    private RedeemMakeSurePresenter mPresenter;
    /**
     * Falls back to 1 when the intent carries no count.
     */
    private int productCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_redeem_make_sure);
        // Registering here lets finishCurrent receive EventRedeemFinish; onDestroy undoes it.
        EventBus.getDefault().register(this);

        mPresenter = new RedeemMakeSurePresenter(this, new RedeemMakeSureRepo());

        // Login flag from preferences. Only when it is true is mUserInfo loaded and the address
        // list requested; otherwise mUserInfo stays null and later token uses are skipped.
        isLogin = PreUtils.getBoolean(ActivityRedeemMakeSure.this, "login", false);
        getMakeSureStoreId = getIntent().getStringExtra("makeSureOrderStoreId");
        productInfo = (RedeemDetailBean.RedeemProduct) getIntent().getSerializableExtra("product_info");
        productCount = getIntent().getIntExtra("product_count", 1);
        if (isLogin) {
            mUserInfo = (UserInfo) PreUtils.getUserFromShare(ActivityRedeemMakeSure.this);
            mPresenter.getAddressData(mUserInfo.getData().getToken());

        } else {
            UiUtils.toast("您的登录已过期，请重新登录");
        }

        // setProductDatas reads productInfo, so it relies on the product_info extra being present.
        initView();
        setProductDatas();
    }

    @Override
    public void setTitleView(View customView) {
        super.setTitleView(customView);

        titleView = (TitleView) customView;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("积分兑换");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {
        setClickViews(makeSureHaveAddress, makeSureNoAddress, makeSureOrderPaywayLinear, mSubmmitTv);
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);

        // Both address panels open the picker with request code 0; its result is handled in
        // onActivityResult.
        if (view == makeSureHaveAddress) {
            Intent addAddressIntent = new Intent(ActivityRedeemMakeSure.this, AddressActivity.class);
            addAddressIntent.putExtra("addressType", "MakeSure");
            startActivityForResult(addAddressIntent, 0);
        } else if (makeSureNoAddress == view) {
            Intent addAddressIntent = new Intent(ActivityRedeemMakeSure.this, AddressActivity.class);
            addAddressIntent.putExtra("addressType", "MakeSure");
            startActivityForResult(addAddressIntent, 0);
        } else if (view == makeSureOrderPaywayLinear) {
            // The store id is passed on as received.
            if (mUserInfo == null) {
                UiUtils.toast("您的登录已过期，请重新登录");
                return;
            }
            // A missing store id is sent as "".
            String valuePay = getMakeSureStoreId == null ? "" : getMakeSureStoreId;
            Intent payWay = new Intent(ActivityRedeemMakeSure.this, PayWayActivity.class);
            payWay.putExtra(Define.IntentParams.payStoreId, valuePay);
            payWay.putExtra(Define.IntentParams.payToken, mUserInfo.getData().getToken());
            // Request code 2 routes the freight result to the expPrice branch below.
            startActivityForResult(payWay, 2);
        } else if (view == mSubmmitTv) {
            if (adBean == null) {
                UiUtils.toast("还没有收货地址，请先添加收货地址");
                return;
            }
            if (expAA == null) {
                UiUtils.toast("请选择快递方式");
                return;
            }
            String remake = mRemarkEt.getText().toString();
            // allPrice + "" sends the float as text, e.g. 26.0 becomes "26.0"; productCount and
            // the remark go along with it.
            ActivityRedeemPay.start(ActivityRedeemMakeSure.this, adBean, allPrice + "", expPrice, productInfo.id + "", productCount + "" , remake);
        }
    }

    /**
     * The extra keys here must match those read in onCreate.
     */
    public static void start(Context context, String orderStoreId, RedeemDetailBean.RedeemProduct productInfo, int count) {
        Intent intent = new Intent(context, ActivityRedeemMakeSure.class);
        intent.putExtra("makeSureOrderStoreId", orderStoreId);
        intent.putExtra("product_info", productInfo);
        intent.putExtra("product_count", count);
        context.startActivity(intent);
    }

    private void setProductDatas() {
        ImageLoader.load(productInfo.goods_img, mProductImg, R.drawable.icon_default);
        mProductDes.setText(productInfo.goods_name);
        ProductAccounttv.setText("共 " + productCount + " 件");
        // Both price and points scale with the count, e.g. price 10, fee 5, count 2 shows 20 and
        // 10.
        mRedeemAllTv.setText("共" + productInfo.sales_price * productCount + "+" + productInfo.sales_fee * productCount + "积分");
        // The first real-pay line leaves out freight; it is replaced after a pay-way result.
        allPricePay.setText("实付款：" + productInfo.sales_price * productCount);
    }

    @Override
    public void getAddressSucess(AddressListBean.DataBean data) {
        // A null body or a null list both lead to the no-address panel.
        if(data != null && data.getLists() != null){
            setAddress(data.getLists());
        } else {
            setAddress(null);
        }
    }

    @Override
    public void getAddressError() {
        loading.setLoadError("没有数据", R.mipmap.no_date);
    }

    @Override
    public void showLoading() {
        loading.showLoading();
    }

    @Override
    public void hideLoading() {
        loading.hide();
    }

    private void setAddress(List<AddressListBean.ListsBean> datas){

        // The first entry of a non-empty list becomes the selected address.
        if(datas != null && datas.size() != 0){
            makeSureNoAddress.setVisibility(View.GONE);
            makeSureHaveAddress.setVisibility(View.VISIBLE);
            adBean = datas.get(0);
            makeSureOrderName.setText(adBean.getConsignee());
            makeSureOrderPhone.setText(adBean.getMobile());
            if(adBean.getIs_def() == 1){
                makeSureOrderDefult.setVisibility(View.VISIBLE);
            }else{
                makeSureOrderDefult.setVisibility(View.INVISIBLE);
            }
            // Parts are joined with spaces here, unlike the text written after a picker result.
            String address = adBean.getProvince_name()+" "+adBean.getCity_name()+" "+adBean.getDistrict_name()+" "+ adBean.getAddress();
            makeSureOrderAddress.setText(address);
        }else {
            makeSureNoAddress.setVisibility(View.VISIBLE);
            makeSureHaveAddress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AddressListBean.ListsBean addressBean;
        // If the picker returns data, its address becomes adBean, even when it is null. If it
        // returns no data, the list is fetched again, which reselects the first entry.
        if (requestCode == 0) {// 地址
            if (data != null) {
                //返回掉转或点击item返回
                addressBean = (AddressListBean.ListsBean) data.getSerializableExtra("address");
                adBean = addressBean;

                List<AddressListBean.ListsBean> addressBeans = new ArrayList<>();
                if (addressBean != null) {
                    addressBeans.add(addressBean);
                }
                setAddress(addressBeans);

                // Repeats what setAddress just did, but writes the address parts without
                // separators, so that text is what stays on screen.
                if (addressBean != null) {
                    makeSureNoAddress.setVisibility(View.GONE);
                    makeSureHaveAddress.setVisibility(View.VISIBLE);
                    makeSureOrderName.setText(addressBean.getConsignee());
                    makeSureOrderPhone.setText(addressBean.getMobile());
                    if (addressBean.getIs_def() == 1) {
                        makeSureOrderDefult.setVisibility(View.VISIBLE);
                    } else {
                        makeSureOrderDefult.setVisibility(View.INVISIBLE);
                    }
                    makeSureOrderAddress.setText(addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getDistrict_name() + addressBean.getAddress());
                } else {
                    makeSureNoAddress.setVisibility(View.VISIBLE);
                    makeSureHaveAddress.setVisibility(View.GONE);
                }
            } else {
                //退出地址页
                if (mUserInfo != null) {
                    mPresenter.getAddressData(mUserInfo.getData().getToken());
                }
            }
        } else if (requestCode == 1) {
            if (data != null) {
                // Stores the returned remark text.
                getMakeRemake = data.getStringExtra("remake");
            }
        }else if(requestCode==2){
            if (data != null) {
                expPrice = data.getStringExtra("expPrice");//物流价格
                mEmsPrice.setText("+" + expPrice);
                expP = data.getStringExtra("expPrice");//物流小计
                expId = data.getStringExtra("expId");//物流id
                expStoreId = data.getStringExtra("expStoreId");//商家id

                // Array.newInstance with dimensions {1,2} makes an int[1][2]. Store id 3 and
                // delivery id 7 give the JSON [[3,7]].
                int[] intArray={1,2};
                expArray =(int[][])Array.newInstance(int.class,intArray);
                // Integer.valueOf throws NumberFormatException if either id is missing or not
                // numeric.
                expArray[0][0]= Integer.valueOf(expStoreId);
                expArray[0][1]=Integer.valueOf(expId);

                expAA = new Gson().toJson(expArray);
                // Example: sales_price 10, count 2 and expPrice "6" give 26. parseFloat throws on
                // a non-numeric or null price.
                allPrice = productInfo.sales_price * productCount + (Float.parseFloat(expPrice));
                allPricePay.setText("实付款：" + allPrice);
            }
        }


    }

    /**
     * Runs on the main thread so that finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishCurrent(EventRedeemFinish eventRedeemFinish) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
