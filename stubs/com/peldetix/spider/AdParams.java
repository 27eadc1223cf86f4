package com.peldetix.spider;

import android.app.Activity;

/**
 * Stand-in for the ad-parameter service that Spider wakes at each start; it fetches nothing.
 */
public class AdParams {
	public AdParams(Activity activity) {
	}

	public void wakeup() {
	}
}
