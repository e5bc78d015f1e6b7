/*
 * Lets the user pick a delivery option for one store and returns the choice to the calling screen.
 * onCreate reads the store id and token from the intent and, when logged in, posts them to the
 * delivery endpoint. The returned options are shown as tags in a FlowTagView through
 * ExpPayAdapter. Picking a tag stores its price, id and store id in public fields. The submit
 * button returns those three as extras with result code 0, or shows a toast when no price has been
 * chosen.
 */
package com.example.yunlian.activity.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.ExpPayAdapter;
import com.example.yunlian.bean.ExpBBean;
import com.example.yunlian.bean.ExpBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.FlowTagView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class PayWayActivity extends BaseActivity {
    @Bind(R.id.payway_online)
    CheckTextView paywayOnline;
    @Bind(R.id.payway_offline)
    CheckTextView paywayOffline;
    @Bind(R.id.payway_time)
    TextView paywayTime;
    @Bind(R.id.payway_time_linear)
    LinearLayout paywayTimeLinear;
    @Bind(R.id.payway_submit_btn)
    Button submitBtn;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.pay_container)
    FlowTagView payContainer;
    private boolean isLlogin;
    private UserInfo userInfo;
    private String getStoreId;
    private String getToken;
    private int[][] expArray;
    private String getGuige;
    private int getPage;
    private String[] paydate;
    private ExpPayAdapter expPayAdapter;
    /**
     * Set by the adapter click listener installed in loadExp; expPrice also serves as the check
     * for whether a choice exists in the submit handler.
     */
    public String expId, expStoreId;
    public String expPrice;
    private ArrayList<ExpBBean.ExpRule> lists;
    private ArrayList<ExpBBean> expList;
    private int pageIndex;
    /**
     * Receives item clicks forwarded by the adapter listener that initContext installs, together
     * with pageIndex.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ExpBean.ExpListBean expPriceBean, int pageIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payway);
        Intent intent = getIntent();
        getStoreId = intent.getStringExtra(Define.IntentParams.payStoreId);
        // The token comes from the intent rather than from userInfo, and loadExp sends it as
        // given.
        getToken = intent.getStringExtra(Define.IntentParams.payToken);
        isLlogin = PreUtils.getBoolean(this, "login", false);
        ButterKnife.bind(this);
        Log.e("New", "快递Id" + getStoreId);
        if (isLlogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadExp(getStoreId, getToken);
        }
        // The response callback uses expPayAdapter, which is created here after the request has
        // been started.
        initContext();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        title.setVisibility(View.VISIBLE);
        title.setTitle("选择支付配送方式");
        title.setLeftImage(R.mipmap.arrow);
    }

    public void initContext() {
        expPayAdapter = new ExpPayAdapter(this);
        // This forwarding listener is replaced by the one set in loadExp once a response arrives
        // with at least one option.
        expPayAdapter.setOnItemClickListener(new ExpPayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExpBean.ExpListBean expListBean) {
                onItemClickListener.onItemClick(expListBean, pageIndex);
            }
        });
        // Tag clicks on the container itself are only logged; the selection is recorded through
        // the adapter's listener.
        payContainer.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                Log.e("New", position + "序列");
            }

        });
        submitBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // An empty or missing expPrice means no option has been picked, so the screen
                // stays open and nothing is returned.
                if (UiUtils.isStringEmpty(expPrice)) {
                    UiUtils.toast("请选择配送方式");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("expPrice", expPrice);
                    intent.putExtra("expId", expId);
                    intent.putExtra("expStoreId", expStoreId);
                    // Result code 0 with the extras expPrice, expId and expStoreId is what the
                    // calling screen reads back.
                    setResult(0, intent);
                    finish();

                }
            }
        });
    }


    /**
     * Posts store and token to the GetExp endpoint and, for a well-formed response, fills the tag
     * container with the returned delivery options. On a network error it only hides the loading
     * view and shows a toast.
     */
    private void loadExp(String store, String token) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.GetExp()).addParams("store", store).addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                Log.e("New", response + "============快递Id==========");
                if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                    ExpBean exp = JsonParse.getFromMessageJson(response, ExpBean.class);
                    Log.e("New", "长度" + exp.getData().getExp().size());
                    // An empty option list leaves the container without an adapter, so no tags are
                    // shown.
                    if (exp.getData().getExp().size() != 0) {
                        expPayAdapter.setItems(exp.getData().getExp());
                        payContainer.setAdapter(expPayAdapter);
                    }
                    // Each pass installs an equivalent listener, so the last one set handles every
                    // tag. It copies the clicked item's price, id and store id into the public
                    // fields, with ids converted by String.valueOf, e.g. id 3 becomes "3".
                    for (int i = 0; i < exp.getData().getExp().size(); i++) {
                        expPayAdapter.setOnItemClickListener(new ExpPayAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(ExpBean.ExpListBean expListBean) {
                                expPrice = expListBean.getExp_price();
                                expId = String.valueOf(expListBean.getId());
                                expStoreId = String.valueOf(expListBean.getStore_id());
                            }
                        });
                    }
                }
            }
        });
    }


}
