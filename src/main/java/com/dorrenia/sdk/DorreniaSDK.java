package com.dorrenia.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's singleton, holding the signed-in user's info that the app hands it.
 */
public class DorreniaSDK {

	private static final DorreniaSDK INSTANCE = new DorreniaSDK();
	private final Map<String, String> infoUser = new HashMap<String, String>();

	public static DorreniaSDK getInstance() {
		return INSTANCE;
	}

	// Replaces the held info with that of the user who has just signed in.
	public void setInfoUser(Map<String, String> info) {
		// Clearing first drops keys of the previous user that the new map lacks; a null map throws
		// after the clear and leaves it empty.
		infoUser.clear();
		infoUser.putAll(info);
	}

	/**
	 * Gives null for a key never set.
	 */
	public String infoUser(String key) {
		return infoUser.get(key);
	}

}
