/*
 * Shows the fragment's location feature only once both location permissions are held. If both are
 * already granted it calls showLocation right away; otherwise it asks the fragment to show a
 * rationale or requests the permissions directly. The fragment must pass its permission results
 * into onRequestPermissionsResult, which turns the grant outcome into exactly one of showLocation,
 * onNeverAskAgain or showDenied. On the rationale path the fragment gets a PermissionRequest:
 * proceed requests the permissions again and cancel reports denial.
 */
package com.example.yunlian.fragment;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainMerchantFragmentPermissionsDispatcher {
    /**
     * The same code is passed to requestPermissions and matched in the result switch; results
     * carrying any other code fall through to default and are ignored.
     */
    private static final int REQUEST_SHOWLOCATION = 0;

    private static final String[] PERMISSION_SHOWLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private MainMerchantFragmentPermissionsDispatcher() {
    }

    static void showLocationWithPermissionCheck(@NonNull MainMerchantFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWLOCATION)) {
            target.showLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
            target.showRationaleForLocation(new MainMerchantFragmentShowLocationPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
        }
    }

    static void onRequestPermissionsResult(@NonNull MainMerchantFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
                    target.onNeverAskAgain();
                } else {
                    target.showDenied();
                }
                break;
            default:
                break;
        }
    }

    private static final class MainMerchantFragmentShowLocationPermissionRequest implements PermissionRequest {
        /**
         * A weak reference lets a rationale prompt that is still pending outlive the fragment
         * without keeping it in memory; proceed and cancel then do nothing.
         */
        private final WeakReference<MainMerchantFragment> weakTarget;

        private MainMerchantFragmentShowLocationPermissionRequest(@NonNull MainMerchantFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MainMerchantFragment target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(MainMerchantFragmentPermissionsDispatcher.PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
        }

        @Override
        public void cancel() {
            MainMerchantFragment target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDenied();
        }
    }
}
