/*
 * Robolectric tests that play a dealt game from the launcher. Each test starts the app and deals,
 * then may rebuild part of the board with Launcher.run and card; the used set stops a card being
 * placed twice, and settle() lays the piles out again and clears the undo records that setup made,
 * so undo only sees the test's own moves. Play goes through touches and toolbar labels, with idles
 * to run posted animations.
 */
package com.peldetix.spider;

import static com.peldetix.spider.Launcher.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The game as played from the launcher: deal, moves, stock, foundations, undo, hints, win,
 * auto-complete, clock and score.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private Tableau[] t;
	private Set<Card> used;

	@Before
	public void dealAGame() throws Exception {
		start();
		play(0);
		t = tableaus();
		used = new HashSet<Card>();
	}

	/**
	 * One entry per card: rank/duplicate number, then + for face up or - for face down.
	 */
	private static List<String> pile(CardStack s) {
		List<String> l = new ArrayList<String>();
		for (Card c : s.getCards())
			l.add(c.getRank() + "/" + c.getDupeNum() + (c.getShowFront() ? "+" : "-"));
		return l;
	}

	/** Seven full foundations; the last suit K..2 on pile 0 and its ace on pile 1, or split K..7 / 6..A. */
	private void lastSuitLeft(boolean split) throws Exception {
		Foundation[] f = foundations();
		// Each of the seven foundations gets one card of every rank, ace first.
		for (int i = 0; i < 7; i++)
			for (int r = 1; r <= 13; r++)
				f[i].add(card(r, used));
		run(t[0], 13, split ? 7 : 2, used);
		run(t[1], split ? 6 : 1, 1, used);
		settle();
	}

	/** A face-down card of this rank put on pile 0. */
	private Card hidden(int rank) {
		Card c = card(rank, used);
		t[0].add(c);
		// Turned face down after the add, so it sits under whatever the test lays on next; once
		// the cards above leave, Tableau.remove turns it face up.
		c.setShowFront(false);
		return c;
	}

	@Test
	public void dealLaysOutTheTableReplayRepeatsItAndAnAbandonedGameIsLost() throws Exception {
		// 4 × 6 + 6 × 5 = 54 cards on the table plus 5 stocks of 10, 104 in all.
		int[] sizes = { 6, 6, 6, 6, 5, 5, 5, 5, 5, 5 };
		for (int i = 0; i < 10; i++) {
			assertEquals(sizes[i], t[i].size());
			for (int k = 0; k < t[i].size(); k++)
				assertEquals(k == t[i].size() - 1, t[i].get(k).getShowFront());
		}
		for (Stock s : stocks())
			assertEquals(10, s.size());
		assertEquals("Moves: 0", label(R.id.moves));
		assertEquals("Time: 0:00", label(R.id.time));
		assertEquals("Score: 500", label(R.id.score));

		List<String> first = pile(t[0]);
		// Cancel (item 2) leaves the table and records nothing; Replay (item 1) deals the same
		// layout again but counts the abandoned game as a loss.
		play(2);
		assertEquals(first, pile(t[0]));
		assertEquals(0, Spider.settings.getInt("losses0", 0));
		play(1);
		assertEquals(first, pile(t[0]));
		assertEquals(1, Spider.settings.getInt("losses0", 0));
	}

	@Test
	public void aRunMovesOntoTheNextRankAndUncoversACard() throws Exception {
		// A face-down jack under a 5-4 on pile 0; pile 1 ends on a 6, pile 2 on a 9, and pile 3 on
		// an 8 then a 6, out of sequence.
		Card hidden = hidden(11);
		run(t[0], 5, 4, used);
		run(t[1], 6, 6, used);
		run(t[2], 9, 9, used);
		run(t[3], 8, 8, used);
		run(t[3], 6, 6, used);
		Card mixed = t[3].getLastCard();
		settle();

		// The 5 is dragged with the 4 onto the 6; the jack left on top turns face up and one move
		// is counted.
		drag(t[0].get(t[0].size() - 2), t[1]);
		assertEquals(List.of(6, 5, 4), List.of(t[1].get(t[1].size() - 3).getRank(), t[1].get(t[1].size() - 2).getRank(), t[1].getLastCard().getRank()));
		assertTrue(hidden.getShowFront());
		assertEquals("Moves: 1", label(R.id.moves));

		// dropped on a wrong card it goes back; a run that is not in sequence is not picked up
		drag(t[1].getLastCard(), t[2]);
		// 4 is not one rank below 9, so Tableau.add refuses it and the card returns.
		assertEquals(4, t[1].getLastCard().getRank());
		drag(t[3].get(t[3].size() - 2), t[2]);
		assertEquals(mixed, t[3].getLastCard());
		assertEquals("Moves: 1", label(R.id.moves));
	}

	@Test
	public void aTapMovesARunToTheBestPileOrCompressesAStuckPile() throws Exception {
		run(t[0], 7, 7, used);
		run(t[1], 8, 8, used);
		Card seven = t[0].getLastCard();
		settle();
		tapCard(seven);
		assertEquals(seven, t[1].getLastCard());

		int spread = t[2].spreadFront;
		// Pile 2's first card is face down, so getCardGroup gives an empty group and the tap
		// toggles the compressed spread: spreadFront drops from 35% to 20% of the card height, 35
		// to 20 pixels for a 100-pixel card.
		tapCard(t[2].get(0));
		assertTrue(t[2].spreadFront < spread);
	}

	@Test
	public void theStockDealsOneCardToEachPileUnlessOneIsEmpty() throws Exception {
		tapCard(stocks()[4].getLastCard());
		for (int i = 0; i < 10; i++) {
			// One card to each pile: the four 6-card piles reach 7 and the 5-card piles 6.
			assertEquals(i < 4 ? 7 : 6, t[i].size());
			assertTrue(t[i].getLastCard().getShowFront());
		}
		assertEquals(0, stocks()[4].size());
		assertEquals("Moves: 1", label(R.id.moves));

		// Tableau.add(Card) has no rank check, so pile 0 can be emptied onto pile 1 card by card.
		while (t[0].size() > 0)
			t[1].add(t[0].getLastCard());
		settle();
		tapCard(stocks()[3].getLastCard());
		assertEquals(10, stocks()[3].size());
		assertEquals(Spider.appInstance.getString(R.string.emptyspots), ShadowToast.getTextOfLatestToast());

		// UnresDeal allows the deal despite the empty pile, which gets one card.
		Spider.settings.edit().putBoolean("UnresDeal", true).commit();
		Spider.newSettings();
		tapCard(stocks()[3].getLastCard());
		assertEquals(0, stocks()[3].size());
		assertEquals(1, t[0].size());
	}

	@Test
	public void aCompletedSuitGoesToAFoundationAndUndoBringsItBack() throws Exception {
		Card hidden = hidden(3);
		run(t[0], 13, 2, used);
		run(t[1], 1, 1, used);
		Card ace = t[1].getLastCard();
		settle();
		List<String> pile0 = pile(t[0]), pile1 = pile(t[1]);
		// The ace completes K..A on pile 0; the suit goes to foundation 0 and the hidden 3 beneath
		// turns face up.
		drag(ace, t[0]);
		assertEquals(13, foundations()[0].size());
		assertEquals(hidden, t[0].getLastCard());
		assertTrue(hidden.getShowFront());

		// One Undo brings back the suit, the flip and the ace, leaving no undo records.
		tap("Undo");
		idle(2000);
		assertEquals(0, foundations()[0].size());
		assertEquals(pile0, pile(t[0]));
		assertEquals(pile1, pile(t[1]));
		assertTrue(undos().isEmpty());
	}

	@Test
	public void undoTakesBackAMoveWithItsFlipAndAWholeStockDeal() throws Exception {
		run(t[5], 10, 10, used);
		t[4].add(card(9, used));
		t[4].getLastCard().setShowFront(true);
		settle();
		List<String> before = pile(t[4]), target = pile(t[5]);
		drag(t[4].getLastCard(), t[5]);
		assertNotEquals(before, pile(t[4]));
		tap("Undo");
		idle(2000);
		assertEquals(before, pile(t[4]));
		assertEquals(target, pile(t[5]));

		// Undoing a stock deal puts all ten cards back on the stock and leaves pile 4 as before.
		List<String> stock = pile(stocks()[4]);
		tapCard(stocks()[4].getLastCard());
		tap("Undo");
		idle(2000);
		assertEquals(stock, pile(stocks()[4]));
		assertEquals(before, pile(t[4]));

		// With UnresUndo off a stock deal cannot be undone: the stock stays empty and the
		// unresundo toast shows.
		Spider.settings.edit().putBoolean("UnresUndo", false).commit();
		Spider.newSettings();
		tapCard(stocks()[4].getLastCard());
		tap("Undo");
		idle(2000);
		assertEquals(0, stocks()[4].size());
		assertEquals(Spider.appInstance.getString(R.string.unresundo), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void hintsShowEachMoveOrWhatToDoWithoutOne() throws Exception {
		run(t[0], 6, 6, used);
		run(t[1], 5, 5, used);
		settle();
		tap("Hints");
		assertTrue(label(R.id.hint).startsWith("Move 1 of "));
		idle(10000);

		Foundation f = foundations()[0];
		for (Tableau p : t)
			while (p.size() > 0)
				f.add(p.getLastCard());
		// Tops of 1, 3, 5 … 13, 1, 3, 5 differ by an even number, never by one, so no pile can
		// take another's card and only a stock deal is left.
		int[] ranks = { 1, 3, 5, 7, 9, 11, 13, 1, 3, 5 };
		Set<Card> placed = new HashSet<Card>();
		for (int i = 0; i < 10; i++)
			run(t[i], ranks[i], ranks[i], placed);
		settle();
		tap("Hints");
		assertEquals("Deal from the stock", label(R.id.hint));
		idle(10000);
		for (Stock s : stocks())
			while (s.size() > 0)
				f.add(s.getLastCard());
		tap("Hints");
		assertEquals("No more moves", label(R.id.hint));
		idle(10000);
		// Emptying pile 9 leaves a spot to fill.
		f.add(t[9].getLastCard());
		tap("Hints");
		assertEquals("Fill the empty spots", label(R.id.hint));
	}

	@Test
	public void theLastSuitHomeWinsTheGame() throws Exception {
		lastSuitLeft(false);
		// A tap moves the ace onto the 2, the last suit goes home and all eight foundations hold
		// 13.
		tapCard(t[1].getLastCard());
		for (Foundation f : foundations())
			assertEquals(13, f.size());
		assertEquals(Spider.appInstance.getString(R.string.best_scoretimemoves), label(R.id.msg));
		assertEquals(1, Spider.settings.getInt("wins0", 0));
		assertEquals(1, Spider.settings.getInt("currStreak0", 0));
		idle(20000);
		assertFalse(Spider.blocked);
		Toolbar bar = field(Spider.mwview, "toolbar");
		assertTrue(bar.visible);
		// The star animation ends with every card home and none still reporting to it.
		WinningAnimation star = new WinningAnimation(foundations());
		star.animNum = 2;
		star.start();
		idle(20000);
		for (Foundation f : foundations())
			for (Card c : f.getCards()) {
				assertEquals(f.getStackY(), c.getCardY());
				assertNull(field(c, "animateFinish"));
			}
	}

	@Test
	public void autoCompleteIsAskedOnceAndCompleteFinishesLater() throws Exception {
		lastSuitLeft(true);
		// A tap at (5, 5) brings up the auto-complete question.
		touch(android.view.MotionEvent.ACTION_DOWN, 5, 5);
		touch(android.view.MotionEvent.ACTION_UP, 5, 5);
		assertEquals(Spider.appInstance.getString(R.string.auto_complete), shadowOf(dialog()).getMessage());
		answer(DialogInterface.BUTTON_NEGATIVE);
		touch(android.view.MotionEvent.ACTION_DOWN, 5, 5);
		touch(android.view.MotionEvent.ACTION_UP, 5, 5);
		assertFalse(dialog().isShowing());
		// Complete finishes the game anyway, and the win is counted.
		tap("Complete");
		idle(5000);
		for (Foundation f : foundations())
			assertEquals(13, f.size());
		assertEquals(1, Spider.settings.getInt("wins0", 0));
	}

	@Test
	public void theClockRunsFromTheFirstTouchAndAWinAddsTheTimeBonus() throws Exception {
		lastSuitLeft(false);
		touch(android.view.MotionEvent.ACTION_DOWN, 5, 5);
		touch(android.view.MotionEvent.ACTION_UP, 5, 5);
		idle(3000);
		assertEquals("Time: 0:03", label(R.id.time));
		// 3 + 97 = 100 s at the win, the divisor in the time bonus.
		idle(97000);
		tapCard(t[1].getLastCard());
		// 500 - 1 move + 8 suits * 100, capped at 780, plus 700000 / 100 s
		assertEquals("Score: " + (780 + 7000), label(R.id.score));
	}

	/**
	 * Gives the AlertDialog shadow, with getMessage and clickOnItem, since this class does not
	 * import Shadows.shadowOf.
	 */
	private static org.robolectric.shadows.ShadowAlertDialog shadowOf(android.app.AlertDialog d) {
		return org.robolectric.Shadows.shadowOf(d);
	}
}
