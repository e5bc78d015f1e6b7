/*
 * Stand-in for the request builders of the okhttputils library (com.zhy.http.okhttp), not the real
 * ones: collects the url and the string parameters (in the order added) for a POST or a GET.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestBuilder {

    private final boolean post;
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public RequestBuilder(boolean post) {
        this.post = post;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(post, url, params);
    }
}
