package com.example.yunlian.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the camera screen writes the photo that is then read back for recognition.
 */
public class FileUtil {

    /**
     * The same file in the app's private files directory on every call.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
