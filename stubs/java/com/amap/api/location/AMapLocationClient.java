// Stand-in for the AMap location SDK's AMapLocationClient. There is no location device here: the
// client reports the location given by a setting (the static test location below, or the system
// properties "amap.stub.latitude" / "amap.stub.longitude") to the listener when startLocation is
// called, once or at the option's interval, until stopLocation/onDestroy.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** Default test location (WGS-84 degrees); a test or setting may change it. */
    public static double testLatitude = 39.908823;
    public static double testLongitude = 116.397470;
    public static String testCity = "";
    public static String testAddress = "";

    private static boolean privacyShown, privacyContains, privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (destroyed) return;
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        destroyed = true;
        listener = null;
    }

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started || destroyed) return;
            if (option.isOnceLocation()) started = false;
            if (listener != null) listener.onLocationChanged(current());
            if (started) handler.postDelayed(this, Math.max(1000L, option.getInterval()));
        }
    };

    private static AMapLocation current() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.stub.latitude", String.valueOf(testLatitude))));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.stub.longitude", String.valueOf(testLongitude))));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setCity(testCity);
        location.setAddress(testAddress);
        return location;
    }
}
