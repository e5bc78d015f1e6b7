/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), not the real library: written from this app's
 * callers only. The OCR service cannot be had here:
 * the error the OCR calls report.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {

    public OCRError(String message) {
        super(message);
    }
}
