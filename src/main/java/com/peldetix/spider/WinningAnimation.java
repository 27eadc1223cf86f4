/*
 * Plays a victory animation over the cards held in the foundations, picking one of two styles at
 * random. start saves Card.NbrAnimMoves, sets Spider.blocked and posts WinTask on a Handler, and
 * WinTask runs animateCards. animateCards sends each card to a target and makes this object the
 * card's listener, so animationFinished can post the next pass. Style 1 scatters the cards and
 * then returns them to their stacks, while style 2 steps cards around five screen points until
 * EndTask runs after 2000 ms.
 */
package com.peldetix.spider;

import android.os.Handler;
import android.view.Display;

import java.util.ArrayList;
import java.util.Random;

public class WinningAnimation implements AnimationListener {
private Foundation[] foundations;
/**
 * Cancels pending passes, restores the saved speed and clears Spider.blocked, after which the next
 * style 2 pass sends cards to their stacks.
 */
private Runnable EndTask = new Runnable () {
    @Override
    public void run() {
        handler.removeCallbacks(EndTask);
        handler.removeCallbacks(WinTask);
    	Card.NbrAnimMoves = saveNbrAnimMoves;
    	Spider.blocked = false;
    }
};
private Runnable WinTask = new Runnable() {
    @Override
    public void run() {
        // Removing pending WinTask posts first means that several posts made close together lead
        // to a single pass.
        handler.removeCallbacks(WinTask);
        animateCards(moveToFoundation);
    }
};
private int count;
int saveNbrAnimMoves;
boolean moveToFoundation;
int dwidth,dheight;
Random rand;
int animNum;//1 for flying straight, 2 for top circle
Handler handler;

public WinningAnimation(Foundation[] f) {
	foundations = f;
	rand = new Random();
	// Yields 1 or 2, picking the style.
	animNum = rand.nextInt(2)+1;
	handler = new Handler();
}

@Override
public void animationFinished(Card card) {
	// Style 1 counts every finished card move, so with 52 cards the three scatter passes end at
	// 52, 104 and 156, and the return pass ends at 208.
	if(animNum==1) {
      count++;
      if(count==52*4)
      {
    	for(Foundation f : foundations)
        	for(Card c : f.getCards())
           		c.notifyWhenAnimateFinish(null);
    	Card.NbrAnimMoves = saveNbrAnimMoves;
    	Spider.blocked = false;
      }
      else if(count==52*3)
      {
    	// Makes the next pass send cards to their stacks instead of random spots.
    	moveToFoundation = true;
    	handler.postDelayed(WinTask, 100);
      }
      else if(count==52*2)
    	handler.postDelayed(WinTask, 100);
      if(count==52)
    	handler.postDelayed(WinTask, 100);
	}
    if(animNum==2)
    {
    	// In style 2 every finished move posts another pass, so the chain runs on until
    	// Spider.blocked is cleared.
    	handler.postDelayed(WinTask, 50);
    }
}

private void animateCards(boolean goToFoundation) {
	int x,y;
	Display display = Spider.appInstance.getWindowManager().getDefaultDisplay(); 
	dwidth = display.getWidth();
	dheight = display.getHeight();
	if(animNum==1) {
      	for(Foundation f : foundations) {
      		ArrayList<Card> cards = f.getCards();
      		for(Card c : cards) {
      			CardStack toStack;
      			if(goToFoundation==false){
      				// Subtracting the card size keeps the whole card on screen.
      				x = rand.nextInt(dwidth-c.getW());
      				y = rand.nextInt(dheight-c.getH());
      			} else {
      				// A card with no stack goes to the origin.
      				x = 0;
      				y = 0;
      				toStack = c.getStack();
      				if(toStack!=null) {
      					x = toStack.getStackX();
      					y = toStack.getStackY();
      				}
      			}
      			c.notifyWhenAnimateFinish(this);
                c.animateToDest(x,y);
      		}
      	}
	}
	if(animNum==2) {
		int cardCounter = 0;
		for(Foundation f : foundations) {
			int xf = 0;
      		ArrayList<Card> cards = f.getCards();
      		for(Card c : cards) {
      			if(Spider.blocked) {
      				// Only the card whose index within its foundation (xf, 0 to 12) equals count
      				// moves in this pass, and only if it sits exactly on a point; it jumps two
      				// points ahead, e.g. from point 4 to point (4+2)%5 = 1.
      				if(!firstMove) {
      			       	if(xf==count) {
      			       		for(int i=0;i<5;i++) {
      			       			if(c.getCardX()==pointX[i]&&c.getCardY()==pointY[i]) {
      			       			    if(Spider.blocked) {
      			       			    	c.notifyWhenAnimateFinish(this);
      			       			    	c.animateToDest(pointX[(i+2)%5],pointY[(i+2)%5]);
      			       			    	handler.postDelayed(WinTask, 10);
      			       			    } else {
      			       			    	if(c.getStack()!=null){
      			       			            CardStack stack = c.getStack();
      			       			    	    c.animateToDest(stack.getStackX(),stack.getStackY());
      			       			    	}
      			       			    }
      			       			}
      				        }
      			        }
      				    xf++;
						xf%=13;
      			    } else {
      					// The first pass deals cards round-robin over the five points: card k goes
      					// to point k%5.
      					c.notifyWhenAnimateFinish(this);
                        c.animateToDest(pointX[cardCounter%5],pointY[cardCounter%5]);
                        cardCounter++;
      			    }
      			} else if(c.getStack()!=null){
                    CardStack stack = c.getStack();
                    c.notifyWhenAnimateFinish(null);
                    c.animateToDest(stack.getStackX(),stack.getStackY());
				}
      		}
      	}
	    firstMove = false;
	    count++;
	    count = count%13;
	}
}

int[] pointX = new int[5];
int[] pointY = new int[5];
boolean firstMove;
public void start() {
	Display display = Spider.appInstance.getWindowManager().getDefaultDisplay(); 
	dwidth = display.getWidth();
	dheight = display.getHeight();
	Spider.blocked = true;
	count = 0;
	saveNbrAnimMoves = Card.NbrAnimMoves;
	// Both styles change the speed, and the saved value is restored when the animation ends.
	Card.NbrAnimMoves = 15;
	moveToFoundation = false;
    if(animNum==1)
        handler.postDelayed(WinTask, 100);
    if(animNum==2)
    {
    	Card.NbrAnimMoves = 25;
    	firstMove = true;
    	// The points are laid out in a square whose side is the shorter screen side, then centred;
    	// on 800x480, 160 is added to every x.
    	int window = (dwidth>dheight)?dheight:dwidth;
    	pointX[0] = (int)(0.5*window);
    	pointY[0] = 0;
    	pointX[1] = window;
    	pointY[1] = (int)(0.35*window);
    	pointX[2] = (int)(0.7*window);
    	pointY[2] = window;
    	pointX[3] = (int)(0.3*window);
    	pointY[3] = window;
    	pointX[4] = 0;
    	pointY[4] = (int)(0.35*window);
		// Needs at least one card in the first foundation.
		int h = foundations[0].cards.get(0).getH();
		int w = foundations[0].cards.get(0).getW();
    	for(int i=0;i<5;i++)
    		if(dwidth<dheight)
    			pointY[i]+= (dheight-dwidth)/2;
    		else
    			pointX[i]+= (dwidth-dheight)/2;
        // Pulls the points at the edges inward by card sizes so the cards stay inside the square.
        if(dwidth>dheight)
        {
    	    pointY[3]-=h*3/2;
    	    pointY[2]-=h*3/2;
    	    pointY[1]-=h/2;
    	    pointY[4]-=h/2;
    	    pointX[0]-=h/2;
    	    pointX[2]-=h/2;
    	    pointX[3]-=h/2;
    	    pointX[1]-=h;
        }
        else
        {
    	    pointX[0]-=w/2;
    	    pointX[2]-=w/2;
    	    pointX[3]-=w/2;
    	    pointX[1]-=w;
    	    pointY[2]-=h;
    	    pointY[3]-=h;
        }
    	for(int i=0;i<13;i++)
    		handler.postDelayed(WinTask, i*5 + 100);
        // Once blocked is cleared, the next pass sends cards to their stacks and clears their
        // listeners.
        handler.postDelayed(EndTask, 2000);
    }
}
}
