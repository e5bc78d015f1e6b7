/*
 * Shows a store's product categories in a single-column list and opens that category's goods list
 * when a row is tapped. onCreate binds the views, reads the store id from the "shoppId" extra,
 * sets up the list in initView and then calls loadDate. loadDate posts the store id to the
 * category endpoint and fills the adapter from the parsed response. The store id kept in
 * shoppingId is shared by the request and the click handler, and MyProgressBar shows the loading
 * state and any error message.
 */
package com.example.yunlian.activity.merchment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.ShoppingClassifyListAdapter;
import com.example.yunlian.bean.ShoppingClasslyBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Description: 店铺分类界面
 */
public class ShoppingClassflyActivity extends BaseActivity {

    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.shopping_detail_recyvlerview)
    PullToLoadRecyclerView shoppingDetailRecyvlerview;

    private String shoppingId;
    private ShoppingClassifyListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shopping_classfly);
        ButterKnife.bind(this);
        // This must run before initView and loadDate, since the click handler and the request both
        // use shoppingId; a missing extra leaves it null.
        shoppingId = getIntent().getStringExtra("shoppId");
        initView();
        loadDate();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleViews = (TitleView) view;
        titleViews.setVisibility(View.VISIBLE);
        titleViews.setTitle("宝贝分类");
        titleViews.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {
        // Pull-to-refresh and load-more are both off, so the list changes only when loadDate runs.
        shoppingDetailRecyvlerview.setLoadEnable(false);
        shoppingDetailRecyvlerview.setRefreshEnable(false);
        adapter = new ShoppingClassifyListAdapter(this);
        // A span count of 1 lays the rows out as a single column.
        shoppingDetailRecyvlerview.setLayoutManager(new GridLayoutManager(this, 1));
        shoppingDetailRecyvlerview.setAdapter(adapter);
        adapter.setmOnItemClickListener(new ShoppingClassifyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShoppingClasslyBean.ListBean listBean, int i) {
                // Any exception while building the id or starting the next screen is printed, and
                // the tap does nothing else.
                try{
                    // The tapped row's category opens the store's goods list ("1" is the
                    // list's store mode, the store id goes as its search key).
                    String ids = listBean.getCat_id()+"";
                    IntentClassChangeUtils.startClassifyList(ShoppingClassflyActivity.this,ids,"1",shoppingId);
                }catch (Exception e){
                    e.printStackTrace();

                }
            }
        });
    }

    public void loadDate() {
        Log.e("New","店铺Id"+shoppingId);
        // The spinner is shown before the request, and each callback hides it first.
        loading.showLoading();
        OkHttpUtils.post().addParams("store_id", shoppingId).url(NetUtil.storeCategory()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
               Log.e("New",response+"店铺分类");
                try {
                    // An empty or malformed body passes neither branch, so the spinner goes away
                    // with no message and the list is left unchanged.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        // The check looks for the text "success" anywhere in the whole body, not
                        // in a particular field.
                        if(response.contains("success")){
                            ShoppingClasslyBean classflyBean = JsonParse.getFromMessageJson(response, ShoppingClasslyBean.class);
                            // An empty list is still handed to the adapter, which clears any old
                            // rows, and then the no-data message is shown.
                            if(classflyBean.getData().getLists().size() == 0){
                                adapter.setDate(classflyBean.getData().getLists());
                                // The same adapter instance is attached again after its data
                                // changes.
                                shoppingDetailRecyvlerview.setAdapter(adapter);
                                loading.setLoadError("没有附近商家", R.mipmap.loding_no_date);
                            }else{
                                adapter.setDate(classflyBean.getData().getLists());
                                shoppingDetailRecyvlerview.setAdapter(adapter);
                            }

                        }else{
                            ShoppingErroeBean erroeBean= JsonParse.getFromMessageJson(response,ShoppingErroeBean.class);
                            // A response without "success" shows the same no-data message as an
                            // empty list.
                            loading.setLoadError("没有附近商家", R.mipmap.loding_no_date);
                        }
                    }
                }catch (Exception e){
                    // A parse failure ends up here, and so does a null data or lists object, which
                    // throws in the getData chain; both show a generic load-failed message.
                    Log.e("New", "店铺分类解析失败", e);
                    loading.setLoadError("数据加载失败", R.mipmap.loding_no_date);
                }
            }
        });
    }


}
