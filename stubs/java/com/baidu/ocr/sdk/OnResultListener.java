/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), not the real library: written from this app's
 * callers only. The OCR service cannot be had here:
 * the callback of the OCR calls (only onError is ever called).
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
