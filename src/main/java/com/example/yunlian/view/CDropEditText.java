/*
 * A FrameLayout that pairs an EditText with a drop-down button. The button toggles a PopupWindow
 * that holds a ListView, and picking a row copies that row's toString() into the text field and
 * closes the popup. The two-argument constructor inflates the layout, finds the field and the
 * button, and builds the popup and its list through initPopWindow. onFinishInflate then wires the
 * listeners, so it relies on mIb and mLv having been set by that constructor. Callers supply rows
 * with setAdapter and can watch typing through setEditChange.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.yunlian.R;

/**
 * 自定义下拉的EditText控件
 */

public class CDropEditText extends FrameLayout implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Context context;
    private EditText mEt;
    private ImageButton mIb;
    private PopupWindow popWindow;
    private ListView mLv;

    public CDropEditText(Context context) {
        super(context);
        this.context = context;
    }

    public CDropEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custome_dropedittext, this);
        mEt = (EditText) findViewById(R.id.login_account_et);
        mIb = (ImageButton) findViewById(R.id.login_password_other_account);
        initPopWindow(mIb);
    }

    public CDropEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIb.setOnClickListener(this);
        mLv.setOnItemClickListener(this);
    }


    /**
     * editText的文本变化监听
     */
    public void setEditChange(TextWatcher watcher) {
        // A null watcher is ignored rather than registered.
        if (null != watcher) {
            mEt.addTextChangedListener(watcher);
        }
    }

    /**
     * 设置初始化显示的listview的数据
     *
     * @param bt
     */
    public void setAdapter(BaseAdapter bt) {
        // onItemClick reads the chosen row back from this same adapter, so it must be set before
        // the popup can be used.
        mLv.setAdapter(bt);
    }

    /**
     * 初始化pop
     */
    private void initPopWindow(View anchor) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_view, null, false);
        mLv = (ListView) view.findViewById(R.id.cd_pop);
        // The final true makes the popup focusable, so it takes input while it is open.
        popWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //允许响应触摸事件
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false means the interceptor consumes nothing, and each touch goes on
                // to the popup's normal handling.
                return false;
            }
        });
        //这里必需要设置一个背景才能监听到OutSide的事件.
        ColorDrawable cd = new ColorDrawable(0);
        popWindow.setBackgroundDrawable(cd);
    }

    public void showPop() {
        // The offset 0, 5 places the popup flush with this view's left edge and 5 pixels below its
        // bottom edge.
        popWindow.showAsDropDown(this, 0, 5);
    }

    /**
     * 当他点击下拉按钮的时候弹出的popwindow
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_password_other_account:
                // A second tap on the button closes an open popup instead of showing it again.
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                    return;
                }
                popWindow.showAsDropDown(this, 0, 5);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Row i is shown through its item's toString(), so adapter items need a readable toString.
        mEt.setText(mLv.getAdapter().getItem(i).toString());
        popWindow.dismiss();
    }
}
