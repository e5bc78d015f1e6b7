/*
 * Loads a store's home page into a WebView. onCreateView binds the views, reads the login flag and
 * saved user from preferences, then calls loadDate with the store id held statically by
 * ShoppingDetailActivity. loadDate shows the progress view and posts that id to the store index
 * endpoint. A reply with an index page URL is loaded in the WebView, while a null URL or a parse
 * failure turns the progress view into an error message.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.merchment.ShoppingDetailActivity;
import com.example.yunlian.adapter.ShoppingHomeListAdapter;
import com.example.yunlian.bean.ShoppingDetailBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ShoppingHomeFragment extends Fragment {
    @Bind(R.id.shopping_webView)
    WebView shoppingWebView;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private String url;
    /**
     * Static, so the bean from the latest successful response is shared by every instance of this
     * fragment, not kept per view.
     */
    private static ShoppingDetailBean shoppingDetailBean;
    private static ShoppingHomeListAdapter shoppingHomeListAdapter;

    private String token;
    private UserInfo userInfo;
    private boolean isLogin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_home, null);
        ButterKnife.bind(this, view);
        shoppingWebView = view.findViewById(R.id.shopping_webView);
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        //取出存储到Sharepreferences的用户信息
        userInfo = (UserInfo) (PreUtils.getUserFromShare(getActivity()));
        // Must come after ButterKnife.bind, because loadDate calls loading.showLoading straight
        // away and loading is set only by binding.
        loadDate(ShoppingDetailActivity.getShoppId);

        return view;
    }

    public static String param;

    /**
     * 加载店铺首页，有首页地址时在WebView中打开
     */
    public void loadDate(String getShoppId) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.homeStoreIndex()).addParams("store_id", getShoppId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // Hidden first so every response path clears the spinner; the error branches below
                // then replace it with an error view.
                loading.hide();
                try {
                    Log.e("New", "店铺首页@!@@@@" + response);
                    // A reply is used only if it is non-empty, valid JSON and contains the text
                    // success anywhere; any other reply just hides the progress view and leaves
                    // the WebView unchanged.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        if (response.contains("success")) {
                            shoppingDetailBean = JsonParse.getFromMessageJson(response, ShoppingDetailBean.class);
                            // A null index_view is shown as the no-product error view; any
                            // non-null string, even an empty one, is passed to loadUrl.
                            if (shoppingDetailBean.getData().getInfo().getIndex_view() != null) {
                                shoppingWebView.loadUrl(shoppingDetailBean.getData().getInfo().getIndex_view());
                            } else {
                                loading.setLoadError("店铺没有产品", R.mipmap.loding_no_date);
                            }


                        }
                    }

                } catch (Exception e) {
                    // Parse failures and nulls along getData().getInfo() end here and show the
                    // error view.
                    e.fillInStackTrace();
                    loading.setLoadError("加载失败", R.mipmap.loding_no_date);
                }
            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads ShoppingDetailActivity's static bean into a local variable that shadows this
        // class's static field of the same name.
        ShoppingDetailBean shoppingDetailBean = ShoppingDetailActivity.shoppingDetailBean;
    }

}
