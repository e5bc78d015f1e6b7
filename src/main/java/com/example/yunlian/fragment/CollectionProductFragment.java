/*
 * Shows the logged-in user's collected products and lets a long press remove one. When the cached
 * view is created, the views are bound and, if the stored login flag is set, the saved user is
 * read and a list request is posted. initContent sets up a single-column list, item clicks that
 * open product details, and a long-press confirm dialog. A confirmed delete posts the goods id
 * with the user's token and, on a success message, drops the row from the list inside
 * collectionProductBean. The loading view also serves as the status panel for network failures,
 * server messages and the empty state.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.ColloactionProductListAdapter;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.CollectionProductBean;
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
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class CollectionProductFragment extends BaseFragment {
    View view;
    @Bind(R.id.collection_product_recyclerview)
    PullToLoadRecyclerView collectionProductRecyclerview;
    private boolean isLogin;
    /**
     * Sent as strings; page is only assigned here, so every list request asks for page 1 with
     * pageSize 10.
     */
    private String page ="1";
    private String pageSize="10";
    private UserInfo userInfo;
    ColloactionProductListAdapter classifyListAdapter;
    /**
     * Holds the last parsed list reply; the delete path removes rows from its list, so a delete
     * needs a successful load first.
     */
    private CollectionProductBean collectionProductBean;
    @Bind(R.id.loading)
    MyProgressBar loading;

    @Nullable
    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_collection_product, null);
        ButterKnife.bind(this, view);
        // Without the saved login flag no user is read and no request is sent, leaving userInfo
        // null and the list empty.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
            loadCollocation();
        }
        return view;
    }

    @Override
    public void initContent(View view) {
        // Both pull gestures are switched off, so the list shows only what the single load
        // returns.
        collectionProductRecyclerview.setRefreshEnable(false);//设置关闭下拉刷新
        collectionProductRecyclerview.setLoadEnable(false);//设置关闭上拉加载
        //弹性拉伸刷新
        collectionProductRecyclerview.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onStartRefreshing(){//当下拉刷新执行时，回调该方法

            }
        });
        //弹性拉伸加载
        collectionProductRecyclerview.setOnLoadListener(new OnLoadListener(){
            @Override
            public void onStartLoading(int loadEnd){//当上拉加载执行时，回调该方法
            }
        });

        classifyListAdapter = new ColloactionProductListAdapter(getActivity(), true);
        // A grid with a span count of 1 lays out one product per row, like a vertical list.
        collectionProductRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(),1));
        classifyListAdapter.setmOnItemClickListener(new ColloactionProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CollectionProductBean.ListsBean dateBean) {
              //点击跳转到商品详情页面
                IntentClassChangeUtils.startProductDetail(getActivity(), String.valueOf(dateBean.getGoods_id()));
            }

            @Override
            public void onLongClick(final CollectionProductBean.ListsBean dateBean, final int postion) {
                //长按删除收藏
                View collectFormLayout = ContextUtil.inflate(getActivity(), R.layout.dialog_delect_back_card, null);
                // The dialog is half the screen width, for example 540 when sScreenWidth is 1080,
                // and as tall as its content.
                DialogDelectBackCard dialog = new DialogDelectBackCard(collectFormLayout,
                        getActivity(), "删除该收藏",
                        (int) (BaseApplication.sScreenWidth * 0.5), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.showPopAtLocation(collectionProductRecyclerview, Gravity.CENTER);
                dialog.setBtnClickListener(new DialogDelectBackCard.OnBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        // The row position is passed along so a successful delete removes the same
                        // entry from the loaded list.
                        loadDeletCollocation(String.valueOf(dateBean.getGoods_id()),postion);//删除商品
                    }
                });
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment builds the view; binding again here attaches the annotated fields to
        // whatever view the superclass returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
    public void loadCollocation(){
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.collocationProductList())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page",String.valueOf(page))
                .addParams("pageSize",pageSize)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // onDestroyView unbinds and nulls loading, so a reply arriving after the
                        // view is gone stops here instead of touching dead views.
                        if (loading == null) return;
                        loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading == null) return;
                        loading.hide();
                        Log.e("New", response + "===================商品收藏");
                        try {
                            // An empty or malformed body only hides the spinner; no message is
                            // shown.
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                   // Success is recognised by a fixed escaped text in the raw
                                   // body; the double backslashes make the literal match the
                                   // backslash-u sequences as they appear in the JSON text.
                                   if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")){
                                       collectionProductBean = JsonParse.getFromMessageJson(response, CollectionProductBean.class);
                                       // A missing data or lists object throws here and ends in
                                       // the catch; an empty list shows the no-collection state
                                       // instead of the adapter.
                                       if (collectionProductBean.getData().getLists().size()!=0){
                                           // classifyListAdapter comes from initContent, which
                                           // must have run before this reply; the adapter is
                                           // attached only once there is data.
                                           classifyListAdapter.setDate(collectionProductBean.getData().getLists());
                                           collectionProductRecyclerview.setAdapter(classifyListAdapter);
                                       }else {
                                           Log.e("New","没有收藏商品");
                                           loading.setLoadError("没有收藏的商品", R.mipmap.loding_collect);
                                       }

                                   }else {
                                       // Any other well-formed reply is read as an error message,
                                       // and its msg is shown in the loading panel.
                                       ShoppingErroeBean jsonParse = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                       loading.setLoadError(jsonParse.getMsg(), R.mipmap.loding_collect);
                                   }
                                }
                            }
                        } catch (Exception e) {
                            // Any parse failure, including missing data or lists, is logged and
                            // shown as a data format error.
                            Log.e("New", "商品收藏解析失败", e);
                            loading.setLoadError("数据格式错误", R.mipmap.loding_collect);
                        }
                    }
                });
    }
 public void loadDeletCollocation(String goods_id, final int pstion){
     loading.showLoading();
     OkHttpUtils
             .post()
             .url(NetUtil.collocationgDeletProduct())
             .addParams("goods_id", goods_id)
             .addParams("token", userInfo.getData().getToken())
             .build()
             .execute(new StringCallback() {
                 @Override
                 public void onError(Call call, Exception e, int id) {
                   if (loading == null) return;
                   // Unlike the list load, a failed delete leaves the list visible and reports by
                   // toast.
                   loading.hide();
                   UiUtils.toast("网络请求失败");
                 }
                 @Override
                 public void onResponse(String response, int id) {
                    if (loading == null) return;
                    loading.hide();
                     Log.e("New", response + "===========================删除");
                     try {
                         if (!UiUtils.isStringEmpty(response)) {
                             if (JsonParse.isGoodJson(response)) {
                                 ShoppingErroeBean jsonParse = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                 // The server message is toasted whatever it says; only one
                                 // containing the success text changes the list.
                                 UiUtils.toast(jsonParse.getMsg());
                                 if (jsonParse.getMsg().contains("删除成功")){
                                     List<CollectionProductBean.ListsBean> lists =  collectionProductBean.getData().getLists();
                                     // pstion is an int, so remove takes it as an index: with
                                     // three items and a long press on position 1, the middle one
                                     // is dropped and two remain.
                                     lists.remove(pstion);
                                     // The rows are cleared and the shortened list handed back to
                                     // the adapter before it is told about the removal and the
                                     // whole-set change.
                                     collectionProductRecyclerview.removeAllViews();
                                     classifyListAdapter.setDate(lists);
                                     classifyListAdapter.notifyItemRemoved(pstion);
                                     classifyListAdapter.notifyDataSetChanged();
                                     // After the last item goes, the empty-collection panel
                                     // replaces the list.
                                     if (lists.size()==0){
                                         loading.setLoadError("没有收藏商品", R.mipmap.loding_collect);
                                     }

                                 }
                             }
                         }
                     }catch (Exception e){
                         // Parse failures, including a missing msg, end in a format-error toast
                         // and leave the list unchanged.
                         e.fillInStackTrace();
                         UiUtils.toast("数据格式错误");
                     }
                 }
             });
 }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }
}
