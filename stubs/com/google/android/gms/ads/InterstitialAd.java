package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for the ad service's full-screen ad: no ad ever loads, so isLoaded() stays false and
 * the caller goes straight on without showing one.
 */
public class InterstitialAd {
	public InterstitialAd(Activity activity) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
