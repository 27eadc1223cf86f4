/*
 * A stack that accepts single cards one at a time: an ace when it is empty, otherwise the next
 * higher rank of the same suit as its top card. Each accepted card is recorded as a one-card Move
 * on the shared undo stack, turned face up, and either placed or animated to the stack position.
 * All cards sit at the same x,y, so repaint and setLocation put every card at that one spot.
 */
package com.peldetix.spider;

import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

public class Foundation extends CardStack  
{		
	public Foundation(Context context, ImageManager im, int index, Stack<Move> undos)
	{
		super(context, im.FOUNDATIONSPOT, im, index, undos);		
	}

	public void remove(Card c)
	{
		super.remove(c);
	}

	public void add(Card c)
	{
		super.add(c);
		c.setShowFront(true);
		c.bringToFront();
	}
		
	private void addAnimate(Card c)
	{
		super.add(c);
		c.setShowFront(true);
		c.animateToDest(getStackX(), getStackY());
		c.bringToFront();
	}
	
	/**
	 * Returns true only when the group holds exactly one card from another stack and that card
	 * fits. For example, a 4 on top accepts a 5 of the same suit. The Move is pushed before the
	 * add, while first.getStack() still names the source stack.
	 */
	public boolean add (CardGroup cg, boolean animate)
	{
		boolean added = false;
		ArrayList<Card> cs = cg.getCards();
		if (cs.size() == 1)
		{
			Card first = cs.get(0);			
			if (first.getStack() != this)
			{				
				if (size() == 0)
				{
					if (first.getRank() == Card.ACE)
					{
						Move move = new Move(first.getStack().getIndex(), getIndex(), 1);							
						undos.push(move);
						if (animate)
						{
							addAnimate(first);															
						}
						else
						{
							// Without animation the card jumps straight to the stack position;
							// addAnimate slides it there instead.
							add(first);
							first.setLocation(getStackX(), getStackY());
						}
						added = true;
					}
				}
				else
				{
					Card myLast = cards.get(size()-1);
					
					if ( (myLast.getSuit() == first.getSuit()) &&
						 (myLast.getRank() == first.getRank()-1) )
					{
						Move move = new Move(first.getStack().getIndex(), getIndex(), 1);							
						undos.push(move);
						if (animate)
						{
							addAnimate(first);															
						}
						else
						{
							add(first);
							first.setLocation(getStackX(), getStackY());
						}
						added = true;						
					}
				}
			}
		}
		return added;
	}
	
	/**
	 * Ignores c and always returns a group holding only the top card, so the stack must not be
	 * empty.
	 */
	public CardGroup getCardGroup(Card c)
	{
		CardGroup cg = new CardGroup();
 		cg.add(cards.get(size()-1));
		return cg;
	}
	
	public void repaint()
	{
		// Walks from the last index down, so index 0 is the last card brought to front.
		for (int i=size()-1; i>=0; i--)
		{
			Card c = get(i);
			c.setLocation(x,y);			
			c.bringToFront();
		}		
	}
	
	public void setLocation(int x, int y)
	{
		this.x = x;
		this.y = y;
		
		for (int i=size()-1; i>=0; i--)
		{			
			Card c = get(i);			
			c.setLocation(x, y);
			c.bringToFront();
		}
	}
}
