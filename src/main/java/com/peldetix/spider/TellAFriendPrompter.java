package com.peldetix.spider;

import android.app.Activity;
import android.content.Intent;

/**
 * Asks once, like AppRater, whether to tell a friend, and sends the same mail as the settings'
 * Tell a Friend entry.
 */
public class TellAFriendPrompter extends AppRater {

	public TellAFriendPrompter(Activity act, int days, int launches, int events) {
		super(act, "TellAFriend", days, launches, events);
	}

	@Override
	protected void ask() {
		ask(R.string.pleasetellafriend, R.string.tellFriend);
	}

	@Override
	protected void act() {
		String bodyText = activity.getString(R.string.friendEmailBody, activity.getString(R.string.app_name), activity.getString(R.string.webAddress)+" ");
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.friendEmailSubject));
		emailIntent.putExtra(Intent.EXTRA_TEXT, bodyText);
		activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.tellFriend)));
	}
}
