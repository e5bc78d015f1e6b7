/*
 * Persists values in SharedPreferences in three places. Two objects are stored as Base64 text of
 * their Java serialization under fixed keys in the default preferences. Simple boolean, string and
 * int values go in the "config" file. String lists are joined with "&" and kept in the "data"
 * file. Writers commit synchronously, and readers return null or the given default when nothing is
 * stored.
 */
package com.example.yunlian.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class PreUtils {

    /**
     * Keys in the default preferences for the two serialized objects; each setter and its matching
     * getter use the same key.
     */
    public static final String USER_REG_INFO = "user_reg_info";
    public static final String USER_REG_ACCOUNT = "user_reg_account";

    /**
     * Serializes obj with ObjectOutputStream, Base64-encodes the bytes and commits the text under
     * USER_REG_INFO; null removes the entry instead. Returns commit's result, or false when
     * writing fails, e.g. when obj's class is not Serializable, since NotSerializableException is
     * an IOException.
     */
    public static boolean setUserToShare(Context context, Object obj) {
        System.out.println("存UserBean");
        SharedPreferences mySharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        if (obj == null) {
            return mySharedPreferences.edit().remove(USER_REG_INFO).commit();
        }
        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 创建对象输出流，并封装字节流
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            // 将对象写入字节流
            oos.writeObject(obj);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // 将字节流编码成base64的字符窜
        String configBase64 = new String(Base64.encode(baos.toByteArray(),
                Base64.DEFAULT));
        // The bytes are already encoded at this point, so a failure while closing is only logged
        // and the text is still saved.
        try {
            baos.close();
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor edit = mySharedPreferences.edit();
        edit.putString(USER_REG_INFO, configBase64);
        return edit.commit();
    }

    /**
     * Same steps as setUserToShare but under USER_REG_ACCOUNT, so the two objects are stored and
     * removed independently.
     */
    public static boolean setUserAccountShare(Context context, Object obj) {
        System.out.println("存UserBean");
        SharedPreferences mySharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        if (obj == null) {
            return mySharedPreferences.edit().remove(USER_REG_ACCOUNT).commit();
        }
        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 创建对象输出流，并封装字节流
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            // 将对象写入字节流
            oos.writeObject(obj);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // 将字节流编码成base64的字符窜
        String configBase64 = new String(Base64.encode(baos.toByteArray(),
                Base64.DEFAULT));
        try {
            baos.close();
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor edit = mySharedPreferences.edit();
        edit.putString(USER_REG_ACCOUNT, configBase64);
        return edit.commit();
    }


    /**
     * Reverses setUserToShare: reads the Base64 text, decodes it and deserializes one object,
     * which the caller must cast. Returns null when the key is absent or empty, and also when any
     * exception is thrown while decoding or reading.
     */
    public static Object getUserFromShare(Context context) {
        System.out.println("取UserBean");
        SharedPreferences mySharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        String personBase64 = null;
        try {
            personBase64 = mySharedPreferences.getString(USER_REG_INFO, "");
            if (personBase64 == null || personBase64.equals(""))
                return null;
            // 读取字节
            byte[] base64 = Base64.decode(personBase64.getBytes(), Base64.DEFAULT);

            // 封装到字节流
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            // 再次封装
            ObjectInputStream bis = new ObjectInputStream(bais);
            // 读取对象
            Object person = bis.readObject();
            bais.close();
            bis.close();
            return person;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Counterpart of setUserAccountShare, reading USER_REG_ACCOUNT with the same null rules as
     * getUserFromShare.
     */
    public static Object getUserAccountShare(Context context) {
        System.out.println("取UserBean");
        SharedPreferences mySharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        String personBase64 = null;
        try {
            personBase64 = mySharedPreferences.getString(USER_REG_ACCOUNT, "");
            if (personBase64 == null || personBase64.equals(""))
                return null;
            // 读取字节
            byte[] base64 = Base64.decode(personBase64.getBytes(), Base64.DEFAULT);

            // 封装到字节流
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            // 再次封装
            ObjectInputStream bis = new ObjectInputStream(bais);
            // 读取对象
            Object person = bis.readObject();
            bais.close();
            bis.close();
            return person;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取Boolean
     *
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBoolean(Context context, String key,
                                     boolean defValue) {
        // Simple values share the private "config" file, separate from the default preferences
        // used for serialized objects and from "data" used for lists.
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    /**
     * 设置Boolean
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        // commit() writes synchronously on the calling thread; its boolean result is dropped here.
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * 获取String
     *
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * 设置String
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    /**
     * 获取int
     *
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    /**
     * 设置int
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();
    }

    /**
     * 删除某个key的SharedPreference
     *
     * @param mContext
     * @param key
     */
    public static void remove(Context mContext, String key) {
        // Removes only from "config"; keys in the default preferences or in "data" stay untouched.
        SharedPreferences sp = mContext.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        sp.edit().remove(key).commit();
    }

    /**
     * 将集合内容存放在string
     *
     * @param context 上下文
     * @param key     键
     * @param values  要保存的字符串数据
     */
    public static void setSharedPreference(Context context, String key, ArrayList<String> values) {
        // Appends "&" after every element, e.g. ["a","b"] becomes "a&b&". A null or empty list
        // writes nothing and leaves any earlier value in place. Elements must not contain "&", or
        // they come back split.
        String stringValue = "";
        SharedPreferences shared = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        if (values != null && values.size() > 0) {
            for (String value : values) {
                stringValue += value + "&";
            }
            SharedPreferences.Editor editor = shared.edit();
            editor.putString(key, stringValue);
            editor.commit();
        }
    }

    /**
     * 清除 xml 文件
     */
    public static void removeSheach(Context activity, String old) {
        // Clears every key in the "data" file, so all lists saved with setSharedPreference are
        // lost.
        SharedPreferences shared = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        shared.edit().clear().commit();
    }

    /**
     * 从存放集合的string中取得集合内容
     *
     * @param context 上下文
     * @param key     键
     * @return
     */
    public static ArrayList<String> getSharedPreference(Context context, String key) {
        ArrayList<String> values = new ArrayList<String>();
        SharedPreferences shared = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        String stringValues = shared.getString(key, "");
        // split drops trailing empty pieces, so "a&b&" gives ["a","b"]. An absent key yields "",
        // which splits into one empty element, so the result is [""] rather than an empty list.
        String[] stringValueArray = stringValues.split("&");
        for (String stringValue : stringValueArray) {
            values.add(stringValue);
        }
        return values;
    }


    public static void clearUserInfo(Context mcontext) {
    }
}
