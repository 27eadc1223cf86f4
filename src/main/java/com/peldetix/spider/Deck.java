/*
 * Owns the fixed array of 104 Card views and the order they are dealt in. The constructor builds
 * cards for 1 to 4 suits, read from settings, and shuffles them. encodeDeck and decodeDeck turn
 * that order into a 208-character string and back, while orderCards restores positions and faces
 * from saved cards. A card is identified by suit, rank and copy number, and the layout formula
 * keeps that triple unique.
 */
package com.peldetix.spider;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

public class Deck {
    private Card[] cards = null;
    public static final String NUMSUITS = "NumSuits";
    private boolean changed;
    public boolean drawThree;
    private ImageManager imageManager;
    
    public void remakeDeck(Context context, int newSuitNum){
    	int l, suit, rank, dupeNum, numSuits;
    	numSuits = newSuitNum;
        // Reuses the Card objects already in the array, so the constructor must have run first.
        // Each slot gets a new suit, rank and copy number by the constructor's formula, and the
        // deck is not reshuffled.
        for (l = 0; l < 104; ++l) { // remake cards
            suit = (l / 13) % numSuits + 1;
            rank = (l % 13) + 1;
            dupeNum = l / (numSuits * 13);
            cards[l].setSuit(suit);
            cards[l].setRank(rank);
            cards[l].setDupeNum(dupeNum);
            cards[l].setFront(imageManager.getCardFront(suit, rank, Spider.landscape));
            cards[l].setBack(imageManager.getCardBack(Spider.landscape));
            cards[l].refreshCardSize(imageManager, Spider.mwview.isClassic);
        }        
    }
    /*
    loops through and resizes the cards, given the imageManager is set up properly
     */
    public void resizeDeck(){
    	for (int i = 0; i < 104; ++i) {
    		cards[i].refreshCardSize(imageManager, Spider.mwview.isClassic);
        }        
    }
    public Deck(Context context, ImageManager im, Spider activity) {
        int l, suit, rank, dupeNum, numSuits;
        imageManager = im;
        // A missing or out-of-range setting falls back to one suit.
        numSuits = Spider.settings.getInt(NUMSUITS, 1);
        if (numSuits < 1 || numSuits > 4)
            numSuits = 1;

        cards = new Card[104];
        // Each run of 13 slots is one suit, cycling through numSuits, and the copy number counts
        // full passes. With 2 suits, slots 0-12 are suit 1 copy 0, slots 13-25 suit 2 copy 0, and
        // slots 26-38 suit 1 copy 1 (26/26=1), so no two cards share suit, rank and copy number.
        for (l = 0; l < 104; ++l) {
            suit = (l / 13) % numSuits + 1;
            rank = (l % 13) + 1;
            dupeNum = l / (numSuits * 13);
            cards[l] = new Card(context,suit, rank, dupeNum, imageManager.getCardW(Spider.landscape), imageManager.getCardH(Spider.landscape));
            cards[l].setFront(imageManager.getCardFront(suit, rank, Spider.landscape));
            cards[l].setBack(imageManager.getCardBack(Spider.landscape));
        }

        changed = false;
        shuffle();
    }

    public void save() {
        // Only clears the changed flag.
        if (!changed)
            return;

        changed = false;
    }

    public void stack(int x, int y) {
        for (Card c : cards) {
            // Every card goes face down at one point and becomes visible.
            c.setShowFront(false);
            c.setLocation(x, y);
            c.setVisibility(View.VISIBLE);
        }
    }
    public void hide() {
    	for (int i = 0; i < cards.length; i++){
        	cards[i].setShowFront(false);
        	cards[i].setVisibility(View.INVISIBLE);
        	cards[i].invalidate();
        }
    }
    public void show() {
    	// Restores visibility only; faces stay as hide left them, face down.
    	for (int i = 0; i < cards.length; i++){
        	cards[i].setVisibility(View.VISIBLE);
        	cards[i].invalidate();
        }
    }
    public void shuffle() {
        Random rand;
        rand = new Random();
        int i;
        // Walks i from 103 down to 1, swapping slot i with a random slot in 0..i.
        for (i = 103; i > 0; --i) {
            int r;
            Card tmp;
            r = rand.nextInt(i + 1); // nextInt(n) max count is equals to (n -1)
            tmp = cards[r];
            cards[r] = cards[i];
            cards[i] = tmp;
        }

        // Marks the order as changed for save.
        changed = true;
    }

    public Card[] getCards() {
        return cards;
    }

