// Stand-in for App Inventor's runtime: holds only what this app calls.
package com.google.appinventor.components.runtime.errors;

/** A block that needs a permission the user has not given. */
public class PermissionException extends RuntimeException {
    private final String permissionNeeded;

    public PermissionException(String permissionNeeded) {
        super("The user denied permission " + permissionNeeded);
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return permissionNeeded;
    }
}
