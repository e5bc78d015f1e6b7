/*
 * Runs a building search screen with two panels of tags: hot keywords fetched from the server and
 * a search history kept in shared preferences. A search can start from the title bar's right
 * button, the keyboard's search key, a hot tag or a history tag. Each of these hides the tag
 * panels, shows relativeCp and calls loadShopDate, which posts the keyword and fills searchCP with
 * matching buildings. A new keyword typed into the box is appended to mList, and the whole list is
 * written back under SEACHHISTROY, so mList and the stored history have to stay in step. Emptying
 * the search box calls onSearchViewClean, which brings the tag panel back.
 */
package com.example.yunlian.ruyi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.ColloactionProductListAdapter;
import com.example.yunlian.adapter.EvaluateAdapter;
import com.example.yunlian.adapter.MerchentAdapter;
import com.example.yunlian.adapter.RuYiDouSearchEvaluateAdapter;
import com.example.yunlian.adapter.RuYiHomeFragemtFangYuanRuYiAdapter;
import com.example.yunlian.adapter.SearClassifyListAdapter;
import com.example.yunlian.bean.BuildListsBean;
import com.example.yunlian.bean.CategoryNear;
import com.example.yunlian.bean.CollectionProductBean;
import com.example.yunlian.bean.FangYuanBean;
import com.example.yunlian.bean.SeachHotBean;
import com.example.yunlian.bean.SearListShopBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.ruyi.home.MainRuYiHomeFragment;
import com.example.yunlian.utils.GlobalConst.GlobalConst;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.FlowTagView;
import com.example.yunlian.view.MyGridLayoutManagerHome;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.RecyclerViewItemDecoration;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RuYiDouSearchActivity extends BaseActivity {
    EvaluateAdapter evaluateAdapter;
    ArrayList<String> dateList = new ArrayList<>();
    @Bind(R.id.container)
    FlowTagView container;//热门搜索
    @Bind(R.id.container_history)
    FlowTagView containerHistory;//历史记录
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.seach_delet)
    TextView seachDelet;
    RuYiDouSearchEvaluateAdapter historyEvaluateAdapter;
    @Bind(R.id.search_layout)
    RelativeLayout relativeLayout;
    @Bind(R.id.search_ll)
    LinearLayout linearLayout;
    private UserInfo userInfo;
    @Bind(R.id.search_recyclerview)
    PullToLoadRecyclerView searchRecyclerView;
    private CategoryNear categoryNear;
    private SearClassifyListAdapter searClassifyListAdapter;
    private MerchentAdapter merchentAdapter;
    @Bind(R.id.search_listView)
    ListView searchListView;
    private TitleView titleView;
    private SearListShopBean classifyListBean;
    @Bind(R.id.search_cplayout)
    RelativeLayout relativeCp;//筛选列表界面
    @Bind(R.id.search_cprecyclerview)
    PullToLoadRecyclerView searchCP;
    ColloactionProductListAdapter classifyListAdapter;
    private CollectionProductBean collectionProductBean;


    /**
     * The order matters. Views must be bound before initContextView uses them. initContextView
     * must run before initData, because initData fills historyEvaluateAdapter, which
     * initContextView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruyidou_search);
        ButterKnife.bind(this);
        // userInfo supplies the token that loadShopDate sends with every search.
        userInfo= (UserInfo) PreUtils.getUserFromShare(this);
        initContextView();
        // This replaces the layout manager and the ColloactionProductListAdapter that
        // initContextView put on searchCP, so the list actually shows buildings from
        // ruYiHomeFragemtFangYuanRuYiAdapter.
        MyGridLayoutManagerHome myGridLayoutManagerHome=new MyGridLayoutManagerHome(RuYiDouSearchActivity.this,1);
        RecyclerViewItemDecoration itemDecoration=new RecyclerViewItemDecoration(10);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchCP.setLayoutManager(myGridLayoutManagerHome);
        searchCP.addItemDecoration(itemDecoration);
        ruYiHomeFragemtFangYuanRuYiAdapter =new RuYiHomeFragemtFangYuanRuYiAdapter(this);
        searchCP.setAdapter(ruYiHomeFragemtFangYuanRuYiAdapter);
        // A tapped building opens LouPanDetailedActivity with its id, turned into a string, under
        // MainRuYiHomeFragment.BID.
        ruYiHomeFragemtFangYuanRuYiAdapter.setmOnItemClickListener(new RuYiHomeFragemtFangYuanRuYiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BuildListsBean s) {
                Intent intent=new Intent(RuYiDouSearchActivity.this, LouPanDetailedActivity.class);
                intent.putExtra(MainRuYiHomeFragment.BID,""+s.getBId());
            startActivity(intent);
            }
        });
        // loadDate fetches hot keywords in the background, while initData fills the history right
        // away from preferences.
        loadDate();
        initData();
        titleView.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of the trim, a box holding only spaces also counts as empty. For
                // example, "  " becomes "" and the tag panel returns.
                if (s.toString().trim().equals(""))
                {
                    onSearchViewClean();
                }
            }
        });

    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        this.titleView=(TitleView)titleView;
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setSearchVisibility(View.VISIBLE,"搜索楼盘");
        this.titleView.setCursorVisible(true);//游标闪烁
        this.titleView.setLeftImage(R.mipmap.arrow);
        this.titleView.setMoreBtnVisibility(View.VISIBLE);
        this.titleView.setSetSerchLouPan(true);
        // name and resule are parallel arrays, two labels and two colours, passed as the more
        // button's popup entries. Clicks on those entries do nothing in the listener below.
        this.titleView.setMoreBtnPop(name,resule);

        this.titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                conditions = RuYiDouSearchActivity.this.titleView.getSeachText();
                if (UiUtils.isStringEmpty(conditions)){
                    UiUtils.toast("请输入需要搜索的楼盘名");
                }else {
                    // A keyword already in the stored history is not added again. With stored
                    // history [a, b], searching b leaves it alone, while searching c makes mList
                    // [a, b, c] and saves the whole list.
                    if (!PreUtils.getSharedPreference(RuYiDouSearchActivity.this,GlobalConst.SEACHHISTROY).contains(conditions)) {
                        mList.add(conditions);
                        historyEvaluateAdapter.notifyDataSetChanged();
                        PreUtils.setSharedPreference(RuYiDouSearchActivity.this, GlobalConst.SEACHHISTROY, mList);
                    }
                    // Hides both tag panels and shows the results panel; onSearchViewClean
                    // reverses this.
                    relativeLayout.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    relativeCp.setVisibility(View.VISIBLE);
                    loadShopDate(conditions);
                }
            }
        });
        this.titleView.searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true.
                // Other actions return false so their default handling still runs.
                if (actionId== EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) RuYiDouSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if(imm.isActive()){
                        // An open keyboard gets hidden before the search starts.
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    if (UiUtils.isStringEmpty(RuYiDouSearchActivity.this.titleView.getSeachText())){
                        UiUtils.toast("请输入需要搜索的楼盘名");
                    }else {
                        // This is the same history check and save as in the right-button handler,
                        // using the box text read again at each step.
                        if (!PreUtils.getSharedPreference(RuYiDouSearchActivity.this,GlobalConst.SEACHHISTROY).contains(RuYiDouSearchActivity.this.titleView.getSeachText())) {
                            mList.add(RuYiDouSearchActivity.this.titleView.getSeachText());
                            historyEvaluateAdapter.notifyDataSetChanged();
                           PreUtils.setSharedPreference(RuYiDouSearchActivity.this, GlobalConst.SEACHHISTROY, mList);
                        }
                        relativeLayout.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.GONE);
                        relativeCp.setVisibility(View.VISIBLE);
                        loadShopDate(RuYiDouSearchActivity.this.titleView.getSeachText());
                    }
                    return true;}
                return false;
            }
        });
        this.titleView.setOnMoreBtnItemClickListener(new TitleView.OnMoreBtnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }
    String[] name = {"店铺", "产品"};
    int[] resule = {R.color.transparent, R.color.transparent1};

    private List<String> chooseList;
    private String conditions;
    private int pageIndex = 1;

    private RuYiHomeFragemtFangYuanRuYiAdapter ruYiHomeFragemtFangYuanRuYiAdapter;
    private String pageSize="10";
    private String orderBy="";
    private List<BuildListsBean> mBuildListsBeans=new ArrayList<>();

    /**
     * Sets up the merchant list and the product list, then the two tag panels with their click and
     * delete handlers. Only the list setup is inside the try, so a failure there is printed and
     * the tag panels are still wired.
     */
    private void initContextView() {
        try{
        // Pull-to-load and pull-to-refresh are both turned off, so each search fills the list from
        // one request.
        searchRecyclerView.setLoadEnable(false);
        searchRecyclerView.setRefreshEnable(false);
        merchentAdapter=new MerchentAdapter(this);
        searchRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        searchRecyclerView.setAdapter(merchentAdapter);
        merchentAdapter.setmOnItemClickListener(new MerchentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CategoryNear.ListsBean s) {
                    // A store id of 0 opens nothing.
                    if ( s.getStore_id() != 0) {
                        IntentClassChangeUtils.startShoppingDetail(RuYiDouSearchActivity.this,String.valueOf(s.getStore_id()));
                    }
                }
            });
        //商品列表
        searchCP.setRefreshEnable(false);
        searchCP.setLoadEnable(false);
        searchCP.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
            }
        });
        searchCP.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int i) {
            }
        });
        classifyListAdapter=new ColloactionProductListAdapter(this,true);
            searchCP.setLayoutManager(new GridLayoutManager(this, 1));
        searchCP.setAdapter(classifyListAdapter);
        classifyListAdapter.setmOnItemClickListener(new ColloactionProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CollectionProductBean.ListsBean s) {
                IntentClassChangeUtils.startProductDetail(RuYiDouSearchActivity.this,String.valueOf(s.getGoods_id()));
            }

            @Override
            public void onLongClick(CollectionProductBean.ListsBean s, int pos) {

            }
        });}catch (Exception e){
            e.printStackTrace();
        }
        // evaluateAdapter shows the hot keywords, which loadDate fills. historyEvaluateAdapter
        // shows mList, which initData fills.
        evaluateAdapter = new EvaluateAdapter(this);
        container.setAdapter(evaluateAdapter);
        historyEvaluateAdapter=new RuYiDouSearchEvaluateAdapter(RuYiDouSearchActivity.this);
        containerHistory.setAdapter(historyEvaluateAdapter);
        container.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // position indexes the keyword list that loadDate handed to evaluateAdapter, so
                // the tag's text and the search keyword are the same string.
                titleView.setSeachText(seachHotBean.getData().getKeywords().get(position));
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                relativeCp.setVisibility(View.VISIBLE);
                loadShopDate(seachHotBean.getData().getKeywords().get(position));
            }
        });
        containerHistory.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Searching from a history tag leaves the stored history as it is.
                titleView.setSeachText(mList.get(position));
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                relativeCp.setVisibility(View.VISIBLE);
                loadShopDate(mList.get(position));
            }
        });
        seachDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder  = new AlertDialog.Builder(RuYiDouSearchActivity.this);
                builder.setMessage("确定要删除全部历史记录？" ) ;
                builder.setPositiveButton("确定" , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog , int which) {
                        // Clears the stored list, then the list in memory, then the drawn tag
                        // views, so both the panel and preferences end up empty.
                        PreUtils.removeSheach(RuYiDouSearchActivity.this,GlobalConst.SEACHHISTROY);
                        mList.clear();
                        containerHistory.removeAllViews();
                        historyEvaluateAdapter.notifyDataSetChanged();

                    }
                });
                // Cancel has a null listener, so it only closes the dialog.
                builder.setNegativeButton("取消" , null );
                builder.create().show();
            }
        });
    }
    private SeachHotBean seachHotBean;
    private  ArrayList<String> mList=new ArrayList<>();
    /**
     * Replaces mList with the stored history list. A first entry equal to the empty string is
     * treated as no history, and the list is cleared.
     */
    private void initData() {
        mList=PreUtils.getSharedPreference(this,GlobalConst.SEACHHISTROY);
        if(mList.get(0).equals("")){
            mList.clear();
        }
        historyEvaluateAdapter.setItems(mList);
    }

    /**
     * Posts to the hot-keyword endpoint and, when the reply is usable, hands the keywords to
     * evaluateAdapter. The loading view is hidden on both error and success.
     */
    public void loadDate(){
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getHotKeywords()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New",response+"热词");
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            // Besides being non-empty valid JSON, the raw reply must contain this
                            // fixed escaped text before it is parsed. Otherwise the hot tags stay
                            // as they were.
                            if (response.contains("\\u6570\\u636e\\u52a0\\u8f7d\\u6210\\u529f")) {
                                        seachHotBean = JsonParse.getFromMessageJson(response, SeachHotBean.class);
                                        evaluateAdapter.setItems(seachHotBean.getData().getKeywords());
                                    }
                        }
                    }
                }catch (Exception e){
                    // A parse failure is only logged, and the tag panel keeps its previous
                    // contents.
                    Log.e("New", "热词解析失败", e);
                }
            }
        });
    }

    /**
     * Posts the user's token and the keyword to the building list endpoint. The result is shown in
     * searchCP or, when nothing matches, as an error state on the loading view.
     */
    public void loadShopDate(String keywords){
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getbuildList())
                .addParams("token",userInfo.getData().getToken())
                .addParams("keywords",keywords)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    loading.hide();
                    if (!UiUtils.isStringEmpty(response)) {
                        FangYuanBean infoBean = JsonParse.
                                getFromMessageJson(response, FangYuanBean.class);
                        // Code 1 with a non-empty msg list shows the results. Code 1 with an empty
                        // list hides searchCP and shows the no-data image. A null msg list leaves
                        // the screen unchanged.
                        if (infoBean!=null&&infoBean.getCode()==1) {
                            if ( infoBean.getData().getMsg()!=null){
                            if (infoBean.getData().getMsg().size()>0) {
                               mBuildListsBeans = infoBean.getData().getMsg();
                                ruYiHomeFragemtFangYuanRuYiAdapter.setDate(mBuildListsBeans);
                                searchCP.setVisibility(View.VISIBLE);
                                searchCP.setAdapter(ruYiHomeFragemtFangYuanRuYiAdapter);
                            }else {
                                searchCP.setVisibility(View.GONE);
                                loading.setLoadError("没有您要搜索的数据", R.drawable.nodata_img);
                             }
                            }
                        }
                        // Code 1000 only asks the user to log in again; any other code shows
                        // nothing.
                        if (infoBean!=null&&infoBean.getCode()==1000){
                            UiUtils.toast("请重新登录");
                        }
                    }
                }catch (Exception e){
                    // Any parse or view error here is logged and shows a search failure prompt.
                    Log.e("New", "搜索结果解析失败", e);
                    UiUtils.toast("搜索失败，请稍后重试");
                }
            }
        });
    }
    /**
     * Shows linearLayout and hides both relativeLayout and the results panel. It runs whenever the
     * trimmed search text becomes empty.
     */
    public void onSearchViewClean(){
        linearLayout.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        relativeCp.setVisibility(View.GONE);
    }
}
