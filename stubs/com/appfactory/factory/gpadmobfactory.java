package com.appfactory.factory;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad factory: it starts no ad service and shows no banner.
 */
public class gpadmobfactory {
	public static void InitAdmob(Context context) {
	}

	public static AdRequest getAdRequest() {
		return new AdRequest();
	}

	public void showBannerInLayout(Context context, RelativeLayout layout) {
	}
}
