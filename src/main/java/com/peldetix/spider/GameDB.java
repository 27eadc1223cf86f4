/*
 * Saves a game to SQLite in two tables: one row per card (suit, rank, dupe number, stack, position
 * in stack, face-up flag) and one row per undo Move. open() must be called first. If opening
 * fails, db stays null, the load methods return null, and the delete and transaction methods do
 * nothing. Each save method clears its table and then inserts every row. beginTransaction and
 * endTransaction can wrap the saves so that the whole batch commits at once.
 */
package com.peldetix.spider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class GameDB 
{
    private static final String TAG = "GameDB";

    private static final String DATABASE_NAME = "gamedb";
    private static final String DATABASE_TABLE_SG = "savegame";
    private static final String DATABASE_TABLE_UD = "undo";
    private static final int DATABASE_VERSION = 1;

    /**
     * cardindex is the primary key, so each card index can appear in only one row.
     */
    private static final String DATABASE_CREATE_SG =
        "create table " + DATABASE_TABLE_SG + " (cardindex integer primary key, suit integer not null, rank integer not null, dupenum integer not null, stackindex integer not null, cardindexinstack integer not null, showfront integer not null);";    
    
    /**
     * idx is the primary key and sets the order in which undos are read back.
     */
    private static final String DATABASE_CREATE_UD =
    	"create table " + DATABASE_TABLE_UD + " (idx integer primary key, fromstack integer not null, tostack integer not null, cnt integer not null);";    
	    
    private final Context context;     
    
    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    public GameDB(Context ctx) 
    {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper 
    {
        DatabaseHelper(Context context) 
        {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * SQLiteOpenHelper calls this only when the database file is first created.
         */
        @Override
        public void onCreate(SQLiteDatabase db) 
        {
        	if (db != null)
        	{
        		db.execSQL(DATABASE_CREATE_SG);
        		db.execSQL(DATABASE_CREATE_UD);
        	}
        }

        /**
         * Runs when DATABASE_VERSION is above the stored version; it drops both tables and
         * recreates them, losing any saved game and undos.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
        {
        	Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
			+ newVersion + ", which will destroy all old data");
        	if (db != null)
        	{        		
        		db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_SG);
        		db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_UD);
        		onCreate(db);
        	}
        }
    }    

    /**
     * Any failure is logged and leaves db null rather than throwing, so callers must rely on the
     * null checks in the other methods.
     */
    public void open() throws SQLException 
    {   
    	try
    	{
    		db = DBHelper.getWritableDatabase();
    	}
    	catch (Throwable e)
    	{
    		Log.e("GameDB", "Exception", e);
    		db = null;
    	}
    }

    /**
     * Closing the helper closes its database; errors are swallowed, and the db field is not reset.
     */
    public void close() 
    {
    	try
    	{
    		DBHelper.close();
    	}
    	catch (Throwable e)
    	{
    	}
    }

    public boolean beginTransaction()
    {
    	boolean started=false;
    	if (db != null)
    	{
    		try
    		{
    			db.beginTransaction();
    			started = true;
    		}	    	
    		catch (Throwable e)
    		{
    		}
    	}
    	return started;
    }
    
    /**
     * Always marks the transaction successful before ending it, so everything written since
     * beginTransaction commits; there is no rollback path. If no transaction is open, the
     * resulting exception is swallowed.
     */
    public void endTransaction()
    {
    	if (db != null)
    	{
    		try
    		{
    			db.setTransactionSuccessful();
    			db.endTransaction();
    		}
    		catch (Throwable e)
    		{
    		}
    	}
    }

    /**
     * Initial list capacity and the maximum number of rows loadGame reads.
     */
    private static final int NUMCARDS = 104;
    
    /**
     * Deletes the old rows first, so the table ends up holding only this list. insert signals a
     * failed row, such as a duplicate cardIndex, by returning -1, and that result is not checked.
     */
    public void saveGame(ArrayList<SaveGameCard> cards)
    {
    	deleteSaveGame();
    	try
    	{
	    	for (SaveGameCard c : cards)
	    	{
	    		ContentValues initialValues = new ContentValues();
	    		initialValues.put("cardindex", c.cardIndex);
	    		initialValues.put("suit", c.suit);
	    		initialValues.put("rank", c.rank);
	    		initialValues.put("dupenum", c.dupeNum);
	    		initialValues.put("stackindex", c.stackIndex);
	    		initialValues.put("cardindexinstack", c.cardIndexInStack);
	    		initialValues.put("showfront", c.showFront);
	    		db.insert(DATABASE_TABLE_SG, null, initialValues);
	    	}
    	}
    	catch (Throwable t)
    	{
    		Log.e("saveGame", "Exception", t);
    	}
    }

    /**
     * Returns the card indexes of one stack, ordered by their position within it. It returns null,
     * not an empty array, when db is not open or the stack has no rows.
     */
    public int[] getCardIndexesForStack(int stack)
    {
    	int[] indexes=null;
    	if (db != null)
    	{
    		Cursor cursor = db.rawQuery("select cardindex from " + DATABASE_TABLE_SG+ " where stackindex="+stack+ " order by cardindexinstack asc", null);     
    		if (cursor.moveToFirst())
    		{
    			int count = cursor.getCount();
    			indexes = new int[count];
    			for (int i=0; i<count; i++)
    			{
    				indexes[i] = cursor.getInt(0);
    				// Stops early if the cursor runs out before count rows have been read.
    				if (!cursor.moveToNext())
    					break;
    			}
    		}
    		cursor.close();
    	}
    	return indexes;
    }
    
    /**
     * Returns the cards ordered by cardindex. The list is empty when the table has no rows, and
     * null when db is not open or reading throws.
     */
    public ArrayList<SaveGameCard> loadGame()
    {
    	ArrayList<SaveGameCard> cards=null;
    	
    	if (db != null)
    	{
    		int cnt;
    		
    		try
    		{
    			cards = new ArrayList<SaveGameCard>(NUMCARDS);
	    		Cursor cursor = db.rawQuery("select cardindex,suit,rank,dupenum,stackindex,cardindexinstack,showfront from " + DATABASE_TABLE_SG+ " order by cardindex asc", null);     
	    		if (!cursor.moveToFirst())
	    		{
	    			cursor.close();
	    		}
	    		else
	    		{
	    			// Reads at most NUMCARDS rows; any further rows are ignored.
	    			for (cnt=0; cnt<NUMCARDS; cnt++)
	    			{
	    				// The cursor columns are read in the order of the select list above.
	    				SaveGameCard c = new SaveGameCard(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5), cursor.getInt(6));
	    				cards.add(c);
	    				if (!cursor.moveToNext())
	    					break;
	    			}
	    			cursor.close();
	    		} 		
    		}
    		catch (Throwable t)
    		{
    			Log.e("loadGame", "Exception", t);
    			cards = null;
    		}
    	}
    	return cards;
    }
    
    /**
     * Numbers the rows from 1 in list order, so loadUndos restores the same sequence. For example,
     * three moves get idx 1, 2 and 3.
     */
    public void saveUndos(ArrayList<Move> undo)
    {
    	deleteUndos();
    	try
    	{
	    	int idx = 1;
	    	for (Move m : undo)
	    	{
	    		ContentValues initialValues = new ContentValues();
	    		initialValues.put("idx", idx);
	    		initialValues.put("fromstack", m.fromStack);
	    		initialValues.put("tostack", m.toStack);
	    		initialValues.put("cnt", m.count);
	    		db.insert(DATABASE_TABLE_UD, null, initialValues);
	    		idx++;
	    	}
    	}
    	catch (Throwable t)
    	{
    		Log.e("saveUndos", "Exception", t);
    	}
    }
    
    /**
     * Returns the moves ordered by idx, with no upper limit. The list is empty when there are no
     * rows, and null when db is not open or reading fails.
     */
    public ArrayList<Move> loadUndos()
    {
    	ArrayList<Move> undo=null;
    	
    	if (db != null)
    	{
    		try
    		{
    			undo = new ArrayList<Move>();
    			Cursor cursor = db.rawQuery("select fromstack,tostack,cnt from " + DATABASE_TABLE_UD+ " order by idx asc", null);     
    			if (!cursor.moveToFirst())
    			{
    				cursor.close();
    			}
    			else
    			{
    				// A do-while is used because moveToFirst has already placed the cursor on the
    				// first row.
    				do
    				{		    			
    					Move m = new Move(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2));
    					undo.add(m);						
    				} while (cursor.moveToNext());	
    				cursor.close();
    			}
    		}
    		catch (Throwable t)
    		{
    			Log.e("loadUndos", "Exception", t);
    			undo = null;
    		}
    	}
    	return undo;    	
    }
    
    public void deleteSaveGame()
    {
    	if (db != null)
    	{
    		try
    		{
    			db.execSQL("DELETE FROM " + DATABASE_TABLE_SG);
    		}
    		catch (Throwable t)
    		{
    			Log.e("deleteSaveGame", "Exception", t);
    		}
    	}
    }
    
    public void deleteUndos()
    {
    	if (db != null)
    	{
    		try
    		{
    			db.execSQL("DELETE FROM " + DATABASE_TABLE_UD);    		
    		}
    		catch (Throwable t)
    		{
    			Log.e("deleteUndos", "Exception", t);
    		}
    	}
    }
}
