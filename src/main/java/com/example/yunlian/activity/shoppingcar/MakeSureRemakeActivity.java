/*
 * Lets the user type an order remark and returns it to the caller when the title's right-side text
 * is tapped. The text goes into the result intent under the key remake with result code 2, and the
 * activity then finishes.
 */
package com.example.yunlian.activity.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;

public class MakeSureRemakeActivity extends BaseActivity {
    @Bind(R.id.remake_edittext)
    EditText remakeEdittext;
    private String getRemake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_sure_remake);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        title.setTitle("订单备注");
        title.setLeftImage(R.mipmap.arrow);
        // The confirm action lives in the title bar's right text, not in a button in the layout.
        title.setRightText("确定");
        title.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                getRemake=remakeEdittext.getText().toString();
                if (getRemake==null){
                    UiUtils.toast("请输入备注信息");
                }
                Intent intent = new Intent();
                intent.putExtra("remake", getRemake);
                // Result code 2 and the key remake are what the calling screen must match to read
                // this remark.
                setResult(2, intent);
                finish();
            }
        });
    }

    private void initView() {

    }
}
