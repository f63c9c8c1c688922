/*
 * Shows a coloured banner with an icon and a message at the top of the current activity, slides it
 * down, and slides it back up after a set delay. Each constructor reads the screen size, inflates
 * the banner layout into the activity's content view and then binds its views, builds both slide
 * animations and creates a Handler. show() applies the colour and icon, starts the slide-in and
 * schedules mHideRunnable. When that runnable fires it starts the slide-out, and the slide-out's
 * end listener sets the banner to GONE.
 */
package com.app.dictionary.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dictionary.R;

public class CustomFillToast {
	/**
	 * Length in milliseconds of both slides; show() sets it on the in animation and init(View)
	 * sets it on the out animation.
	 */
	private static final int ANIMATION_DURATION = 1500;

	/**
	 * Preset display times in milliseconds, meant for the duration argument of the four-argument
	 * constructor.
	 */
	public static int DURATION_2000 = 2000;
	public static  int DURATION_3000 = 3000;
	public static  int DURATION_4000 = 4000;
	public static  int DURATION_5000 = 5000;
	public static  int DURATION_6000 = 6000;

	/**
	 * Horizontal gravity that show() ORs with CENTER_VERTICAL for the banner's children.
	 */
	private int gravity = Gravity.CENTER;
	private View mContainer;
	private Context mContext;
	private Handler mHandler;
	private TextViewSemicondensedBook mMessageText;
	private ImageView mDrawbleToast;
	private int mScreenWidth;
	private int mScreenHeight;
	private int mBackgroundColor= Color.parseColor("#8AD57C");
	private int mDrawable=R.drawable.white_tick;
	/**
	 * Milliseconds from show() until the slide-out starts.
	 */
	private int mDuration=DURATION_4000;
	/**
	 * Posted on mHandler by show(); it only starts the slide-out, and the listener set in
	 * init(View) does the hiding.
	 */
	private final Runnable mHideRunnable = new Runnable() {

		@Override
		public void run() {
			mContainer.startAnimation(mTransLateOutAnimation);
		}

	};
	private TextViewSemicondensedBook mTitleText;
	private TranslateAnimation mTransLateInAnimation;
	private TranslateAnimation mTransLateOutAnimation;

	/**
	 * The context is cast to Activity here and in init(), so passing a non-Activity context throws
	 * ClassCastException.
	 */
	public CustomFillToast(Context context) {
		mContext = context;
		init();

		ViewGroup group = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		// Inflating with a root attaches the toast layout to the content view as its last child
		// and returns that root, so init(View) takes the last child, this instance's banner.
		inflater.inflate(R.layout.custom_toast, group);

		init(group.getChildAt(group.getChildCount() - 1));
	}

	/**
	 * Colour, icon and duration are stored before init(View) runs, because it applies the colour
	 * and icon at once; for example, DURATION_2000 makes the slide-out start 2000 ms after show().
	 */
	public CustomFillToast(Context context,int backgroundColor,int drawale, int duration) {
		mBackgroundColor = backgroundColor;
		mContext = context;
		mDrawable = drawale;
		mDuration = duration;
		init();

		ViewGroup group = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		inflater.inflate(R.layout.custom_toast, group);

		init(group.getChildAt(group.getChildCount() - 1));
	}

	/**
	 * Fills mScreenWidth and mScreenHeight with the display size in pixels, read through the
	 * activity's window manager.
	 */
	private void init() {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
		mScreenWidth = dm.widthPixels;
		mScreenHeight = dm.heightPixels;
	}

	private void init(View v) {
		mContainer = v.findViewById(R.id.custom_toast_layout);
		mContainer.setBackgroundColor(mBackgroundColor);
		// Stays GONE so the banner takes no space until show().
		mContainer.setVisibility(View.GONE);
		mDrawbleToast = (ImageView) v.findViewById(R.id.drawbleToast);
		// For the default tick or 0 the layout's own image stays; show() sets mDrawable anyway.
		if(mDrawable!=R.drawable.white_tick && mDrawable!=0)
			mDrawbleToast.setImageResource(mDrawable);
		
		mMessageText = (TextViewSemicondensedBook) v.findViewById(R.id.custom_toast_message);

		// Slides in from five times its own height above
		mTransLateInAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -5.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

		// The reverse of the in animation: it moves up five of its own heights from where it
		// rests.
		mTransLateOutAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
		TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
		TranslateAnimation.RELATIVE_TO_SELF, -5.0f);
		mTransLateOutAnimation.setDuration(ANIMATION_DURATION);
		mTransLateOutAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Without fillAfter the view snaps back to its resting place when the animation
				// ends, so it must be hidden here.
				mContainer.setVisibility(View.GONE);
			}
		});

		// The no-argument Handler binds to the calling thread's Looper, so the constructors must
		// run on a thread that has one.
		mHandler = new Handler();
	}

	public void show(String messageText) {
		mContainer.setBackgroundColor(mBackgroundColor);
		mDrawbleToast.setImageResource(mDrawable);  
		mContainer.setVisibility(View.VISIBLE);
		((LinearLayout) mContainer).setGravity(gravity | Gravity.CENTER_VERTICAL);
		
		mMessageText.setText(messageText);

		mTransLateInAnimation.setDuration(ANIMATION_DURATION);
		mContainer.startAnimation(mTransLateInAnimation);

		// Removing the pending hide first restarts the timer: with a 4000 ms duration, calls at 0
		// ms and 3000 ms make the slide-out start at 7000 ms.
		mHandler.removeCallbacks(mHideRunnable);
		mHandler.postDelayed(mHideRunnable, mDuration);

	}

}
