// Stand-in for ARCore (com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException), which is not served.
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends Exception {
    public UnavailableDeviceNotCompatibleException() {
    }
}
