package app.geo;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.UiModeManager;
import android.app.job.JobScheduler;
import android.content.ClipboardManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.os.Vibrator;
import android.os.storage.StorageManager;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** @noinspection unchecked*/
public final class ContextServicesKt {
    /**
     * Each getter returns null when the context offers no such service, so callers must check
     * before use. A null receiver throws NullPointerException naming "<this>".
     */
    @Nullable
    public static final WindowManager getWindowManager(@NotNull Context $this$windowManager) {
        Intrinsics.checkNotNullParameter($this$windowManager, "<this>");
        return ContextCompat.getSystemService($this$windowManager, WindowManager.class);
    }

    @Nullable
    public static final AccessibilityManager getAccessibilityManager(@NotNull Context $this$accessibilityManager) {
        Intrinsics.checkNotNullParameter($this$accessibilityManager, "<this>");
        return ContextCompat.getSystemService($this$accessibilityManager, AccessibilityManager.class);
    }

    @Nullable
    public static final ActivityManager getActivityManager(@NotNull Context $this$activityManager) {
        Intrinsics.checkNotNullParameter($this$activityManager, "<this>");
        return ContextCompat.getSystemService($this$activityManager, ActivityManager.class);
    }

    @Nullable
    public static final AlarmManager getAlarmManager(@NotNull Context $this$alarmManager) {
        Intrinsics.checkNotNullParameter($this$alarmManager, "<this>");
        return ContextCompat.getSystemService($this$alarmManager, AlarmManager.class);
    }

    @Nullable
    public static final AudioManager getAudioManager(@NotNull Context $this$audioManager) {
        Intrinsics.checkNotNullParameter($this$audioManager, "<this>");
        return ContextCompat.getSystemService($this$audioManager, AudioManager.class);
    }

    @Nullable
    public static final BatteryManager getBatteryManager(@NotNull Context $this$batteryManager) {
        Intrinsics.checkNotNullParameter($this$batteryManager, "<this>");
        return ContextCompat.getSystemService($this$batteryManager, BatteryManager.class);
    }

    @Nullable
    public static final CarrierConfigManager getCarrierConfigManager(@NotNull Context $this$carrierConfigManager) {
        Intrinsics.checkNotNullParameter($this$carrierConfigManager, "<this>");
        return ContextCompat.getSystemService($this$carrierConfigManager, CarrierConfigManager.class);
    }

    /**
     * This is android.content.ClipboardManager, not the older android.text class of the same name.
     */
    @Nullable
    public static final ClipboardManager getClipboardManager(@NotNull Context $this$clipboardManager) {
        Intrinsics.checkNotNullParameter($this$clipboardManager, "<this>");
        return ContextCompat.getSystemService($this$clipboardManager, ClipboardManager.class);
    }

    @Nullable
    public static final ConnectivityManager getConnectivityManager(@NotNull Context $this$connectivityManager) {
        Intrinsics.checkNotNullParameter($this$connectivityManager, "<this>");
        return ContextCompat.getSystemService($this$connectivityManager, ConnectivityManager.class);
    }

    @Nullable
    public static final DownloadManager getDownloadManager(@NotNull Context $this$downloadManager) {
        Intrinsics.checkNotNullParameter($this$downloadManager, "<this>");
        return ContextCompat.getSystemService($this$downloadManager, DownloadManager.class);
    }

    @Nullable
    public static final InputMethodManager getInputMethodManager(@NotNull Context $this$inputMethodManager) {
        Intrinsics.checkNotNullParameter($this$inputMethodManager, "<this>");
        return ContextCompat.getSystemService($this$inputMethodManager, InputMethodManager.class);
    }

    @Nullable
    public static final JobScheduler getJobScheduler(@NotNull Context $this$jobScheduler) {
        Intrinsics.checkNotNullParameter($this$jobScheduler, "<this>");
        return ContextCompat.getSystemService($this$jobScheduler, JobScheduler.class);
    }

    @Nullable
    public static final KeyguardManager getKeyguardManager(@NotNull Context $this$keyguardManager) {
        Intrinsics.checkNotNullParameter($this$keyguardManager, "<this>");
        return ContextCompat.getSystemService($this$keyguardManager, KeyguardManager.class);
    }

