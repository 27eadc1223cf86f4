/*
 * Keeps the stock pile: every adding method turns the card face down, and all cards share the
 * stack's single x and y position, so they sit in one heap rather than fanned. Undo and animated
 * adds also bring each card to the top of the drawing order and slide it to that point, while
 * setLocation and animateLocation move the whole pile at once.
 */
package com.peldetix.spider;

import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

public class Stock extends CardStack {

	public Stock(Context context, ImageManager im, int idx, Stack<Move> undos) {
		super(context, im.STOCKSPOT, im, idx, undos);
	}
	
	public void addFromDeal(Card c) {
		super.addToFront(c);
		c.setShowFront(false);
	}
	
	@Override
	public void remove(Card c) {
		super.remove(c);
	}
	
	@Override
	public void add(Card c) {
		super.add(c);
		c.setShowFront(false);
	}
	
	@Override
	public void undoAdd(ArrayList<Card> cl) {
		// Walks the list from its end and inserts each card at the front, so the returned cards
		// keep their list order at the front of the pile.
		for (int i = cl.size() - 1; i >= 0; i--) {
			Card c = cl.get(i);
			super.addToFront(c);
			c.setShowFront(false);
			c.bringToFront();
			c.animateToDest(getStackX(), getStackY());
		}
	}
	
	@Override
	public void animateAdd(Card c, boolean undo) {
		super.add(c);
		c.setShowFront(false);
		c.bringToFront();
		c.animateToDest(getStackX(), getStackY());
	}
	
	@Override
	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
		for (Card c:cards)
			c.setLocation(x, y);
	}
	
	public void animateLocation(int x, int y) {
		this.x = x;
		this.y = y;
		for (Card c:cards)
			c.animateToDest(x, y);
	}
	
}
