package com.peldetix.spider;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app the way its launcher does: the MAIN/LAUNCHER activity that the manifest names,
 * run through its splash until the game screen is up.
 */
public class Launcher {
	public static ActivityController<? extends android.app.Activity> controller;

	public static Spider start() throws Exception {
		android.content.Context app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
		Class<? extends android.app.Activity> cls = Class.forName(info.activityInfo.name).asSubclass(android.app.Activity.class);
		controller = Robolectric.buildActivity(cls, launch).setup();
		idle(2000);
		return (Spider) controller.get();
	}

	/** Lets the main looper's clock run on, so posted animation and timer steps happen. */
	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
