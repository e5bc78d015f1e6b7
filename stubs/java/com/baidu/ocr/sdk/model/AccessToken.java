/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), not the real library: written from this app's
 * callers only. The OCR service cannot be had here:
 * the token type of the OCR callbacks; none is ever issued here.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
