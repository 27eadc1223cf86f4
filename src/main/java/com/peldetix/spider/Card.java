/*
 * Represents one playing card as an Android view placed at absolute coordinates, and draws its
 * front or back bitmap at its own origin. To move, a card registers with Spider.animationManager,
 * which calls performAnimation repeatedly until the card reaches its destination. The card then
 * removes itself from the manager and tells an optional AnimationListener. Card width and height
 * are static, so resizing any card resizes every card. updateCardImages picks a bitmap name from
 * the style flag, suit, rank and Spider.cardW, and caches the loaded bitmap in ImageManager.
 */
package com.peldetix.spider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.AbsoluteLayout;

public class Card extends View implements Animated {

    public static final int SPADES = 1;
    public static final int DIAMONDS = 2;
    public static final int CLUBS = 3;
    public static final int HEARTS = 4;
    
    public static final int BLACK = 2;
    public static final int RED = 1;
    
    public static final int ACE = 1;
    public static final int KING = 13;
    
    private int suit;
    private int rank;
    private int dupeNum;

    /**
     * Shared by every Card: each constructor call and each setDimensions call overwrite it, so the
     * last value set applies to the layout and hit tests of all cards.
     */
    private static int w = 43;
    private static int h = 64;
    
    private int x;
    private int y;
    
    private boolean showFront;
    private CardStack stack;
    private Bitmap front;
    private Bitmap back;
    
    private final Paint cardPaint = new Paint();
    
    // animation stuff
    private int destX, destY;
    /**
     * Float positions hold the fractional part of each step between frames; x and y only get the
     * truncated values, so steps smaller than a pixel still add up.
     */
    private float posx, posy;
    /**
     * Default step count; setupDistance compares it with hintNbrAnimMoves but divides by
     * hintNbrAnimMoves in every case.
     */
    public  static int NbrAnimMoves = 10;

    /**
     * Per-step distances, never negative; performAnimation picks the direction on each step by
     * comparing the current position with the destination.
     */
    private float DISTX,DISTY;

    // number of anim move to create animation when user enables hint
    public int hintNbrAnimMoves = 10;
    
    /**
     * True from animateToDest until the destination is reached or stopAnimation runs.
     */
    public boolean animating;
    private AnimationListener animateFinish;
    
    /**
     * The card starts at (0,0), and the given size replaces the shared width and height for all
     * cards.
     */
    public Card(Context context, int s, int r, int d, int nw, int nh ) {
        super(context);  
        w = nw;
        h = nh;
        suit = s;
        rank = r;
        dupeNum = d;
        x = y = 0;
    }
    
    // refresh card dimensions if orientation changes
    public void setDimensions(int nw, int nh) {
        w = nw;
        h = nh;
    }
    
    // listener notified when animation is finished
    public void notifyWhenAnimateFinish(AnimationListener listener) {
        animateFinish = listener;
    }
    
    // return index of current stack card is on
    public int getStackIndex() {
        // Returns -1 when the card belongs to no stack, otherwise its position in that stack's
        // list.
        return stack == null ? -1 : stack.getCardIndex(this);
    }
    
    public Rect getRect() {
        return new Rect(x,y,x+w,y+h);
    }
    
    public void setStack(CardStack stack) {
        this.stack = stack;
    }
    
    public CardStack getStack() {
        return stack;
    }
    
    public void setShowFront(boolean b) {
    	showFront = b;
    }
    
    public boolean getShowFront() {
    	return showFront;
    }
    
    public void setBack(Bitmap s) {
    	back = s;
    }
    
    public void setFront(Bitmap s) {
    	front = s;
    }
    
    public int getColor() {
        // Hearts and diamonds give RED (1); spades and clubs give BLACK (2).
        return (suit == HEARTS || suit == DIAMONDS ? RED : BLACK);
    }
    
    @Override
    protected void onDraw(Canvas c) {
       super.onDraw(c);
       // Draws at the view's own origin because setLocation already places the view in its parent
       // through layout params.
       if (showFront)
           c.drawBitmap(front, 0f, 0f, cardPaint);
       else
           c.drawBitmap(back, 0f, 0f, cardPaint);
    }
    
    public int getW() {
        return w;
    }
    
    public int getH() {
        return h;
    }
    
    public int getCardX() {
        return x;
    }
    