    /**
     * The inflater comes from the given context, so passing an Activity applies that Activity's
     * theme to inflated views.
     */
    @Nullable
    public static final LayoutInflater getLayoutInflater(@NotNull Context $this$layoutInflater) {
        Intrinsics.checkNotNullParameter($this$layoutInflater, "<this>");
        return ContextCompat.getSystemService($this$layoutInflater, LayoutInflater.class);
    }

    @Nullable
    public static final LocationManager getLocationManager(@NotNull Context $this$locationManager) {
        Intrinsics.checkNotNullParameter($this$locationManager, "<this>");
        return ContextCompat.getSystemService($this$locationManager, LocationManager.class);
    }

    /**
     * This is the framework android.media.MediaRouter, not the androidx router.
     */
    @Nullable
    public static final MediaRouter getMediaRouter(@NotNull Context $this$mediaRouter) {
        Intrinsics.checkNotNullParameter($this$mediaRouter, "<this>");
        return ContextCompat.getSystemService($this$mediaRouter, MediaRouter.class);
    }

    @Nullable
    public static final NotificationManager getNotificationManager(@NotNull Context $this$notificationManager) {
        Intrinsics.checkNotNullParameter($this$notificationManager, "<this>");
        return ContextCompat.getSystemService($this$notificationManager, NotificationManager.class);
    }

    @Nullable
    public static final PowerManager getPowerManager(@NotNull Context $this$powerManager) {
        Intrinsics.checkNotNullParameter($this$powerManager, "<this>");
        return ContextCompat.getSystemService($this$powerManager, PowerManager.class);
    }

    @Nullable
    public static final SearchManager getSearchManager(@NotNull Context $this$searchManager) {
        Intrinsics.checkNotNullParameter($this$searchManager, "<this>");
        return ContextCompat.getSystemService($this$searchManager, SearchManager.class);
    }

    @Nullable
    public static final SensorManager getSensorManager(@NotNull Context $this$sensorManager) {
        Intrinsics.checkNotNullParameter($this$sensorManager, "<this>");
        return ContextCompat.getSystemService($this$sensorManager, SensorManager.class);
    }

    @Nullable
    public static final StorageManager getStorageManager(@NotNull Context $this$storageManager) {
        Intrinsics.checkNotNullParameter($this$storageManager, "<this>");
        return ContextCompat.getSystemService($this$storageManager, StorageManager.class);
    }

    @Nullable
    public static final SubscriptionManager getSubscriptionManager(@NotNull Context $this$subscriptionManager) {
        Intrinsics.checkNotNullParameter($this$subscriptionManager, "<this>");
        return ContextCompat.getSystemService($this$subscriptionManager, SubscriptionManager.class);
    }

    public static final <T> T getSystemServiceAs(Context $this$systemServiceAs) {
        Intrinsics.checkNotNullParameter($this$systemServiceAs, "<this>");
        Intrinsics.reifiedOperationMarker(4, "T");
        return  (T)ContextCompat.getSystemService($this$systemServiceAs, Object.class);
    }

    @Nullable
    public static final TelephonyManager getTelephonyManager(@NotNull Context $this$telephonyManager) {
        Intrinsics.checkNotNullParameter($this$telephonyManager, "<this>");
        return ContextCompat.getSystemService($this$telephonyManager, TelephonyManager.class);
    }

    @Nullable
    public static final UiModeManager getUiModeManager(@NotNull Context $this$uiModeManager) {
        Intrinsics.checkNotNullParameter($this$uiModeManager, "<this>");
        return ContextCompat.getSystemService($this$uiModeManager, UiModeManager.class);
    }

    @Nullable
    public static final Vibrator getVibrator(@NotNull Context $this$vibrator) {
        Intrinsics.checkNotNullParameter($this$vibrator, "<this>");
        return ContextCompat.getSystemService($this$vibrator, Vibrator.class);
    }

    /**
     * Pass the application context here. A WifiManager fetched through an Activity context can
     * keep that Activity alive on older releases.
     */
    @Nullable
    public static final WifiManager getWifiManager(@NotNull Context $this$wifiManager) {
        Intrinsics.checkNotNullParameter($this$wifiManager, "<this>");
        return ContextCompat.getSystemService($this$wifiManager, WifiManager.class);
    }
}
