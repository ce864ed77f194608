/*
 * Robolectric tests for the welcome popup: each one starts from a resumed Activity with Alice
 * stored as the signed-in user and shows the popup, then checks either the shown name or how a tap
 * closes the window.
 */
package com.dorrenia.sdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dorrenia.sdk.DorreniaSDK;
import com.dorrenia.sdk.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupWelcomeTest {

	private PopupWelcome popup;

	@Before
	public void showPopup() {
		// The singleton outlives each test, but setInfoUser clears its map before copying, so
		// every run starts from this one entry.
		DorreniaSDK.getInstance().setInfoUser(Collections.singletonMap("username", "Alice"));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		popup = PopupWelcome.create(activity);
		popup.show();
	}

	@Test
	public void showsSignedInUsersName() {
		assertTrue(popup.isShowing());
		TextView name = popup.getContentView().findViewById(R.id.username);
		assertEquals("Alice", name.getText().toString());
	}

	@Test
	public void tapClosesWindowOnlyAfterHideAnimation() {
		shadowOf(Looper.getMainLooper()).idle();
		popup.getContentView().performClick();
		// The tap only starts the hide animation, and the window closes once idling runs that
		// animation's end and the dismissal it posts.
		assertTrue(popup.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(popup.isShowing());
	}
}