    public int getCardY() {
        return y;
    }
    
    public int getSuit() {
        return suit;
    }
    
    public int getRank() {
        return rank;
    }
    
    public int getDupeNum() {
        return dupeNum;

    }
    
    public void setSuit(int n) {
        suit = n;
    }

    public void setRank(int n) {
       rank = n;
    }
   
    public void setDupeNum(int n) {
        dupeNum = n;
    }
    
    public void setLocation(int x, int y) {
        this.x = x;
        this.y = y;
        // Moves the view itself through AbsoluteLayout params sized with the shared width and
        // height; invalidate then schedules a redraw.
        setLayoutParams(new AbsoluteLayout.LayoutParams(w, h, x, y));
        invalidate();        
    }
    
    /**
     * Edges are inclusive, so a point exactly on x+w or y+h still counts as a hit.
     */
    public boolean hit(float ux, float uy) {
        return ux >= x && ux <= x+w && uy >= y && uy <= y+h;
    }
    
    // should be called only from animationManager
    @Override
    public void performAnimation() {
        // Each call advances one step. Example with x=0, destX=25 and 10 moves: DISTX is 2.5, posx
        // goes 2.5, 5.0, 7.5 and locx becomes 2, 5, 7 until it reaches 25. The clamps stop any
        // overshoot, so a step that lands past the target snaps to it.
        int locx = x;
        int locy = y;
        if (locx != destX) {
            if (locx > destX) {
                posx -= DISTX;
                locx = (int)posx;
                if (locx < destX)
                    locx = destX;
            } else {
                posx += DISTX;
                locx = (int)posx;
                if (locx > destX)
                    locx = destX;        
            }
        }
        if (locy != destY) {
            if (locy > destY) {
                posy -= DISTY;
                locy = (int)posy;
                if (locy < destY)
                    locy = destY;
            } else {
                posy += DISTY;
                locy = (int)posy;
                if (locy > destY)
                    locy = destY;
            }
        }
        
        setLocation(locx,locy);
        // The card leaves the animation manager, clears animating and fires the listener only once
        // both axes are at the destination.
        if (locx == destX && locy == destY) {
            Spider.animationManager.remove(this);
            animating = false;
            if (animateFinish != null)
                animateFinish.animationFinished(this);
        }
    }
    
    // should be called only from animationManager
    @Override
    public void stopAnimation() {
        // Jumps straight to the destination and fires the same completion listener as a normal
        // finish.
        setLocation(destX,destY);
        animating = false;
        if (animateFinish != null)
            animateFinish.animationFinished(this);
    }
    
    private void setupDistance() {
    	
        // animMoves ends up equal to hintNbrAnimMoves whether or not the two counts differ.
        int animMoves = NbrAnimMoves;
        if (NbrAnimMoves != hintNbrAnimMoves)
            animMoves = hintNbrAnimMoves;
        
        if (x > destX)
            DISTX = (float)(x - destX) / animMoves;
        else
            DISTX = (float)(destX - x) / animMoves;
        if (y > destY)
            DISTY = (float)(y-destY) / animMoves;
        else
            DISTY = (float)(destY - y) / animMoves;
        // Seeds the float positions from the current integer position, so the first step starts
        // from where the card is.
        posx = x;
        posy = y;        
    }
    
    private void animateToDest() {
        animating = true;
        setupDistance();
        Spider.animationManager.add(this);
    }
    
    public void animateToDest(int dx, int dy) {

    	// An animation already running is cancelled by snapping to its old destination. The new
    	// distances are then measured from there, and the card is not registered twice.
    	if (animating) {
    		Spider.animationManager.remove(this);
    		setLocation(destX, destY);    		
    	}
    	destX = dx;
    	destY = dy;
    	animateToDest();
    }

