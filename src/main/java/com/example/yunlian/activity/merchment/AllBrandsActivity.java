/*
 * Shows a brand directory as two three-column grids, recommended brands and all brands. The data
 * comes from a BrandsPresenter that receives this activity as its BrandsView. Creation and
 * pull-to-refresh request both lists, while load-more requests only the next page of all brands.
 * Results return through the show methods, which stop the refresh and load-more indicators and
 * update the adapters. isRefresh and mCurrentPage are set before each request, decide whether a
 * page replaces or extends the list, and are rolled back by showError.
 */
package com.example.yunlian.activity.merchment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.AllBrandAdapter;
import com.example.yunlian.adapter.AllBrandTuiJianAdapter;
import com.example.yunlian.bean.AllBrandBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.RecyclerViewItemDecoration;
import com.example.yunlian.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public class AllBrandsActivity extends BaseActivity implements BrandsView {
    @Bind(R.id.all_brand_list_listview)
    RecyclerView allBrandListListview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.all_tuijian_brand_list_listview)
    RecyclerView allTuijianBrandListListview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.root_view)
    View rootView;

    private BrandsPresenter mPresenter;
    AllBrandTuiJianAdapter allBrandTuiJianAdapter;
    AllBrandAdapter allBrandAdapter;
    /**
     * The page of all brands last requested, starting at 1; each request asks for mPageSize (18)
     * entries.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 18;
    /**
     * Tells showAllBrands whether the next result replaces the list (true) or is appended (false).
     * It must be set before each request.
     */
    private boolean isRefresh = true;
    /**
     * Set once the recommended brands arrive. After that, showLoading no longer shows the overlay,
     * and later loads rely on the pull indicators.
     */
    private AllBrandBean.DataBean mBean;

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_brands);
        ButterKnife.bind(this);
        initView();
        mPresenter = new BrandsPresenter(this);
        mPresenter.getRecommondBrands();
        mPresenter.getAllBrands(mCurrentPage, mPageSize);
    }

    private void initView() {
        //推荐部分的recyclerview
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 3);
        layoutManager.setScrollEnabled(false);

        //给recyclerView设置分隔线
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration(10);
        allTuijianBrandListListview.addItemDecoration(itemDecoration);

        allTuijianBrandListListview.setLayoutManager(layoutManager);
        allBrandTuiJianAdapter = new AllBrandTuiJianAdapter(this);

        //下面部分的recyclerview
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(this, 3);
        myGridLayoutManager.setScrollEnabled(false);

        //给recyclerView设置分隔线
        RecyclerViewItemDecoration allBrandItemDecoration = new RecyclerViewItemDecoration(10);
        allBrandListListview.addItemDecoration(allBrandItemDecoration);

        allBrandListListview.setLayoutManager(myGridLayoutManager);
        allBrandAdapter = new AllBrandAdapter(this);

        // Tapping a brand in either grid opens that brand's store list, passing the id as a string
        // along with the brand name.
        allBrandAdapter.setmOnItemClickListener(brandsBean -> {
                IntentClassChangeUtils.startBrandsShoppingActivty(AllBrandsActivity.this,
                        String.valueOf(brandsBean.getId()),brandsBean.getBrand_name());
        });

        allBrandTuiJianAdapter.setmOnItemClickListener(tjBrandsBean -> {
              IntentClassChangeUtils.startBrandsShoppingActivty(AllBrandsActivity.this,
                      String.valueOf(tjBrandsBean.getId()),tjBrandsBean.getBrand_name());
        });

        //设置Adapter
        allBrandListListview.setAdapter(allBrandAdapter);
        allTuijianBrandListListview.setAdapter(allBrandTuiJianAdapter);

        mRefreshLayout.setOnRefreshListener( (refreshLayout) -> {
            // The flags are set before the requests because showAllBrands reads isRefresh when the
            // result arrives. A refresh also reloads the recommended brands.
            isRefresh = true;
            mCurrentPage = 1;
            mPresenter.getRecommondBrands();
            mPresenter.getAllBrands(mCurrentPage, mPageSize);
        });

        mRefreshLayout.setOnLoadMoreListener( (refreshLayout)-> {
            isRefresh = false;
            // Only the all-brands list is paged; the recommended list is not requested again.
            mCurrentPage++;
            mPresenter.getAllBrands(mCurrentPage, mPageSize);
        });

    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView fragmentTitleView = (TitleView) view;
        fragmentTitleView.setVisibility(View.VISIBLE);
        fragmentTitleView.setTitle("品牌街");
        fragmentTitleView.setLeftImage(R.mipmap.arrow);
    }

    @Override
    public void showRecommondBrands(@NotNull AllBrandBean.DataBean data) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        rootView.setVisibility(View.VISIBLE);
        mBean = data;
        allBrandTuiJianAdapter.setDate(data.getTj_lists());
    }

    @Override
    public void showAllBrands(@NotNull AllBrandBean.BrandsAll allBrand) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (isRefresh) {
            //设置 所有品牌 列表
            allBrandAdapter.setDate(allBrand.lists);
        } else {
            // An empty later page means the end was reached, so load-more is switched off. On
            // refresh, even an empty page replaces the data.
            if (!allBrand.lists.isEmpty()) {
                allBrandAdapter.addDate(allBrand.lists);
            } else {
                mRefreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void showLoading() {
        // While mBean is null nothing has been shown yet, so the full-screen overlay is used;
        // later loads skip it.
        if ( mBean == null ){
            loading.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        loading.hide();
    }

    @Override
    public void showError() {
        loading.hide();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Undoes the load-more increment so the next load-more asks for the same page again. For
        // example, a failed page 3 returns mCurrentPage to 2. A failed refresh leaves the page at
        // 1.
        if (!isRefresh && mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    @Override
    public void showEmpty() {
        loading.hide();
    }

}
