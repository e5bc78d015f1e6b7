package com.example.yunlian.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.yunlian.application.BaseApplication;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small UI and text helpers: toasts on the application context, empty checks, input checks and
 * date strings.
 */
public class UiUtils {

    /**
     * Shows a short toast on the application context, so it can be called from any screen.
     */
    public static void toast(String msg) {
        Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isStringEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * A password has 6 to 16 characters ("请输入6到16位密码").
     */
    public static boolean isPassWord(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    /**
     * Formats a number text with two decimals, e.g. "12.5" gives "12.50". Text that is not a
     * number is returned unchanged.
     */
    public static String StringTodouble(String number) {
        try {
            return String.format(Locale.US, "%.2f", Double.parseDouble(number));
        } catch (Exception e) {
            return number;
        }
    }

    /**
     * Parses "yyyy-MM-dd" into milliseconds; 0 when the text does not parse.
     */
    public static long stringToDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getSystemTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * First day of the current month as "yyyy-MM-dd".
     */
    public static String getMouthFrist() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Last day of the current month as "yyyy-MM-dd".
     */
    public static String getMouthLast() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * A unix time in seconds as "yyyy-MM-dd HH:mm"; other text is returned unchanged.
     */
    public static String setDate(String seconds) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    public static String decodeBase64(String str) {
        return new String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * Decodes a Base64 image (a "data:image/...;base64," prefix is allowed) into the view.
     */
    public static void convertStringToIcon(String base64, ImageView imageView) {
        if (isStringEmpty(base64)) {
            return;
        }
        String data = base64.contains(",") ? base64.substring(base64.indexOf(",") + 1) : base64;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Keeps the last four digits of a card number and masks the rest, e.g. "**** **** **** 1234".
     */
    public static String getHideBankCardNum(String cardNum) {
        if (isStringEmpty(cardNum)) {
            return "";
        }
        String num = cardNum.replace(" ", "");
        if (num.length() <= 4) {
            return num;
        }
        return "**** **** **** " + num.substring(num.length() - 4);
    }

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the GPS or the network location provider is on.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
