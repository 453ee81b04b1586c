// Stand-in for ARCore (com.google.ar.core.exceptions.UnavailableSdkTooOldException), which is not served.
package com.google.ar.core.exceptions;

public class UnavailableSdkTooOldException extends Exception {
    public UnavailableSdkTooOldException() {
    }
}
