// Stand-in for the ad-mediation SDK's logger, which no registry serves here.
package com.fyber.utils;

import android.util.Log;

public class FyberLogger {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
