/*
 * Wraps a JSON string, or any object first turned into JSON by GsonUtil.toJson, as an OkHttp
 * request body with content type application/json in UTF-8. The constructor encodes the text to
 * bytes once, and those cached bytes back both contentLength and writeTo.
 */
package com.example.yunlian.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;

/**
 * 将实体Json序列化
 */

public class JsonBody extends RequestBody {

    private final static MediaType CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8");
    private byte[] source;
    private String content;
    private int byteCount;


    public JsonBody(Object object) {
        this(GsonUtil.toJson(object));
    }

    public JsonBody(String content) {
        this.content = content;
        source = content.getBytes(Util.UTF_8);
        byteCount = source.length;

    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }


    @Override
    public MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Because the cached array is written again on each call, the body can be sent more than
        // once, for example on a retry, with the same declared length.
        sink.write(source, 0, byteCount);
    }

    @Override
    public long contentLength() throws IOException {
        return byteCount;
    }
}
