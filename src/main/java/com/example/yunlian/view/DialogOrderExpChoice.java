/*
 * Shows a dialog that lists the express entries of an OrderExpBean and hands the tapped entry back
 * to a listener set by the caller. The constructor binds the annotated views from the passed view,
 * stores the bean and then runs initView. initView wires the close button, fills the list adapter
 * and sends the adapter's state-button tap to btnMakeSUre, followed by dismiss.
 * setBtnClickListener has to be called before that tap, because the listener is used without a
 * check.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.OrderExpAdapter;
import com.example.yunlian.bean.OrderExpBean;
import com.example.yunlian.dialog.DialogBase;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class DialogOrderExpChoice extends DialogBase {


    @Bind(R.id.order_goodschoice_close)
    ImageView orderGoodsChoiceClose;
    @Bind(R.id.order_recyclerview)
    PullToLoadRecyclerView orderRecyclerview;
    private Context context;
    private OnBtnClickListener listener;
    private String reason;
    private OrderExpBean dataBean;
    private OrderExpAdapter orderExpAdapter;



    public DialogOrderExpChoice(View view, Context context, OrderExpBean dataBean, int width, int height) {
        super(view, context, width, height);
        // Binding has to come before initView, because initView reads the bound fields.
        ButterKnife.bind(this, view);
        this.context = context;
        this.dataBean = dataBean;
        initView();
    }

    private void initView() {
        orderGoodsChoiceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Pull-to-refresh and load-more are both off, so the list shows only what the bean already
        // holds.
        orderRecyclerview.setLoadEnable(false);
        orderRecyclerview.setRefreshEnable(false);
        orderExpAdapter = new OrderExpAdapter(context,true);
        orderRecyclerview.setAdapter(orderExpAdapter);
        Log.e("New",dataBean.getData().getExp().size()+"快递");
        orderExpAdapter.setDate(dataBean.getData().getExp());
        orderRecyclerview.setAdapter(orderExpAdapter);
        orderExpAdapter.setmOnItemClickListener(new OrderExpAdapter.OnItemClickListener() {
            @Override
            public void onStateBtnClick(OrderExpBean.DateBean.OrderExp data) {
                // The entry's numeric id is turned into a string before it is passed on, next to
                // the company name.
                listener.btnMakeSUre(data.getCompany_name(),String.valueOf(data.getId()));
                dismiss();
            }

            @Override
            public void onItemClick(OrderExpBean.DateBean.OrderExp data) {

            }
        });

    }



    /**
     * 设置确定的时候的监听器
     *
     * @param listener
     */
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnBtnClickListener {

        void btnMakeSUre(String company, String exp_id);
    }
}
