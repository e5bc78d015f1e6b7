/*
 * Stand-in for CountingRequestBody of the okhttputils library (com.zhy.http.okhttp), not the real
 * one: wraps another RequestBody and writes it unchanged; getRequestBody() gives the wrapped body
 * back (network/TokenInterceptor reads the FormBody inside). It reports no upload progress.
 */
package com.zhy.http.okhttp.request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class CountingRequestBody extends RequestBody {

    private final RequestBody delegate;

    public CountingRequestBody(RequestBody delegate) {
        this.delegate = delegate;
    }

    public RequestBody getRequestBody() {
        return delegate;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        delegate.writeTo(sink);
    }
}
