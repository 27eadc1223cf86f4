/*
 * Rasterizes drawable resources into fixed-size card bitmaps once, at construction, and hands them
 * out by suit, rank and orientation. The constructor reads the portrait card size from
 * Spider.appInstance and builds the 52 portrait faces, the portrait back and the portrait tableau
 * spot. It then reads the landscape size and builds the landscape faces, back and the tableau,
 * foundation and stock spots. The static bitmapFromName draws each resource at the size held in
 * the static w and h arrays, so those sizes must be stored before it is called. Context, sizes and
 * face arrays are static, so building another instance replaces them for every user.
 */
package com.peldetix.spider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Manages all Bitmap images for the app.  Creates card-suit images for all card sizes. */
public class ImageManager {
    /**
     * Background choices for setBackground; any other value falls back to the green felt drawable.
     */
    static public final int GREEN = 0, BLUE = 1, WOOD = 2;
    /**
     * Ids accepted by getSpot; unlike the other constants these are instance fields, so callers
     * need an ImageManager to name them.
     */
    final public int FOUNDATIONSPOT = 1, TABLEAUSPOT = 2, STOCKSPOT = 3;
    /**
     * Suit codes run 1 to 4 and feed the face index (suit - 1) * 13 + rank - 1, so their order
     * fixes where each suit's block of 13 sits in the face arrays.
     */
    static public final int SPADES = 1, DIAMONDS = 2, CLUBS = 3, HEARTS = 4;
    /**
     * Written only by the constructor and read by bitmapFromName and the size getters; slot 0 is
     * filled before any portrait bitmap is made, and slot 1 before any landscape one.
     */
    static public int[] w, h;   // 0 = portrait, 1 = landscape
    /**
     * Kept static so the static bitmapFromName can reach resources; it is null until the first
     * constructor call, so bitmapFromName must not run before then.
     */
    static private Context context;
    /**
     * Each array holds 52 faces, spades first, then diamonds, clubs and hearts, 13 ranks each; for
     * example, the queen of hearts (suit 4, rank 12) sits at 3 * 13 + 11 = 50.
     */
    static public Bitmap[] cardFrontPortrait, cardFrontLandscape;
    private Bitmap cardBackPortrait, cardBackLandscape, tableauSpotPortrait, tableauSpotLandscape, foundationSpot,
            stockSpot;
    private Drawable background;

