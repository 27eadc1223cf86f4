/*
 * Robolectric tests of the app around the game, each starting from Launcher.start(), which
 * launches the launcher activity and idles 2 s past its splash. Game state is read through
 * Launcher's reflection helpers. Repeated start() calls in one test build fresh activities over
 * the same application, so preferences and the game database carry over between them.
 */
package com.peldetix.spider;

import static com.peldetix.spider.Launcher.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app around the game: saving and restoring, the crash check, the prompts, keys, menu and
 * rotation.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Snapshots the tableaus, then the stocks, as stack index, rank, duplicate number and a face
	 * mark; a face-up 12 with duplicate number 1 on stack 3 gives 3:12/1+. Foundations are left
	 * out.
	 */
	private static List<String> table() throws Exception {
		List<String> l = new ArrayList<String>();
		// List.of gives an immutable list, so it is copied into an ArrayList before addAll appends
		// the stocks.
		List<CardStack> stacks = new ArrayList<CardStack>(List.of(tableaus()));
		stacks.addAll(List.of(stocks()));
		for (CardStack s : stacks)
			for (Card c : s.getCards())
				l.add(s.getIndex() + ":" + c.getRank() + "/" + c.getDupeNum() + (c.getShowFront() ? "+" : "-"));
		return l;
	}

	@Test
	public void leavingSavesTheGameAndTheNextStartRestoresIt() throws Exception {
		start();
		play(0);
		tapCard(stocks()[4].getLastCard());
		List<String> table = table();
		int undos = undos().size();
		// Pause, stop and destroy stand for leaving the app; the next start must bring back the
		// same game, undo count and move counter.
		controller.pause().stop().destroy();

		start();
		assertEquals(table, table());
		assertEquals(undos, undos().size());
		assertEquals("Moves: 1", label(R.id.moves));
		controller.pause().stop().destroy();

		// a save whose pile ends on a face-down card fails checkGame and is dropped
		GameDB db = new GameDB(app);
		db.open();
		ArrayList<SaveGameCard> saved = db.loadGame();
		SaveGameCard top = null;
		// Pile 0's top card is its saved row with the highest cardIndexInStack.
		for (SaveGameCard c : saved)
			if (c.stackIndex == 0 && (top == null || c.cardIndexInStack > top.cardIndexInStack))
				top = c;
		top.showFront = 0;
		db.saveGame(saved);
		db.close();
		start();
		assertEquals(0, tableaus()[0].size());
		db.open();
		assertTrue(db.loadGame().isEmpty());
		db.close();
	}

	@Test
	public void aStartAfterARunThatNeverStoppedClearsTheWebCache() throws Exception {
		// A file in webviewCache shows whether the cache was cleared.
		File cache = new File(app.getCacheDir(), "webviewCache");
		cache.mkdirs();
		File page = new File(cache, "page");
		page.createNewFile();
		start();
		controller.pause().stop();
		start();
		assertTrue(page.exists());

		// RUNNING left true makes the next start see a run that never stopped.
		app.getSharedPreferences("MWSpider", 0).edit().putBoolean(Settings.RUNNING, true).commit();
		start();
		assertFalse(page.exists());
	}

	@Test
	public void ratingAndTellAFriendAreAskedOnceTheirDaysLaunchesAndWinsAreReached() throws Exception {
		// 30 × 86,400,000 = 2,592,000,000 ms back, so any days threshold up to 30 is met.
		long longAgo = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
		start();
		app.getSharedPreferences("AppRater", 0).edit().putLong("FirstLaunch", longAgo).commit();
		// Launches, counting the first start, and events both stop one short of their thresholds,
		// so no dialog may be up yet.
		for (int i = 1; i < Spider.APPRATER_NUM_LAUNCHES; i++)
			controller.pause().stop().start().resume();
		for (int i = 1; i < Spider.APPRATER_NUM_SIG_EVENTS; i++)
			Spider.appRater.newSignificantEvent();
		assertTrue(dialog() == null || !dialog().isShowing());
		Spider.appRater.newSignificantEvent();
		assertEquals(app.getString(R.string.pleaserate), shadowOf(dialog()).getMessage());
		// Remind me later resets Launches and Events to 0 and FirstLaunch to now, so one more
		// event is not enough to ask again.
		answer(DialogInterface.BUTTON_NEUTRAL);
		Spider.appRater.newSignificantEvent();
		assertFalse(dialog().isShowing());

		app.getSharedPreferences("TellAFriend", 0).edit().putLong("FirstLaunch", longAgo).commit();
		// Starting at APPRATER_NUM_LAUNCHES leaves the launches already made above counted, so
		// only the gap is added.
		for (int i = Spider.APPRATER_NUM_LAUNCHES; i < Spider.TAFP_NUM_LAUNCHES; i++)
			Spider.friendPrompter.appLaunched();
		for (int i = 0; i < Spider.TAFP_NUM_SIG_EVENTS; i++)
			Spider.friendPrompter.newSignificantEvent();
		assertEquals(app.getString(R.string.pleasetellafriend), shadowOf(dialog()).getMessage());
		answer(DialogInterface.BUTTON_POSITIVE);
		// The positive answer sets DontAsk and runs act(), whose chooser wraps ACTION_SEND.
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		Spider.friendPrompter.newSignificantEvent();
		assertFalse(dialog().isShowing());
	}

	@Test
	public void keysMenuAndRotation() throws Exception {
		Spider spider = start();
		AudioManager audio = (AudioManager) app.getSystemService(android.content.Context.AUDIO_SERVICE);
		// Volume up raises the music stream one step while Sounds is on; with Sounds off the level
		// stays at 6.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		int volume = 5;
		spider.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		Spider.settings.edit().putBoolean(Settings.SOUNDS, false).commit();
		spider.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		spider.presentWebView("http://www.games.example");
		// The first back closes the web page and returns to the game view; only the second moves
		// the task to the back.
		spider.onBackPressed();
		assertNotNull(spider.findViewById(R.id.mwview));
		assertFalse(shadowOf(spider).isTaskMovedToBack());
		spider.onBackPressed();
		assertTrue(shadowOf(spider).isTaskMovedToBack());

		shadowOf(spider).clickMenuItem(R.id.menu_play);
		assertEquals(app.getString(R.string.dealtype), shadowOf(dialog()).getTitle());
		shadowOf(dialog()).clickOnItem(0);
		idle(5000);
		shadowOf(spider).clickMenuItem(R.id.menu_options);
		assertEquals(Preferences.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		idle(2000);
		assertTrue(Spider.landscape);
		assertEquals(2, tableaus()[0].getStackY());
		// Right-handed, the foundations sit in the right half; turning RightHand off moves them to
		// a negative x.
		assertTrue(foundations()[0].getStackX() > Spider.width / 2);
		Spider.settings.edit().putBoolean(Settings.RIGHTHAND, false).commit();
		Spider.newSettings();
		assertTrue(foundations()[0].getStackX() < 0);
	}
}
