package com.example.yunlian.network.response;

import com.example.yunlian.farmer.api.KResponse;

/**
 * Envelope of the Java (RxJava) requests in network.request.Api: the same code/msg/data reply the
 * Kotlin side reads as KResponse, so it takes its fields and getters from there.
 */
public class Response<T> extends KResponse<T> {
}
