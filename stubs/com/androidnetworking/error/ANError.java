// Stand-in for Fast Android Networking's request error (not served): a failed connection, an HTTP
// error status or a body that is not a JSON object.
package com.androidnetworking.error;

public class ANError extends Exception {
    private final int errorCode;

    public ANError(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ANError{code=" + errorCode + ", message=" + getMessage() + "}";
    }
}
