package com.dorrenia.sdk.activities;

import android.view.animation.Animation;

/**
 * Listens to the hide animation and, once it ends, posts the real window dismissal to the UI thread.
 */
class PopupDismissAnimationListener implements Animation.AnimationListener {

	final PopupWelcome popup;
	PopupDismissAnimationListener(PopupWelcome popup){
		this.popup=popup;
	}

	@Override
	public void onAnimationStart(Animation animation) {}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Posted, not run here, so the window goes on a later pass of the UI loop; the test idles
		// the main looper to see it.
		popup.contentView.post(new PopupDismissTask(this));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}


}
