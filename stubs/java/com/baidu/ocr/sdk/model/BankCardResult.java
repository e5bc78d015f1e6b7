/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), not the real library: written from this app's
 * callers only. A bank-card recognition result; the stand-in never makes one, as the service
 * cannot be had.
 */
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private String bankCardNumber;
    private int bankCardType;
    private String bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public int getBankCardType() {
        return bankCardType;
    }

    public String getBankName() {
        return bankName;
    }
}
