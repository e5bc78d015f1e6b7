/*
 * Stand-in for RxPermissions of PictureSelector 2.2.x (com.luck.picture.lib.permissions), not the
 * real class: the served PictureSelector lacks it, so it is written from this app's callers only.
 * request(...) asks for the permissions through a headless fragment added to the activity and
 * emits one Boolean, true only if all of them are granted (at once when they already are). It does
 * not explain rationales or report the permissions one by one.
 */
package com.luck.picture.lib.permissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        if (allGranted(permissions)) {
            return Observable.just(true);
        }
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                RequestFragment fragment = new RequestFragment();
                fragment.emitter = emitter;
                activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
                fragment.requestPermissions(permissions, 1);
            }
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Headless fragment that receives the permission result, emits it and removes itself. */
    public static class RequestFragment extends Fragment {
        private ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (emitter != null) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
