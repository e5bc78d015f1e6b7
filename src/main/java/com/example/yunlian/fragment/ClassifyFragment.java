/*
 * Shows the children of one category in a vertical list. It reads a person bean under the "info"
 * key and a category node under "dateList" from its arguments. It builds the category image
 * address from NetUtil.imgUrl() plus the node's image path. It then hands the children, the
 * person's name and id, and that address to the list adapter.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.ClassifyDetailAdapter1;
import com.example.yunlian.adapter.MyPagerAdapter;
import com.example.yunlian.bean.ClassifyFragmentBean;
import com.example.yunlian.bean.PersionBean;
import com.example.yunlian.utils.NetUtil;

public class ClassifyFragment extends Fragment {
    @Bind(R.id.classify_list)
    RecyclerView pullToRefreshListView;
    private ClassifyFragmentBean.DataBean.CateTreeBean cateTreeBean;
    @Bind(R.id.classify_root_linear)
    LinearLayout classifyRootLinear;
    private MyPagerAdapter myPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classifyfragment, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Needs arguments; without them, getArguments() returns null and this line throws.
        PersionBean serializable = (PersionBean) getArguments().getSerializable("info");
        cateTreeBean = (ClassifyFragmentBean.DataBean.CateTreeBean) getArguments().getSerializable("dateList");
        View v = View.inflate(getActivity(), R.layout.heard_classify, null);
        ClassifyDetailAdapter1 meituanHomeAdapter = new ClassifyDetailAdapter1(getActivity());
        String imageUrl = NetUtil.imgUrl() + cateTreeBean.getCat_img();
        // Both beans are dereferenced here without checks, so the caller must put both keys into
        // the arguments.
        meituanHomeAdapter.addDate(cateTreeBean.getChilds(), serializable.getName(),
                imageUrl, serializable.getId());
        pullToRefreshListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        pullToRefreshListView.setAdapter(meituanHomeAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the fragment's view is destroyed.
        ButterKnife.unbind(this);
    }
}
