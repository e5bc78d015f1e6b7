/*
 * Lets each request go through, then reads the JSON of every successful response except the login
 * call and looks for code "1001", whose data.token holds a new token. On that code it saves the
 * token into the stored user info when the "login" flag is set, closes the first response and
 * sends the request once more with the token replaced. For GET the token goes into the query
 * string; for POST it goes into the form body (plain or wrapped in CountingRequestBody) and into
 * any existing token query parameter. Any other code or method, or any exception while parsing,
 * returns the first response unchanged.
 */
package com.example.yunlian.network;

import android.util.Log;

import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.zhy.http.okhttp.request.CountingRequestBody;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * Token刷新拦截器
 */
public class TokenInterceptor implements Interceptor {
    /**
     * Static, so every instance and thread shares it; it is overwritten from preferences on each
     * 1001 response before it is read.
     */
    public static boolean isLogin;

    @Override
    public Response intercept(Chain chain) throws IOException {
        //请求
        Request request = chain.request();
        HttpUrl originalUrl = request.url();

        String url = originalUrl.url().toString();
        String method = request.method();

        // The request is sent first; the token check only looks at what came back.
        Response response = chain.proceed(request);
        //返回体
        if (response.isSuccessful() && response.body() != null && !url.equals(NetUtil.loginUser())) {

            ResponseBody responseBody = response.body();
            BufferedSource source = response.body().source();
            // Buffers the whole body, up to Integer.MAX_VALUE bytes. Reading a clone of the buffer
            // below leaves it intact, so the caller can still read the body afterwards.
            source.request(Integer.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = Util.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // Falls back to UTF-8 when the content type names no charset.
                charset = contentType.charset(Util.UTF_8);
            }

            //获取返回body
            String json = buffer.clone().readString(charset);
            try {
                JSONObject jsonObject = new JSONObject(json);
                String code = jsonObject.optString("code");

                if (code.equals("1001")) {
                    //Token开始刷新
                    Log.d("TokenInterceptor", "originalUrl-->" + originalUrl.newBuilder().removeAllQueryParameters("token").build());
                    Log.d("TokenInterceptor", "-----------刷新Token------------");
                    JSONObject objectdata = jsonObject.optJSONObject("data");
                    // If "data" is absent, objectdata is null and the resulting exception is
                    // caught below, so the first response is returned without a retry.
                    String newToken = objectdata.optString("token");
                    //保存最新Token
                    isLogin = PreUtils.getBoolean(BaseApplication.context, "login", false);
                    if (isLogin) {
                        // The cached user only receives the new token while the "login" flag is
                        // true; otherwise the token is used for this retry alone.
                        UserInfo userInfo = (UserInfo) PreUtils.getUserFromShare(BaseApplication.context);
                        userInfo.getData().setToken(newToken);
                        PreUtils.setUserToShare(BaseApplication.context, userInfo);
                    }
                    Log.d("TokenInterceptor", "-----------NewToken received------------");
                    if (method.equalsIgnoreCase("GET")) {

                        // With no "?" in the URL the index is -1 and substring throws; that
                        // exception is caught below and the first response is returned.
                        int index = url.indexOf("?");
                        StringBuilder newUrl = new StringBuilder(url.substring(0, index) + "?");

                        for (String name : originalUrl.queryParameterNames()) {
                            if (name.equals("token")) {
                                Log.i("TokenInterceptor[GET]", "旧token参数已移除");
                                continue;
                            }
                            String value = originalUrl.queryParameter(name);
                            // Names and values are encoded again from their decoded form. For
                            // example, ?page=2&token=old becomes ?page=2& here, and then
                            // ?page=2&token=NEW.
                            newUrl.append(URLEncoder.encode(name, "UTF-8")).append("=").append(value == null ? "" : URLEncoder.encode(value, "UTF-8")).append("&");

                        }
                        //newUrl 此时以 "?" 或 "&" 结尾
                        newUrl.append("token=").append(newToken);
                        // OkHttp requires the earlier response to be closed before chain.proceed
                        // is called again.
                        response.close();
                        return chain.proceed(chain.request().newBuilder().url(newUrl.toString()).build());

                    } else if (method.equalsIgnoreCase("POST")) {

                        RequestBody body = request.body();
                        FormBody.Builder builder = new FormBody.Builder();
                        // A form wrapped by CountingRequestBody is unwrapped so its fields can be
                        // rebuilt as well; the rebuilt body is a plain FormBody without the
                        // counting wrapper.
                        boolean isCountingForm = body instanceof CountingRequestBody && ((CountingRequestBody) body).getRequestBody() instanceof FormBody;
                        //构造参数新体
                        if (body != null && (body instanceof FormBody)) {
                            FormBody formBody = (FormBody) request.body();
                            for (int i = 0; i < formBody.size(); i++) {
                                // Drops every old token field and copies the other fields with
                                // their encoding unchanged.
                                if (formBody.encodedName(i).equals("token")) {

                                } else {
                                    builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                                }
                            }
                            //构造新token参数,最后添加保证key值一样可以被覆盖
                            builder.add("token", newToken);
                        }

                        //构造新的参数体
                        if (isCountingForm) {
                            FormBody formBody = (FormBody) ((CountingRequestBody) request.body()).getRequestBody();

                            for (int i = 0; i < formBody.size(); i++) {
                                if (formBody.encodedName(i).equals("token")) {

                                } else {
                                    builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                                }
                            }
                            //构造新token参数,最后添加保证key值一样可以被覆盖
                            builder.add("token", newToken);
                        }

                        // Only rewrites a token query parameter that is already in the URL; it
                        // never adds one.
                        HttpUrl httpUrl = originalUrl.queryParameter("token") == null ? originalUrl : originalUrl.newBuilder().setQueryParameter("token", newToken).build();
                        response.close();
                        // Bodies that are neither form type, such as JSON or multipart, are sent
                        // again unchanged, so any token inside them stays the old one.
                        return chain.proceed(chain.request().newBuilder().post(body instanceof FormBody || isCountingForm ? builder.build() : body).url(httpUrl).build());

                    }
                } else {
                    return response;
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        return response;
    }
}
