package com.peldetix.spider;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Stack;

/**
 * Starts the app the way its launcher does (the MAIN/LAUNCHER activity that the manifest names,
 * run through its splash until the game screen is up) and plays it as a person would: toolbar
 * taps, dialog answers and touches on the game view.
 */
public class Launcher {
	public static ActivityController<? extends Activity> controller;

	public static Spider start() throws Exception {
		launch();
		idle(2000);
		return (Spider) controller.get();
	}

	/** Creates, starts and resumes the launcher activity; its splash has yet to run. */
	public static void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
		Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		controller = Robolectric.buildActivity(cls, launch).setup();
	}

	/** Lets the main looper's clock run on, so posted animation and timer steps happen. */
	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Taps the toolbar label with this text (each label calls the same action as its icon). */
	public static void tap(String label) {
		ViewGroup toolbar = (ViewGroup) Spider.appInstance.findViewById(R.id.toolbar);
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof TextView && ((TextView) toolbar.getChildAt(i)).getText().toString().equals(label)) {
				toolbar.getChildAt(i).performClick();
				return;
			}
		}
		throw new AssertionError("no toolbar label " + label);
	}

	/** Play, then the deal-type dialog's item (0 Deal, 1 Replay, 2 Cancel); the deal runs out. */
	public static void play(int item) {
		tap("Play");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		idle(5000);
	}

	public static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle(5000);
	}

	public static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	public static void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		Spider.mwview.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** A tap in the middle of the card's visible top strip. */
	public static void tapCard(Card c) {
		touch(MotionEvent.ACTION_DOWN, c.getCardX() + c.getW() / 2, c.getCardY() + 3);
		touch(MotionEvent.ACTION_UP, c.getCardX() + c.getW() / 2, c.getCardY() + 3);
		idle(2000);
	}

	/** Drags the run from c so that c lands where the next card of the target pile goes. */
	public static void drag(Card c, Tableau target) {
		float x = c.getCardX() + c.getW() / 2, y = c.getCardY() + 3;
		float dx = target.getStackX() - c.getCardX(), dy = target.newCardY() - c.getCardY();
		touch(MotionEvent.ACTION_DOWN, x, y);
		for (int i = 1; i <= 6; i++)
			touch(MotionEvent.ACTION_MOVE, x + dx * i / 6, y + dy * i / 6);
		touch(MotionEvent.ACTION_UP, x + dx, y + dy);
		idle(2000);
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}

	public static Tableau[] tableaus() throws Exception {
		return field(Spider.mwview, "tableaus");
	}

	public static Stock[] stocks() throws Exception {
		return field(Spider.mwview, "stock");
	}

	public static Foundation[] foundations() throws Exception {
		return field(Spider.mwview, "foundations");
	}

	public static Stack<Move> undos() throws Exception {
		return field(Spider.mwview, "undos");
	}

	public static String label(int id) {
		return ((TextView) Spider.appInstance.findViewById(id)).getText().toString();
	}

	/** A card of this rank not yet placed by the board being set up. */
	public static Card card(int rank, java.util.Set<Card> used) {
		for (Card c : Spider.mwview.cards)
			if (c.getRank() == rank && used.add(c))
				return c;
		throw new AssertionError("no free card of rank " + rank);
	}

	/** Puts a run of one rank range (high to low) face up on a pile. */
	public static void run(Tableau t, int high, int low, java.util.Set<Card> used) {
		for (int r = high; r >= low; r--) {
			Card c = card(r, used);
			t.add(c);
			c.setShowFront(true);
		}
	}

	/** Lays every stack out again and forgets the undo records that setting up a board made. */
	public static void settle() throws Exception {
		for (Tableau t : tableaus())
			t.repaint();
		for (Foundation f : foundations())
			f.repaint();
		undos().clear();
		idle(1000);
	}
}
