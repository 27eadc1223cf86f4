/*
 * Checks the game's rules against a freshly started app. Each test lays out a few cards on the
 * tableaus and foundations through Launcher helpers, moves them with the piles' own add methods,
 * and asserts what is accepted and what lands on the undo stack. Scoring, statistics, the
 * saved-game database and the deck's reordering are checked the same way, on objects reached
 * through Spider's static fields. Before each test the setup calls start(), then reads the piles
 * and renews the card set.
 */
package com.peldetix.spider;

import static com.peldetix.spider.Launcher.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The rules the game rests on: what piles and foundations accept and record, scoring, statistics,
 * the saved game and the deck's reordering.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * The tableaus of the started app; only t[0] to t[3] are filled by the tests.
	 */
	private Tableau[] t;
	/**
	 * Passed to every card() call in a test and renewed before each test, so picks in one test
	 * don't reach the next.
	 */
	private Set<Card> used;

	/**
	 * start() comes first so that tableaus() returns the piles of the fresh app.
	 */
	@Before
	public void startTheApp() throws Exception {
		start();
		t = tableaus();
		used = new HashSet<Card>();
	}

	/**
	 * Takes a card of the given rank from card(), then sets its suit and turns it face up.
	 */
	private Card up(int rank, int suit) {
		Card c = card(rank, used);
		c.setSuit(suit);
		c.setShowFront(true);
		return c;
	}

	@Test
	public void aPileTakesTheNextRankOfAnySuitAndRecordsTheMoveThenTheFlip() throws Exception {
		// Left face down under the 6, so moving the 6 off must flip it and record that flip as a
		// second Move.
		Card down = card(2, used);
		t[0].add(down);
		t[0].add(up(6, Card.HEARTS));
		t[1].add(up(7, Card.SPADES));
		t[2].add(up(9, Card.SPADES));
		// Cleared so that the only entries afterwards come from the moves below.
		undos().clear();

		// A 6 goes neither on a 9 nor back on its own pile, and a refused move records nothing.
		assertFalse(t[2].add(t[0].getCardGroup(t[0].getLastCard()), false));
		assertFalse(t[0].add(t[0].getCardGroup(t[0].getLastCard()), false));
		assertTrue(undos().isEmpty());
		// A face-down card starts no movable group, so its group is empty.
		assertEquals(0, t[0].getCardGroup(down).size());

		// The 6 of hearts goes on the 7 of spades: suit does not matter on a pile.
		assertTrue(t[1].add(t[0].getCardGroup(t[0].getLastCard()), false));
		assertTrue(down.getShowFront());
		// The flip was pushed after the move, so it pops first; it shows as one card from pile 0
		// to pile 0.
		Move flip = undos().pop(), move = undos().pop();
		assertEquals(List.of(0, 0, 1, 0, 1, 1), List.of(flip.fromStack, flip.toStack, flip.count, move.fromStack, move.toStack, move.count));
		// The point one pixel in from the moved card's left and getH() minus one below its top
		// falls within the pile's rectangle.
		assertTrue(t[1].getRect().contains(t[1].getLastCard().getCardX() + 1, t[1].getLastCard().getCardY() + t[1].getH() - 1));

		// Taking the group from the pile's first card moves the 7 and the 6 together onto the
		// empty pile 3.
		assertTrue(t[3].add(t[1].getCardGroup(t[1].get(0)), false));
		assertEquals(2, t[3].size());
		// The second card is drawn lower than the first, so the run fans downward.
		assertTrue(t[3].getLastCard().getCardY() > t[3].get(0).getCardY());
	}

	@Test
	public void aFoundationTakesOneCardAceFirstThenTheSameSuitUp() throws Exception {
		Foundation f = foundations()[0];
		// A 2 can't open a foundation; only an ace can.
		t[0].add(up(2, Card.SPADES));
		assertFalse(f.add(new CardGroup(t[0].getLastCard()), false));
		t[0].add(up(1, Card.HEARTS));
		t[1].add(up(1, Card.SPADES));
		// The group from the 2 takes the ace above it too, two cards, and the foundation refuses a
		// group of more than one.
		CardGroup two = t[0].getCardGroup(t[0].get(0));
		assertEquals(2, two.size());
		assertFalse(f.add(two, false));
		undos().clear();
		// The ace of spades opens the foundation with toStack 10; the ace of hearts is then
		// refused, leaving one entry.
		assertTrue(f.add(new CardGroup(t[1].getLastCard()), false));
		assertFalse(f.add(new CardGroup(t[0].getLastCard()), false));
		assertEquals(1, undos().size());
		assertEquals(10, undos().peek().toStack);
		// With the ace of hearts gone, the 2 of spades follows the ace of spades.
		t[0].remove(t[0].getLastCard());
		assertTrue(f.add(new CardGroup(t[0].getLastCard()), false));
		assertEquals(2, f.size());
	}

	@Test
	public void theScoreCountsMovesAndSuitsAndAWinCapsItAndAddsTheTimeBonus() throws Exception {
		// After play(0) the score opens at 500, and a card put on a foundation here adds 100.
		play(0);
		Score score = field(Spider.mwview, "score");
		assertEquals(500, Score.getScore());
		foundations()[0].add(card(1, used));
		assertEquals(600, Score.getScore());

		// With newGame(true), ending at time 30 brings 1200 to 780 and ending at 70 adds 10000 to
		// 700; after newGame(false) the same end leaves 700 as it was.
		score.newGame(true);
		Score.score = 1200;
		score.endGame(30);
		assertEquals(780, Score.score);
		score.newGame(true);
		Score.score = 700;
		score.endGame(70);
		assertEquals(700 + 10000, Score.score);
		score.newGame(false);
		Score.score = 700;
		score.endGame(70);
		assertEquals(700, Score.score);

		score.setScoring(Score.NONE);
		assertEquals(Score.NONE, Score.getScoring());
	}

	@Test
	public void statisticsKeepRecordsStreaksAndWinsWithoutUndo() throws Exception {
		// Games are recorded at level 2 and land in keys ending in 1; wins0 stays 0.
		Statistics stats = new Statistics(Spider.settings);
		// gameWon returns the records it broke as flags: the first win sets moves, score and time;
		// the second beats moves and time but not score.
		assertEquals(stats.MOVES + stats.SCORE + stats.TIME, stats.gameWon(2, 100, 300));
		assertEquals(stats.MOVES + stats.TIME, stats.gameWon(2, 90, 200));
		// After an undo the third win breaks no record and is not counted among wins without undo,
		// though it raises the streak to 3.
		stats.incUndos();
		assertEquals(0, stats.gameWon(2, 120, 400));
		assertEquals(3, Spider.settings.getInt("currStreak1", 0));
		assertEquals(2, Spider.settings.getInt("winNoUndos1", 0));
		assertEquals(90, Spider.settings.getInt("fewestWinningMoves1", 0));
		assertEquals(120, Spider.settings.getInt("mostWinningMoves1", 0));
		assertEquals(200, Spider.settings.getInt("shortestWinTime1", 0));
		assertEquals(400, Spider.settings.getInt("longestWinTime1", 0));
		// A loss resets the current streak to 0, keeps 3 as the high streak, and adds its 50
		// seconds to the 300 + 200 + 400 of the wins, giving 950.
		stats.gameLost(2, false, 50);
		assertEquals(0, Spider.settings.getInt("currStreak1", -1));
		assertEquals(3, Spider.settings.getInt("highStreak1", 0));
		assertEquals(1, Spider.settings.getInt("losses1", 0));
		assertEquals(950, Spider.settings.getInt("totTime1", 0));
		assertEquals(0, Spider.settings.getInt("wins0", 0));
	}

	@Test
	public void theSavedGameComesBackInOrder() throws Exception {
		GameDB db = new GameDB(RuntimeEnvironment.getApplication());
		db.open();
		// A fresh database has no saved cards, and a stack with none gives null.
		assertTrue(db.loadGame().isEmpty());
		assertNull(db.getCardIndexesForStack(3));
		ArrayList<SaveGameCard> cards = new ArrayList<SaveGameCard>();
		cards.add(new SaveGameCard(0, 1, 5, 0, 3, 1, 1));
		cards.add(new SaveGameCard(1, 2, 13, 1, 3, 0, 0));
		cards.add(new SaveGameCard(2, 4, 1, 2, 18, 0, 0));
		// Cards 0 and 1 both sit in stack 3, card 0 at position 1 and card 1 at position 0.
		db.saveGame(cards);
		ArrayList<Move> moves = new ArrayList<Move>(List.of(new Move(-1, -5, 1), new Move(18, 0, 1), new Move(3, 3, 1)));
		db.saveUndos(moves);
		db.close();

		// Reopening after close shows the saved rows outlive the connection.
		db.open();
		ArrayList<SaveGameCard> back = db.loadGame();
		assertEquals(3, back.size());
		assertEquals(cards.get(1).toString(), back.get(1).toString());
		// Indexes for stack 3 come back by position in the stack, card 1 then card 0, not in save
		// order.
		assertEquals(List.of(1, 0), List.of(db.getCardIndexesForStack(3)[0], db.getCardIndexesForStack(3)[1]));
		ArrayList<Move> undone = db.loadUndos();
		// Undo moves return in the order saved, including a negative fromStack.
		assertEquals(List.of(-1, 18, 3), List.of(undone.get(0).fromStack, undone.get(1).fromStack, undone.get(2).fromStack));
		// Deleting clears both the cards and the undos while the database stays open.
		db.deleteSaveGame();
		db.deleteUndos();
		assertTrue(db.loadGame().isEmpty());
		assertTrue(db.loadUndos().isEmpty());
		db.close();
	}

	@Test
	public void theDeckReordersItselfToASavedOrderOrAnEncodedOne() throws Exception {
		Card[] cards = Spider.mwview.cards;
		ArrayList<SaveGameCard> order = new ArrayList<SaveGameCard>();
		// Builds an order that is the dealt array reversed, each card named by suit, rank and
		// duplicate number, with every odd position face up.
		for (int i = 0; i < 104; i++) {
			Card c = cards[103 - i];
			order.add(new SaveGameCard(i, c.getSuit(), c.getRank(), c.getDupeNum(), 0, i, i % 2));
		}
		List<Card> reversed = new ArrayList<Card>(List.of(cards));
		java.util.Collections.reverse(reversed);
		// orderCards rearranges the cards array itself to match and sets each card face up or
		// down.
		assertTrue(Spider.mwview.deck.orderCards(order));
		assertEquals(reversed, List.of(cards));
		assertTrue(cards[1].getShowFront());
		assertFalse(cards[2].getShowFront());

		// A duplicate number that no card has makes the order unmatchable, so orderCards refuses
		// it.
		order.get(5).dupeNum = 99;
		assertFalse(Spider.mwview.deck.orderCards(order));

		// Decoding after a shuffle restores the encoded order, so encoding again gives the same
		// string.
		String encoded = Spider.mwview.deck.encodeDeck();
		Spider.mwview.deck.shuffle();
		assertTrue(Spider.mwview.deck.decodeDeck(encoded));
		assertEquals(encoded, Spider.mwview.deck.encodeDeck());
	}
}
