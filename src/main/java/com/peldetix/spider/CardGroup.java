/*
 * Holds cards picked up from a stack so they can be moved and animated together, with x and y
 * tracking the first card. setLocation fans the cards downward from that point. Animation follows
 * the same stepped scheme as Card but always takes 10 steps, and the group stays registered with
 * Spider.animationManager until it arrives.
 */
package com.peldetix.spider;

import java.util.ArrayList;

public class CardGroup implements Animated {

    /**
     * Stack index for which setLocation does not fan cards; all cards on that stack are placed at
     * the same point.
     */
    private static final int WASTE = 12;
    private int x, y;
    ArrayList<Card> cards;
    
    private float DISTX,DISTY;
    private int destX, destY;
    private float posx, posy;
    private final int NbrAnimMoves = 10;
        
    public CardGroup() {
        cards = new ArrayList<Card>();
    }
    
    public CardGroup(Card c) {
        cards = new ArrayList<Card>();
        add(c);
    }
    
    public ArrayList<Card> getCards() {
        return cards;
    }
    
    public int size() {
        return cards.size();
    }
    
    public Card getFirst() {
        return cards.size() == 0 ? null : cards.get(0);
    }
    
    public Card getLast() {
        int size = cards.size();
        return size == 0 ? null : cards.get(size - 1);
    }
    
    public void setDestination(float x, float y) {
        destX = (int)x;
        destY = (int)y;
    }
    
    public void add(Card c) {
        cards.add(c);
        // The first card added sets the group's origin and a destination equal to it, so an
        // animation started before setDestination leaves the group where it is.
        if (cards.size() == 1) { 
            x = c.getCardX();
            y = c.getCardY();
            destX = x;
            destY = y;            
        }        
    }
    
    public void add (ArrayList<Card> cl) {
        for (Card c : cl) {
            cards.add(c);
        }
        // The origin is read from the first card, so the group must hold at least one card after
        // adding; otherwise this line throws.
        x = cards.get(0).getCardX();
        y = cards.get(0).getCardY();
        destX = x;
        destY = y;            
    }
    
    public CardStack getStack() {
        return cards.size() == 0 ? null : cards.get(0).getStack();
    }
    
    public void bringToFront() {
        for (Card c : cards) {
            c.bringToFront();
        }
    }
     
    public void setLocation(int x, int y) {
        this.x = x;
        this.y = y;
        int locx = x;
        int locy = y;
        
        // Each card is placed and brought to the front in turn, so later cards draw above earlier
        // ones. Away from the waste stack, each next card drops by 35% of the card height in
        // integer math: h=64 gives 64*35/100 = 22 pixels.
        for (Card c : cards) {
            c.setLocation(locx,locy);
            c.bringToFront();
            CardStack s = c.getStack();
            if (s != null && s.getIndex() != WASTE)
                locy += c.getH() * 35 / 100;
        }
    }
    
    // should be called only by animation manager
    public void performAnimation() {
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
        // An empty group stops here after moving its origin, before any stack repaint.
        if (cards.size() == 0)
        	return;
        for (Card c : cards)
        	c.invalidate();
        // On arrival the group leaves the manager, and the first card's stack repaints its cards
        // to their settled positions.
        if (locx == destX && locy == destY) {
            Spider.animationManager.remove(this);
            CardStack s = cards.get(0).getStack();
            if (s != null)
                s.repaint();
        }
        // Runs on every step so the toolbar stays above the moving cards.
        Spider.bringToolbarToFront();
    }
    
    private void setupDistance() {
        if (x > destX) 
            DISTX = (float)(x - destX)/NbrAnimMoves;
        else
            DISTX = (float)(destX - x)/NbrAnimMoves;
        if (y > destY)
            DISTY = (float)(y-destY)/NbrAnimMoves;
        else
            DISTY = (float)(destY - y)/NbrAnimMoves;
        posx = x;
        posy = y;        
    }
    
    /**
     * Snaps to the destination without removing the group from the manager or repainting the
     * stack.
     */
    public void stopAnimation() {
        setLocation(destX,destY);
    }
    
    public void animateToDest() {
        setupDistance();
        Spider.animationManager.add(this);        
    }
    
    public void animateToDest(int x, int y) {
        destX = x;
        destY = y;
        animateToDest();
    }

}
