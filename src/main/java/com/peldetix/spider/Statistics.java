/*
 * Tracks Spider results separately for each of four suit counts, stored at index numSuits minus
 * one in fourteen parallel int arrays, plus game-wide hint and undo counters. The same class works
 * two ways: as an Activity that loads the stored values and fills a statistics table, and as a
 * plain object whose gameWon and gameLost update the arrays and persist them at once. Values go to
 * and from SharedPreferences under keys made of the field name plus the index, such as "wins2". A
 * changed flag, cleared by load and set by every update, decides whether save writes anything.
 */
package com.peldetix.spider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Statistics extends Activity {
	
	/**
	 * Bit flags that gameWon adds together to report which records a win set; a win with new
	 * fewest moves and new shortest time returns 1 + 4 = 5.
	 */
	public final int NOTHING = 0;
	public final int MOVES = 1;
	public final int SCORE = 2;
	public final int TIME = 4;
	/**
	 * Each array holds four slots indexed by suit count minus one, so callers must pass numSuits
	 * from 1 to 4 or indexing throws.
	 */
	private int[] winNoUndos;
	private int[] losses;
	private int[] replayGames;
	/**
	 * True when in-memory values differ from what was last loaded or saved; save does nothing
	 * while it is false.
	 */
	private boolean changed;
	private boolean sounds;
	
	private int[] wins;
	private int[] mostWinningMoves;
	private int[] fewestWinningMoves;
	private int[] totWinMoves;
	private int[] shortestWinTime;
	private int[] longestWinTime;
	private int[] totTime;
	private int[] totWinTime;
	private int[] highScore;
	private int[] currStreak, highStreak;
	/**
	 * Per-game counters, zeroed at the end of every won or lost game, but also stored so they are
	 * read back by load.
	 */
	public int hints;
	public int undos;
	public boolean drawNbrChanged;

	/**
	 * Leaves every array null; onCreate or setupStats must allocate them before any stats method
	 * indexes them.
	 */
	public Statistics() {
		
	}
	
	/**
	 * Builds a usable stats object outside the Activity lifecycle: allocates all fourteen arrays,
	 * then fills them from the given preferences.
	 */
	public Statistics(SharedPreferences settings) {
		
		if (winNoUndos == null) {
			winNoUndos = new int[4];
			losses = new int[4];
			replayGames = new int[4];
			wins = new int[4];
			mostWinningMoves = new int[4];
			fewestWinningMoves = new int[4];
			totWinMoves = new int[4];
			shortestWinTime = new int[4];
			longestWinTime = new int[4];
			totTime = new int[4];
			totWinTime = new int[4];
			highScore = new int[4];	
			currStreak = new int[4];
			highStreak = new int[4];
		}
		
		load(settings);
	}
	
	/**
	 * Allocates fresh arrays on every creation, reads the "MWSpider" preferences and fills the
	 * table, so the screen always shows what was last saved.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics);
		winNoUndos = new int[4];
		losses = new int[4];
		replayGames = new int[4];
		wins = new int[4];
		mostWinningMoves = new int[4];
		fewestWinningMoves = new int[4];
		totWinMoves = new int[4];
		shortestWinTime = new int[4];
		longestWinTime = new int[4];
		totTime = new int[4];
		totWinTime = new int[4];
		highScore = new int[4];	
		currStreak = new int[4];
		highStreak = new int[4];
		hints = 0;
		undos = 0;
		
		SharedPreferences settings = getSharedPreferences("MWSpider", MODE_PRIVATE);
		load(settings);
		refreshDisplay();
	}
	
	/**
	 * Lazily allocates the arrays when the object was made with the no-argument constructor, then
	 * reloads from Spider.settings, overwriting any unsaved in-memory changes.
	 */
	public void setupStats() {

		if (winNoUndos == null) {
			winNoUndos = new int[4];
			losses = new int[4];
			replayGames = new int[4];
			wins = new int[4];
			mostWinningMoves = new int[4];
			fewestWinningMoves = new int[4];
			totWinMoves = new int[4];
			shortestWinTime = new int[4];
			longestWinTime = new int[4];
			totTime = new int[4];
			totWinTime = new int[4];
			highScore = new int[4];	
			currStreak = new int[4];
			highStreak = new int[4];
		}
		
		hints = 0;
		undos = 0;
		load(Spider.settings);
	}
	
	public void setSounds(boolean s) {
		sounds = s;
	}
	
	/**
	 * Fills four identical column blocks, one per array index, each with matching view ids ending
	 * in index plus one.
	 */
	private void refreshDisplay() {
		int t;
		// Win rate is an integer percentage of all finished games; 3 wins and 1 loss gives 300 / 4
		// = 75, and the wins guard also prevents dividing by zero when no games are recorded.
		if (wins[0] > 0) {
			t = (wins[0] * 100) / (wins[0] + losses[0]);
		}
		else
			t = 0;
		((TextView)findViewById(R.id.gameswon1)).setText(String.valueOf(wins[0]) + " (" + t + "%)");
		((TextView)findViewById(R.id.gameslost1)).setText(String.valueOf(losses[0]));
		((TextView)findViewById(R.id.shortwintime1)).setText(String.format("%02d:%02d", shortestWinTime[0] / 60, shortestWinTime[0] % 60));
		((TextView)findViewById(R.id.longwintime1)).setText(String.format("%02d:%02d", longestWinTime[0] / 60, longestWinTime[0] % 60));
		// Average win time is total win time over wins, truncated, then shown as t/60 and t%60;
		// 125 displays as 02:05.
		if (wins[0] > 0)
			t = totWinTime[0] / wins[0];
		else
			t = 0;
		((TextView)findViewById(R.id.avgwintime1)).setText(String.format("%02d:%02d", t / 60, t % 60));
		((TextView)findViewById(R.id.fewwinmoves1)).setText(String.valueOf(fewestWinningMoves[0]));
		((TextView)findViewById(R.id.mostwinmoves1)).setText(String.valueOf(mostWinningMoves[0]));
		((TextView)findViewById(R.id.winnoundo1)).setText(String.valueOf(winNoUndos[0]));
		((TextView)findViewById(R.id.highstdscore1)).setText(String.valueOf(highScore[0]));
		((TextView)findViewById(R.id.currwinstreak1)).setText(String.valueOf(currStreak[0]));
		((TextView)findViewById(R.id.longwinstreak1)).setText(String.valueOf(highStreak[0]));
		
		if (wins[1] > 0) {
			t = (wins[1] * 100) / (wins[1] + losses[1]);
		}
		else
			t = 0;
		((TextView)findViewById(R.id.gameswon2)).setText(String.valueOf(wins[1]) + " (" + t + "%)");
		((TextView)findViewById(R.id.gameslost2)).setText(String.valueOf(losses[1]));
		((TextView)findViewById(R.id.shortwintime2)).setText(String.format("%02d:%02d", shortestWinTime[1] / 60, shortestWinTime[1] % 60));
		((TextView)findViewById(R.id.longwintime2)).setText(String.format("%02d:%02d", longestWinTime[1] / 60, longestWinTime[1] % 60));
		if (wins[1] > 0)
			t = totWinTime[1] / wins[1];
		else
			t = 0;
		((TextView)findViewById(R.id.avgwintime2)).setText(String.format("%02d:%02d", t / 60, t % 60));
		((TextView)findViewById(R.id.fewwinmoves2)).setText(String.valueOf(fewestWinningMoves[1]));
		((TextView)findViewById(R.id.mostwinmoves2)).setText(String.valueOf(mostWinningMoves[1]));
		((TextView)findViewById(R.id.winnoundo2)).setText(String.valueOf(winNoUndos[1]));
		((TextView)findViewById(R.id.highstdscore2)).setText(String.valueOf(highScore[1]));
		((TextView)findViewById(R.id.currwinstreak2)).setText(String.valueOf(currStreak[1]));
		((TextView)findViewById(R.id.longwinstreak2)).setText(String.valueOf(highStreak[1]));
		
		if (wins[2] > 0) {
			t = (wins[2] * 100) / (wins[2] + losses[2]);
		}
		else
			t = 0;
		((TextView)findViewById(R.id.gameswon3)).setText(String.valueOf(wins[2]) + " (" + t + "%)");
		((TextView)findViewById(R.id.gameslost3)).setText(String.valueOf(losses[2]));
		((TextView)findViewById(R.id.shortwintime3)).setText(String.format("%02d:%02d", shortestWinTime[2] / 60, shortestWinTime[2] % 60));
		((TextView)findViewById(R.id.longwintime3)).setText(String.format("%02d:%02d", longestWinTime[2] / 60, longestWinTime[2] % 60));
		if (wins[2] > 0)
			t = totWinTime[2] / wins[2];
		else
			t = 0;
		((TextView)findViewById(R.id.avgwintime3)).setText(String.format("%02d:%02d", t / 60, t % 60));
		((TextView)findViewById(R.id.fewwinmoves3)).setText(String.valueOf(fewestWinningMoves[2]));
		((TextView)findViewById(R.id.mostwinmoves3)).setText(String.valueOf(mostWinningMoves[2]));
		((TextView)findViewById(R.id.winnoundo3)).setText(String.valueOf(winNoUndos[2]));
		((TextView)findViewById(R.id.highstdscore3)).setText(String.valueOf(highScore[2]));
		((TextView)findViewById(R.id.currwinstreak3)).setText(String.valueOf(currStreak[2]));
		((TextView)findViewById(R.id.longwinstreak3)).setText(String.valueOf(highStreak[2]));
		
		if (wins[3] > 0) {
			t = (wins[3] * 100) / (wins[3] + losses[3]);
		}
		else
			t = 0;
		((TextView)findViewById(R.id.gameswon4)).setText(String.valueOf(wins[3]) + " (" + t + "%)");
		((TextView)findViewById(R.id.gameslost4)).setText(String.valueOf(losses[3]));
		((TextView)findViewById(R.id.shortwintime4)).setText(String.format("%02d:%02d", shortestWinTime[3] / 60, shortestWinTime[3] % 60));
		((TextView)findViewById(R.id.longwintime4)).setText(String.format("%02d:%02d", longestWinTime[3] / 60, longestWinTime[3] % 60));
		if (wins[3] > 0)
			t = totWinTime[3] / wins[3];
		else
			t = 0;
		((TextView)findViewById(R.id.avgwintime4)).setText(String.format("%02d:%02d", t / 60, t % 60));
		((TextView)findViewById(R.id.fewwinmoves4)).setText(String.valueOf(fewestWinningMoves[3]));
		((TextView)findViewById(R.id.mostwinmoves4)).setText(String.valueOf(mostWinningMoves[3]));
		((TextView)findViewById(R.id.winnoundo4)).setText(String.valueOf(winNoUndos[3]));
		((TextView)findViewById(R.id.highstdscore4)).setText(String.valueOf(highScore[3]));

		((TextView)findViewById(R.id.currwinstreak4)).setText(String.valueOf(currStreak[3]));
		((TextView)findViewById(R.id.longwinstreak4)).setText(String.valueOf(highStreak[3]));
		
		// Button click sounds follow the sounds field, which stays false unless setSounds was
		// called on this instance.
		Button b = (Button)findViewById(R.id.reset);
		b.setSoundEffectsEnabled(sounds);

        Button b1= (Button)findViewById(R.id.done);
        b1.setSoundEffectsEnabled(sounds);
	}
	
	/**
	 * Missing keys read as 0, so a first run starts with all counters zero; the load ends with
	 * changed cleared because memory now matches storage.
	 */
	private void load(SharedPreferences settings) {
		for (int i = 0; i < 4; i++) {
		    String wnu = "winNoUndos" + i;
		    String l = "losses" + i;
		    String w = "wins" + i;
		    String rg = "replayGames" + i;
		    String mwm = "mostWinningMoves" + i;
		    String fwm = "fewestWinningMoves" + i;
		    String swt = "shortestWinTime" + i;
		    String lwt = "longestWinTime" + i;
		    String twm = "totWinMoves" + i;
		    String tt = "totTime" + i;
		    String twt = "totWinTime" + i;
		    String cs = "currStreak" + i;
		    String hs = "highStreak" + i;
		    String his = "highScore"+i;
		    
	        winNoUndos[i] = settings.getInt(wnu, 0);
	        losses[i] = settings.getInt(l, 0);
	        wins[i] = settings.getInt(w, 0);
	        replayGames[i] = settings.getInt(rg, 0);
	        mostWinningMoves[i] = settings.getInt(mwm, 0);
	        fewestWinningMoves[i] = settings.getInt(fwm, 0);
	        shortestWinTime[i] = settings.getInt(swt, 0);
	        longestWinTime[i] = settings.getInt(lwt, 0);
	        totWinMoves[i] = settings.getInt(twm, 0);
	        totTime[i] = settings.getInt(tt, 0);
	        totWinTime[i] = settings.getInt(twt, 0);
	        currStreak[i] = settings.getInt(cs, 0);
	        highStreak[i] = settings.getInt(hs, 0);
	        highScore[i] = settings.getInt(his, 0);
		}
		
		hints = settings.getInt("hints", 0);
		undos = settings.getInt("undos", 0);
		changed = false;
	}
	
	/**
	 * The null check on currStreak skips saving when the arrays were never allocated, as with an
	 * instance built by the no-argument constructor.
	 */
	public void save(SharedPreferences settings) {
		if (changed && (currStreak != null)) {
			
			SharedPreferences.Editor editor = settings.edit();
	
			for (int i = 0; i < 4; i++) {
			    String wnu = "winNoUndos" + i;
			    String l = "losses" + i;
			    String w = "wins" + i;
			    String rg = "replayGames" + i;
			    String mwm = "mostWinningMoves" + i;
			    String fwm = "fewestWinningMoves" + i;
			    String swt = "shortestWinTime" + i;
			    String lwt = "longestWinTime" + i;
			    String twm = "totWinMoves" + i;
			    String tt = "totTime" + i;
			    String twt = "totWinTime" + i;
			    String cs = "currStreak" + i;
			    String hs = "highStreak" + i;
			    String his = "highScore" + i;
		    
		        editor.putInt(wnu, winNoUndos[i]);
		        editor.putInt(l, losses[i]);
		        editor.putInt(w, wins[i]);
		        editor.putInt(rg, replayGames[i]);
		        editor.putInt(mwm, mostWinningMoves[i]);
		        editor.putInt(fwm, fewestWinningMoves[i]);
		        editor.putInt(swt, shortestWinTime[i]);
		        editor.putInt(lwt, longestWinTime[i]);
		        editor.putInt(twm, totWinMoves[i]);
		        editor.putInt(tt, totTime[i]);
		        editor.putInt(twt, totWinTime[i]);
		        editor.putInt(cs, currStreak[i]);
		        editor.putInt(hs, highStreak[i]);
		        editor.putInt(his, highScore[i]);
			}
			
	        editor.putInt("hints", hints);
	        editor.putInt("undos", undos);
			
	        // commit writes synchronously and only after all fourteen keys for each of the four
	        // indices plus hints and undos are staged, so they are stored together.
	        editor.commit();
	        changed = false;
		}
	}
	
	/**
	 * Only marks the change; nothing is written until save runs, which gameWon and gameLost do.
	 */
	public void incUndos() {
		undos++;
		changed = true;
	}
	
	public void incHints() {
		hints++;
		changed = true;
	}

	/**
	 * Records a loss for the given suit count: breaks the current streak, counts the loss and its
	 * time toward total play time, and counts it as a replay when replayParam is true.
	 */
	public void gameLost(int numSuits, boolean replayParam, int time) {
		// Converts the suit count to an array index, so 1 suit maps to slot 0.
		numSuits--;
		hints = 0;
		undos = 0;

		// Allocates and loads the arrays if this instance has none yet, so the update applies to
		// stored totals rather than fresh zeros.
		if (currStreak == null)
			setupStats();
		currStreak[numSuits] = 0;
		losses[numSuits]++;
		totTime[numSuits] += time;
		
		if (replayParam)
			replayGames[numSuits]++;
		
		changed = true;
		// Spider.refreshSettings runs before save so the write goes through Spider.settings as it
		// stands after that call.
		Spider.refreshSettings();
		save(Spider.settings);
	}
	
	/**
	 * Records a win and returns the bit sum of records it set. Zero in fewest moves or shortest
	 * time means no win is stored yet, so the first win always sets both and returns at least
	 * MOVES + TIME.
	 */
	public int gameWon(int numSuits, int moves, int time) {
		numSuits--;
		int best = 0;
		// The score is read before any state changes; it sets a new high score only when strictly
		// greater than the stored one.
		int score = Score.getScore();

		if (currStreak == null)
			setupStats();
		
		// The current streak grows by one and raises the best streak whenever it passes it;
		// gameLost is what resets it to zero.
		currStreak[numSuits]++;
		if (currStreak[numSuits] > highStreak[numSuits]) {
			highStreak[numSuits] = currStreak[numSuits];
		}
		if (score > highScore[numSuits]) {
			highScore[numSuits] = score;
			best += SCORE;
		}
		
		wins[numSuits]++;
		totWinTime[numSuits] += time;
		totTime[numSuits] += time;
		totWinMoves[numSuits] += moves;
		// A zero stored value means no earlier win, so any move count replaces it; a later tie
		// with the record does not count as a new best.
		if (moves < fewestWinningMoves[numSuits] || fewestWinningMoves[numSuits] == 0) {
			fewestWinningMoves[numSuits] = moves;
			best += MOVES;
		}
		if (moves > mostWinningMoves[numSuits] || mostWinningMoves[numSuits] == 0) {
			mostWinningMoves[numSuits] = moves;
		}
		// Same rule for time: the first win or a strictly faster one sets the record and adds TIME
		// to the result.
		if (time < shortestWinTime[numSuits] || shortestWinTime[numSuits] == 0) {
			shortestWinTime[numSuits] = time;
			best += TIME;
		}
		if (time > longestWinTime[numSuits] || longestWinTime[numSuits] == 0) {
			longestWinTime[numSuits] = time;
		}

		// A win counts as undo-free only if incUndos was never called since the last game ended,
		// which relies on both outcome methods zeroing undos.
		if (undos == 0)
			winNoUndos[numSuits]++;
		
		hints = 0;
		undos = 0;
		
		changed = true;
		Spider.refreshSettings();
		save(Spider.settings);
		return best;		// returns best stats encountered in this game
	}

	/**
	 * Handler that takes the clicked View; asks for confirmation before clearing all statistics.
	 */
	public void statisticsReset(View view) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// setCancelable(false) makes the dialog close only through the yes or no buttons.
		builder.setMessage(R.string.resetstats)
			   .setCancelable(false)
		       .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		    		for (int i = 0; i < 4; i++){
		    			winNoUndos[i] = 0;
		    			losses[i] = 0;
		    			replayGames[i] = 0;
		    			wins[i] = 0;
		    			mostWinningMoves[i] = 0;
		    			fewestWinningMoves[i] = 0;
		    			totWinMoves[i] = 0;
		    			shortestWinTime[i] = 0;
		    			longestWinTime[i] = 0;
		    			totTime[i] = 0;
		    			totWinTime[i] = 0;
		    			highScore[i] = 0;
		    			currStreak[i] = 0;
		    			highStreak[i] = 0;
		    		}

		    		hints = 0;
		    		undos = 0;
		    		
		    		// Setting changed is required here, or save would skip writing the zeroed
		    		// values.
		    		changed = true;
		    		SharedPreferences settings = getSharedPreferences("MWSpider", MODE_PRIVATE);
		    		save(settings);
		    		refreshDisplay();
		    		// Any exception from Spider.refreshStats is swallowed so the reset and
		    		// redisplay still complete.
		    		try {
						Spider.refreshStats();
					} catch (Exception e) {
					}
		           }
		       })               
		       .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		           }
		       });
		final AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Closes the statistics screen; nothing needs saving here because every update path saves
	 * immediately.
	 */
	public void statisticsDone(View view) {
		finish();
	}
	
}
