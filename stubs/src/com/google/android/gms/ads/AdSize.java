/*
 * Stand-in for Google Mobile Ads' banner size (an ad service, not rebuilt).
 */
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	private final int mWidth;

	private final int mHeight;

	private AdSize(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	/**
	 * Package-private in this stub, unlike Google Mobile Ads, where getWidth and getHeight are
	 * public.
	 */
	int getWidth() {
		return mWidth;
	}

	int getHeight() {
		return mHeight;
	}
}
