package com.dorrenia.sdk.activities;

import android.app.Activity;
import android.view.Gravity;

/**
 * Runnable that shows the popup at the top of its activity's window and starts the show animation.
 */
class PopupShowTask implements Runnable {

	final PopupWelcome popup;
	PopupShowTask(PopupWelcome popup){
		this.popup=popup;
	}

	@Override
	public void run() {
		// The cast holds only if the content view was built with an Activity context; otherwise it
		// throws ClassCastException.
		Activity activity = (Activity) popup.contentView.getContext();
		// Anchored to the decor view so the popup sits at the window's top with no offset.
		popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
		popup.contentView.startAnimation(popup.buildShowAnimation());
	}


}
