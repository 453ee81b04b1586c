// Stand-in for ARCore (com.google.ar.core.exceptions.UnavailableApkTooOldException), which is not served.
package com.google.ar.core.exceptions;

public class UnavailableApkTooOldException extends Exception {
    public UnavailableApkTooOldException() {
    }
}
