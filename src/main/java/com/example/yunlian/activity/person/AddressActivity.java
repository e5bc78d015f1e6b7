/*
 * Lists the user's saved addresses and lets them be picked, edited, deleted or added. onCreate
 * binds views, reads the addressType extra, sets up the adapter and reads the stored login flag
 * and user. Every onResume reloads the list from the server using the user's token. Item taps
 * either return the chosen address to the caller, when addressType is MakeSure, or open the edit
 * screen. Deleting calls the server and, on a success message, removes the entry from
 * addressListBean and notifies the adapter. Both requests show the MyProgressBar while they run.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.AddressAdapter;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AddressActivity extends BaseActivity {


    /**
     * Assigned in setTitleView when the base activity hands over its title bar, and used only to
     * configure that bar.
     */
    TitleView titleView;

    @Bind(R.id.address_listview)
    PullToRefreshListView pullToRefreshListView;

    private AddressAdapter addressAdapter;  //列表的适配器
    private UserInfo userInfo;
    private boolean isLogon; //判断用户是否登录

    /**
     * Last parsed list response. The item-click and delete paths read and modify its list, so it
     * stays null until a load succeeds.
     */
    private AddressListBean addressListBean;
    private boolean isWrite = false;

    @Bind(R.id.loading)
    MyProgressBar loading;

    /**
     * Extra from the starting intent. The value MakeSure turns item taps into a selection that is
     * returned to the caller.
     */
    private String addressType;
    private int requestCode;



    /**
     * 改变标题栏内容
     */

    @Override
    public void setTitleView(View titleViewRoot) {
        // Shows the title bar with an add icon on the right. Tapping that icon opens the
        // add-address screen, the same action as the add view bound to addOnclick.
        super.setTitleView(titleViewRoot);
        titleView = (TitleView) titleViewRoot;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("管理收货地址");
        titleView.setRightImageVisibility(View.VISIBLE);
        titleView.setRightImage(R.drawable.addres_add);
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                IntentClassChangeUtils.startAddressAdd(AddressActivity.this);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);

        Intent intent=getIntent();
        addressType=intent.getStringExtra("addressType");
        initView();
        // The user is read from preferences only when the login flag is true. loadDate and
        // loadDeletDate both take the token from userInfo.
        isLogon = PreUtils.getBoolean(AddressActivity.this, "login", false);

        if (isLogon) {
               userInfo = (UserInfo) PreUtils.getUserFromShare(AddressActivity.this);
        }
    }




    private void initView() {
        addressAdapter = new AddressAdapter(AddressActivity.this);
        addressAdapter.setIsWirite(true);
        pullToRefreshListView.setAdapter(addressAdapter);
        addressAdapter.setmOnItemClickListener(new AddressAdapter.OnItemLinearClickListener() {
            @Override
            public void onItemClick(AddressListBean.ListsBean addressBean, int position) {

                // For a selection, the address is taken from addressListBean at the clicked
                // position. It is returned with result code 2 under the key address, and then the
                // screen closes, so the caller checks for result code 2 and reads that extra.
                if(addressType.equals("MakeSure")){
                    AddressListBean.ListsBean dataBean = addressListBean.getData().getLists().get(position);
                    if(dataBean!=null){
                        Intent intent=new Intent();
                            intent.putExtra("address",dataBean);
                        setResult(2,intent);
                        finish();
                    }

                }else{
                    // Otherwise a tap opens the edit screen for the tapped address, the same as
                    // onWriteClick.
                    IntentClassChangeUtils.startAddressWrite(AddressActivity.this,addressBean);
                }
            }

            @Override
            public void onWriteClick(AddressListBean.ListsBean addressBean) {

                IntentClassChangeUtils.startAddressWrite(AddressActivity.this,addressBean);
            }

            @Override
            public void onDeletClick(AddressListBean.ListsBean addressBean) {

                // The numeric id is turned into a string for the request parameter. The bean
                // itself is passed along so it can be removed from the list once the server
                // confirms the delete.
                loadDeletDate(addressBean.getId()+"",addressBean);
            }
        });


    }

    @OnClick(R.id.address_add)
    void addOnclick(View view) {
        IntentClassChangeUtils.startAddressAdd(AddressActivity.this);
    }

    /**
     * Posts the token to the address list endpoint and shows the outcome through the loading view.
     * A network error shows an error message with the no-network image, an empty list shows the
     * no-data state, and a non-empty list goes to the adapter.
     */
    public void loadDate() {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getAddress())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.setLoadError("网络请求失败",R.mipmap.loading_no_wang);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "地址列表");
                        // The loader is hidden first and then set again whenever the response maps
                        // to an error state.
                        loading.hide();

                        try {

                            // A response that is empty or not valid JSON passes through with only
                            // the loader hidden.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Success is decided by a substring test on the raw text, so any
                                // response containing success is parsed as AddressListBean.
                                if(response.contains("success")){
                                    addressListBean = JsonParse.getFromMessageJson(response, AddressListBean.class);
                                    // A list of zero entries shows the no-data state. One or more
                                    // entries are handed to the adapter as the whole list.
                                    if(addressListBean.getData().getLists().size()==0){
                                        loading.setLoadError("没有收获地址",R.mipmap.loding_no_date);
                                    }else{
                                        addressAdapter.setDate(addressListBean.getData().getLists());
                                    }
                                }else{
                                    // A non-success response is read as ShoppingErroeBean. The
                                    // message that exactly equals the no-address text is shown in
                                    // the loading view with the no-data image, and any other
                                    // message is shown as a toast.
                                    ShoppingErroeBean shoppingErroeBean= JsonParse.getFromMessageJson(response,ShoppingErroeBean.class);
                                    if(shoppingErroeBean.getMsg().equals("用户没有地址信息")){
                                        loading.setLoadError(shoppingErroeBean.getMsg(),R.mipmap.loding_no_date);
                                    }else{
                                        UiUtils.toast(shoppingErroeBean.getMsg());

                                    }

                                }


                            }
                        } catch (Exception e) {
                            // Any parse failure or null in the response chain shows a load error.
                            Log.e("New", "地址列表解析失败", e);
                            // Any exception in parsing or in the getter chain, such as a null data
                            // or list, ends here and shows a generic load-failure state.
                            loading.setLoadError("数据加载失败",R.mipmap.loding_no_date);
                        }
                    }
                });

    }



    /**
     * Posts the address id and the token to the delete endpoint. List.remove(Object) then drops
     * the first entry equal to dataBean, and the adapter is notified so the row disappears without
     * a reload.
     */
    public void loadDeletDate(String id,final AddressListBean.ListsBean dataBean) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.deletAddrsss())
                .addParams("id",id)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only hides the loader and shows a toast, so the list
                        // stays unchanged.
                        loading.hide();
                        UiUtils.toast("网络请求失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "====删除===================");
                        loading.hide();

                        try {

                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                ShoppingErroeBean shoppingErroeBean= JsonParse.getFromMessageJson(response,ShoppingErroeBean.class);
                                // Success is recognised by the message containing a fixed text,
                                // not by a status field. The server's message is shown as a toast
                                // whether or not the entry was removed.
                                if(shoppingErroeBean.getMsg().contains("删除成功")){
                                    addressListBean.getData().getLists().remove(dataBean);
                                    addressAdapter.notifyDataSetChanged();
                                }
                                UiUtils.toast(shoppingErroeBean.getMsg());
                            }

                        } catch (Exception e) {
                            Log.e("New", "删除地址解析失败", e);
                            UiUtils.toast("删除失败");
                        }


                    }
                });


    }


    /**
     * Loading here instead of in onCreate fetches the list on first show and again after returning
     * from the add or edit screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDate();
    }


    /**
     * Only logs whether a result intent came back. Nothing here changes the list, and onResume,
     * which runs afterwards, reloads it anyway.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            if(data!=null){
                Log.e("New", resultCode + "=====================有" );
            }else{
                Log.e("New","=====================没有" );
            }

    }
}
