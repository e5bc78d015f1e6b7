/*
 * Lists the stores a logged-in user has saved and lets a long press remove one. Through
 * BaseFragment's order, onCreateCachedView inflates and binds the views and, if the stored login
 * flag is true, loads the user and starts the list request. initContent then builds the adapter
 * and click handlers before the asynchronous response is handled. A tap opens the store's detail
 * page. A long press opens a confirm popup whose confirm sends a delete request and, on success,
 * removes that row from the held list.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.CollecationShoppingAdapter;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.CollectionMerchantBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogDelectBackCard;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class CollectionMerchantFragment extends BaseFragment {


    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.collection_merchant_recyclerview)
    PullToLoadRecyclerView collectionMerchantRecyclerview;
    private UserInfo userInfo;
    private boolean isLogin; // 判断用户是否是登陆状态
    View view;
    /**
     * Paging values are sent as strings; they are never changed here, so the request always asks
     * for page 1 with 10 items.
     */
    private String page = "1";
    private String pageSize = "10";

    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_collection_merchant, null);
        ButterKnife.bind(this,view);
        // When the login flag is false, no request is made and userInfo stays null, so the list
        // stays empty and no row exists to long-press.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        if (isLogin){
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
            loadCollocation();
        }

        return view;
    }

    @Override
    public void initContent(View rootView) {
        // Refresh and load-more are both turned off, so the single initial request is the only
        // thing that fills the list.
        collectionMerchantRecyclerview.removeAllViews();
        collectionMerchantRecyclerview.setRefreshEnable(false);
        collectionMerchantRecyclerview.setLoadEnable(false);

        // The adapter is created here but attached to the list only after a successful, non-empty
        // response.
        merchentAdapter = new CollecationShoppingAdapter(getActivity());
        collectionMerchantRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        merchentAdapter.setmOnItemClickListener(new CollecationShoppingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CollectionMerchantBean.ListsBean sellersBean) {
                //商家点击
                IntentClassChangeUtils.startShoppingDetail(getActivity(), String.valueOf(sellersBean.getStore_id()));
            }

            @Override
            public void onLongClick(CollectionMerchantBean.ListsBean sellersBean, int postion) {
                //长按取消收藏
                View inflate = ContextUtil.inflate(getActivity(), R.layout.dialog_delect_back_card, null);
                // The popup is half the screen width, for example 540 pixels on a screen 1080
                // pixels wide.
                int width = (int) (BaseApplication.sScreenWidth * 0.5);
                DialogDelectBackCard dialogDelectBackCard = new DialogDelectBackCard(inflate, getActivity(), "删除该收藏", width, -2);
                dialogDelectBackCard.showPopAtLocation(collectionMerchantRecyclerview, Gravity.CENTER);
                // 点击确认
                dialogDelectBackCard.setBtnClickListener(new DialogDelectBackCard.OnBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        // The row position captured at long-press time is used later to remove
                        // that same row once the server confirms.
                        loadDeletCollocation(String.valueOf(sellersBean.getStore_id()), postion);
                    }
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields on the root returned by BaseFragment, which has already run
        // onCreateCachedView and initContent.
        View parent = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, parent);
        return parent;
    }

    private CollecationShoppingAdapter merchentAdapter;
    private CollectionMerchantBean collectionMerchantBean;

    public void loadCollocation() {
        // Shows the loading state before the request; the callbacks below hide it or replace it
        // with a message.
        loading.showLoading();
        OkHttpUtils.
                post().
                url(NetUtil.collecationShopList()).
                addParams("token", userInfo.getData().getToken()).
                addParams("page", String.valueOf(page)).
                addParams("pageSize", pageSize).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The views may already be unbound when this runs; a null bar means the
                        // screen is gone, so nothing is shown.
                        if (loading != null) {
                            loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                        }
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        // Stops once onDestroyView has released the views.
                        if (loading == null) return;
                        loading.hide();
                        Log.e("New", s + "===================商家收藏");
                        try {
                            // An empty or malformed body leaves the bar hidden and the list blank.
                            if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                                // Success is detected by finding a fixed escaped text in the raw
                                // body; any other valid body is read as an error bean, and its msg
                                // is shown.
                                if (s.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                    collectionMerchantBean = JsonParse.getFromMessageJson(s, CollectionMerchantBean.class);
                                    // A null data or lists value throws here and ends up in the
                                    // catch below as a format error.
                                    if (collectionMerchantBean.getData().getLists().size() != 0) {
                                        merchentAdapter.setDate(collectionMerchantBean.getData().getLists());
                                        collectionMerchantRecyclerview.setAdapter(merchentAdapter);
                                    } else {
                                        loading.setLoadError("没有收藏的商品", R.mipmap.loding_collect);
                                    }
                                } else {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                                    loading.setLoadError(shoppingErroeBean.getMsg(), R.mipmap.loding_collect);
                                }
                            }
                        } catch (Exception e) {
                            // Any parse error or null in the response is logged and shown as a
                            // data format error.
                            Log.e("New", "商家收藏解析失败", e);
                            loading.setLoadError("数据格式错误", R.mipmap.loding_collect);
                        }
                    }
                });
    }


    public void loadDeletCollocation(String type_id, int position) {
        loading.showLoading();
        OkHttpUtils.
                post().
                url(NetUtil.collectaionDeletShop()).
                addParams("store_id", type_id).
                addParams("token", userInfo.getData().getToken()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.hide();
                        }
                        // A network failure only hides the bar and shows a toast; the list is left
                        // unchanged.
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        if (loading == null) return;
                        loading.hide();
                        Log.e("New", s + "===========================删除");
                        try {
                            if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                                // The server's msg is toasted for every body that parses, whether
                                // or not the delete succeeded.
                                UiUtils.toast(shoppingErroeBean.getMsg());
                                // Success is judged by the message text alone; the row is then
                                // removed from the list held in collectionMerchantBean, and that
                                // list is passed to the adapter again.
                                if (shoppingErroeBean.getMsg().contains("删除成功")) {
                                    Log.e("New", "===========================删除");
                                    List<CollectionMerchantBean.ListsBean> lists = collectionMerchantBean.getData().getLists();
                                    // position must still index the list; an out-of-range value
                                    // throws IndexOutOfBoundsException, which the catch turns into
                                    // the format-error toast.
                                    lists.remove(position);
                                    collectionMerchantRecyclerview.removeAllViews();
                                    merchentAdapter.setDate(lists);
                                    merchentAdapter.notifyItemRemoved(position);
                                    merchentAdapter.notifyDataSetChanged();
                                    // When the last store is removed, the bar switches to the
                                    // empty-state message.
                                    if (collectionMerchantBean.getData().getLists().size() == 0) {
                                        loading.setLoadError("没有收藏店铺", R.mipmap.loding_collect);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; pending callbacks check loading for null and stop once this
        // has run.
        ButterKnife.unbind(this);
    }
}
