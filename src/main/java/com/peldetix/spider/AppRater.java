package com.peldetix.spider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks once for a rating, after the app has been in use for the given days, launches and
 * significant events. The first launch time and the counts are kept in SharedPreferences.
 */
public class AppRater {
	private static final long DAY = 24L * 60 * 60 * 1000;
	protected Activity activity;
	private SharedPreferences prefs;
	private int days, launches, events;

	public AppRater(Activity act, int days, int launches, int events) {
		this(act, "AppRater", days, launches, events);
	}

	protected AppRater(Activity act, String prefsName, int days, int launches, int events) {
		activity = act;
		prefs = act.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		this.days = days;
		this.launches = launches;
		this.events = events;
	}

	public void appLaunched() {
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt("Launches", prefs.getInt("Launches", 0) + 1);
		if (prefs.getLong("FirstLaunch", 0) == 0)
			edit.putLong("FirstLaunch", System.currentTimeMillis());
		edit.commit();
		check();
	}

	public void newSignificantEvent() {
		prefs.edit().putInt("Events", prefs.getInt("Events", 0) + 1).commit();
		check();
	}

	private void check() {
		if (!prefs.getBoolean("DontAsk", false)
				&& prefs.getInt("Launches", 0) >= launches
				&& prefs.getInt("Events", 0) >= events
				&& System.currentTimeMillis() >= prefs.getLong("FirstLaunch", 0) + days * DAY)
			ask();
	}

	protected void ask() {
		ask(R.string.pleaserate, R.string.rate);
	}

	/**
	 * The positive answer acts and stops the asking; "remind me later" starts the counts again.
	 */
	protected void ask(int message, int yes) {
		new AlertDialog.Builder(activity)
			.setMessage(message)
			.setPositiveButton(yes, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dontAskAgain();
					act();
				}
			})
			.setNeutralButton(R.string.remindmelater, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putInt("Launches", 0).putInt("Events", 0)
						.putLong("FirstLaunch", System.currentTimeMillis()).commit();
				}
			})
			.setNegativeButton(R.string.nothanks, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dontAskAgain();
				}
			})
			.show();
	}

	private void dontAskAgain() {
		prefs.edit().putBoolean("DontAsk", true).commit();
	}

	/**
	 * Opens the store page of this app. A device with nothing to open it does not crash.
	 */
	protected void act() {
		Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		try {
			activity.startActivity(rateIntent);
		} catch (Throwable t) {
		}
	}
}
