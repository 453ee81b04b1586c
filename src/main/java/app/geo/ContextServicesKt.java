/*
 * Gives one static getter per platform manager type, each forwarding the Context and the manager's
 * Class to ContextCompat.getSystemService, so callers get a typed service without casts or
 * service-name strings. No state is kept, and every call asks the given context again. The object
 * returned therefore depends on that context, and an Activity may hand out a differently scoped
 * manager than the application context does. getSystemServiceAs is the open-ended form for any
 * service type that has no named getter here.
 */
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
     * before use.
     */
    @Nullable
    public static final WindowManager getWindowManager(@NotNull Context context) {
        // ContextCompat uses Context.getSystemService(Class) on API levels that have it; otherwise
        // it maps the Class to a service name from its own table, and a class it cannot map yields
        // null instead of an exception.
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

    @Nullable
    public static final CarrierConfigManager getCarrierConfigManager(@NotNull Context context) {
        // Whether a manager such as this one is returned depends on what the running platform
        // provides, so a null result here means the service is absent rather than that the lookup
        // failed.
        return ContextCompat.getSystemService(context, CarrierConfigManager.class);
    }

    @Nullable
    public static final ClipboardManager getClipboardManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, ClipboardManager.class);
    }

    @Nullable
    public static final ConnectivityManager getConnectivityManager(@NotNull Context context) {
        // Obtaining the manager needs no permission, but reading network state through it requires
        // the ACCESS_NETWORK_STATE permission in the manifest.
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
     * The inflater comes from the given context, so views inflated with it pick up that context's
     * theme; passing the application context leaves out any Activity theme.
     */
    @Nullable
    public static final LayoutInflater getLayoutInflater(@NotNull Context context) {
        return ContextCompat.getSystemService(context, LayoutInflater.class);
    }

    /**
     * Location updates requested through this manager need a granted location permission; fetching
     * the manager itself does not.
     */
    @Nullable
    public static final LocationManager getLocationManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, LocationManager.class);
    }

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
     * Unlike the typed getters this carries no nullness annotations, so Kotlin callers see a
     * platform type. It still returns null for a service the context cannot supply, and T is fixed
     * by serviceClass, so no cast is needed at the call site.
     */
    public static final <T> T getSystemServiceAs(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    /**
     * Many TelephonyManager queries need phone-state permission when they are called; the getter
     * itself performs no permission check.
     */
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

    /**
     * Android lint advises fetching WifiManager from the application context, since on older
     * releases a manager obtained from an Activity can keep that Activity alive.
     */
    @Nullable
    public static final WifiManager getWifiManager(@NotNull Context context) {
        return ContextCompat.getSystemService(context, WifiManager.class);
    }
}
