package com.example.yunlian.utils;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One AMap location client for the whole app. showLocation starts continuous updates and returns
 * the newest fix known so far; removeLocationUpdatesListener stops them.
 */
public class LocationUtils {

    private static LocationUtils instance;
    private AMapLocationClient locationClient;
    private Location location;

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only a fix without error replaces the kept location.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                location = aMapLocation;
            }
        }
    };

    private LocationUtils(Context context) {
        locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(2000);
        locationClient.setLocationOption(option);
    }

    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    /**
     * Starts updates if they are not running and returns the newest fix: the last one received,
     * else the client's last known one (null when there is none yet).
     */
    public Location showLocation() {
        if (!locationClient.isStarted()) {
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        }
        if (location == null) {
            AMapLocation lastKnown = locationClient.getLastKnownLocation();
            if (lastKnown != null && lastKnown.getErrorCode() == 0) {
                location = lastKnown;
            }
        }
        return location;
    }

    public void removeLocationUpdatesListener() {
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stopLocation();
    }
}
