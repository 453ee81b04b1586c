/*
 * Looks up Android system services by class through ContextCompat.getSystemService, with one typed
 * method per service plus a generic form for any class. Each call asks the given context afresh
 * and keeps nothing between calls, so the result depends on the context passed in. Every typed
 * getter is marked nullable because ContextCompat returns null when it cannot resolve the class as
 * a system service on the running platform. Callers must therefore check the result before use.
 */
package app.util;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextServiceKt {
    @Nullable
    public static final WindowManager getWindowManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, WindowManager.class);
    }

    @Nullable
    public static final AccessibilityManager getAccessibilityManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, AccessibilityManager.class);
    }

    @Nullable
    public static final ActivityManager getActivityManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, ActivityManager.class);
    }

    @Nullable
    public static final AlarmManager getAlarmManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, AlarmManager.class);
    }

    @Nullable
    public static final AudioManager getAudioManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, AudioManager.class);
    }

    @Nullable
    public static final BatteryManager getBatteryManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, BatteryManager.class);
    }

    /**
     * Returns null where the platform has no carrier config service. The same holds for other
     * later-added services here, such as JobScheduler and SubscriptionManager.
     */
    @Nullable
    public static final CarrierConfigManager getCarrierConfigManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, CarrierConfigManager.class);
    }

    /**
     * This is the android.content ClipboardManager, not the older android.text class of the same
     * name.
     */
    @Nullable
    public static final ClipboardManager getClipboardManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, ClipboardManager.class);
    }

    @Nullable
    public static final ConnectivityManager getConnectivityManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, ConnectivityManager.class);
    }

    @Nullable
    public static final DownloadManager getDownloadManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, DownloadManager.class);
    }

    @Nullable
    public static final InputMethodManager getInputMethodManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, InputMethodManager.class);
    }

    @Nullable
    public static final JobScheduler getJobScheduler(@NotNull Context context) {
        return ContextCompat.getSystemService(context, JobScheduler.class);
    }

    @Nullable
    public static final KeyguardManager getKeyguardManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, KeyguardManager.class);
    }

    /**
     * ContextCompat maps this class to the context's layout inflater service, so an activity
     * context gives an inflater that carries the activity's theme.
     */
    @Nullable
    public static final LayoutInflater getLayoutInflater(@NotNull Context context) {
        return ContextCompat.getSystemService(context, LayoutInflater.class);
    }

    @Nullable
    public static final LocationManager getLocationManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, LocationManager.class);
    }

    /**
     * Returns the platform android.media.MediaRouter, not the AndroidX router.
     */
    @Nullable
    public static final MediaRouter getMediaRouter(@NotNull Context context) {
        return ContextCompat.getSystemService(context, MediaRouter.class);
    }

    @Nullable
    public static final NotificationManager getNotificationManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, NotificationManager.class);
    }

    @Nullable
    public static final PowerManager getPowerManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, PowerManager.class);
    }

    @Nullable
    public static final SearchManager getSearchManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, SearchManager.class);
    }

    @Nullable
    public static final SensorManager getSensorManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, SensorManager.class);
    }

    @Nullable
    public static final StorageManager getStorageManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, StorageManager.class);
    }

    @Nullable
    public static final SubscriptionManager getSubscriptionManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, SubscriptionManager.class);
    }

    /**
     * Generic form for any service class. Unlike the typed getters it carries no nullability
     * annotation, but it returns null in the same cases, so callers still need the check.
     */
    public static final <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    @Nullable
    public static final TelephonyManager getTelephonyManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, TelephonyManager.class);
    }

    @Nullable
    public static final UiModeManager getUiModeManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, UiModeManager.class);
    }

    @Nullable
    public static final Vibrator getVibrator(@NotNull Context context) {
        return ContextCompat.getSystemService(context, Vibrator.class);
    }

    @Nullable
    public static final WifiManager getWifiManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, WifiManager.class);
    }
}
