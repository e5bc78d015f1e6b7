/*
 * Stand-in for the okhttputils library (com.zhy.http.okhttp), not the real one: only what this app
 * calls. post()/get() build a form POST or a GET with query parameters, sent asynchronously through
 * the OkHttpClient given to initClient (a default client if none); the StringCallback is called on
 * the main thread. No file uploads, headers, tags, cancelling or progress.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.RequestBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpClient sClient;

    public static void initClient(OkHttpClient okHttpClient) {
        sClient = okHttpClient;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }
}
