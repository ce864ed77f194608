package com.dorrenia.sdk.internal;

import android.util.Log;

/**
 * The SDK's debug log.
 */
public class Logger {

	public static void log(String tag, String message) {
		// Debug priority, so log filters at info or above hide these.
		Log.d(tag, message);
	}

}
