/*
 * Runnable that closes the listener's popup at once, skipping its hide animation.
 */
package com.dorrenia.sdk.activities;

class PopupDismissTask implements Runnable {
	

	final PopupDismissAnimationListener listener;
	PopupDismissTask(PopupDismissAnimationListener listener){
		this.listener=listener;
	}

	@Override
	public void run() {
		listener.popup.dismissSuper();
	}


}
