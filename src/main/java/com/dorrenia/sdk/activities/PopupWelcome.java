/*
 * Shows a transparent popup, sized to its content, that greets the user by the username the SDK
 * reports, and animates it in and out. The constructor inflates the layout, fills in the name and
 * turns off the window's own animation. show() hands the popup to PopupShowTask on the UI thread
 * of the Activity it was built with. dismiss() plays a hide animation on the content view and
 * passes the popup to a PopupDismissAnimationListener. dismissSuper() closes the window without
 * animating.
 */
package com.dorrenia.sdk.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrenia.sdk.DorreniaSDK;
import com.dorrenia.sdk.R;
import com.dorrenia.sdk.internal.Logger;

public class PopupWelcome extends PopupWindow {

	private Context context;
	/**
	 * Kept so that dismiss() animates the same view the window shows.
	 */
	View contentView;
	public static final String TAG = PopupWelcome.class.getCanonicalName();

	public PopupWelcome(Context context) {
		super(context);
		this.context = context;

		Logger.log(TAG, "PopupWelcome Constructor");

		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);

		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		contentView = View.inflate(context, R.layout.popupwindow_dorrenia, null);
		contentView.setOnClickListener(new PopupClickListener(this));
		TextView textViewUserName = contentView.findViewById(R.id.username);
		textViewUserName.setText(DorreniaSDK.getInstance().infoUser("username"));
		setContentView(contentView);
		// 0 turns off the window's own animation so only the view animations built below play.
		setAnimationStyle(0);
		Logger.log(TAG, "PopupWelcome Constructor - end");

	}

	public static PopupWelcome create(Context context) {
		return new PopupWelcome(context);
	}

	/**
	 * The view slides down from one of its own heights above its place while it fades in. Passing
	 * true to the set shares its decelerating interpolator with both children.
	 */
	final Animation buildShowAnimation() {
		AnimationSet set = new AnimationSet(true);
		set.setInterpolator(new DecelerateInterpolator());

		Animation slideAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F,
				Animation.RELATIVE_TO_SELF, -1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
		slideAnimation.setDuration(500L);
		Animation fadeAnimation = new AlphaAnimation(0.0F, 1.0F);
		fadeAnimation.setDuration(250L);

		set.setDuration(500L);
		set.addAnimation(slideAnimation);
		set.addAnimation(fadeAnimation);

		return set;
	}
	/**
	 * Mirrors the show animation: the view slides up by its own height and fades out,
	 * accelerating.
	 */
	private Animation buildHideAnimation() {
		AnimationSet set = new AnimationSet(true);
		set.setInterpolator(new AccelerateInterpolator());

		Animation slideAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F,
				Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F);
		slideAnimation.setDuration(500L);
		Animation fadeAnimation = new AlphaAnimation(1.0F, 0.0F);
		fadeAnimation.setDuration(500L);

		set.setDuration(500L);
		set.addAnimation(slideAnimation);
		set.addAnimation(fadeAnimation);

		return set;
	}

	public void show() {

		Logger.log(TAG, "PopupWelcome Show ");
		((Activity) context).runOnUiThread(new PopupShowTask(this));

	}

	@Override
	public void dismiss() {

		Animation animation = buildHideAnimation();
		contentView.startAnimation(animation);
		// dismiss() never calls super.dismiss(), so closing the window is left to this listener.
		animation.setAnimationListener(new PopupDismissAnimationListener(this));
	}

	// Dismisses the window right away, without the hide animation.
	void dismissSuper() {
		super.dismiss();
	}

}
