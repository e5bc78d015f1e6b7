/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), not the real library: written from this app's
 * callers only. The parameters of a bank-card recognition; accepted and not kept, as nothing is sent.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {

    public void setImageFile(File imageFile) {
    }
}
