/*
 * Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt). It is an empty view that
 * keeps its size and unit id and loads no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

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

	/** Loads nothing: there is no ad service. */
	public void loadAd(AdRequest request) {
	}
}
