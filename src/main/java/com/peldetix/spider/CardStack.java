/*
 * Models one pile of cards as an Android view, keeping the cards in a list along with the shared
 * undo history. Adding a card takes it from whatever stack held it before. The base layout puts
 * every card at the stack origin, and animated adds hand the motion to Card or CardGroup. Width
 * and height are static and shared by every stack, refreshed from ImageManager for the current
 * orientation.
 */
package com.peldetix.spider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Stack;

public class CardStack extends View {
   
   /**
    * Shared by all stacks; each constructor call and refreshStackSize overwrite it.
    */
   protected static int w = 43;
   protected static int h = 64;
   private final Paint spotPaint = new Paint();

   private int index;
   protected int x, y;

   protected Bitmap spot;
   protected ImageManager imageManager;
   protected ArrayList<Card> cards;
   protected Stack<Move> undos;

   public CardStack(Context context, int spotID, ImageManager im, int idx, Stack<Move> undos)
   {
      super(context);
      this.undos = undos;
      index = idx;
      imageManager = im;
      w = im.getCardW(Spider.landscape);
      h = im.getCardH(Spider.landscape);
      cards = new ArrayList<Card>();

      spot = imageManager.getSpot(spotID);
   }

   public final int getCardIndex(Card c)
   {
      return cards.indexOf(c);
   }

   public final Card getLastCard()
   {
      return (cards.size() == 0 ? null : cards.get(cards.size() - 1));
   }

   public final Card getFirstCard()
   {
      return (cards.size() == 0 ? null : cards.get(0));
   }

   public final int getIndex()
   {
      return index;
   }

   public void clear()
   {
      for (Card card : cards)
      {
         card.setStack(null);
      }

      cards.clear();
   }

   public void refreshLocation()
   {
      setLocation(x, y);
      repaint();
   }

   public void repaint()
   {
      // Base placement puts every card at the stack origin without fanning.
      for (Card c : cards)
         c.setLocation(x, y);
   }

   public void animateAdd(Card c, boolean undo)
   {
      // The target is read before the card joins the list, so it reflects the stack as it was.
      int destY = newCardY();
      add(c);
      c.animateToDest(x, destY);
   }

   public int newCardY()
   {
      return y;
   }

   public final int size()
   {
      return cards.size();
   }

   public final ArrayList<Card> getCards()
   {
      return cards;
   }

   public void remove(Card c)
   {
      cards.remove(c);
   }

   public final void unflipCard()
   {
      // Requires a non-empty stack, since getLastCard returns null otherwise.
      getLastCard().setShowFront(false);
      repaint();
   }

   public void undoAdd(ArrayList<Card> cl)
   {
      for (Card c : cl)
         animateAdd(c, false);
   }

   public final void undoAdd(CardGroup cg)
   {
      int destY = newCardY();
      ArrayList<Card> cl = cg.getCards();

      // Cards join the list without their own animation; the group then animates as one unit to
      // the stack's x and the y computed above.
      for (Card c : cl)
         add(c);

      cg.animateToDest(getStackX(), destY);
   }

   protected final void addToFront(Card c)
   {
      CardStack cs = c.getStack();
      cards.add(0, c);
      c.setStack(this);

      if (cs != null)
         cs.remove(c);
   }

   public void add(Card c)
   {
      CardStack cs = c.getStack();
      // The card is appended before it leaves its old stack. If that old stack is this one,
      // ArrayList.remove drops the first occurrence, so the card ends up moved to the top.
      cards.add(c);
      c.setStack(this);

      if (cs != null)
         cs.remove(c);
   }

   public boolean add(CardGroup cg, boolean animate)
   {
      ArrayList<Card> cl = cg.getCards();
      for (Card c : cl)
      {
         if (animate)
            animateAdd(c, true);
         else
            add(c);
      }

      // Always reports success in this implementation.
      return true;
   }

   public final Card get(int i)
   {
      return cards.get(i);
   }

   public CardGroup getCardGroup(Card c)
   {
      // Returns a group holding only the card at index 0, and throws on an empty stack.
      CardGroup cg = new CardGroup();
      cg.add(cards.get(0));
      return cg;
   }

   public final int getW()
   {
      return w;
   }

   public final int getH()
   {
      return h;
   }

   public final int getStackX()
   {
      return x;
   }

   public final int getStackY()
   {
      return y;
   }

   public void setLocation(int x, int y)
   {
      this.x = x;
      this.y = y;
   }

   public boolean intersects(Rect r)
   {
      return Rect.intersects(getRect(), r);
   }

   public Rect getRect()
   {
      return new Rect(x, y, x + w, y + h);
   }

   public boolean hit(float ux, float uy)
   {
      return ux >= x && ux <= x + w && uy >= y && uy <= y + h;
   }

   @Override
   protected void onDraw(Canvas c)
   {
      super.onDraw(c);

      // Only Tableau instances draw the empty-spot bitmap, at the stack's x and y.
      if (this instanceof Tableau)
         c.drawBitmap(spot, x, y, spotPaint);
   }

   public void refreshStackSize(ImageManager im)
   {
      w = im.getCardW(Spider.landscape);
      h = im.getCardH(Spider.landscape);
      repaint();
      invalidate();
   }
}
