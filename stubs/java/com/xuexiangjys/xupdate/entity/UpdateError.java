// Stand-in for XUpdate (com.xuexiangjys.xupdate.entity.UpdateError): a failed update step with
// its code (2004 = no new version).
package com.xuexiangjys.xupdate.entity;

public class UpdateError extends Throwable {
    public static final int CHECK_NO_NEW_VERSION = 2004;

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}
