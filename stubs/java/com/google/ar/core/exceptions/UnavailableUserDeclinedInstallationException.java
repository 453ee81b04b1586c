// Stand-in for ARCore (com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException), which is not served.
package com.google.ar.core.exceptions;

public class UnavailableUserDeclinedInstallationException extends Exception {
    public UnavailableUserDeclinedInstallationException() {
    }
}
