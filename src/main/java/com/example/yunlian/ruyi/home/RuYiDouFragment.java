/*
 * Shows a paged list of sell entries fetched from a server, with tabs that pick the sort field and
 * direction and a pull layout for refresh and load-more. onCreateCachedView inflates and binds the
 * views and wires the sort tabs; initContent sets up the list, its item clicks and the pull
 * gestures. Each sort tab, pull gesture and visibility change ends in loadData, which reads the
 * shared fields page, pageSize, sortFields, sortDrt and isRefresh to build one GET request. The
 * reply then replaces or extends the adapter's rows, so callers must set those fields before
 * calling loadData.
 */
package com.example.yunlian.ruyi.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.RuYiDouFragmentAdapter;
import com.example.yunlian.bean.RuYiDouFragmentBean;
import com.example.yunlian.bean.SellListsBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.fragment.BaseFragment;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.RecyclerViewItemDecoration;
import com.example.yunlian.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RuYiDouFragment extends BaseFragment {
    /**
     * Filled by ButterKnife.bind in onCreateCachedView; these fields are null before that call, so
     * every listener and initContent depend on it having run.
     */
    @Bind(R.id.classify_list_new_tv)
    TextView mClassifyListNewTv;
    @Bind(R.id.classify_list_update_tv)
    TextView mClassifyListUpdateTv;
    @Bind(R.id.classify_list_price_tv)
    TextView mClassifyListPriceTv;
    @Bind(R.id.classify_list_price_linear)
    LinearLayout mClassifyListPriceLinear;
    @Bind(R.id.classify_list_num_tv)
    TextView mClassifyListNumTv;
    @Bind(R.id.classify_list_num_linear)
    LinearLayout mClassifyListNumLinear;
    @Bind(R.id.classify_linearLayout)
    LinearLayout mClassifyLinearLayout;
    @Bind(R.id.classify_list_recyclerview)
    RecyclerView mClassifyListRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar mLoading;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    View view;
    /**
     * Created in initContent and filled only by loadData's reply handler: setDate replaces its
     * rows on a refresh and addDate is used on a load-more.
     */
    RuYiDouFragmentAdapter ruYiDouFragmentAdapter;
    /**
     * Reassigned to the list from the latest non-empty reply, so it never collects pages by
     * itself.
     */
    private List<SellListsBean> mSellListsBeans = new ArrayList<>();
    private TitleView titleView;
    private boolean isLogin;
    /**
     * Read from preferences in onVisible only when the login flag is set; loadData sends its
     * token, or an empty token while this is still null.
     */
    private UserInfo userInfo;



    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the container are not applied to the root
        // view.
        view = inflater.inflate(R.layout.ruyidou_fragment, null);
        ButterKnife.bind(this, view);

        mClassifyListNewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab listener sets isRefresh, sortFields and sortDrt before calling
                // loadData, because loadData reads them when it builds the request; this tab asks
                // for page one ordered by slId, descending.
                isRefresh = true;//刷新页数值赋值为1
                sortFields = "slId";
                sortDrt = "desc";
                loadData();


                mClassifyListNewTv.setTextColor(getActivity().getResources().getColor(R.color.color_2189EA));
                mClassifyListUpdateTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                mClassifyListNumTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                // Selecting this tab resets the right-hand icons of the sellNum and sellPrice
                // labels to noselect. setBounds gives each drawable its minimum size, which
                // setCompoundDrawables needs because it uses the bounds already set on the
                // drawable.
                Drawable downDrawable = getResources().getDrawable(R.drawable.noselect);

                downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
                mClassifyListNumTv.setCompoundDrawables(null, null, downDrawable, null);

                mClassifyListPriceTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                Drawable priceDrawable = getResources().getDrawable(R.drawable.noselect);
                priceDrawable.setBounds(0, 0, priceDrawable.getMinimumWidth(), priceDrawable.getMinimumHeight());
                mClassifyListPriceTv.setCompoundDrawables(null, null, priceDrawable, null);

            }
        });
        mClassifyListUpdateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the slId tab, but ordered by createTime, descending.
                isRefresh = true;
                sortFields = "createTime";
                sortDrt = "desc";
                loadData();


                mClassifyListUpdateTv.setTextColor(getActivity().getResources().getColor(R.color.color_2189EA));
                mClassifyListNewTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                mClassifyListNumTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                Drawable downDrawable = getResources().getDrawable(R.drawable.noselect);
                downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
                mClassifyListNumTv.setCompoundDrawables(null, null, downDrawable, null);

                mClassifyListPriceTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                Drawable priceDrawable = getResources().getDrawable(R.drawable.noselect);
                priceDrawable.setBounds(0, 0, priceDrawable.getMinimumWidth(), priceDrawable.getMinimumHeight());
                mClassifyListPriceTv.setCompoundDrawables(null, null, priceDrawable, null);

            }
        });

        mClassifyListPriceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The price tab flips direction on each click. isPrice starts true, so the first
                // click sends asc with the sheng icon and clears the flag, and the second sends
                // desc with the jiang icon and sets it again. isNum is not touched, so the sellNum
                // tab keeps its own next direction.
                isRefresh = true;
                sortFields = "sellPrice";
                mClassifyListUpdateTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                mClassifyListNewTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                mClassifyListNumTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                Drawable downDrawable = getResources().getDrawable(R.drawable.noselect);
                downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
                mClassifyListNumTv.setCompoundDrawables(null, null, downDrawable, null);

                mClassifyListPriceTv.setTextColor(getActivity().getResources().getColor(R.color.color_2189EA));
                if (isPrice) {
                    sortDrt = "asc";
                    isPrice = false;
                    Drawable upDrawable = getResources().getDrawable(R.drawable.sheng);
                    upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
                    mClassifyListPriceTv.setCompoundDrawables(null, null, upDrawable, null);
                } else {
                    sortDrt = "desc";
                    isPrice = true;
                    Drawable downDrawable2 = getResources().getDrawable(R.drawable.jiang);
                    downDrawable2.setBounds(0, 0, downDrawable2.getMinimumWidth(), downDrawable2.getMinimumHeight());
                    mClassifyListPriceTv.setCompoundDrawables(null, null, downDrawable2, null);
                }
                // loadData runs last here, after the toggle has chosen sortDrt; calling it earlier
                // would send the previous direction.
                loadData();
            }
        });

        // The click target is the whole sellNum row, not only its text view, so a tap anywhere in
        // the row sorts by sellNum; the toggle works like the price tab's but uses isNum.
        mClassifyListNumLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRefresh = true;
                sortFields = "sellNum";
                mClassifyListUpdateTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                mClassifyListNewTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                mClassifyListPriceTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                Drawable priceDrawable = getResources().getDrawable(R.drawable.noselect);
                priceDrawable.setBounds(0, 0, priceDrawable.getMinimumWidth(), priceDrawable.getMinimumHeight());
                mClassifyListPriceTv.setCompoundDrawables(null, null, priceDrawable, null);

                mClassifyListNumTv.setTextColor(getActivity().getResources().getColor(R.color.color_2189EA));
                if (isNum) {
                    sortDrt = "asc";
                    isNum = false;
                    Drawable upDrawable = getResources().getDrawable(R.drawable.sheng);
                    upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
                    mClassifyListNumTv.setCompoundDrawables(null, null, upDrawable, null);
                } else {
                    sortDrt = "desc";
                    isNum = true;
                    Drawable downDrawable2 = getResources().getDrawable(R.drawable.jiang);
                    downDrawable2.setBounds(0, 0, downDrawable2.getMinimumWidth(), downDrawable2.getMinimumHeight());
                    mClassifyListNumTv.setCompoundDrawables(null, null, downDrawable2, null);
                }
                loadData();

            }
        });


        return view;
    }
    /**
     * The host activity is cast to BaseActivity to show its title bar, so this throws a
     * ClassCastException under any other host; the view passed in must be a TitleView.
     */
    @Override
    public void initTitle(View view) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.VISIBLE);
        titleView = (TitleView) view;
        titleView.setTitle("如意豆");
        titleView.setBlod(true);
    }
    @Override
    public void onVisible() {
        super.onVisible();
        // The login flag and user are read again each time the fragment becomes visible, so the
        // token that loadData sends follows the latest stored login.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        }
        isRefresh = true;//刷新页数值赋值为1
        loadData();
    }

    @Override
    public void initContent(View view) {
        this.ruYiDouFragmentAdapter = new RuYiDouFragmentAdapter(getActivity());

        RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration(10);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mClassifyListRecyclerview.setLayoutManager(layoutManager);
        mClassifyListRecyclerview.addItemDecoration(decoration);
        mClassifyListRecyclerview.setAdapter(ruYiDouFragmentAdapter);
        // Tapping a row opens RuYiDouBusinessActivity with the tapped SellListsBean as an extra
        // under the home fragment's HOTGOODSBEAN key; for putExtra to accept an object, the bean
        // must be Serializable or Parcelable.
        ruYiDouFragmentAdapter.setmOnItemClickListener(new RuYiDouFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SellListsBean sellListsBean) {
                Intent intent = new Intent(getActivity(), RuYiDouBusinessActivity.class);
                intent.putExtra(MainRuYiHomeFragment.HOTGOODSBEAN,sellListsBean);
                startActivity(intent);
            }
        });
        // Pull-down sets isRefresh so loadData restarts at page one, and pull-up clears it so
        // loadData moves to the next page. The matching finishRefresh or finishLoadMore call in
        // loadData's callbacks ends each gesture.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;//刷新页数值赋值为1
                loadData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isRefresh = false;
                loadData();
            }
        });


    }


    private int page = 1;
    private int pageSize = 10;
    private String sortDrt = "desc";//排序规则asc: 升序 desc : 降序
    private String sortFields = "slId";//排序 字段  sellPrice：价格排序 sellNum：销量排序  createTime : 新品排序
    /**
     * Chooses between resetting the page and moving to the next one. The response handler reads
     * the value this flag had when its request was sent.
     */
    boolean isRefresh = true;
    private boolean isPrice = true;//判断是升序 还是降序
    private boolean isNum = true;//判断是升序 还是降序

    /**
     * Shows the loading view, picks the page and sends one GET with token, page, pageSize,
     * sortFields and sortDrt. The callbacks run later and use the captured values to decide which
     * gesture to finish and how to update the list.
     */
    public void loadData() {
        mLoading.showLoading();
        // refresh and requestPage are captured before the request goes out, because isRefresh and
        // page are shared fields that a later tap or gesture can change before this reply arrives.
        final boolean refresh = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        final int requestPage = page;
        OkHttpUtils
                .get()
                .url(NetUtil.getSellList())
                .addParams("token", userInfo != null ? userInfo.getData().getToken() : "")
                .addParams("page", page + "")
                .addParams("pageSize", pageSize + "")
                .addParams("sortFields", sortFields + "")//排序 字段  sellPrice：价格排序 sellNum：销量排序  createTime : 新品排序
                .addParams("sortDrt", sortDrt + "")//排序规则asc: 升序 desc : 降序
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a failed request the loading view is hidden, the gesture ends and the
                        // page counter goes back unless another request has moved it since.
                        mLoading.hide();
                        if (refresh) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                            // Example: with page at 3, a load-more sends page 4. If it fails while
                            // page is still 4, page goes back to 3, so the next load-more asks for
                            // 4 again. If a refresh ran in between, page is 1, which differs from
                            // 4, so it is left alone.
                            if (page == requestPage) {
                                page -= 1;
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ruyidou", response);
                        // The gesture is marked successful on every response, even when the body
                        // fails the checks below, so the pull indicator stops whenever a reply
                        // arrives.
                        mLoading.hide();
                        if (refresh) {
                            mRefreshLayout.finishRefresh(true);
                        } else if (!refresh) {
                            mRefreshLayout.finishLoadMore(true);
                        }
                        // A body that is empty or not valid JSON is ignored once the gesture has
                        // ended, and the list keeps its current rows.
                        if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                            RuYiDouFragmentBean sellListResult = JsonParse.getFromMessageJson(response, RuYiDouFragmentBean.class);
                            // Code 1 carries the list and code 1000 only shows the server's
                            // message as a toast; with any other code the list is left unchanged.
                            if (sellListResult != null && sellListResult.getCode() == 1) {
                                if (sellListResult.getData().getLists() != null) {
                                    if (sellListResult.getData().getLists().size() > 0) {
                                        mSellListsBeans = sellListResult.getData().getLists();
                                        if (refresh) {
                                            ruYiDouFragmentAdapter.setDate(mSellListsBeans);
                                        } else if (!refresh) {
                                            ruYiDouFragmentAdapter.addDate(mSellListsBeans);
                                        }
                                    } else {
                                        // On a refresh with an empty page, the adapter is given
                                        // the empty list. If the adapter still reports items, as
                                        // after a load-more past the last page, the layout is told
                                        // there is no more data; otherwise the loading view shows
                                        // its no-data message and image. The page counter is not
                                        // stepped back in this case.
                                        if (refresh) {
                                            ruYiDouFragmentAdapter.setDate(sellListResult.getData().getLists());
                                        }
                                        if (ruYiDouFragmentAdapter.getItemCount() > 0) {
                                            mRefreshLayout.setNoMoreData(true);
                                        } else {
                                            mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                        }
                                    }
                                }
                            }
                            if (sellListResult != null && sellListResult.getCode() == 1000) {
                                UiUtils.toast(sellListResult.getMsg());
                            }
                        }
                    }
                });
    }
}