    public boolean orderCards(ArrayList<SaveGameCard> scards) {
        for (SaveGameCard sgc : scards) {
            // Each saved card is found by suit, rank and copy number and swapped into its saved
            // slot. Its face is set on the moved card; the card it displaces gets its face when
            // that card's own entry is processed.
            int idx = findCardIndex(sgc.rank, sgc.suit, sgc.dupeNum);
            // Stops at the first unknown card and leaves earlier swaps in place.
            if (idx == -1)
                return false;
            if (idx != sgc.cardIndex) {
                // swap card in currently occupied position to new position
                Card tmp = cards[idx];
                // set up front
                if (sgc.showFront == 1)
                    tmp.setShowFront(true);
                else
                    tmp.setShowFront(false);
                cards[idx] = cards[sgc.cardIndex];
                cards[sgc.cardIndex] = tmp;
            } else {
                // set up front
                if (sgc.showFront == 1)
                    cards[idx].setShowFront(true);
                else
                    cards[idx].setShowFront(false);
            }
        }

        return true;
    }

    private int findCardIndex(int r, int s, int dn) {
        for (int i = 0; i < 104; i++)
            if (cards[i].getRank() == r && cards[i].getSuit() == s
                    && cards[i].getDupeNum() == dn)
                return i;
        return -1;
    }

    private Card findCard(int r, int s, int from) {
        // Ignores copy number and returns the first match at or after from.
        for (int i = from; i < 104; i++)
            if (cards[i].getRank() == r && cards[i].getSuit() == s)
                return cards[i];
        return null;
    }

    private int findIndexFromCard(Card c) {
        for (int i = 0; i < 104; i++)
            if (cards[i] == c)
                return i;
        return -1;
    }

    /**
     * Two characters per card: digits for 1 to 9, T, J, Q, K for 10 to 13, then the suit digit.
     */
    public String encodeDeck() {
        // Ranks below 10 are written with String.format and the suit as its number, so the ace of
        // spades gives "11" and the king of hearts gives "K4".
        StringBuilder sb = new StringBuilder(208);
        for (int i = 0; i < 104; i++) {
            Card c = cards[i];
            switch (c.getRank()) {
            case 10:
                sb.append("T");
                break;
            case 11:
                sb.append("J");
                break;
            case 12:
                sb.append("Q");
                break;
            case 13:
                sb.append("K");
                break;
            default:
                sb.append(String.format("%d", c.getRank()));
            }
            sb.append(c.getSuit());
        }
        return sb.toString();
    }

    public boolean decodeDeck(String edeck) {
        // change sequences of cards
        int ei = 0;
        int rank = 0;
        int suit = 0;

        // Reads two characters per slot, so a string shorter than 208 characters throws
        // StringIndexOutOfBoundsException.
        for (int j = 0; j < 104; j++) {
            switch (edeck.charAt(ei++)) {
            case '1':
                rank = 1;
                break;
            case '2':
                rank = 2;
                break;
            case '3':
                rank = 3;
                break;
            case '4':
                rank = 4;
                break;
            case '5':
                rank = 5;
                break;
            case '6':
                rank = 6;
                break;
            case '7':
                rank = 7;
                break;
            case '8':
                rank = 8;
                break;
            case '9':
                rank = 9;
                break;
            case 'T':
                rank = 10;
                break;
            case 'J':
                rank = 11;
                break;
            case 'Q':
                rank = 12;
                break;
            case 'K':
                rank = 13;
                break;
            default:
                Log.d("Deck","corrupted rank");
                return false; // corrupted string rank
            }

            switch (edeck.charAt(ei++)) {
            case '1':
                suit = 1;
                break;
            case '2':
                suit = 2;
                break;
            case '3':
                suit = 3;
                break;
            case '4':
                suit = 4;
                break;
            default:
                Log.d("Deck","corrupted suit");
                return false; // corrupted suit
            }

            // Slots before j are already placed.
            Card c = findCard(rank, suit, j);
            // The search starts at j, so copies are taken in array order and placed cards stay
            // put; copy numbers are not matched.
            if (c == null) { // card not found
            	Log.d("Deck","cannot find rank="+rank+" suit="+suit);
                return false;
            }

            int ci = findIndexFromCard(c);
            if (ci < 0) {
            	Log.d("Deck","cannot find index from card");
            	return false;
            }
            // Swaps the found card into slot j. On any failure above, false is returned with the
            // slots before j already rearranged.
            cards[ci] = cards[j];
            cards[j] = c;
        }
        return true;
    }

    public int getSuitNum() {
        // Returns the highest suit number found and stops early at 4. For a deck built by the
        // constructor this equals the configured suit count, e.g. 2 for a two-suit deck.
        int max = 1;
        for (int i = 0; i < 104; i++) {
            if (max < cards[i].getSuit())
                max = cards[i].getSuit();
            if (max == 4)
                break;
        }
        return max;
    }
}
