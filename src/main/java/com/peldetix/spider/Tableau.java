package com.peldetix.spider;

import android.content.Context;
import android.graphics.Rect;

import java.util.Stack;

/**
 * A pile laid out downward: a small step under each face-down card and spreadFront under each
 * face-up one. A tap on a pile with nothing to move toggles a tighter spread.
 */
public class Tableau extends CardStack {

	/**
	 * Spacing under a face-up card: 35% of the card height, as CardGroup spaces a dragged run.
	 */
	public int spreadFront;
	private int spreadBack;
	private boolean compressed;

	public Tableau(Context context, ImageManager im, int idx, Stack<Move> undos) {
		super(context, im.TABLEAUSPOT, im, idx, undos);
		updateSpread();
	}

	private void updateSpread() {
		spreadFront = h * (compressed ? 20 : 35) / 100;
		spreadBack = h * (compressed ? 8 : 15) / 100;
	}

	private int spread(Card c) {
		return c.getShowFront() ? spreadFront : spreadBack;
	}

	/**
	 * Accepts a group from another stack when this pile is empty or its last card is one rank
	 * above the group's first, whatever the suit. The move is pushed before the cards leave their
	 * old stack, so a card flip there is recorded above it.
	 */
	@Override
	public boolean add(CardGroup cg, boolean animate) {
		Card first = cg.getFirst();
		Card last = getLastCard();
		if (first == null || first.getStack() == this)
			return false;
		if (last != null && last.getRank() != first.getRank() + 1)
			return false;
		undos.push(new Move(first.getStack().getIndex(), getIndex(), cg.size()));
		super.add(cg, animate);
		if (!animate)
			repaint();
		return true;
	}

	@Override
	public void add(Card c) {
		super.add(c);
		c.bringToFront();
	}

	/**
	 * A face-down card left on top turns face up, recorded as a move from this pile to itself.
	 */
	@Override
	public void remove(Card c) {
		super.remove(c);
		Card last = getLastCard();
		if (last != null && !last.getShowFront()) {
			last.setShowFront(true);
			undos.push(new Move(getIndex(), getIndex(), 1));
		}
	}

	/**
	 * The cards from c to the top; empty when c is face down.
	 */
	@Override
	public CardGroup getCardGroup(Card c) {
		CardGroup cg = new CardGroup();
		if (c.getShowFront()) {
			for (int i = cards.indexOf(c); i >= 0 && i < size(); i++)
				cg.add(cards.get(i));
		}
		return cg;
	}

	@Override
	public int newCardY() {
		updateSpread();
		int ny = y;
		for (Card c : cards)
			ny += spread(c);
		return ny;
	}

	public int newCardY(int suit, int rank) {
		return newCardY();
	}

	@Override
	public void repaint() {
		updateSpread();
		int ny = y;
		for (Card c : cards) {
			c.setLocation(x, ny);
			c.bringToFront();
			ny += spread(c);
		}
	}

	@Override
	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
		repaint();
	}

	/**
	 * Reaches down to the last card, so a drop on the end of a long pile hits it.
	 */
	@Override
	public Rect getRect() {
		Card last = getLastCard();
		int bottom = (last == null ? y : newCardY() - spread(last)) + h;
		return new Rect(x, y, x + w, bottom);
	}

	public void toggleCompressed() {
		compressed = !compressed;
		repaint();
	}

	public void resetCompressed() {
		compressed = false;
	}
}
