/*
 * Robolectric tests of the settings screen and the screens it opens, reached from a dealt game's
 * Settings label. Started activities are only recorded, so started() takes each recorded intent,
 * checks its target and builds that activity from it; mail and link entries are checked by their
 * intents alone. Settings are read back from Spider.settings and from the game view's fields, so
 * both storage and the running game must follow each change.
 */
package com.peldetix.spider;

import static com.peldetix.spider.Launcher.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings and the screens they open: statistics, rules, tips, mail, links and the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Set by openSettings; pref and click read from it.
	 */
	private Preferences prefs;

	/** The game, then its toolbar's Settings. */
	private void openSettings() throws Exception {
		start();
		play(0);
		tap("Settings");
		prefs = (Preferences) started(Preferences.class);
	}

	private Activity started(Class<? extends Activity> cls) {
		Intent next = shadowOf(app).getNextStartedActivity();
		// Each call consumes the next recorded intent, so checks must follow the order of starts.
		assertEquals(cls.getName(), next.getComponent().getClassName());
		// Built from the recorded intent, so extras such as website reach the activity.
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	private Preference pref(String key) {
		// findPreference gives null for a key not on the screen, as the cfPref check shows.
		return prefs.findPreference(key);
	}

	private void click(String key) {
		// performClick needs the root PreferenceScreen, looked up by its key.
		pref(key).performClick((PreferenceScreen) pref("preferenceScreen"));
	}

	/** A list entry picked; the list's own dismissal is posted to a decor view that is never attached here. */
	private void choose(String key, int item) {
		click(key);
		AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
		shadowOf(list).clickOnItem(item);
		list.dismiss();
		idle(100);
	}

	private Intent startedIntent() {
		return shadowOf(app).getNextStartedActivity();
	}

	private static Intent chosen(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Mail entries go through a chooser; this unwraps the intent inside it.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void eachSettingIsStoredAndTheGameFollows() throws Exception {
		openSettings();
		// Each row: preference key, key in Spider.settings, field of the game view.
		String[][] boxes = { { "soundsCheckBox", "Sounds", "sounds" }, { "tapMoveCheckBox", "TapMove", "tapMove" },
				{ "rightHandCheckBox", "RightHand", "rightHand" }, { "unresDealCheckBox", "UnresDeal", "unresDeal" },
				{ "unresUndoCheckBox", "UnresUndo", "unresUndo" }, { "timeMovesCheckBox", "TimeMoves", "timeMoves" } };
		for (String[] b : boxes) {
			boolean was = ((CheckBoxPreference) pref(b[0])).isChecked();
			click(b[0]);
			// The default passed is the old value, so a key never written fails; both the stored
			// and the live value must flip.
			assertEquals(b[1], !was, Spider.settings.getBoolean(b[1], was));
			assertEquals(b[2], !was, (boolean) field(Spider.mwview, b[2]));
		}
		// After the boxes, the moves label shows nothing.
		assertEquals("", label(R.id.moves));
		click("scoreCheckBox");
		// The default of 1 shows the score setting was written as 0.
		assertEquals(0, Spider.settings.getInt("Score", 1));
		// The running game keeps its scoring; the next deal takes the new one.
		assertEquals(Score.STANDARD, Score.getScoring());
		click("fullscreenCheckBox");
		assertTrue(Spider.settings.getBoolean("Fullscreen", false));
		assertTrue((Spider.appInstance.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		// The background is compared by identity: picking item 2 must install a different object.
		Object felt = Spider.mwview.getBackground();
		choose("bgPref", 2);
		assertEquals(2, Spider.settings.getInt("Background", 0));
		assertFalse(felt == Spider.mwview.getBackground());
		choose("orPref", 1);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, Spider.appInstance.getRequestedOrientation());
		choose("nsPref", 1);
		assertEquals(app.getString(R.string.newsuit), ShadowToast.getTextOfLatestToast());
		assertEquals(1, Spider.getNumSuits());
		// narrow cards: no card-face choice
		assertNull(pref("cfPref"));

		prefs.findViewById(R.id.settings_done).performClick();
		assertTrue(prefs.isFinishing());
		// Done finishes settings; the next deal takes the pending scoring, now NONE.
		play(0);
		assertEquals(2, Spider.getNumSuits());
		assertEquals(Score.NONE, Score.getScoring());
	}

	/**
	 * At 480 by 800 dp the card-face choice is offered; item 1 gives each card a new front object.
	 */
	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void wideCardsOfferTheClassicFace() throws Exception {
		openSettings();
		Card c = Spider.mwview.cards[0];
		Object face = field(c, "front");
		choose("cfPref", 1);
		assertTrue(Spider.mwview.isClassic);
		assertFalse(face == field(c, "front"));
		prefs.findViewById(R.id.settings_done).performClick();
		assertTrue(Spider.settings.getBoolean("Classic", false));
	}

	@Test
	public void statisticsShowTheStoredFiguresAndReset() throws Exception {
		openSettings();
		// Three wins and one loss give 3 / 4 = 75%; 450 s over 3 wins averages 150 s, shown as
		// 02:30.
		Spider.settings.edit().putInt("wins1", 3).putInt("losses1", 1).putInt("totWinTime1", 450).putInt("highStreak1", 2).commit();
		click("statsScreen");
		Statistics stats = (Statistics) started(Statistics.class);
		assertEquals("3 (75%)", ((TextView) stats.findViewById(R.id.gameswon2)).getText().toString());
		assertEquals("02:30", ((TextView) stats.findViewById(R.id.avgwintime2)).getText().toString());
		assertEquals("2", ((TextView) stats.findViewById(R.id.longwinstreak2)).getText().toString());
		stats.findViewById(R.id.reset).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Confirming the reset zeroes the figures; the default of -1 shows wins1 was written as 0,
		// not removed.
		idle(100);
		assertEquals("0 (0%)", ((TextView) stats.findViewById(R.id.gameswon2)).getText().toString());
		assertEquals(0, Spider.settings.getInt("wins1", -1));
		stats.findViewById(R.id.done).performClick();
		assertTrue(stats.isFinishing());
	}

	@Test
	public void rulesAndTipsShowTheirTextAndBackCloses() throws Exception {
		openSettings();
		click("rulesPref");
		Activity rules = started(Rules.class);
		// Each text screen shows its string resource, and its button finishes it.
		assertEquals(app.getString(R.string.rulesText), ((TextView) rules.findViewById(R.id.rules_view)).getText().toString());
		rules.findViewById(R.id.rulesReset).performClick();
		assertTrue(rules.isFinishing());
		click("tipsPref");
		Activity tips = started(Tips.class);
		assertEquals(app.getString(R.string.tipsText), ((TextView) tips.findViewById(R.id.tips_view)).getText().toString());
		tips.findViewById(R.id.tipsReset).performClick();
		assertTrue(tips.isFinishing());
	}

	@Test
	public void mailLinksAndTheWebPage() throws Exception {
		openSettings();
		click("supportEmailPref");
		Intent support = chosen(startedIntent());
		assertEquals(Intent.ACTION_SENDTO, support.getAction());
		assertEquals("support@games.example", support.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		// The support mail body carries the game settings, here one suit.
		assertTrue(support.getStringExtra(Intent.EXTRA_TEXT).contains("Number of suits=1"));
		click("tellFriendPref");
		Intent tell = chosen(startedIntent());
		assertEquals(Intent.ACTION_SEND, tell.getAction());
		assertTrue(tell.getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(R.string.webAddress)));
		click("facebookPref");
		// The two link entries are checked only by the site named in their data.
		assertTrue(startedIntent().getDataString().contains("facebook"));
		click("twitterPref");
		assertTrue(startedIntent().getDataString().contains("twitter"));

		click("copyrightPref");
		Activity web = started(MobilityWeb.class);
		assertEquals("http://www.games.example", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
		web.findViewById(R.id.webReset).performClick();
		assertTrue(web.isFinishing());
	}
}
