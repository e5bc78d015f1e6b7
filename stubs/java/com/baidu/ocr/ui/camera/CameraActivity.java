/*
 * Stand-in for the Baidu OCR UI module's camera screen (com.baidu.ocr.ui.camera), not the real
 * library: written from this app's callers only. There is no camera here: the screen takes no
 * picture (it ignores the "outputFilePath" and "contentType" extras) and returns RESULT_CANCELED
 * at once.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
