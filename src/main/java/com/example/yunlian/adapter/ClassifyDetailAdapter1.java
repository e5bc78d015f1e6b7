/*
 * Shows one row per second-level category (ChildsBean), with its title and a nested three-column
 * grid of its child entries fed to a ClassifyDetailItemAdapter. Row 0 also shows a header with the
 * parent category's image and name. Tapping the header's title bar opens the category list for
 * catId, and tapping a grid cell opens it for that cell's cat_id. The header values come only from
 * addDate, so it must run before rows bind for the header to show anything; setDate replaces rows
 * but keeps whatever header values are already stored.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyFragmentBean;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.IntentClassChangeUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailAdapter1 extends RecyclerView.Adapter {
    public final int TYPE_HEADER = 1;
    public final int TYPE_NOMAL = 2;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Backing rows. The list is created here and only cleared or appended to, so it is never null.
     */
    private ArrayList<ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean> dateList =
            new ArrayList<>();
    /**
     * Header state for row 0 and the title-bar click, written only by addDate.
     */
    private String catName;
    private String catImg;
    private String catId;

    public ClassifyDetailAdapter1(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces every row; catName, catImg and catId are left as they were.
     */
    public void setDate(List<ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean> list) {
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Rows accumulate but the header values are overwritten. For example, calls with 2 rows for
     * category A and then 3 rows for B give 5 rows under a header showing B.
     */
    public void addDate(List<ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean> list,
                        String catName, String catImg, String catId) {
        this.catName = catName;
        this.catImg = catImg;
        this.catId = catId;
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout params are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_dateil, null,
                false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, final int position) {
        final ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean dataBean = dateList.get(position);
        MyViewHolder viewHolder = (MyViewHolder) viewHolder1;
        // The else branch is needed because holders are recycled: a holder first bound at position
        // 0 and reused lower down would otherwise keep showing the header.
        if (position == 0) {
            viewHolder.headerLayout.setVisibility(View.VISIBLE);
            // catImg is loaded as given. The item adapter, by contrast, prefixes its paths with
            // NetUtil.imgUrl().
            ImageLoader.load(catImg, viewHolder.classifyFragmentImage,
                    R.mipmap.banner_defult);
            viewHolder.classifyTitleTv.setText(catName);
        } else {
            viewHolder.headerLayout.setVisibility(View.GONE);
        }

        viewHolder.titleTv.setText(dataBean.getCat_name());
        // A new layout manager and item adapter are built on every bind, so the nested grid is
        // rebuilt from getChilds() each time. With 3 columns, 7 children fill 3 grid rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        viewHolder.recyclerView.setLayoutManager(gridLayoutManager);
        ClassifyDetailItemAdapter itemAdapter = new ClassifyDetailItemAdapter(mContext);
        itemAdapter.addDate(dataBean.getChilds());
        viewHolder.recyclerView.setAdapter(itemAdapter);
        // Every row's title bar opens catId, not the row's own category, but the bar sits in the
        // header that is visible only on row 0.
        viewHolder.classifyTitleLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startClassifyList(mContext, catId, "", "");
            }
        });

        //跳转二级分类的列表
        itemAdapter.setmOnItemClickListener(new ClassifyDetailItemAdapter
                .OnItemClickListener() {
            @Override
            public void onItemClick(View view, ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean.ChildsListBean bean) {
                // cat_id is turned into a String for the call; the two trailing arguments are
                // passed empty.
                IntentClassChangeUtils.startClassifyList(mContext,
                        String.valueOf(bean.getCat_id()), "", "");
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dateList != null) {
            return dateList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    /**
     * The fields are filled by the generated ViewBinder from ids in item_classify_dateil.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.classify_dateil_title_tv)
        TextView titleTv;
        @Bind(R.id.classify_detail_list)
        RecyclerView recyclerView;
        @Bind(R.id.classify_fragmeng_image)
        ImageView classifyFragmentImage;
        @Bind(R.id.classify_title_tv)
        TextView classifyTitleTv;
        @Bind(R.id.classify_title_linear)
        View classifyTitleLinear;
        @Bind(R.id.header_layout)
        View headerLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {}

}
