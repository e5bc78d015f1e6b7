package com.example.yunlian.sortlistview;

import java.io.UnsupportedEncodingException;

/**
 * Turns Chinese text into pinyin initials for the city list, e.g. "西安" gives "xa" and
 * "北京" gives "bj". It works on the common characters (GB2312 level 1, which is ordered by
 * pinyin): a character's GB2312 code is compared with the first code of each initial. Other
 * characters (letters, digits, rare characters) are kept as they are.
 */
public class CharacterParser {
    /** First GB2312 code of each initial below; the last entry ends level 1. */
    private static final int[] BOUNDARIES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] INITIALS = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q',
            'r', 's', 't', 'w', 'x', 'y', 'z'};
    private static final CharacterParser instance = new CharacterParser();

    public static CharacterParser getInstance() {
        return instance;
    }

    /**
     * The pinyin initials of each character of chs, in order.
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            buffer.append(initialOf(c));
        }
        return buffer.toString();
    }

    private char initialOf(char c) {
        if (c < 0x80) {
            return c;
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return c;
        }
        if (bytes.length != 2) {
            return c;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        for (int i = 0; i < INITIALS.length; i++) {
            if (code >= BOUNDARIES[i] && code < BOUNDARIES[i + 1]) {
                return INITIALS[i];
            }
        }
        return c;
    }
}
