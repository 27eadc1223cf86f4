/*
 * Shows a move hint by copying a group's cards over the originals and animating the copies to the
 * destination stack, while this view draws a glow around them. The constructor adds the copies to
 * the container. animateHint starts the motion and adds the glow view itself. cancel or remove
 * takes the view and all copies out. onDraw recomputes the glow bounds from the first and last
 * copy on every draw.
 */
package com.peldetix.spider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

public class HintMove extends View 
{
	int oldX, oldY, size;
	CardStack sourceStack;
	CardStack destStack;
	public Card[] cards;	
	Drawable hintGlow;
	ViewGroup container;

	/**
	 * The copies are new Card objects with the same suit, rank, dupe number, face state and
	 * position, so animating them leaves the real cards in place. cg must hold at least one card.
	 */
	public HintMove(CardGroup cg, CardStack source, CardStack dest, ImageManager im, Context con, ViewGroup vg)
	{
		super(con);
		container = vg;
		size = cg.size();
		cards = new Card[size];

		for (int i=0; i<cg.cards.size(); i++)
		{
			Card c = cg.cards.get(i);
			cards[i] = new Card(con, c.getSuit(), c.getRank(), c.getDupeNum(), im.getCardW(Spider.landscape), im.getCardH(Spider.landscape));
			cards[i].setFront(im.getCardFront(c.getSuit(), c.getRank(), Spider.landscape));
			cards[i].setBack(im.getCardBack(Spider.landscape));
	    	cards[i].hintNbrAnimMoves = 20;
			vg.addView(cards[i], new AbsoluteLayout.LayoutParams(0, 0, 43, 64));
			cards[i].setShowFront(c.getShowFront());
			cards[i].setLocation(c.getCardX(), c.getCardY());
			cards[i].bringToFront();
		}

		// For small cards, use the small glow picture
		if (cg.cards.get(0).getW() < Spider.LARGECARDWIDTH)
			hintGlow = con.getResources().getDrawable(R.drawable.hintglow);
		else
			hintGlow = con.getResources().getDrawable(R.drawable.hintglowlarge);
		sourceStack = source;
		destStack = dest;
		oldX = -1;
		oldY = -1;		
	}

	/**
	 * Copy i is matched to source card sourceStack.size()-size+i. For example, with 10 source
	 * cards and a 3-card hint, the copies match indexes 7, 8 and 9. Copies whose index falls
	 * outside the stack are left untouched.
	 */
	public void redrawCards(ImageManager im)
	{
		// Resize the hint cards and move them onto their source cards
		for (int i=0; i<size; i++)
		{
			if (sourceStack.size()-size+i >= 0 && sourceStack.size()-size+i < sourceStack.size())
			{
				cards[i].refreshCardSize(im, Spider.mwview.isClassic);
				cards[i].setLocation(sourceStack.get(sourceStack.size()-size+i).getCardX(), sourceStack.get(sourceStack.size()-size+i).getCardY());
			}
		}
	}

	protected void onDraw(Canvas canvas)
	{
		try {
		super.onDraw(canvas);

		// Invalidates the previous glow area before moving it, so its old position gets redrawn.
		Rect bounds = hintGlow.getBounds();
		invalidate(bounds);

		int cx = cards[0].getCardX();
		int cy = cards[0].getCardY();
		int cw = cards[0].getW();
		int ch = cards[0].getH();
		int bcy = cards[size-1].getCardY();

		Rect r = new Rect();
		hintGlow.getPadding(r);

		// The glow spans from the first copy's top-left corner to the bottom of the last copy,
		// widened on each side by the drawable's padding.
		hintGlow.setBounds(cx-r.left, cy-r.top, cx+cw+r.right, bcy+ch+r.bottom);

		hintGlow.draw(canvas);

		oldX = cx;
		oldY = cy;
		} catch (Throwable t) {}
	}		

	public void animateHint()
	{
		if (size > 0)
		{
			int baseY = cards[0].getCardY();
			int newCardY = destStack.newCardY();
			int newCardX = destStack.getStackX();

			// The move count starts at 30 and becomes 4 times the horizontal distance, measured in
			// destination widths, once that product reaches 30. For example, 10 widths away gives
			// 40.
			int newSpeed = 30;
			float dist = Math.abs(cards[0].getCardX() - newCardX) / destStack.getW();
			if (dist*4 >= newSpeed)
				newSpeed = (int)(4*dist);

			for (int i=0; i<size; i++)
			{					
				// Keeps each copy's vertical offset from the first copy, so the group keeps its
				// spacing below newCardY.
				int newY = newCardY + (cards[i].getCardY() - baseY);
				cards[i].hintNbrAnimMoves = newSpeed; 
				cards[i].bringToFront();
				cards[i].animateToDest(newCardX, newY);
			}
			container.addView(this);
		}
	}

	/**
	 * Uses the container stored at construction, whereas remove takes the ViewGroup as an
	 * argument.
	 */
	public void cancel()
	{
		container.removeView(this);
		for (int i=0; i<size; i++)
			container.removeView(cards[i]);
	}

	public void remove(ViewGroup vg)
	{
		vg.removeView(this);
		for (int i=0; i<size; i++)
			vg.removeView(cards[i]);
	}

	public int size()
	{
		return size;
	}
}
