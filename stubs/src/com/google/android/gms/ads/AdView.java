/*
 * Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt). It is an empty view that
 * keeps its size and unit id, measures to that size and loads no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A plain View in this stub, unlike Google Mobile Ads, where AdView is a ViewGroup that holds the
 * loaded ad.
 */
public class AdView extends View {

	private AdSize mAdSize;

	private String mAdUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	/** Takes the banner's size in dp, as the real banner does, so the content beside it keeps its room. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize(Math.round(mAdSize.getWidth() * density), widthMeasureSpec),
				resolveSize(Math.round(mAdSize.getHeight() * density), heightMeasureSpec));
	}

	/** Loads nothing: there is no ad service. */
	public void loadAd(AdRequest request) {
	}
}
