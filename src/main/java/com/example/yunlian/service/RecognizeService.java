package com.example.yunlian.service;

import android.util.Log;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.example.yunlian.bean.SaoYiSaoBackBean;

import java.io.File;

/**
 * Card recognition through the Baidu OCR SDK. The OCR access token must have been obtained
 * (OCR.initAccessToken) before a call.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(SaoYiSaoBackBean result);
    }

    /**
     * Reads the bank card in the image file. The listener gets the number, card type and bank
     * name; on a recognition error nothing is reported to it and the error is logged.
     */
    public static void recBankCard(String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance().recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                SaoYiSaoBackBean bean = new SaoYiSaoBackBean();
                bean.setBankCardNumber(result.getBankCardNumber());
                bean.setBankCardTypeName(String.valueOf(result.getBankCardType()));
                bean.setBankName(result.getBankName());
                listener.onResult(bean);
            }

            @Override
            public void onError(OCRError error) {
                Log.e("RecognizeService", "bank card recognition failed: " + error.getMessage());
            }
        });
    }
}
