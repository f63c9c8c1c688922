/*
 * Stand-in for Google Mobile Ads' ad listener (an ad service, not rebuilt). The stand-in ads load
 * nothing, so no method is ever called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
