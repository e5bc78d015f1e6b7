/*
 * Shows one product attribute, with its name as a title and its values as tags in a FlowTagView. A
 * tapped value is passed, together with the pageIndex given at construction, to a listener set by
 * the caller. The constructor inflates the parameter layout into this view, stores the attribute,
 * binds the fields and then calls displayViews. The listener is read only when a tag is tapped, so
 * it has to be set before the first tap, not before construction.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.DialogProductCanshuAdapter;
import com.example.yunlian.bean.ProductDetailBean;
import com.example.yunlian.utils.ContextUtil;

public class DialogProductCanShuView extends LinearLayout {
    private int pageIndex;
    private Context context;
    private View view;
    private OnItemClickListener onItemClickListener;
    private ProductDetailBean.Lists speBean;
    @Bind(R.id.dialog_product_specifications_tv)
    TextView dialogProductSpecificationsTv;
    @Bind(R.id.dialog_product_specifications_tagview)
    FlowTagView dialogProductSpecificationsTagview;


    public DialogProductCanShuView(Context context, ProductDetailBean.Lists speBean, int pageIndex) {

        super(context);
        this.context = context;
        this.pageIndex = pageIndex;
        view = ContextUtil.inflate(context, R.layout.layout_dialog_product_canshu, this);
       // speBean must be stored before displayViews runs, because that method reads its name and
       // values.
       this.speBean = speBean;
        ButterKnife.bind(view);
        displayViews();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void displayViews() {
        dialogProductSpecificationsTv.setText(speBean.getAttr_name());

        final DialogProductCanshuAdapter adapter = new DialogProductCanshuAdapter(context);
        adapter.setItems(speBean.getValues());
        adapter.setOnItemClickListener(new DialogProductCanshuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProductDetailBean.Values values) {
                // pageIndex is fixed for each instance, so one listener shared by several of these
                // views is told which view each tap came from.
                onItemClickListener.onItemClick(values, pageIndex);
            }
        });

        dialogProductSpecificationsTagview.setAdapter(adapter);
    }

    public interface OnItemClickListener {
        void onItemClick(ProductDetailBean.Values specialBean, int pageIndex);
    }
}
