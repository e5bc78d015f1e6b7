/*
 * City picker screen that shows a pinyin-sorted list of cities read from a bundled JSON asset, a
 * side letter bar and a search box that filters by name or pinyin prefix. A list header holds the
 * current location, recently picked cities and a fixed hot-city grid. onCreate must run initViews,
 * then initJsonData, which creates the list adapter, then initContext, which attaches a click
 * listener to that adapter. Every pick returns the city name under the "city" extra with result
 * code 2 and finishes; picks from the full list are also added to the "hotHistroy" preference.
 */
package com.example.yunlian.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.adapter.CityHotAdapter;
import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.sortlistview.CharacterParser;
import com.example.yunlian.sortlistview.ClearEditText;
import com.example.yunlian.sortlistview.PinyinComparator;
import com.example.yunlian.sortlistview.SideBar;
import com.example.yunlian.sortlistview.SortAdapter;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.view.TitleView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitySeachActivity extends BaseActivity {
    private SortAdapter adapter;
    private ClearEditText mClearEditText;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private SideBar sideBar;
    private TextView dialog;
    private ListView sortListView;
    private View hreadView;
    private TextView hreadLocationTv;
    TextView mTvPubHomeTitle;

    private RecyclerView recyclerRecentView;
    private RecyclerView hotRecyclerView;
    private String selectCity;
    private ArrayList<LocationAddress> locationAddressList;
    /**
     * Flattened, sorted cities of the first top-level region; also the list the adapter shows
     * while the query is empty.
     */
    private List<LocationAddress.ChildsBeanXX.ChildsBeanX> dateLocation;
    private boolean isHasProvinces = false;
    private boolean isHasCity = false;
    private int provinceId;
    private int cityId;

    @Bind(R.id.et_city_search)
    EditText etCitySearch;

    @Bind(R.id.ll_city_top)
    LinearLayout rlCityTop;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.rl_city_top2)
    RelativeLayout rlCityTop2;
    @Bind(R.id.et_city_search2)
    EditText etCitySearch2;

    /**
     * Recent picks loaded from preferences; initContext appends to this list and saves it back
     * whole.
     */
    ArrayList<String> recentHistoryDate = new ArrayList<>();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity puts in a default TitleView here, which goes through the setTitleView
        // override below, and binds the @Bind fields that initViews uses.
        setContentView(R.layout.activity_city);

        // initContext uses the adapter that initJsonData creates, so these three calls must keep
        // this order.
        initViews();
        initJsonData();
        initContext();

    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        // Any view passed here must be a TitleView or the cast fails; setContentView passes a new
        // TitleView when no title was set.
        TitleView titleView = (TitleView) view;
        titleView.setTitle("选择城市");
        titleView.setLeftText("关闭");
    }

    private void initViews() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no city has that letter. Found positions are shifted by the header
                // count because ListView positions include the header.
                if (position != -1) {
                    sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                }

            }
        });

        sortListView = (ListView) findViewById(R.id.country_lvcountry);


        hreadView = View.inflate(this, R.layout.hread_city_seach, null);
        hreadLocationTv = (TextView) hreadView.findViewById(R.id.hread_location_address);
        recyclerRecentView = (RecyclerView) hreadView.findViewById(R.id.hread_recent_recycler);
        hotRecyclerView = (RecyclerView) hreadView.findViewById(R.id.hread_hot_recycler);
        sortListView.addHeaderView(hreadView);

        // Drops the character 市, so for example 杭州市 shows as 杭州.
        hreadLocationTv.setText(Define.IntentParams.Location.replace("市", ""));
        hreadLocationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCity = hreadLocationTv.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("city", selectCity);
                // Result code 2 with the "city" extra is the same reply that every pick path sends
                // before finishing.
                setResult(2, intent);
                finish();
            }
        });



        recentHistoryDate = PreUtils.getSharedPreference(this, "hotHistroy");
        // A stored list whose first entry is empty counts as no history, so the recent grid starts
        // empty.
        if (recentHistoryDate.get(0).equals("")) {
            recentHistoryDate.clear();
        }

        CityHotAdapter hotAdapter = new CityHotAdapter(this);

        hotAdapter.setDate(recentHistoryDate);
        recyclerRecentView.setAdapter(hotAdapter);
        hotAdapter.setmOnItemClickListener(new CityHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name) {
                selectCity = name;
                Intent intent = new Intent();
                intent.putExtra("city", selectCity);
                setResult(2, intent);
                finish();
            }
        });


        //热门城市
        List<String> hotCityDate = new ArrayList<>();
        hotCityDate.add("上海");
        hotCityDate.add("北京");
        hotCityDate.add("广州");
        hotCityDate.add("杭州");
        hotCityDate.add("深圳");
        hotCityDate.add("武汉");
        hotCityDate.add("成都");
        hotCityDate.add("重庆");
        hotCityDate.add("南京");
        CityHotAdapter hotAdapter1 = new CityHotAdapter(this);
        hotAdapter1.setDate(hotCityDate);
        hotAdapter1.setmOnItemClickListener(new CityHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name) {
                selectCity = name;
                Intent intent = new Intent();
                intent.putExtra("city", selectCity);
                setResult(2, intent);
                finish();
            }
        });
        // Both grids lay out their city names in three columns.
        recyclerRecentView.setLayoutManager(new GridLayoutManager(this, 3));
        hotRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        hotRecyclerView.setAdapter(hotAdapter1);


        // The first search box never takes focus itself; a tap swaps in the second bar and focuses
        // etCitySearch2 instead.
        etCitySearch.setFocusable(false);

        etCitySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etCitySearch.setFocusable(true);
                rlCityTop.setVisibility(View.GONE);
                rlCityTop2.setVisibility(View.VISIBLE);
                etCitySearch2.requestFocus();
                InputMethodManager imm = (InputMethodManager) rlCityTop2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is requested explicitly because BaseActivity sets
                // SOFT_INPUT_STATE_ALWAYS_HIDDEN.
                imm.showSoftInput(etCitySearch2, 0);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only visibility and focus change here; the typed text and the filtered list stay
                // as they are.
                rlCityTop2.setVisibility(View.GONE);
                rlCityTop.setVisibility(View.VISIBLE);
                rlCityTop.requestFocus();
            }
        });


        etCitySearch2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etCitySearch2.setFocusable(true);
                // The header is shown only while the query is empty, so filtered results start
                // right at the top of the list.
                if (s.toString().equals("")) {
                    sortListView.addHeaderView(hreadView);
                } else {
                    sortListView.removeHeaderView(hreadView);
                }
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void filterData(String filterStr) {
        List<LocationAddress.ChildsBeanXX.ChildsBeanX> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // An empty query uses dateLocation itself, not a copy, so the sort below reorders that
            // shared list in place.
            filterDateList = dateLocation;
        } else {
            filterDateList.clear();
            for (LocationAddress.ChildsBeanXX.ChildsBeanX sortModel : dateLocation) {
                String name = sortModel.getRegion_name();
                // Keeps a city if the query appears anywhere in its Chinese name or starts its
                // pinyin from characterParser. For example, 杭 keeps 杭州, and so does hang if
                // getSelling gives hangzhou for it.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
    }


    private void initJsonData() {//解析数据
        try {
            // The asset is read with a single read() into a buffer sized by available(), then
            // decoded as UTF-8.
            InputStream is = getResources().getAssets().open("city");
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            is.close();
            String result = new String(buffer, "utf-8");
            locationAddressList = JsonParse.jsonToArrayList(result, LocationAddress.class);
            dateLocation = new ArrayList<>();
            // 只取第一个节点下的城市
            LocationAddress locationAddress = locationAddressList.get(0);
            for (int i = 0; i < locationAddress.getChilds().size(); i++) {
                LocationAddress.ChildsBeanXX childsBeanXX = locationAddress.getChilds().get(i);

                for (int i1 = 0; i1 < childsBeanXX.getChilds().size(); i1++) {
                    LocationAddress.ChildsBeanXX.ChildsBeanX childsBean = childsBeanXX.getChilds().get(i1);
                    String pinyin = characterParser.getSelling(childsBean.getRegion_name());
                    // The sort letter is the uppercased first pinyin character; anything outside
                    // A-Z, such as a digit, is grouped under #.
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")) {
                        childsBean.setSortLetters(sortString.toUpperCase());
                    } else {
                        childsBean.setSortLetters("#");
                    }
                    dateLocation.add(childsBean);
                }
            }
            // Sorted with pinyinComparator before the list is handed to the new adapter.
            Collections.sort(dateLocation, pinyinComparator);
            adapter = new SortAdapter(CitySeachActivity.this, dateLocation);
            sortListView.setAdapter(adapter);

        } catch (Exception e) {
            // Any failure while reading or parsing is printed and swallowed; the adapter is only
            // created when every step before it succeeds.
            e.printStackTrace();
        }
    }

    /**
     * Reads an asset as text line by line and joins the lines with no separators; on IOException
     * it returns whatever was read before the error.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private void initContext() {

        adapter.setmOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name) {
                selectCity = name;

                // Membership is checked against the stored list, so a name already saved is not
                // added again. Otherwise the name is appended to the in-memory list and the whole
                // list is saved.
                ArrayList<String> sharedPreference = PreUtils.getSharedPreference(CitySeachActivity.this, "hotHistroy");

                if (!sharedPreference.contains(name)) {
                    recentHistoryDate.add(name);
                    PreUtils.setSharedPreference(CitySeachActivity.this, "hotHistroy", recentHistoryDate);
                }
                Intent intent = new Intent();
                intent.putExtra("city", selectCity);
                setResult(2, intent);
                finish();
            }
        });
    }

}
