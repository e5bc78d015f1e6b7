/*
 * Stand-in for RequestCall of the okhttputils library (com.zhy.http.okhttp), not the real one:
 * turns the collected url and parameters into an okhttp3 request (POST: a FormBody wrapped in a
 * CountingRequestBody; GET: a query string), enqueues it on OkHttpUtils' client and reports the
 * result to the StringCallback on the main thread, with id 0. A non-2xx response is an error.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static Handler sMainHandler;

    private final boolean post;
    private final String url;
    private final Map<String, String> params;

    public RequestCall(boolean post, String url, Map<String, String> params) {
        this.post = post;
        this.url = url;
        this.params = params;
    }

    public void execute(final StringCallback callback) {
        Request.Builder builder = new Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            builder.url(url).post(new CountingRequestBody(form.build()));
        } else {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(urlBuilder.build()).get();
        }
        OkHttpUtils.getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler().post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        final IOException e = new IOException("request failed, response code: " + response.code());
                        mainHandler().post(() -> callback.onError(call, e, 0));
                        return;
                    }
                    final String body = response.body().string();
                    mainHandler().post(() -> callback.onResponse(body, 0));
                } catch (final IOException e) {
                    mainHandler().post(() -> callback.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }
}
