package com.example.yunlian.network;

import com.google.gson.Gson;

/**
 * One shared Gson for turning request objects into JSON text.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
