/*
 * Converts JSON text to Java objects with Gson, either straight into a given class or out of a
 * response envelope whose integer "code" marks success and whose "data" holds the payload. The
 * envelope helpers read "code" first and deserialize "data" only when it equals 1, returning null
 * otherwise. Most methods print and swallow exceptions and return null or false instead of
 * throwing, so callers must check the result. Each call makes its own Gson and JsonParser, so no
 * state is shared between calls.
 */
package com.example.yunlian.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JsonParse {
    /**
     * 判断字符串是不是json
     * @param content
     * @return
     */
    public static boolean isGoodJson(String content){
        try{
            JsonParser jsonParser = new JsonParser();
            // The parsed tree is thrown away; only whether parsing finishes matters. Only
            // JsonParseException is caught.
            jsonParser.parse(content);
            return true;
        }catch (JsonParseException e){
            System.out.println("bad json: "+content);
            return false;
        }
    }

    /**
     * 获取完整消息体中的一个对象
     * @param json
     * @param classs
     * @param <T>
     * @return
     */
    public static <T> T getFromMessageJson(String json,Class<T> classs){
        T t = null;
        Gson gson = new Gson();
        try{
            // If Gson throws, for example on malformed text or a field whose type does not match,
            // the exception is printed and null is returned.
            t = gson.fromJson(json,classs);
        }catch (Exception e){
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 获取对象
     * @param json
     * @param classs
     * @param <T>
     * @return
     */
    public static <T>T getObject(String json,Class<T> classs){
        T t = null;
        Gson gson = new Gson();
        // Class implements Type, so this goes through the same Gson path as getFromMessageJson and
        // likewise returns null on any exception.
        Type objectType = classs;
        try{
            t = gson.fromJson(json,objectType);
        }catch(Exception e){
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 获取对象集合
     * @param json
     * @param classs
     * @param <T>
     * @return
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> classs){
        // The anonymous TypeToken subclass keeps the generic type ArrayList<JsonObject>, which
        // erasure would otherwise lose. Each element is then converted to T on its own, because a
        // Class<T> alone cannot describe ArrayList<T>. This method has no try/catch, so parse
        // errors reach the caller.
        Type type = new TypeToken<ArrayList<JsonObject>>(){}.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json,type);

        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects){
            arrayList.add(new Gson().fromJson(jsonObject,classs));
        }
        return arrayList;
    }

    /**
     * 判断返回的结果成功还是失败
     * @param jdata
     * @return jdata中msg的值为 success 时返回 true
     */
    public static boolean isSuccess(String jdata){
        boolean success = false;
        JsonParser jsonParser = new JsonParser();
        try{
            JsonObject jsonObject = jsonParser.parse(jdata).getAsJsonObject();
            // A missing "msg" makes get return null, and the exception that follows is caught,
            // leaving false. The comparison is case-sensitive, so "msg":"success" gives true and
            // "SUCCESS" gives false.
            success = "success".equals(jsonObject.get("msg").getAsString());
        }catch (Exception e){
            e.printStackTrace();
        }

        return success;
    }

    /**
     * 解析data中的json转换成一个对象
     * @param json 数据
     * @param classs 对象类型Class
     * @param <T>
     * @return
     */
    public static <T> T getFromJson(String json,Class<T> classs){
        T t = null;
        Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        try{
            JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
            // With {"code":0,...} the method returns null without reading "data". A missing or
            // non-numeric code throws, is caught, and t is still null.
            boolean success = jsonObject.get("code").getAsInt()==1?true:false;
            if(success){
                JsonElement jsonElement = jsonObject.get("data");
                // "data" is written back out to text and then deserialized into the target class.
                t = gson.fromJson(jsonElement.toString(),classs);
                return t;
            }else {
                return null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 解析完整消息体中的数据
     * @param json
     * @param classs
     * @param <T>
     * @return
     */
    public static <T> ArrayList<T> getListFromMessageJson(String json,Class<T> classs){
        ArrayList<T> arrayList = null;
        Gson gson = new Gson();
        // The list exists before the try. A code of 1 with an array in "data" gives one item per
        // element, and a single object such as {"id":1} gives a list of one. A code other than 1,
        // or any exception, gives null.
        arrayList = new ArrayList<>();
        JsonParser jsonParser = new JsonParser();

        try{
            JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
            boolean success = jsonObject.get("code").getAsInt()==1?true:false;
            if(success){
                JsonElement jsonElement = jsonObject.get("data");
                if(jsonElement.isJsonArray()){
                    for (JsonElement element:jsonElement.getAsJsonArray()) {
                        arrayList.add(gson.fromJson(element.toString(),classs));
                    }
                }else {
                    arrayList.add(gson.fromJson(jsonElement.toString(),classs));
                }
            }else {
                return null;
            }
        }catch (Exception e){
            e.printStackTrace();
            arrayList = null;
        }
        return arrayList;
    }

    /**
     * 获取一个对象集合
     * @param json
     * @param classs
     * @param <T>
     * @return
     */
    public static <T> ArrayList<T> getListFromJson(String json,Class<T> classs){
        ArrayList<T> arrayList = null;
        Gson gson = new Gson();
        arrayList = new ArrayList<>();
        JsonParser jsonParser = new JsonParser();
        try{
            JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
            // Same logic as getListFromMessageJson: code 1 builds the list from an array or a
            // single "data" element, and any other code or an exception returns null.
            boolean success = jsonObject.get("code").getAsInt()==1?true:false;
            if(success){
                JsonElement jsonElement = jsonObject.get("data");
                if(jsonElement.isJsonArray()){
                    for (JsonElement element:jsonElement.getAsJsonArray()) {
                        arrayList.add(gson.fromJson(element.toString(),classs));
                    }
                }else {
                    arrayList.add(gson.fromJson(jsonElement.toString(),classs));
                }
            }else {
                return null;
            }
        }catch (Exception e){
            e.printStackTrace();
            arrayList = null;
        }
        return arrayList;
    }
}
