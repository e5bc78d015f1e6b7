/*
 * Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), not the real library: written from
 * this app's callers only. The app never starts the picker (there is no device gallery here); it
 * only reads a picker result, so this is not an Activity, just the reader of the selected paths.
 */
package cn.bingoogolapple.photopicker.activity;

import android.content.Intent;

import java.util.ArrayList;

public class BGAPhotoPickerActivity {
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";

    /** The selected photo paths carried by a result Intent, or null when it has none. */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }
}