    /**
     * Loads every bitmap eagerly, so the cost of decoding and drawing over a hundred images is
     * paid here and never on lookup.
     */
    public ImageManager(Context context, int cardWidthPortrait, int cardHeightPortrait, int background) {
        String cardName = "";
        ImageManager.context = context;
        w = new int[2];
        h = new int[2];
        cardFrontLandscape = new Bitmap[52];
        cardFrontPortrait = new Bitmap[52];

        // The portrait size must be in w[0] and h[0] before the loop below, because
        // bitmapFromName(name, false) sizes each bitmap from those slots.
        int[] xy = Spider.appInstance.determineCardSizePortrait();
        w[0] = xy[0];
        h[0] = xy[1];
        // The two branches differ only in the portrait face names for the two larger widths; the
        // landscape face names are built identically in both.
        if (Spider.mwview.isClassic) {
            for (int suit = 1; suit < 5; suit++)
                for (int rank = 1; rank < 14; rank++) {
                    switch (suit) {
                        case SPADES:                            // includes the names of cards for isClassic
                            // The resource name depends on the portrait width: at or above
                            // XLARGECARDWIDTH the ace of spades is "xs1", from NORMALCARDWIDTH up
                            // to that it is "mc1s", and below that it is "l1s".
                            if (w[0] >= Spider.XLARGECARDWIDTH)
                                cardName = "xs" + rank;
                            else if (w[0] >= Spider.NORMALCARDWIDTH)
                                cardName = "mc" + rank + "s";
                            else
                                cardName = "l" + rank + "s";
                            break;
                        case DIAMONDS:
                            if (w[0] >= Spider.XLARGECARDWIDTH)
                                cardName = "xd" + rank;
                            else if (w[0] >= Spider.NORMALCARDWIDTH)
                                cardName = "mc" + rank + "d";
                            else
                                cardName = "l" + rank + "d";
                            break;
                        case CLUBS:
                            if (w[0] >= Spider.XLARGECARDWIDTH)
                                cardName = "xc" + rank;
                            else if (w[0] >= Spider.NORMALCARDWIDTH)
                                cardName = "mc" + rank + "c";
                            else
                                cardName = "l" + rank + "c";
                            break;
                        case HEARTS:
                            if (w[0] >= Spider.XLARGECARDWIDTH)
                                cardName = "xh" + rank;
                            else if (w[0] >= Spider.NORMALCARDWIDTH)
                                cardName = "mc" + rank + "h";
                            else
                                cardName = "l" + rank + "h";
                            break;
                    }
                    // The 13 ranks of each suit fill a contiguous block; spades rank 13 lands at
                    // 12 and diamonds rank 1 at 13.
                    cardFrontPortrait[(suit - 1) * 13 + rank - 1] = bitmapFromName(cardName, false);
                }
            // Load Card Backs
            {
                // The thresholds are strict: a width of 101 or more picks cardback104, 61 to 100
                // picks cardback2x, and 60 or less picks cardback.
                if (w[0] > 100) cardBackPortrait = bitmapFromName("cardback104", false);
                else if (w[0] > 60) cardBackPortrait = bitmapFromName("cardback2x", false);
                else cardBackPortrait = bitmapFromName("cardback", false);
            }
            // Tableau spot (clear part of tableau view)
            if (w[0] > 100)
                tableauSpotPortrait = bitmapFromName("tableaux", false);
            else tableauSpotPortrait = bitmapFromName("tableau", false);

            // The landscape size is read only now, so no landscape bitmap may be built before this
            // point.
            xy = Spider.appInstance.determineCardSizeLandscape();
            w[1] = xy[0];
            h[1] = xy[1];
            boolean setNormalCardSize = false;
            for (int suit = 1; suit < 5; suit++)
                for (int rank = 1; rank < 14; rank++) {
                    switch (suit) {
                        case SPADES:                            // includes the names of cards for isClassic
                            if (setNormalCardSize) cardName = "m" + rank + "s";
                            else if (w[1] >= Spider.XLARGECARDWIDTH) cardName = "xs" + rank;
                            else if (w[1] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "s";
                            else cardName = "l" + rank + "s";
                            break;
                        case DIAMONDS:
                            if (setNormalCardSize) cardName = "m" + rank + "d";
                            else if (w[1] >= Spider.XLARGECARDWIDTH) cardName = "xd" + rank;
                            else if (w[1] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "d";
                            else cardName = "l" + rank + "d";
                            break;
                        case CLUBS:
                            if (setNormalCardSize) cardName = "m" + rank + "c";
                            else if (w[1] >= Spider.XLARGECARDWIDTH) cardName = "xc" + rank;
                            else if (w[1] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "c";
                            else cardName = "l" + rank + "c";
                            break;
                        case HEARTS:
                            if (setNormalCardSize) cardName = "m" + rank + "h";
                            else if (w[1] >= Spider.XLARGECARDWIDTH) cardName = "xh" + rank;
                            else if (w[1] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "h";
                            else cardName = "l" + rank + "h";
                            break;
                    }
                    // Passing true makes bitmapFromName scale the drawable to w[1] by h[1] instead
                    // of the portrait size.
                    cardFrontLandscape[(suit - 1) * 13 + rank - 1] = bitmapFromName(cardName, true);
                }
        } else {    // !classic
            // This branch is the same as the classic one except for the portrait face names.
            for (int suit = 1; suit < 5; suit++)
                for (int rank = 1; rank < 14; rank++) {
                    switch (suit) {
                        case SPADES:
                            // At the largest portrait width the non-classic names use an "ls"
                            // prefix, so the five of spades becomes "lss5"; the narrower widths
                            // use the same "m" and "l" names as landscape.
                            if (w[0] >= Spider.XLARGECARDWIDTH) cardName = "lss" + rank;
                            else if (w[0] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "s";
                            else cardName = "l" + rank + "s";
                            break;
                        case DIAMONDS:
                            if (w[0] >= Spider.XLARGECARDWIDTH) cardName = "lsd" + rank;
                            else if (w[0] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "d";
                            else cardName = "l" + rank + "d";
                            break;
                        case CLUBS:
                            if (w[0] >= Spider.XLARGECARDWIDTH) cardName = "lsc" + rank;
                            else if (w[0] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "c";
                            else cardName = "l" + rank + "c";
                            break;
                        case HEARTS:
                            if (w[0] >= Spider.XLARGECARDWIDTH) cardName = "lsh" + rank;
                            else if (w[0] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "h";
                            else cardName = "l" + rank + "h";
                            break;
                    }
                    cardFrontPortrait[(suit - 1) * 13 + rank - 1] = bitmapFromName(cardName, false);
                }
            // Load Card Backs
            {
                if (w[0] > 100) cardBackPortrait = bitmapFromName("cardback104", false);
                else if (w[0] > 60) cardBackPortrait = bitmapFromName("cardback2x", false);
                else cardBackPortrait = bitmapFromName("cardback", false);
            }
            // Tableau spot (clear part of tableau view)
            if (w[0] > 100)
                tableauSpotPortrait = bitmapFromName("tableaux", false);
            else tableauSpotPortrait = bitmapFromName("tableau", false);

            // As in the classic branch, the landscape size must be stored before the landscape
            // faces are built.
            xy = Spider.appInstance.determineCardSizeLandscape();
            w[1] = xy[0];
            h[1] = xy[1];
            boolean setNormalCardSize = false;
            for (int suit = 1; suit < 5; suit++)
                for (int rank = 1; rank < 14; rank++) {
                    switch (suit) {
                        case SPADES:
                            if (setNormalCardSize) cardName = "m" + rank + "s";
                            else if (w[1] >= Spider.XLARGECARDWIDTH) cardName = "xs" + rank;
                            else if (w[1] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "s";
                            else cardName = "l" + rank + "s";
                            break;
                        case DIAMONDS:
                            if (setNormalCardSize) cardName = "m" + rank + "d";
                            else if (w[1] >= Spider.XLARGECARDWIDTH) cardName = "xd" + rank;
                            else if (w[1] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "d";
                            else cardName = "l" + rank + "d";
                            break;
                        case CLUBS:
                            if (setNormalCardSize) cardName = "m" + rank + "c";
                            else if (w[1] >= Spider.XLARGECARDWIDTH) cardName = "xc" + rank;
                            else if (w[1] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "c";
                            else cardName = "l" + rank + "c";
                            break;
                        case HEARTS:
                            if (setNormalCardSize) cardName = "m" + rank + "h";
                            else if (w[1] >= Spider.XLARGECARDWIDTH) cardName = "xh" + rank;
                            else if (w[1] >= Spider.NORMALCARDWIDTH) cardName = "m" + rank + "h";
                            else cardName = "l" + rank + "h";
                            break;
                    }
                    cardFrontLandscape[(suit - 1) * 13 + rank - 1] = bitmapFromName(cardName, true);
                }
        }
        //   ** landscape
        // Load Card Backs
        {
            // This runs after either branch and chooses the landscape back by w[1], using the same
            // strict thresholds as the portrait back.
            if (w[1] > 100) cardBackLandscape = bitmapFromName("cardback104", true);
            else if (w[1] > 60) cardBackLandscape = bitmapFromName("cardback2x", true);
            else cardBackLandscape = bitmapFromName("cardback", true);
        }
        // Tableau and foundation spots (clear part of tableau view)
        if (w[1] > 100) {
            foundationSpot = bitmapFromName("foundationx", true);
            tableauSpotLandscape = bitmapFromName("tableaux", true);
            stockSpot = bitmapFromName("stockx", true);
        } else {
            foundationSpot = bitmapFromName("foundation", true);
            tableauSpotLandscape = bitmapFromName("tableau", true);
            stockSpot = bitmapFromName("stock", true);
        }
        // The background is loaded last; it needs only the static context, which was set at the
        // start of the constructor.
        setBackground(background);
    }

    /**
     * Resolves the background resource by name at run time and replaces the stored drawable;
     * getBackground returns whatever was last set here.
     */
    public void setBackground(int background) {
        int id;
        switch (background) {
            case GREEN:
                id = context.getResources().getIdentifier("drawable/greenfelt", null, context.getPackageName());
                break;
            case BLUE:
                id = context.getResources().getIdentifier("drawable/blue", null, context.getPackageName());
                break;
            case WOOD:
                id = context.getResources().getIdentifier("drawable/wood", null, context.getPackageName());
                break;
            default:
                id = context.getResources().getIdentifier("drawable/greenfelt", null, context.getPackageName());
        }
        // Resources.getDrawable throws Resources.NotFoundException if the lookup above found no
        // resource, in which case the stored background is left unchanged.
        this.background = context.getResources().getDrawable(id);
    }

    /**
     * Slot 1 holds the landscape width and slot 0 the portrait width.
     */
    public int getCardW(boolean landscape) {
        return landscape ? w[1] : w[0];
    }

    /**
     * Like getCardW, this reads slot 1 for landscape and slot 0 for portrait.
     */
    public int getCardH(boolean landscape) {
        return landscape ? h[1] : h[0];
    }

    /*
    For creating the bitmaps.  Requires the right drawable resource.
     */
    public static Bitmap bitmapFromName(String name, boolean landscape) {
        // getIdentifier returns 0 when no drawable has this name, and getDrawable(0) then throws
        // Resources.NotFoundException before the null check below is reached.
        int id = context.getResources().getIdentifier("drawable/" + name, null, context.getPackageName());
        Drawable d = context.getResources().getDrawable(id);
        //noinspection ConstantConditions
        if (d == null) throw new RuntimeException("drawable is null: " + name + " *" + id);

        Bitmap bmp;
        // ARGB_8888 uses four bytes per pixel, so each bitmap takes w * h * 4 bytes; a 100 by 140
        // card uses 56,000 bytes.
        if (landscape)
            bmp = Bitmap.createBitmap(w[1], h[1], Bitmap.Config.ARGB_8888);
        else
            bmp = Bitmap.createBitmap(w[0], h[0], Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // The bounds are set to the full bitmap, so the drawable is stretched to the card size
        // whatever its own intrinsic size is.
        if (landscape)
            d.setBounds(0, 0, w[1], h[1]);
        else
            d.setBounds(0, 0, w[0], h[0]);
        d.draw(canvas);
        return bmp;
    }

    /*
    For fast access.
     */
    public Bitmap getCardBack(boolean landscape) {
        // Returns the back built at construction; nothing reloads it later.
        return landscape ? cardBackLandscape : cardBackPortrait;
    }

    // Important - Rank and Suit indexes start at 1
    public Bitmap getCardFront(int suit, int rank, boolean landscape) {
        // Suit and rank are not checked: suit 1 with rank 14 gives 0 * 13 + 13 = 13, the ace of
        // diamonds, and an index outside 0 to 51 throws ArrayIndexOutOfBoundsException.
        return landscape ? cardFrontLandscape[(suit - 1) * 13 + rank - 1] : cardFrontPortrait[(suit - 1) * 13 + rank - 1];
    }

    /**
     * This is null only if setBackground has not yet finished, which cannot happen once the
     * constructor has returned.
     */
    public Drawable getBackground() {
        return background;
    }

    /**
     * Only the tableau spot follows the static Spider.landscape flag; any id other than the three
     * spot constants returns null.
     */
    public Bitmap getSpot(int id) {
        Bitmap bitmap = null;
        switch (id) {
            case TABLEAUSPOT:
                bitmap = Spider.landscape ? tableauSpotLandscape : tableauSpotPortrait;
                break;
            case FOUNDATIONSPOT:
                bitmap = foundationSpot;
                break;
            case STOCKSPOT:
                bitmap = stockSpot;
                break;
        }
        return bitmap;
    }
}
