package com.dorrenia.sdk.activities;

import android.view.View;

/**
 * Dismisses the popup when it is tapped.
 */
class PopupClickListener implements View.OnClickListener {

	final PopupWelcome popup;
	PopupClickListener(PopupWelcome popup){
		this.popup=popup;
	}

	/**
	 * Any tap on the view this is set on dismisses the popup.
	 */
	@Override
	public void onClick(View view) {
		popup.dismiss();
	}


}
