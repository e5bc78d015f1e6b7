package com.example.yunlian.utils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegxUtils {

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean phoneReg(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }
}
