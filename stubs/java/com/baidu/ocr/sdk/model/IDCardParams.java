/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), not the real library: written from this app's
 * callers only. The OCR service cannot be had here:
 * the parameters of an ID-card recognition; they are accepted and not kept, as nothing is sent.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    public void setImageFile(File imageFile) {
    }

    public void setIdCardSide(String idCardSide) {
    }

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setImageQuality(int imageQuality) {
    }
}
