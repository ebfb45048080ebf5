// Stand-in for App Inventor's runtime: holds only what this app calls.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** Passes an error on for the blocks editor; the Companion that would read it is not rebuilt, so it is logged. */
public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", error);
    }
}
