/*
 * Application subclass whose onCreate is empty.
 */
package com.peldetix.spider;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class SpiderApplication extends Application {
	
	@Override
	public void onCreate() {
	}
	
	/**
	 * False only when the installed version code is below the VER value stored in MWCrash
	 * preferences; any lookup failure gives true.
	 */
	private boolean crashesWanted() {
		boolean wanted = true;
		try {
			PackageManager pm = getPackageManager();
		    PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
		    int wantedVer = getSharedPreferences("MWCrash", MODE_PRIVATE).getInt("VER", 0);
		    if (pi.versionCode < wantedVer) {
		    	wanted = false;
		    }
		}
		catch (Throwable e) {
			wanted = true;
		}
		return wanted;
	}
	
}
