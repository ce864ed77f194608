/*
 * Example run with Robolectric as host: it stores Alice as the signed-in user, shows the welcome
 * popup on a resumed Activity and prints the name it displays. It then taps the popup and prints
 * whether the window is up before and after the hide animation.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dorrenia.sdk.DorreniaSDK;
import com.dorrenia.sdk.R;
import com.dorrenia.sdk.activities.PopupWelcome;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Example, with Robolectric as the host: greets a signed-in user, then closes the popup with a tap. */
@RunWith(RobolectricTestRunner.class)
public class WelcomePopupExample {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DorreniaSDK.getInstance().setInfoUser(Collections.singletonMap("username", "Alice"));

		PopupWelcome popup = PopupWelcome.create(activity);
		popup.show();
		shadowOf(Looper.getMainLooper()).idle();
		TextView name = popup.getContentView().findViewById(R.id.username);
		System.out.println("popup showing: " + popup.isShowing() + ", name shown: " + name.getText());

		popup.getContentView().performClick();
		System.out.println("tapped, still showing during the hide animation: " + popup.isShowing());
		// Idling runs the hide animation to its end, and the same idle then runs the dismissal
		// that the animation's listener posts.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("hide animation over, window closed: " + !popup.isShowing());
	}
}
