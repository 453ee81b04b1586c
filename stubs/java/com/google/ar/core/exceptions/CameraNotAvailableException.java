// Stand-in for ARCore (com.google.ar.core.exceptions.CameraNotAvailableException), which is not served.
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException() {
    }
}
