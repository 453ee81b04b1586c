// Stand-in for ARCore (com.google.ar.core.Session), which is not served: a plain device stand-in.
// A session can be created (so the app's capability probe passes and its AR screen opens), but
// it tracks nothing.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;

import java.util.Set;

public class Session {
    public enum Feature {
    }

    public Session(Context context, Set<Feature> features)
            throws UnavailableApkTooOldException, UnavailableSdkTooOldException,
            UnavailableDeviceNotCompatibleException {
    }

    /** Releases the session (the stand-in holds nothing). */
    public void close() {
    }
}
