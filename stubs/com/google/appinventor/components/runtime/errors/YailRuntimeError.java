// Stand-in for App Inventor's runtime: holds only what this app calls.
package com.google.appinventor.components.runtime.errors;

/** An error raised in the blocks, with its type for the alert's title. */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
