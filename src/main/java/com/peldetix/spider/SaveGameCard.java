/*
 * Holds one card's saved state: identity (suit, rank, dupeNum), position (stackIndex,
 * cardIndexInStack), its overall cardIndex, and showFront as an int. toString prints every field
 * on one line.
 */
package com.peldetix.spider;

//Saved position and state of a single card
public class SaveGameCard 
{

	public int suit;
	public int rank;
	public int dupeNum;
	public int stackIndex;
	public int cardIndex;
	public int cardIndexInStack;
	public int showFront;

	/**
	 * cardIndex comes first here, unlike the field order, so positional calls must follow this
	 * parameter order.
	 */
	public SaveGameCard(int cardIndex, int suit, int rank, int dupeNum,
			int stackIndex, int cardIndexInStack, int showFront) {
		super();
		this.suit = suit;
		this.rank = rank;
		this.dupeNum = dupeNum;
		this.stackIndex = stackIndex;
		this.cardIndex = cardIndex;
		this.cardIndexInStack = cardIndexInStack;
		this.showFront = showFront;
	}
	
	@Override
	public String toString() {
		return "cardIndex="+cardIndex+" suit="+suit+" rank="+rank+" dupeNum="+dupeNum+" stackIndex="+stackIndex+" cardIndexInStack="+cardIndexInStack+" showFront="+showFront;
	}
	
}