    /**
     * Reloads size and bitmaps for the current orientation. updateCardImages then replaces the
     * front bitmap and the shared size again from the ImageManager arrays, so the order of these
     * calls decides which values win.
     */
    public void refreshCardSize(ImageManager im, boolean newIsClassic){
    	
		// refresh card width/height
		w = im.getCardW(Spider.landscape);
		h = im.getCardH(Spider.landscape);
		// refresh card front/back bitmaps
		front = im.getCardFront(suit,rank, Spider.landscape);
		back = im.getCardBack(Spider.landscape);
 		
		// get correct card width class for accessing bitmaps
		updateCardImages(newIsClassic);
		
		invalidate();
		
    }
    public void updateCardImages(boolean newIsClassic){
		// get correct card width class for accessing bitmaps
		String cardName = "";
		// The bitmap name depends on the style flag, the suit, and Spider.cardW compared with
		// XLARGECARDWIDTH and NORMALCARDWIDTH. Below NORMALCARDWIDTH both styles build the same
		// name; for example a classic queen (12) of hearts at normal width gives "mc12h".
		if (newIsClassic) {
			switch (suit) {
			case Card.SPADES:
				if (Spider.cardW >= Spider.XLARGECARDWIDTH)
					cardName = "xs" + rank;
				else if (Spider.cardW >= Spider.NORMALCARDWIDTH)
					cardName = "mc" + this.rank+"s";
				else
					cardName =  "l"+this.rank+"s";
				break;
			case Card.HEARTS:
				if (Spider.cardW >= Spider.XLARGECARDWIDTH)
					cardName = "xh" + rank;
				else if (Spider.cardW >= Spider.NORMALCARDWIDTH)
					cardName = "mc" + this.rank+"h";
				else
					cardName =  "l"+this.rank+"h";
				break;
			case Card.DIAMONDS:
				if (Spider.cardW >= Spider.XLARGECARDWIDTH)
					cardName = "xd" + rank;
				else if (Spider.cardW >= Spider.NORMALCARDWIDTH)
					cardName = "mc" + this.rank+"d";
				else
					cardName =  "l"+this.rank+"d";
				break;
			case Card.CLUBS:
				if (Spider.cardW >= Spider.XLARGECARDWIDTH)
					cardName = "xc" + rank;
				else if (Spider.cardW >= Spider.NORMALCARDWIDTH)
					cardName = "mc" + this.rank+"c";
				else
					cardName =  "l"+this.rank+"c";
				break;
			}
		} else{
			switch (suit) {
			case Card.SPADES:
				if (Spider.cardW >= Spider.XLARGECARDWIDTH)
					cardName = "lss" + rank;
				else if (Spider.cardW >= Spider.NORMALCARDWIDTH)
					cardName = "m" + this.rank+"s";
				else
					cardName =  "l"+this.rank+"s";
				break;
			case Card.HEARTS:
				if (Spider.cardW >= Spider.XLARGECARDWIDTH)
					cardName = "lsh" + rank;
				else if (Spider.cardW >= Spider.NORMALCARDWIDTH)
					cardName = "m" + this.rank+"h";
				else
					cardName =  "l"+this.rank+"h";
				break;
			case Card.DIAMONDS:
				if (Spider.cardW >= Spider.XLARGECARDWIDTH)
					cardName = "lsd" + rank;
				else if (Spider.cardW >= Spider.NORMALCARDWIDTH)
					cardName = "m" + this.rank+"d";
				else
					cardName =  "l"+this.rank+"d";
				break;
			case Card.CLUBS:
				if (Spider.cardW >= Spider.XLARGECARDWIDTH)
					cardName = "lsc" + rank;
				else if (Spider.cardW >= Spider.NORMALCARDWIDTH)
					cardName = "m" + this.rank+"c";
				else
					cardName =  "l"+this.rank+"c";
				break;
			}
		}
		// The cache slot is (suit-1)*13 + rank-1, so the king (13) of hearts (4) lands at 51 and
		// the ace of spades at 0. The slot is overwritten with the freshly loaded bitmap. The size
		// comes from index 1 of ImageManager.w/h in landscape and from index 0 in portrait.
		if (Spider.landscape){
			ImageManager.cardFrontLandscape[(this.suit-1) * 13 + this.rank - 1] = ImageManager.bitmapFromName(cardName, true);
			this.setFront(ImageManager.cardFrontLandscape[(this.suit-1) * 13 + this.rank - 1]);
			this.setDimensions(ImageManager.w[1], ImageManager.h[1]);
		} else {
			ImageManager.cardFrontPortrait[(this.suit-1) * 13 + this.rank-1] = ImageManager.bitmapFromName(cardName, false);
			this.setFront(ImageManager.cardFrontPortrait[(this.suit-1) * 13 + this.rank-1]);
			this.setDimensions(ImageManager.w[0], ImageManager.h[0]);
		}
    }
    
}
