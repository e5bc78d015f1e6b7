/*
 * Shows the express entries of an ExpBean as a tag list inside the product-parameter layout. A
 * tapped entry is passed, together with the pageIndex given at construction, to a listener set by
 * the caller. The constructor inflates the layout into this view, binds the annotated fields and
 * then calls displayViews. displayViews hides the title, fills a DialogPayWayAdapter and gives it
 * to the FlowTagView. The listener is read only when a tag is tapped, so it may be set after
 * construction but must be set before the first tap.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.DialogPayWayAdapter;
import com.example.yunlian.bean.ExpBean;
import com.example.yunlian.utils.ContextUtil;

public class DialogPayWay extends LinearLayout {

    private int pageIndex;
    private Context context;
    private View view;
    private OnItemClickListener onItemClickListener;
    @Bind(R.id.dialog_product_specifications_tv)
    TextView dialogProductSpecificationsTv;
    @Bind(R.id.dialog_product_specifications_tagview)
    FlowTagView dialogProductSpecificationsTagview;
    private ExpBean expListBean;


    public DialogPayWay(Context context, ExpBean expListBean, int pageIndex) {

        super(context);
        this.context = context;
        this.pageIndex = pageIndex;
        // Binding and displayViews come after inflation, since the bound ids live in the inflated
        // layout.
        view = ContextUtil.inflate(context, R.layout.layout_dialog_product_canshu, this);
        this.expListBean = expListBean;
        ButterKnife.bind(view);
        displayViews();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void displayViews() {
        dialogProductSpecificationsTv.setVisibility(GONE);

        final DialogPayWayAdapter adapter = new DialogPayWayAdapter(context);
        adapter.setItems(expListBean.getData().getExp());
        adapter.setOnItemClickListener(new DialogPayWayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExpBean.ExpListBean specialBean) {
                onItemClickListener.onItemClick(specialBean, pageIndex);
            }
        });

        dialogProductSpecificationsTagview.setAdapter(adapter);
    }

    public interface OnItemClickListener {
        void onItemClick(ExpBean.ExpListBean bean, int pageIndex);
    }

}
