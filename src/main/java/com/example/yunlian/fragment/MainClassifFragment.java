/*
 * Shows product categories as a list, with a detail fragment in a container beside it. When the
 * cached view is created, the views are bound and the category tree is requested; a successful
 * reply becomes one PersionBean per category in cate_tree order, so a list position indexes both.
 * initContent begins a transaction that puts a ClassifyFragment in the container, and the reply
 * commits it with the first category as arguments. Each later click marks the chosen row and
 * replaces the container with a new ClassifyFragment for that position. initTitle and onResume set
 * up the shared title bar with a search entry.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.ClassifyAdapter;
import com.example.yunlian.bean.ClassifyFragmentBean;
import com.example.yunlian.bean.PersionBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainClassifFragment extends BaseFragment {
    View view;
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private ClassifyAdapter adapter;
    /**
     * Position i here matches entry i of cate_tree; both the click handler and the default
     * selection rely on this.
     */
    List<PersionBean> listinfoInfos=new ArrayList<PersionBean>();

    private ClassifyFragmentBean classifyFragmentBean;
    private ClassifyFragment myFragment;
    /**
     * Begun in initContent but committed only in loadDate's reply, so initContent must run before
     * that reply arrives.
     */
    private FragmentTransaction fragmentTransaction;
    @Bind(R.id.classify_root_Linear)
    LinearLayout classifyRootLinear;
    TitleView titleView;

    @Nullable
    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_classif, null);
        ButterKnife.bind(this, view);
        loadDate();
      return view;
    }

    @Override
    public void initTitle(View v) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.VISIBLE);
        titleView = (TitleView) v;
        titleView.setVisibility(View.VISIBLE);
        titleView.setSearchVisibility(View.VISIBLE, "请输入商品名");
        titleView.setRightImage(R.color.transparent);
        titleView.setRightImageVisibility(View.VISIBLE);
        titleView.setMoreBtnVisibility(View.GONE);
        titleView.setOnSeachEditClickListener(new TitleView.OnSeachClickListener() {
            @Override
            public void onSeachClick(View view) {
                IntentClassChangeUtils.startSearchActivity(getActivity());//进入商品搜索界面
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // titleView is set in initTitle, which must have run before the first resume.
        titleView.setRightTextVisibility(View.GONE);
        titleView.setRightText("");
    }
    @Override
    public void initContent(View view) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks before the first successful reply are ignored, since no category data
                // exists yet.
                if (classifyFragmentBean != null) {
                    PersionBean persionBean = listinfoInfos.get(position);
                    for (int i = 0; i <listinfoInfos.size(); i++) {
                        // Rows are matched by name, not position: each row with the clicked row's
                        // nameString is marked and every other one cleared, so clicking B in A, B,
                        // C marks only B.
                        if (listinfoInfos.get(i).getNameString().equals(persionBean.getNameString())) {
                            listinfoInfos.get(i).setChick(true);
                        }else {
                            listinfoInfos.get(i).setChick(false);
                        }
                        }
                    adapter.notifyDataSetChanged();
                    myFragment = new ClassifyFragment();
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    //开启Fragment事务
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.fragment_container, myFragment);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", listinfoInfos.get(position));
                    // The same position picks the cate_tree entry, which matches because
                    // listinfoInfos was built from cate_tree in order.
                    bundle.putSerializable("dateList", classifyFragmentBean.getData().getCate_tree().get(position));
                    myFragment.setArguments(bundle);
                    //事务提交
                    transaction.commit();
                }
            }
        });
        myFragment = new ClassifyFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        //开启Fragment事务
         fragmentTransaction = fm.beginTransaction();
        // Left uncommitted here; loadDate gives the default fragment its arguments before
        // committing this transaction.
        fragmentTransaction.replace(R.id.fragment_container, myFragment);
    }

    /**
     * 请求后台分类数据
     */
    public void loadDate() {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.categoryCateTree())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                       // Guarded because onDestroyView nulls loading once the view is gone.
                       if (loading != null) loading.hide();
                       UiUtils.toast("网络请求失败");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "=======分类============");
                        try {
                            loading.hide();
                            // The root layout is shown for any reply, before the body is checked.
                            classifyRootLinear.setVisibility(View.VISIBLE);
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    if (response.contains("success")){
                                        classifyFragmentBean = JsonParse.getFromMessageJson(response, ClassifyFragmentBean.class);
                                        // Cleared first so a repeat load replaces the categories
                                        // instead of appending.
                                        listinfoInfos.clear();
                                        for (int i = 0; i < classifyFragmentBean.getData().getCate_tree().size(); i++) {
                                            Log.e("New",classifyFragmentBean.getData().getCate_tree().get(i).getCat_id()+"分类Id");
                                            PersionBean persionBean = new PersionBean();
                                            // nameString, taken from cat_m_name, is what click
                                            // selection compares.
                                            persionBean.setNameString(classifyFragmentBean.getData().getCate_tree().get(i).getCat_m_name());
                                            persionBean.setName(classifyFragmentBean.getData().getCate_tree().get(i).getCat_name());//获取分类标题
                                            persionBean.setId(String.valueOf(classifyFragmentBean.getData().getCate_tree().get(i).getCat_id()));//获取分类id
                                            persionBean.setImg(classifyFragmentBean.getData().getCate_tree().get(i).getCat_img());//获取分类图片
                                            listinfoInfos.add(persionBean);
                                            // A new adapter is set on each pass over the growing
                                            // list; after the loop the last one holds every
                                            // category.
                                            adapter = new ClassifyAdapter(getContext(), listinfoInfos);
                                            listView.setAdapter(adapter);

                                        }
                                        // The first category starts selected; an empty cate_tree
                                        // makes get(0) throw into the catch, so nothing is
                                        // committed.
                                        listinfoInfos.get(0).setChick(true);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("info", listinfoInfos.get(0));
                                        bundle.putSerializable("dateList", classifyFragmentBean.getData().getCate_tree().get(0));
                                        myFragment.setArguments(bundle);
                                        fragmentTransaction.commit();

                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors and missing fields are swallowed here, after the
                            // spinner was already hidden.
                            e.fillInStackTrace();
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
