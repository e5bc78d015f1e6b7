/*
 * Shows the screen that follows a submitted evaluation: a list with pull-to-refresh and load-more
 * both turned off, plus a button that opens the user's evaluation list. onCreate sets the layout
 * and binds the views before calling initView, which depends on those bound fields. Nothing here
 * loads data or passes it to the adapter, and both item callbacks are empty, so the list shows
 * only what the adapter supplies by itself.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyEvaluateSuccessListAdapter;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class EvaluationSuccessActivity extends BaseActivity {

    @Bind(R.id.evaluate_all_btn)
    Button evaluateAllBtn;
    @Bind(R.id.evaluate_continue_tv)
    TextView evaluateContinueTv;
    @Bind(R.id.evaluation_success_recycler)
    PullToLoadRecyclerView evaluationSuccessRecycler;
    @Bind(R.id.evaluate_continue_linear)
    LinearLayout evaluateContinueLinear;
    private MyEvaluateSuccessListAdapter myEvaluateSuccessListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_success);
        ButterKnife.bind(EvaluationSuccessActivity.this);
        initView();
    }

    private void initView() {
        // With both gestures off, the list never asks for a refresh or for more pages, so no
        // refresh or load listener is registered.
        evaluationSuccessRecycler.setLoadEnable(false);
        evaluationSuccessRecycler.setRefreshEnable(false);
        myEvaluateSuccessListAdapter = new MyEvaluateSuccessListAdapter(EvaluationSuccessActivity.this);
        evaluationSuccessRecycler.setAdapter(myEvaluateSuccessListAdapter);
        // Opens the evaluation list screen. This activity is not finished here, so it stays on the
        // back stack.
        evaluateAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startMyEvaluation(EvaluationSuccessActivity.this);
            }
        });
        myEvaluateSuccessListAdapter.setmOnItemClickListener(new MyEvaluateSuccessListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {

            }

            @Override
            public void onEvationClick() {

            }
        });
    }

    /**
     * The title bar gets a back arrow and this screen's title.
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        ((TitleView) view).setVisibility(View.VISIBLE);
        ((TitleView) view).setLeftImage(R.mipmap.arrow);
        ((TitleView) view).setTitle("评价成功");
    }
}
