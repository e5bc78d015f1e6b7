/*
 * Shows the rule page from activity_top_up_rule under a title with an arrow image on the left. It
 * binds no views and loads no data.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class TopUpRuleActivity extends BaseActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up_rule);
    }


    @Override
    public void setTitleView(View titleView)
    {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        title.setTitle("购买规则");
        title.setLeftImage(R.mipmap.arrow);
    }
}
