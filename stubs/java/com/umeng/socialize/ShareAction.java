// Stand-in for Umeng share (com.umeng.socialize.ShareAction). Sharing has no peer on this machine,
// so a share never succeeds: the listener gets onStart, then onError when the platform's app is
// not installed (or the share is incomplete), otherwise onCancel, since nothing takes the share
// over. Results are posted to the main thread, as the SDK delivers them.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    /** The media of the last share asked for, as the platform's app would take it over. */
    public static BaseMediaObject lastMedia;

    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        lastMedia = media;
        final UMShareListener l = listener;
        if (l == null) {
            return;
        }
        final SHARE_MEDIA p = platform;
        l.onStart(p);
        final Throwable error;
        if (activity == null || p == null || media == null) {
            error = new IllegalArgumentException("share needs an activity, a platform and media");
        } else if (!isInstalled(activity, p.getAppPackage())) {
            error = new IllegalStateException("2008: app of " + p + " is not installed");
        } else {
            error = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                l.onError(p, error);
            } else {
                l.onCancel(p);
            }
        });
    }

    private static boolean isInstalled(Activity activity, String pkg) {
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
