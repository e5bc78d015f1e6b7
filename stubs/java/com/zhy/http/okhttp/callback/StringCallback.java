/*
 * Stand-in for StringCallback of the okhttputils library (com.zhy.http.okhttp), not the real one:
 * the two results of a request, both called on the main thread; id is always 0 here.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
