/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), not the real library: written from this app's
 * callers only. The OCR service cannot be had here:
 * the result type of an ID-card recognition; none is ever produced here.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String name;
    private String idNumber;

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
