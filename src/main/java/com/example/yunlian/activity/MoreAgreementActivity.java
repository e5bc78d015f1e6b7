/*
 * Shows a paged list of articles with pull-to-refresh and load-more. Each page is fetched by
 * loadDate, which posts a page number and page size. The refresh and load listeners first adjust
 * the shared pageIndex, then call loadDate. The response callbacks compare their own page number
 * with pageIndex and drop any reply that no longer matches. A first page replaces the adapter's
 * data, and later pages append to it. Empty pages and error replies end paging or show an empty
 * state.
 */
package com.example.yunlian.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.MoreAgreementAdapter;
import com.example.yunlian.bean.MoreAgreementBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class MoreAgreementActivity extends BaseActivity {
    @Bind(R.id.agreement_recyclerview)
    PullToLoadRecyclerView agreementRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private MoreAgreementAdapter moreAgreementAdapter;
    ArrayList<String> dateList = new ArrayList<>();
    /**
     * This is the 1-based page most recently requested. Refresh, load-more and both request
     * callbacks read and change it, so it also tells the callbacks whether a reply is still
     * current.
     */
    private int pageIndex = 1;
    /**
     * Sent as the pageSize parameter. The 15 in the last-page check in onResponse mirrors this
     * value.
     */
    private String pageSize = "15";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_agreement);
        ButterKnife.bind(this);
        getIntent();
        initView();

        // The first load always asks for page "1", so onResponse takes the replace-data branch.
        loadDate(String.valueOf(pageIndex));
    }

    private void initView() {
        agreementRecyclerview.setLoadEnable(true);//设置是否加载更多
        agreementRecyclerview.setPullLoadRatio(1);
        agreementRecyclerview.setRefreshEnable(true);
        moreAgreementAdapter = new MoreAgreementAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        agreementRecyclerview.setLayoutManager(layoutManager);
        agreementRecyclerview.setAdapter(moreAgreementAdapter);
        moreAgreementAdapter.setmOnItemClickListener(new MoreAgreementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, MoreAgreementBean.DataBean.IndexArticlesBean info) {
                // Opens the detail screen with the tapped article's id and title.
                IntentClassChangeUtils.startAgreementDetailActivity(MoreAgreementActivity.this, info.getArticle_id(),info.getTitle());
            }
        });
        //下拉刷新
        agreementRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                //启动刷新
                pageIndex = 1;
                Log.e("New","页码"+pageIndex);
                loadDate(String.valueOf(pageIndex));

            }


        });
        agreementRecyclerview.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int newState) {
                //启动加载
                pageIndex++;
                Log.e("New","页码"+pageIndex);
                // pageIndex is raised before the request, so onResponse sees the page it asked
                // for. It stays raised if that page comes back empty, and is lowered if it fails.
                loadDate(String.valueOf(pageIndex));


            }
        });
    }

    @Override
    public void setTitleView(View title) {
        super.setTitleView(title);
        TitleView mTitleView = (TitleView) title;
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setTitle("商旅新闻");
        mTitleView.setLeftImage(R.mipmap.arrow);
    }
    /**
     * Shows the progress bar, then posts page and pageSize to the article index URL. pageNum is
     * captured as a string so each callback can tell which page it belongs to.
     */
    public void loadDate(final String pageNum) {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.articleIndex())
                .addParams("page",pageNum)
                .addParams("pageSize",pageSize)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Drops stale replies. For example, load-more asks for "3" and a refresh
                        // then sets pageIndex to 1. The late reply compares "3" with "1" and is
                        // ignored.
                        if (!pageNum.equals(String.valueOf(pageIndex))) {
                            return;
                        }
                        // This step-back only happens above page 1, so pageIndex never drops below
                        // 1. A failed page 3 leaves pageIndex at 2, and the next load-more asks
                        // for 3 again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        agreementRecyclerview.completeRefresh();
                        loading.setLoadError("网络请求数据失败",R.mipmap.loding_no_date);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New","文章列表"+response);
                        if (!pageNum.equals(String.valueOf(pageIndex))) {
                            return;
                        }

                        try {
                            // The progress bar is hidden for every current reply before parsing,
                            // including replies that are not valid JSON.
                            loading.hide();
                            if(!UiUtils.isStringEmpty(response)&& JsonParse.isGoodJson(response)){


                                if(response.contains("\\u83b7\\u53d6\\u6210\\u529f")){
                                    MoreAgreementBean moreAgreementBean = JsonParse.getFromMessageJson(response,MoreAgreementBean.class);


                                    // An empty first page hides the list and shows the empty-state
                                    // view instead.
                                    if(moreAgreementBean.getData().getIndex_articles().size() == 0 && pageIndex == 1){
                                        agreementRecyclerview.removeAllViews();
                                        agreementRecyclerview.setVisibility(View.GONE);

                                        loading.setLoadError("没有商家产品",R.mipmap.loding_no_date);
                                        return;
                                    }else if (moreAgreementBean.getData().getIndex_articles().size() == 0 && pageIndex != 1 ){
                                        // An empty later page stops the footer spinner and
                                        // disables further load-more.
                                        agreementRecyclerview.completeRefresh();
                                        agreementRecyclerview.setNoMore(true);
                                        return;
                                    }

                                    if(pageIndex == 1) {
                                        if (moreAgreementBean.getData().getIndex_articles() != null && moreAgreementBean.getData().getIndex_articles().size() > 0) {
                                            // The first page replaces the adapter's data, and the
                                            // adapter is set again on the list.
                                            moreAgreementAdapter.setDate(moreAgreementBean.getData().getIndex_articles());
                                            agreementRecyclerview.setAdapter(moreAgreementAdapter);
                                            agreementRecyclerview.completeRefresh();
                                            // Load-more is re-enabled because a refresh can follow
                                            // an earlier end of paging.
                                            agreementRecyclerview.setNoMore(false);


                                        }
                                    } else if (pageIndex != 1 &&  moreAgreementAdapter != null) {
                                        // Later pages are appended to the data already shown.
                                        moreAgreementAdapter.addDate(moreAgreementBean.getData().getIndex_articles());
                                        agreementRecyclerview.completeRefresh();
                                        // A short page counts as the last one. For example, 9
                                        // items means no more, while exactly 15 keeps load-more
                                        // enabled.
                                        if(moreAgreementBean.getData().getIndex_articles().size() < 15){
                                            agreementRecyclerview.setNoMore(true);
                                        }else {
                                            agreementRecyclerview.setNoMore(false);
                                        }
                                    }


                                }
                                else {
                                    // Any other response is read as an error message. On later
                                    // pages it stops paging and steps pageIndex back; on page 1
                                    // it sets the empty state or shows a toast.
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    if(pageIndex!=1) {
                                        agreementRecyclerview.completeRefresh();
                                        agreementRecyclerview.setNoMore(true);
                                        pageIndex--;
                                    }
                                    else {
                                        // On page 1, a message containing the fixed text shows the
                                        // empty-state view, and any other message is shown as a
                                        // toast.
                                        if (shoppingErroeBean.getMsg().contains("没有更多了")) {

                                            loading.setLoadError("店铺没有产品",R.mipmap.loding_no_date);

                                        } else {
                                            UiUtils.toast(shoppingErroeBean.getMsg());

                                        }
                                    }
                                    }

                            }
                        } catch (Exception e) {
                            // Any exception thrown while parsing or reading the bean ends here,
                            // for example a null data or article list. It shows a format-error
                            // toast and leaves pageIndex unchanged.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");

                        }

                    }
                });
    }
}
