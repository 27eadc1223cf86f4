/*
 * Runs a two-deck Spider solitaire board as one Android View: eight foundations, ten tableaus and
 * five stock piles are laid out by hand in an absolute layout above 104 card views, and touch
 * events move validated same-suit runs between tableaus. setMain must run before anything else,
 * since it builds the stacks, toolbar and labels and restores a saved game; onSizeChanged then
 * positions everything. Dealing goes from deal through the shuffle sound (or finishDeal directly)
 * into layoutCards, which posts DealTask every DEAL_DELAY ms, and animationFinished counts the
 * arrivals. One Move stack is shared with every pile, and the flags dealing, stockDeal,
 * mtfOccuring, hintsActive and completing block touches and undo while timed Handler tasks run.
 */
package com.peldetix.spider;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Stack;

public class MWView extends View implements MediaPlayer.OnCompletionListener, AnimationListener {
	
	/**
	 * Board size in pixels, filled by onSizeChanged; setMain borrows the static screen size for
	 * them and then puts them back to zero so the first real layout is recognised.
	 */
	public int mw;
	public int mh;
	private ViewGroup main;
	public boolean sounds;
	public boolean rightHand;
	/**
	 * Drag threshold in pixels: 3% of the shorter side, capped at 20, set in onSizeChanged.
	 */
	private int tolerance;
	protected Deck deck;
	public int cardW;
	public int cardH;
	/**
	 * All 104 card views from the deck, in deal order: indexes 0-53 go to the tableaus and 54-103
	 * to the stocks.
	 */
	public Card[] cards;
	/**
	 * Every pile indexed by its stack index: 0-9 tableaus, 10-17 foundations, 18-22 stocks, the
	 * same numbers stored in Move records.
	 */
	private CardStack[] allStacks;
	private Foundation[] foundations;
	private Tableau[] tableaus;
	private Stock[] stock;
	private CardGroup movingCardGroup = null;
	/**
	 * Tableau under the current touch; ACTION_UP uses it to toggle compression on a plain tap or
	 * to repaint after a drop.
	 */
	private Tableau ts = null;
	/**
	 * Finger position relative to the touched card's corner, kept so a dragged group does not jump
	 * under the finger.
	 */
	private int offsetX;
	private int offsetY;
	private int prevX;
	private int prevY;
	/**
	 * Where the gesture began; movedTooFar is judged against this point, not against the last move
	 * event.
	 */
	private int downX;
	private int downY;
	/**
	 * Latches true once the finger has gone more than tolerance from the down point, which turns a
	 * tap into a drag for the rest of the gesture.
	 */
	private boolean movedTooFar;
	/**
	 * Move events seen in this gesture, counting batched history samples; dragging starts only
	 * after 6.
	 */
	private int moved;
	public Statistics stats;
	/**
	 * Shared with every pile. A Move with equal from and to records a card flip, and from -1 to -5
	 * marks the start of a stock deal.
	 */
	private Stack<Move> undos;
	/**
	 * Hints found by findAllMoves; index 0 is the first one found and is shown first.
	 */
	private Stack<HintMove> hintMoves;

	private int moves;
	private boolean gameOver;
	/**
	 * Stock piles still holding cards; stock[0..numStocksLeft-1] are the ones a touch can hit.
	 */
	private int numStocksLeft;
	/**
	 * Card arrivals counted during the initial deal; reaching 104 ends dealing.
	 */
	private int cardCount;
	private boolean dealing;
	/**
	 * Next card index DealTask will deal, 0 to 104.
	 */
	private int cardDealNum;
	/**
	 * numSuits is the setting, currentSuits the suit count of the deck actually in play; they
	 * differ until the next non-replay deal.
	 */
	private int numSuits;
	private int currentSuits;
	/**
	 * True from dealStock until the tenth dealt card lands on the last tableau.
	 */
	public boolean stockDeal;
	/**
	 * Cards of the current stock deal not yet landed.
	 */
	private int stockDealCardsLeft;
	/**
	 * Keeps startTimer from posting a second tick chain while one is already running.
	 */
	private boolean timerStarted;
	/**
	 * When false, undo refuses moves that came from a stock or went to a foundation.
	 */
	private boolean unresUndo;
	/**
	 * Set when the size changes mid-deal, so refresh runs once all 104 cards have landed.
	 */
	private boolean orientationChanged;
	private boolean paused;

	private boolean tapMove;
	private boolean timeMoves;

	private String moveString;
	private String scoreString;
	private String timeString;
	

	private TextView movesLabel;
	private TextView timeLabel;
	private TextView scoreLabel;
	private TextView msgLabel;
	private TextView hintLabel;
	public ImageManager imageManager;
	private int backgroundIndex;
	/**
	 * Number of hints already shown in the current hint sequence.
	 */
	private int hintNum;

	private Spider activity;
	private Handler handler;
	/**
	 * Drives the once-a-second clock; null whenever the clock is stopped.
	 */
	private Handler timeHandler;
	/**
	 * Only exists while auto complete is running.
	 */
	private Handler cleanupHandler;

	private Toolbar toolbar;
	private int toolbarHeight;
	private ViewGroup toolbarLayout;
	private MediaPlayer shuffleSound;
	private MediaPlayer dealSound;
	private WinningAnimation winAnim;
	/**
	 * Auto complete is offered at most once per game; finishDeal clears it.
	 */
	private boolean autoCompleteAsked;
	private boolean completing;
    private int orientation;
	/**
	 * Set by the replay choice so the next deal keeps the current order and suit count; deal
	 * resets it.
	 */
	private boolean replay;
	public boolean isClassic;
	/**
	 * Repositions the stock piles after the undo animations have had MTF_CHECK_DELAY ms to start.
	 */
	private Runnable StockHiddenUndoTask = new Runnable() {
		@Override
		public void run() {
			stockHidden();
			try {
				handler.removeCallbacks(StockHiddenUndoTask);
			} catch(Exception e) {}
		}
	};
	private Resources resources;
	private boolean unresDeal;
	private static final boolean ONLY_SHOW_ONE_HINT_MOVE_PER_STACK=true;
	/**
	 * Index of the tableau the touched card came from, passed to findBestMove as the search start.
	 */
	int tsNum;
	private static final String TAG = "Spider.MWView";
	/**
	 * Cards dealt face down to the tableaus: 54 = 10 x 5 + 4, so tableaus 0-3 get six cards and
	 * the rest five.
	 */
	private static final int T_DEAL_COUNT=54;
	/**
	 * Base indexes and counts of the three pile kinds inside allStacks; STOCK + STOCK_COUNT = 23
	 * piles.
	 */
	private static final int TABLEAU=0;
	private static final int TABLEAU_COUNT=10;
	private static final int FOUNDATION=10;
	private static final int FOUND_COUNT=8;
	private static final int STOCK=18;
	private static final int STOCK_COUNT=5;
	/**
	 * Delays in milliseconds for the Handler tasks below.
	 */
	private static final int MTF_CHECK_DELAY=300;
	private static final int HINT_DELAY=1300;
	private static final int DEAL_DELAY=20;
	private static final int STOCK_DELAY=100;
	/**
	 * After this many hints the rest are dropped and a too-many-moves message is shown.
	 */
	private static final int MAX_SHOWN_HINTS=5;
	private int dpi;
	/**
	 * True while a completed run may be moving to a foundation; blocks touches until checked or
	 * until a card lands.
	 */
	private boolean mtfOccuring;
	/**
	 * True while the hint sequence animates; blocks touches, undo, deal and new hints.
	 */
	private boolean hintsActive;
	private Score score;
	
	private CharSequence[] playItems;

	
	/**
	 * Only calls the View constructor; setMain must be called before the view is used.
	 */
	public MWView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Caches the label prefixes joined with the live numbers on each update.
	 */
	private void loadStrings() {
		moveString = resources.getString(R.string.movesLabel);
		timeString = resources.getString(R.string.timeLabel);
		scoreString = resources.getString(R.string.scoreLabel);
	}

	/**
	 * Builds the whole board once and restores any saved game. loadSettings runs before
	 * imageManager exists, so it only records the background index, which the ImageManager
	 * constructor then uses.
	 */
	public void setMain(ViewGroup origMain, int cardWidth, int cardHeight, Spider act) {
		final Context context = getContext();
		main = origMain;
		activity = act;
		cardW = cardWidth;
        
        // Classic card images are chosen from preferences here and again in loadGame.
        isClassic = Spider.settings.getBoolean("Classic", false);
		
		// get screen density
		DisplayMetrics metrics = new DisplayMetrics();
		// Density decides label text sizes and the toolbar tier below.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		dpi = metrics.densityDpi;

		stockDealCardsLeft=0;
		timerStarted=false;
		resources = context.getResources();
		loadStrings();
		score = new Score(activity);
		loadSettings();

		stats = new Statistics(Spider.settings);
		stats.setSounds(sounds);
		
		// No game counts as running until loadGame succeeds or a deal finishes.
		gameOver = true;
		
		imageManager = new ImageManager(context, cardW, cardHeight, backgroundIndex);
		setBackgroundDrawable(imageManager.getBackground());
		undos = new Stack<Move>();
		hintMoves = new Stack<HintMove>();
		hintNum=0;
		hintsActive=false;
		stockDeal = false;
		deck = new Deck(context, imageManager, activity);
		currentSuits = deck.getSuitNum();
		cards = deck.getCards();
		
		// Sized to hold every pile at its stack index; each loop below fills its own index range.
		allStacks = new CardStack[STOCK+STOCK_COUNT];
		
		foundations = new Foundation[FOUND_COUNT];
		for (int i = 0; i < FOUND_COUNT; i++) {
			foundations[i] = new Foundation(getContext(), imageManager, i+FOUNDATION, undos);
			allStacks[i+FOUNDATION] = foundations[i];
			main.addView(foundations[i]);
		}
		
		tableaus = new Tableau[TABLEAU_COUNT];
		for (int i = 0; i < TABLEAU_COUNT; i++) {
			tableaus[i] = new Tableau(getContext(), imageManager, i+TABLEAU, undos);
			allStacks[i+TABLEAU] = tableaus[i];
			main.addView(tableaus[i]);
		}
		
		stock = new Stock[STOCK_COUNT];
		for (int i = 0; i < STOCK_COUNT; i++) {
			stock[i] = new Stock(getContext(), imageManager, i+STOCK, undos);
			allStacks[i+STOCK] = stock[i];
			main.addView(stock[i]);
		}
		
		// Card views are added after the piles so they sit above them in the layout's drawing
		// order.
		for (int i = 0; i < 104; i++) {
			main.addView(cards[i], new AbsoluteLayout.LayoutParams(0, 0, 43, 64));
		}

		movesLabel = (TextView) main.findViewById(R.id.moves);
		timeLabel = (TextView) main.findViewById(R.id.time);
		scoreLabel = (TextView) main.findViewById(R.id.score);
		msgLabel = (TextView) main.findViewById(R.id.msg);
		hintLabel = (TextView) main.findViewById(R.id.hint);

		// Label sizes by card size and density; normal cards on screens of 240 dpi or less keep
		// the layout's sizes.
		if (cardW == Spider.SMALLCARDWIDTH) {
			movesLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
			timeLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
			scoreLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		} else if (cardW==Spider.XLARGECARDWIDTH){
			final int textSize=(dpi>240 ? 13 : 20);
			if (dpi>240) {
				msgLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
			} else {
				msgLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
			}
			movesLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			timeLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			scoreLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
		} else if (dpi>240) {
			final int textSize=13;
			msgLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
			movesLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			timeLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			scoreLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
		}

		// The view may not have been measured yet, so the screen size is borrowed to pick a
		// toolbar size.
		if (mw==0 || mh==0) {
			mw=Spider.width;
			mh=Spider.height;
		}

		toolbarHeight=Toolbar.NORMAL;
		// Picks a toolbar height tier by screen size. For example 800x480 fails the first two
		// tests (800 < 950, 480 < 920) and matches the third (mh >= 480 and mw > mh), so it gets
		// MEDIUM; a 240-pixel side that passes none of the earlier tests gets SMALL.
		if (mw>=1024 && mh>=768 || mw>=768 && mh>=1024) {
			toolbarHeight=Toolbar.LARGE;
		}
		else if (mw>=950 && mh>500 || mh>=920 && mw>510) {
			if (dpi>240) {
				toolbarHeight=Toolbar.LARGE;
			} else {
				toolbarHeight=Toolbar.MEDIUM;
			}
		}
		else if (mw>=480 && mh>mw || mh>=480 && mw>mh) {
			toolbarHeight=Toolbar.MEDIUM;
		}
		else if (mw==240 || mh==240) {
			toolbarHeight=Toolbar.SMALL;
		}
		
		toolbarLayout = (ViewGroup)(main.findViewById(R.id.toolbar));
		toolbar = new Toolbar(context, toolbarLayout, toolbarHeight, activity.getWindowManager().getDefaultDisplay().getWidth(), activity, this, dpi);
		toolbar.setSounds(sounds);
		toolbar.show(false);

		// Back to zero so the first onSizeChanged sees first == true and shows the toolbar.
		mw=0;
		mh=0;
		
		// Loads the saved game if one is valid; otherwise the board stays empty with gameOver
		// true.
		loadGame();
		
		invalidate();
	}
	
	/**
	 * Rebuilds statistics from the current preferences and reapplies the sound setting.
	 */
	public void refreshStats() {
		stats = new Statistics(Spider.settings);
		stats.setSounds(sounds);
	}
	
	/**
	 * Re-shows a visible toolbar after 500 ms, ignoring any failure.
	 */
	public void refreshToolbar() {
		if (toolbar!=null && toolbar.visible) {
			postDelayed(new Runnable() {
				public void run() {
					try {
						toolbar.show(false);
					} catch (Throwable thr) {}
				}
			}, 500);
		}
	}
	
	/**
	 * Centres a message in the middle of the board. For example mw 480 and a 200-pixel text give x
	 * = 240 - 100 = 140; a text wider than the board starts at 0.
	 */
	private void setMsg(String s) {
		Paint p = new Paint();
		p.setTextSize(msgLabel.getTextSize());
		float msgx = mw / 2 - p.measureText(s)/2;
		if (msgx < 0) {
			msgx = 0;
		}
		msgLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(mw-(int)msgx, 55, (int)msgx, mh/2-22));
		msgLabel.setText(s);
	}
	
	/**
	 * Applies the orientation setting (0 sensor, 1 portrait, 2 landscape) on screens not marked
	 * small; other values change nothing.
	 */
	private void setOrientation() {
		if (!Spider.smallScreen) {
			switch(orientation) {
			case 0:
				// Auto orientation
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				break;
			case 1:
				// Portrait
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				break;
			case 2:
				// Landscape
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				break;
			}
		}
	}

	/**
	 * Reads every gameplay setting from preferences. An out-of-range suit count becomes 1;
	 * orientation and background are applied only when they change; labels are blanked when score
	 * or time/moves display is off, guarding each label against null because setMain calls this
	 * before the labels are found.
	 */
	public void loadSettings() {
		Spider.refreshSettings();
		unresDeal = Spider.settings.getBoolean("UnresDeal", false);
		unresUndo = Spider.settings.getBoolean("UnresUndo", true);
		numSuits = Spider.settings.getInt("NumSuits", 1);
		if (numSuits < 1 || numSuits > 4) {
			numSuits = 1;
		}
		tapMove = Spider.settings.getBoolean("TapMove", true);
		rightHand = Spider.settings.getBoolean("RightHand", true);
		sounds = Spider.settings.getBoolean("Sounds", true);
		score.setScoring(Spider.settings.getInt("Score", Score.STANDARD));
		timeMoves = Spider.settings.getBoolean("TimeMoves", true);
		scoring=Spider.settings.getInt("Score", Score.STANDARD);
		
		int oldOrientation=orientation;
		orientation=Spider.settings.getInt("Orientation", 0);
		if (orientation != oldOrientation) {
			setOrientation();
		}
		
		if (Spider.settings.getInt("Background", 0) != backgroundIndex) {
			backgroundIndex = Spider.settings.getInt("Background", 0);
			if (imageManager != null) {
				imageManager.setBackground(backgroundIndex);
				setBackgroundDrawable(imageManager.getBackground());
			}
		}
		
		if (scoring==Score.NONE && scoreLabel!= null) {
			scoreLabel.setText("");
		}
		if (!timeMoves) {
			if (timeLabel!=null) {
				timeLabel.setText("");
			}
			if (movesLabel!=null) {
				movesLabel.setText("");
			}
		} else if (movesLabel!=null) {
			movesLabel.setText(moveString + " " + moves);
		}
    }
	
	/**
	 * Reloads settings and reruns layout at the current size, because the hand setting moves
	 * foundations and stocks.
	 */
	public void newSettings() {
		loadSettings();
		onSizeChanged(mw, mh, mw, mh);
		toolbar.setSounds(sounds);
		stats.setSounds(sounds);
	}

	/**
	 * Checks a loaded board: a non-empty tableau whose last card is null or face down makes the
	 * save invalid.
	 */
	public boolean checkGame() {
		for (int i=0; i<TABLEAU_COUNT; i++) {
			if (tableaus[i].size()>0) {
				Card c=tableaus[i].getLastCard();
				if (c==null) {
					Log.d("checkGame", "null tableau card");
					return false;
				} else if (!c.getShowFront()) {
					Log.d("checkGame", "last tableau card not showing front");
					return false;
				} else {
					Card prev=tableaus[i].get(0);
					for (int k=1, sz=tableaus[i].size(); k<sz; k++) {
						if (prev.getShowFront() && !tableaus[i].get(k).getShowFront()) {
							Log.d("checkGame", "hidden card on top of face up card");
							return false;
						}
					}
				}
			}
		}
		return true;
	}

	/**
	 * Drops the stored cards and undos and empties every pile, so a bad save never loads halfway.
	 */
	private void deleteSaveGame(GameDB gameDB) {
		gameDB.deleteSaveGame();
		gameDB.deleteUndos();
		
		clearCards();
	}

	/**
	 * Restores a save only if it holds exactly 104 cards and the deck can be reordered to match;
	 * each of the 23 piles is then refilled from stored card indexes and the undos reloaded, and
	 * checkGame can still reject the board. Moves and elapsed time come from preferences, and
	 * gameTimeStarted 0 leaves the clock stopped until the first touch.
	 */
	public void loadGame() {
		GameDB gameDB = new GameDB(getContext());
		gameDB.open();
		ArrayList<SaveGameCard> scards = gameDB.loadGame();
		if (scards ==null || scards.size()!= 104 || !deck.orderCards(scards)) {
			deleteSaveGame(gameDB);
			gameDB.close();
			gameOver = true;
			return;
		}
		for (int i=0; i < STOCK+STOCK_COUNT; i++) {
			int[] indexes = gameDB.getCardIndexesForStack(i);
			if (indexes!=null) {
				for (int idx : indexes) {
					allStacks[i].add(cards[idx]);
				}
			}
			allStacks[i].repaint();
		}
		loadUndos(gameDB);
		if (!checkGame()) {
			deleteSaveGame(gameDB);
			gameDB.close();
			return;
		}
		gameDB.close();
		moves=Spider.settings.getInt("Moves", 0);
		gameTimeElapsed=Spider.settings.getLong("Elapsed", 0);
		gameTimeStarted=0;
		
        isClassic = Spider.settings.getBoolean("Classic", false);
		if (isClassic) {
			for (int i=0; i<52; i++) {
				cards[i].updateCardImages(true);
                isClassic=true;
			}
		} else {
			for (int i=0; i<52; i++) {
				cards[i].updateCardImages(false);
                isClassic=false;
			}
		}

		if (timeMoves) {
			movesLabel.setText(moveString + " " + moves);
			updateTimeLabel();
		}
		score.gameInProgress=true;
		updateScoreLabel();
		numStocksLeft=0;
		// Recounts usable stocks and raises each stock's last card so the piles draw in order.
		for (int i = 0; i < STOCK_COUNT; i++) {
			if (stock[i].getFirstCard() != null) {
				stock[i].getLastCard().bringToFront();
				numStocksLeft++;
			}
		}
		
		deck.show();
		
		gameOver = false;
	}
	
	/**
	 * Pushes in list order, so the list's last Move ends up on top, the order saveUndos writes.
	 */
	private void loadUndos(GameDB gameDB) {
		ArrayList<Move> moves = gameDB.loadUndos();
		if (moves!=null) {
			for (Move m : moves) {
				undos.push(m);
			}
		}
	}

	/**
	 * Uptime when the current timing stretch began, 0 while stopped; finished stretches are added
	 * to gameTimeElapsed, so the total is elapsed plus now minus started.
	 */
	private long gameTimeStarted;
	private long gameTimeElapsed;
	private int scoring;

	
	/**
	 * Folds the running stretch into gameTimeElapsed so time in the background is not counted.
	 */
	public void pause() {
		stopTimer();
		paused=true;
		if (!gameOver && gameTimeStarted!=0) {
			gameTimeElapsed += SystemClock.uptimeMillis() - gameTimeStarted;
			gameTimeStarted = 0;
		}
	}
	
	/**
	 * Starts a new timing stretch only if pause ran first and a game is in play.
	 */
	public void resume() {
		if (paused) {
			paused=false;
			if (!gameOver) {
				gameTimeStarted = SystemClock.uptimeMillis();
				startTimer();
			}
		}
	}
	
	/**
	 * Stores the parts of the game that live in preferences instead of GameDB.
	 */
	public void saveGamePrefs() {
		SharedPreferences.Editor editor=Spider.settings.edit();
		
		editor.putInt("Moves", moves);
		editor.putLong("Elapsed", gameTimeElapsed);
        editor.putBoolean("Classic", isClassic);
		editor.commit();
	}
	
	/**
	 * The score is saved even when no game is. A finished game clears the stored save; otherwise
	 * each card is written with its pile index and position in one transaction. The loop stops at
	 * the first card without a pile, and then fewer than 104 records exist and no cards or undos
	 * are written, though preferences still are.
	 */
	public void saveGame() {
		if (score!=null) {
			score.saveScore();
		}
		if (cards==null || cards[0]==null){
			return;
		}
		if (deck !=null) {
			deck.save();
		}
		
		ArrayList<SaveGameCard> scards=new ArrayList<SaveGameCard>(104);
		GameDB gameDB = new GameDB(getContext());
		gameDB.open();
		
		if (gameOver) {
			gameDB.deleteSaveGame();
			gameDB.deleteUndos();
			gameDB.close();
			return;
		}
		
		int cardIndex=0;
		if (gameDB.beginTransaction()) {
			for (Card c : cards) {
				int front=(c.getShowFront() ? 1 : 0);
				if (c.getStack()==null) {
					break;
				}
				scards.add(new SaveGameCard(cardIndex, c.getSuit(), c.getRank(), c.getDupeNum(), c.getStack().getIndex(), c.getStackIndex(), front));
				cardIndex++;
			}
			if (scards.size()==104) {
				gameDB.saveGame(scards);
				saveUndos(gameDB);
			}
			gameDB.endTransaction();
			saveGamePrefs();
		}
		gameDB.close();
	}

	/**
	 * Empties the undo stack into a list by inserting at the front, giving bottom-to-top order,
	 * writes it, then pushes it back. For a stack A, B, C with C on top, pops C, B, A build [A, B,
	 * C], and pushing them back restores C on top.
	 */
	private void saveUndos(GameDB gameDB) {
		if (undos==null || undos.empty()) {
			gameDB.deleteUndos();
			return;
		}
		ArrayList<Move> u=new ArrayList<Move>();
		while (!undos.empty()) {
			Move m=undos.pop();
			u.add(0, m);
		}
		gameDB.saveUndos(u);
		for (Move m : u) {
			undos.push(m);
		}
	}
	
	
	/**
	 * Empties all 23 piles and hides the deck.
	 */
	public void clearCards() {
		for (int i = 0; i < FOUND_COUNT; i++) {
			foundations[i].clear();
		}

		for (int i = 0; i < TABLEAU_COUNT; i++) {
			tableaus[i].clear();
		}
		
		for (int i = 0; i < STOCK_COUNT; i++) {
			stock[i].clear();
		}
		deck.hide();
	}

	/**
	 * Won only when all eight foundations hold 13 cards each.
	 */
	private boolean isGameOver() {
		if (gameOver) {
			return true;
		}
		for (Foundation f : foundations) {
			if (f.size() != 13) {
				return false;
			}
		}

		return true;
	}
	

	/**
	 * Stops the clock and leaves the final time on the label.
	 */
	private void setGameOver() {
		stopTimer();
		mtfOccuring=false;
		gameOver = true;
		updateTimeLabel();
	}
	
	/**
	 * Rebuilds the deck with the configured suit count; deal calls this only for non-replay deals.
	 */
	private void changeNumSuits() {
		final Context context = getContext();
		deck.remakeDeck(context, numSuits);
		currentSuits = numSuits;
	}


	/**
	 * Reverses the top Move by taking its count cards off the destination and giving them back to
	 * the source. Each call counts an undo in the statistics, even when the move is then refused.
	 * A move count that does not fit the piles clears the whole undo stack, so later undos cannot
	 * work on a broken history.
	 */
	public void undo() {
		if (gameOver || completing || hintsActive || stockDeal) {
			return;
		}
		ArrayList<Card> cs;
		if (undos != null && !undos.empty()) {
			stats.incUndos();
			Move move = undos.peek();
			// peek, not pop, so a refused undo leaves the stack unchanged.
			if (!unresUndo) {
				if ((move.fromStack >= STOCK) || (move.toStack >= TABLEAU_COUNT && move.toStack < STOCK)) {
					Toast.makeText(Spider.appInstance.getApplicationContext(), R.string.unresundo, Toast.LENGTH_LONG).show();
					return;
				}
			}
			move = undos.pop();
			// undo of a stock deal marker
			if(move.fromStack == -1 && move.toStack == -5) {
				// Stock deal marker: its ten card moves are already undone, so only the stock
				// count comes back and the stocks are repositioned.
				incMoves();
				numStocksLeft++;
				startStockHiddenTask();
				return;
			}
			
			// Any index outside 0-22 means the history is unusable.
			if (move.toStack < allStacks.length && move.toStack >= 0 && move.fromStack >= 0 && move.fromStack < allStacks.length && move.toStack >= 0 && move.fromStack >= 0) {
				// valid stack indexes
			} else {
				undos.clear();
				Log.d("undo", "corrupted: from="  + move.fromStack + " to="  + move.toStack + " count="  + move.count);
				return;
			}
			
			// A flip record sits above the move that exposed the card: the card is turned back
			// face down first, then the real move beneath it is popped and checked in the same
			// way.
			if (move.toStack==move.fromStack) {
				if (allStacks[move.toStack].size()==0) {
					undos.clear();
					Log.d("undo", "corrupted: from="  + move.fromStack + " to="  + move.toStack + " count="  + move.count);
					return;
				}
				if (undos.empty()) {
					Log.d("undo", "corrupted undos,missing undo after card flip");
					return;
				}
				// undo the top card flip
				allStacks[move.toStack].unflipCard();
				// ready to undo the card move
				move = undos.pop();
				if(move.fromStack == -1 && move.toStack == -5) {
					incMoves();
					numStocksLeft++;
					startStockHiddenTask();
					return;
				}
				if (move.toStack < allStacks.length && move.toStack >= 0 && move.fromStack >= 0 && move.fromStack < allStacks.length && move.toStack >= 0 && move.fromStack >= 0) {
					//continue with move
				} else {
					undos.clear();
					Log.d("undo", "corrupted: from="  + move.fromStack + " to="  + move.toStack + " count="  + move.count);
					return;
				}
			}
			
			// Collects the top count cards of the destination in their pile order. For count 3 and
			// ssize 8 the loop takes indexes 7, 6, 5 and inserts each at the front, giving [5, 6,
			// 7].
			int ssize = allStacks[move.toStack].size();
			if (ssize < move.count) {
				undos.clear();
				Log.d("undo", "corrupted: from="  + move.fromStack + " to="  + move.toStack + " count="  + move.count);
				return;
			}
			cs = new ArrayList<Card>(ssize);
			for (int i = 0; i < move.count; i++) {
				cs.add(0, allStacks[move.toStack].get(ssize - 1 - i));
			}
			
			// Multi-card moves not going back to the first stock pile return as a group; single
			// cards and cards for stock 18 go back as a list.
			if (move.count!=1 && move.fromStack!=STOCK) {
				final CardGroup cg=new CardGroup();
			
				cg.add(cs);
				allStacks[move.fromStack].undoAdd(cg);
			} else	{
				allStacks[move.fromStack].undoAdd(cs);
			}
			allStacks[move.toStack].repaint();

			// Raises the returned cards so they draw above the source pile.
			for (int i = 0; i < move.count; i++) {
				allStacks[move.fromStack].cards.get(allStacks[move.fromStack].cards.size() - move.count + i).bringToFront();
			}
			
			// Undoing a tableau or foundation move can change whether the stocks fit, so they are
			// repositioned.
			if (move.fromStack<STOCK) {
				this.stockHidden();
			}
			// One stock deal leaves ten stock-to-tableau moves above its marker, so undo recurses
			// through them; reaching the marker pops it and restores the stock count, and reaching
			// a regular move restores the count here instead.
			if ((move.fromStack>=STOCK || move.toStack>=STOCK) && undos!=null && !undos.empty()) {
				Move m=undos.peek();
				if (m.fromStack<STOCK && m.toStack<STOCK && (m.fromStack!=-1 || m.toStack!=-5)) {
					incMoves();
					numStocksLeft++;
					startStockHiddenTask();
				} else {
					undo();
				}
			} else {
				if ((move.fromStack>=STOCK || move.toStack>=STOCK || (move.fromStack==-1 && move.toStack==-5 && undos.empty())) ) {
					startStockHiddenTask();
				} else if (move.toStack>=FOUNDATION && move.toStack<STOCK && undos!=null && !undos.empty()) {
					// Undoing a foundation move also undoes the move beneath it, MTF_CHECK_DELAY
					// ms later, without counting an extra move here.
					startUndoTimer();
				} else {
					// An undo of a plain tableau move counts as a move.
					incMoves();
				}
			}
		}
		// Puts every stock card back above the tableau cards that moved.
		for (int i = 0; i < STOCK_COUNT; i++) {
			if (stock[i].getLastCard() != null) {
				for (int j = 0; j < stock[i].size(); j++) {
					stock[i].cards.get(j).bringToFront();
				}
			}
		}
		if (toolbar.visible) {
			toolbarLayout.bringToFront();
		}
	}
	
	/**
	 * Defers stock repositioning so the undo animations have started first.
	 */
	public void startStockHiddenTask() {
		if (handler==null) {
			handler=new Handler();
		}
		handler.postDelayed(StockHiddenUndoTask, MTF_CHECK_DELAY);
	}

	/**
	 * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer)
	 */
	@Override
	public void onCompletion(MediaPlayer arg0) {
		// Only the shuffle sound registers this listener, so the deal continues when the shuffle
		// finishes.
		finishDeal();
	}
	
	/**
	 * Creates the player on first use; returns false when sounds are off or playback fails.
	 */
	public boolean playDealSound() {
		boolean played=false;
		if (sounds) {
			try {
				if (dealSound==null) {
					dealSound = MediaPlayer.create(getContext(), R.raw.deal);
				}
				dealSound.start();
				played=true;
			} catch (Exception e) {
				Log.e("playDealSound", "Exception", e);
			}
		}
		return played;
	}
	
	/**
	 * No shuffle sound on a replay; a false result makes deal call finishDeal itself, so the deal
	 * goes on without waiting for a sound.
	 */
	private boolean playShuffleSound() {
		boolean played=false;
		if (sounds && !replay) {
			try {
				if (shuffleSound == null) {
					shuffleSound = MediaPlayer.create(getContext(), R.raw.shuffle1);
					shuffleSound.setOnCompletionListener(this);
				}
				shuffleSound.start();
				played=true;
			} catch (Exception e) {
				Log.e("playShuffleSound", "Exception", e);
			}
		}
		return played;
	}
	
	/**
	 * Offers new deal, replay or cancel; ignored while dealing or auto-completing.
	 */
	public void askDealType() {
		if (dealing || completing) {
			return;
		}

		if (playItems==null) {
			playItems = new CharSequence[3];
			playItems[0] = resources.getString(R.string.menu_deal);
			playItems[1] = resources.getString(R.string.menu_replay);
			playItems[2] = resources.getString(R.string.cancel);
		}
		final CharSequence[] pi = playItems;

		AlertDialog.Builder builder = new AlertDialog.Builder(Spider.appInstance);
		builder.setTitle(R.string.dealtype);
		builder.setItems(pi, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
			    switch (item) {
			    case 0: deal(false);			        
			    	break;
			    case 1: replay = true;
			    	deal(false);
			        break;
			    case 2: break;
			    default:
			    	Toast.makeText(Spider.appInstance.getApplicationContext(), pi[item], Toast.LENGTH_SHORT).show();
			        break;
			    }
			}
		});
		AlertDialog alert = builder.create();
		try {
			alert.show();
		} catch (Exception e) {
			return;
		}
		// With sounds off the list's click sounds are muted as well.
		if (!sounds) {
			ListView lv = alert.getListView();
			if (lv!=null) {
				lv.setSoundEffectsEnabled(false);
			}
		}
	}

	/**
	 * Starts a new game. An unfinished game is recorded as lost with its seconds played, running
	 * hints are cancelled, the suit count and shuffle change only when not replaying, and the deal
	 * itself continues in finishDeal either now or when the shuffle sound completes.
	 */
	public void deal(boolean winner) {
		if (completing || dealing) {
			return;
		}
		toolbar.removeAutoComplete();
			
		
		if (currentSuits<1 || currentSuits>4) {
			currentSuits=numSuits;
		}
		
		mtfOccuring=false;
		dealing=true;
		timerStarted=false;
		cardCount = 0;
		stopTimer();
		
		for (HintMove hm : hintMoves) {
			hm.cancel();
		}
		hintsActive=false;
		hintMoves.clear();
		if (handler!=null) {
			handler.removeCallbacks(HintTimerTask);
			hintLabel.setText("");
		}
		
		for (int i=0; i<TABLEAU_COUNT; i++) {
			tableaus[i].resetCompressed();
		}
		if (!gameOver) {
			int tot=0;
			if (gameTimeStarted != 0) {
				// The cast applies to the sum before dividing, so this is whole seconds: 65400 ms
				// gives 65.
				tot = (int) (gameTimeElapsed + (SystemClock.uptimeMillis() - gameTimeStarted)) / 1000;
			} else {
				tot = (int) (gameTimeElapsed) / 1000;
			}
			stats.gameLost(currentSuits, false, tot);
		}
		
		if (!replay && (currentSuits != numSuits)) {
			changeNumSuits();
		}
		
		clearCards();
		if (!replay) {
			deck.shuffle();
		}
	
		if (!playShuffleSound()) {
			finishDeal();
		}
		replay=false;
	}

	

	/**
	 * Shows the static score, recounting it only while a game is running; with scoring off the
	 * label is blanked, and any failure leaves the label as it was.
	 */
	private void updateScoreLabel() {
	  try {
		if (Score.getScoring() > Score.NONE) {
	    		// A finished game keeps the score that endGame gave it.
	    		if (!gameOver) {
	    			Score.getScore();
	    		}
	    		scoreLabel.setText(scoreString + " " + Score.score);
        } else {
        	scoreLabel.setText(" ");
        }
	  } catch (Throwable t) {}
	}

	/**
	 * Each run deals one tableau card or a batch of ten stock cards, then reposts itself: 54
	 * single runs and 5 batch runs. Once all 104 are dealt it stops and asks the activity to show
	 * an ad.
	 */
	private Runnable DealTask = new Runnable() {
		public void run() {
			if (cardDealNum>=104) {
				try {
					handler.removeCallbacks(DealTask);
				} catch (Exception e) {}
				activity.displayAd();
			} else {
				dealAction();
				handler.postDelayed(DealTask, DEAL_DELAY);
			}
		}
	};
	
	/**
	 * Stacks the whole deck at the deal origin (centre in portrait, two-thirds down in landscape)
	 * and hides the tableau cards until each is dealt. The undo history is cleared so no undo
	 * reaches the previous game.
	 */
	private void layoutCards() {
		int x, y;
		cardDealNum=0;
		
		if (Spider.landscape) {
			x = Spider.width / 2 - Spider.cardW / 2;
			y = Spider.height * 2 / 3;
		} else {
			x = Spider.width / 2 - Spider.cardW / 2;
			y = Spider.height / 2;
		}
		deck.stack(x, y);
		
		for (int i = 0; i < T_DEAL_COUNT; i++) {
			cards[i].setVisibility(INVISIBLE);
		}
		
		numStocksLeft = STOCK_COUNT;

		undos.clear();
		
		// kick off the animations
		if (handler==null) {
			handler=new Handler();
		}
		handler.postDelayed(DealTask, DEAL_DELAY);
	}
	
	private Runnable StockDealTask = new Runnable() {
		public void run() {
			addToTableau();
		}
	};

	/**
	 * Tableau cards go round-robin by index modulo 10: card 53 gives tNum 3, which is why tableaus
	 * 0-3 get a sixth card. Stock cards go in batches of ten computed from the same index: cards
	 * 54-63 to stock 0, 64-73 to stock 1, up to 94-103 to stock 4.
	 */
	private void dealAction() {
		if (cardDealNum<T_DEAL_COUNT) {
			// deal tableaus, one card per tableau in turn
			int tNum=cardDealNum%TABLEAU_COUNT;
			cards[cardDealNum].setVisibility(VISIBLE);
			cards[cardDealNum].setShowFront(false);
			cards[cardDealNum].notifyWhenAnimateFinish(this);

			int suit=cards[cardDealNum].getSuit();
			int rank=cards[cardDealNum].getRank();
			int newY=tableaus[tNum].newCardY(suit, rank);
			tableaus[tNum].add(cards[cardDealNum]);
			cards[cardDealNum].animateToDest(tableaus[tNum].getStackX(), newY);
			
			cardDealNum++;
		} else if (cardDealNum<104) {
			// deal stocks, ten cards at a time
			for (int i=0; i<TABLEAU_COUNT; i++) {
				int stockNum=(cardDealNum-T_DEAL_COUNT)/TABLEAU_COUNT;
				stock[stockNum].addFromDeal(cards[cardDealNum]);
				cards[cardDealNum].animateToDest(stock[stockNum].getStackX(), stock[stockNum].getStackY());
				
				cards[cardDealNum].notifyWhenAnimateFinish(this);
				cardDealNum++;
			}
			for (int i=0; i<STOCK_COUNT; i++) {
				if (stock[i].getLastCard()!=null) {
					stock[i].getLastCard().bringToFront();
				}
			}
		}
	}
	
	/**
	 * Moves every pile to its current location; used after a size change during the deal.
	 */
	private void refresh() {
		for (int i=0; i<allStacks.length; i++) {
			allStacks[i].refreshLocation();
		}
	}

	/**
	 * Counts landings during the initial deal. When cards land in dealing order, landings 45-54
	 * are cards 44-53, the last card on each of the ten tableaus, and those are turned face up.
	 * After the 104th landing dealing ends. During a stock deal each card turns face up on
	 * landing, and the landing on tableau 9, always dealt last, ends the stock deal and checks for
	 * a completed run; otherwise any landing clears mtfOccuring.
	 */
	@Override
	public void animationFinished(Card card) {
		if (dealing) {
			cardCount++;
			card.notifyWhenAnimateFinish(null);
			if (stockDealCardsLeft>0 && card.getStack()!=null) {
				stockDealCardsLeft--;
			}
			if (cardCount>=45 && cardCount<=54) {
				card.setShowFront(true);
			}
			if (cardCount>=104) {
				stockHidden();
				if (toolbar.visible) {
					toolbarLayout.bringToFront();
				}
				dealing=false;
				if (orientationChanged) {
					orientationChanged=false;
					refresh();
				}
			}
		} else if (stockDeal) {
			card.notifyWhenAnimateFinish(null);
			if (card.getStack()!=null && card.getStack() instanceof Tableau) {
				card.setShowFront(true);
				card.getStack().repaint();
			}
			if (card.getStack()!=null && card.getStack()==tableaus[TABLEAU_COUNT-1]) {
				stockDeal=false;
				startMTFTimer();
			}
		} else if (mtfOccuring) {
			Log.d(TAG, "Anim finish");
			if (mtfOccuring) {
				Log.d(TAG, "mtf was false");
			}
			mtfOccuring=false;
		}
	}
	
	/**
	 * Lays out and starts the deal, then resets moves, time and score for the new game; the clock
	 * starts at the first touch.
	 */
	private void finishDeal() {
		layoutCards();			
		msgLabel.setText("");
		moves = 0;
		if (timeMoves) {
			movesLabel.setText(moveString + " " + moves);
		}
		autoCompleteAsked=false;
		gameOver = false;
		gameTimeElapsed=0;
		gameTimeStarted=0;
		if (timeMoves) {
			timeLabel.setText(timeString + " 0:00");
		}
		
		score.newGame(timeMoves);
		updateScoreLabel();
		
	}
	
	/**
	 * @see android.view.View#onSizeChanged(int, int, int, int)
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The landscape flag and size are global, and other code reads them on every layout.
		// Layout waits until setMain has found the labels, and animations are stopped because
		// every pile moves.
		if (w > h) {
			Spider.landscape = true;
		} else {
			Spider.landscape = false;
		}
		Spider.width = w;
		Spider.height = h;
		if (msgLabel==null) {
			return;
		}
		Spider.animationManager.stopAnimations();
		if (dealing) {
			orientationChanged =  true;
		}
		// mw is 0 only before the first layout, which always shows the toolbar.
		boolean first=(mw==0 ? true : false);
		mw = w;
		mh = h;
		
		//change card width height
		this.changeCardSize();

		// For example 800x480 gives 480 * 3 / 100 = 14; 20 is the upper limit.
		if (mw>mh) {
			tolerance = mh * 3 / 100;
		} else {
			tolerance = mw * 3 / 100;
		}
		if (tolerance>20) {
			tolerance=20;
		}
		Log.d(TAG, "w="+w+" h="+h+" oldw="+oldw+" oldh="+oldh+" tolerance="+tolerance);
		
		//get string width 
    	Paint p = new Paint();
		p.setTextSize(msgLabel.getTextSize());
		float msgx = mw / 2 - p.measureText(msgLabel.getText().toString())/2;
		if (msgx < 0) {
			msgx = 0;
		}
		
		int i;
		// Portrait: foundations overlap by a third of a card in the top half (left half when
		// right-handed), the stocks fan by half a card in the other half at the same height, and
		// the ten tableaus share the width below, e.g. w 480 gives spacing (480 - 4) / 10 = 47.
		if (h > w) {
			// portrait mode
			
			int locx;
			int locy;
			int spacing=(w-4)/TABLEAU_COUNT;
			
			// foundations
			if (rightHand) {
				locx = 2;
			} else {
				locx = w/2;
			}
			// Top margin grows with card size so the labels at the top stay clear.
			if (foundations[0].getW()==Spider.SMALLCARDWIDTH) {
				locy=15;
			} else if (foundations[0].getW()==Spider.NORMALCARDWIDTH){
				locy=25;
			} else {
				locy=35;
			}
			for (i = 0; i < FOUND_COUNT; i++) {
				foundations[i].setLocation(locx, locy);
				foundations[i].invalidate();
				locx += foundations[i].getW()/3;
			}
			
			// tableaus
			locy += foundations[0].getH() + 10;
			locx = 2;
			for (i = 0; i < TABLEAU_COUNT; i++) {
				tableaus[i].setLocation(locx, locy);
				tableaus[i].invalidate();
				locx += spacing;
			}
			
			// stock
			if (rightHand) {
				locx = w/2;
				for (i = 0; i < STOCK_COUNT; i++) {
					stock[i].setLocation(locx, foundations[0].getStackY());
					locx += stock[i].getW()/2;
				}
			} else {
				locx = 2;
				for (i = 0; i < STOCK_COUNT; i++) {
					stock[i].setLocation(locx, foundations[0].getStackY());
					locx += stock[i].getW()/2;
				}
			}
			
			for (i = 0; i < STOCK_COUNT; i++) {
				stock[i].invalidate();
			}

			// labels
			if (w>240) {
				scoreLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w*9/10, 40, w * 1 / 10, 0));
				timeLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w, 40, 0, 0));
				movesLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w*9/10, 40, 0, 0));
			} else {
				scoreLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w, 40, 2, 0));
				timeLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w, 40, 0, 0));
				movesLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w-2, 40, 0, 0));
			}
			Log.d(TAG, "portrait msgx="+(int)msgx);
			msgLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w-(int)msgx, 55, (int)msgx, h/2-22));
		} else {
			// landscape mode
			int locx;
			// Landscape: foundations and stocks fan down one side edge, mostly off screen,
			// foundations from y 8 in quarter-card steps and stocks from mid-height in sixth-card
			// steps, and the tableaus split the remaining width.
			int locy;
			
			// foundations
			if (rightHand == false) {
				if (w>500) {
					locx = foundations[0].getW() * -1 * 2 / 3;
				} else {
					locx = foundations[0].getW() * -1 * 2 / 3;
				}
			} else {
				locx = w - foundations[0].getW() * 1 / 3;
			}
			
			locy = 8;
			for (i = 0; i < FOUND_COUNT; i++) {
				foundations[i].setLocation(locx, locy);
				foundations[i].invalidate();
				locy += foundations[i].getH()/4;
			}
			
			
			// stock
			locy = h / 2;
			if (!rightHand) {
				for (i = 0; i < STOCK_COUNT; i++) {
					stock[i].setLocation(locx, locy);
					locy += stock[i].getH()/6;
				}
			} else {
				for (i = 0; i < STOCK_COUNT; i++) {
					stock[i].setLocation(locx, locy);
					locy += stock[i].getH()/6;
				}
			}
			
			for (i = 0; i < STOCK_COUNT; i++) {
				stock[i].invalidate();
			}

			// tableaus
			locy = 2;
			// Tableaus start right of the foundation column for left-handed play, or at the left
			// edge with the foundation strip taken off the width for right-handed play.
			int spacing;
			if (!rightHand) {
				if (w>500) {
					locx = foundations[0].getW() + 4 + 4;
				} else {
					locx = foundations[0].x + foundations[0].getW() + 4;
				}
				spacing = (w - locx)/TABLEAU_COUNT;
			} else {
				locx = 2;
				if (w>500) {
					spacing = (w - locx - foundations[0].getW())/TABLEAU_COUNT;
				} else {
					spacing = (w - locx - foundations[0].getW() * 1 / 3)/TABLEAU_COUNT;
				}
			}
			
			for (i = 0; i < TABLEAU_COUNT; i++) {
				tableaus[i].setLocation(locx, locy);
				tableaus[i].invalidate();
				locx += spacing;
			}
			
			// The stocks may then slide fully into view if the tableau next to them leaves room.
			stockHidden();
			if (w>320) {
				scoreLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w*4/5, 40, w * 1 / 5, h-30));
				timeLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w, 40, 0, h-30));
				movesLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w*4/5, 40, 0, h-30));
			} else {
				scoreLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w*7/8, 40, w * 1 / 8, h-30));
				timeLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w, 40, 0, h-30));
				movesLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w*7/8, 40, 0, h-30));
			}
			Log.d(TAG, "landscape msgx="+(int)msgx);
			msgLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(w-(int)msgx, 55, (int)msgx, h/2-22));
		}
		msgLabel.bringToFront();
		
	    // Toolbar is shown on the first layout, kept in portrait if already visible, and hidden
	    // otherwise.
	    toolbar.setSize(mw, mh);
        if (first) {
			toolbar.show(false);
		} else if (mw <= mh && toolbar.visible) {
			toolbar.show(false);
		} else {
			toolbar.hide(false);
		}

		//in case the last tableaus or foundations is still animating
		for (i=TABLEAU; i<TABLEAU+TABLEAU_COUNT+FOUND_COUNT; i++) {
			// Re-targets the top card of the first non-empty tableau, or failing that foundation,
			// to its slot; only one card is handled before the loop stops.
			if (i<TABLEAU+TABLEAU_COUNT && tableaus[i]!=null && tableaus[i].size()>0) {
				Card c=tableaus[i].getLastCard();
				c.animateToDest(c.getCardX(), c.getCardY());
				break;
			} else if (i>=TABLEAU+TABLEAU_COUNT && foundations[i-TABLEAU_COUNT]!=null && foundations[i-TABLEAU_COUNT].size()>0) {
				Card c=foundations[i-TABLEAU_COUNT].getLastCard();
				c.animateToDest(c.getCardX(), c.getCardY());
				break;
			}
		}
		toolbar.bringToFront();
		// Hint overlays are redrawn to follow the new card size.
		hintCardLayoutChanged();
	}

	private boolean dropCardGroup(CardGroup cg) {
	//	drop on tableaus
		for (int i=0; i<TABLEAU_COUNT; i++) {
			// The first tableau whose area meets the group's first card and accepts the group
			// takes it; false means no tableau accepted the group, so the caller tries a tap move
			// instead.
			if (tableaus[i].intersects(cg.getFirst().getRect())) {
				if (tableaus[i].add(cg, true)) {
					if (toolbar.visible) {
						toolbarLayout.bringToFront();
					}
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Every counted move plays the deal sound and refreshes the score and move labels.
	 */
	private void incMoves() {
		playDealSound();
		moves++;
		updateScoreLabel();
		if (timeMoves) {
			movesLabel.setText(moveString + " " + moves);
		}
	}
	
	/**
	 * Counts foundations holding any card.
	 */
	public int getNumFullFounds() {
		int num = 0;
		for (int i = 0; i < FOUND_COUNT; i++) {
			if (foundations[i].getLastCard() != null) {
				num++;
			}
		}
		return num;
	}

	public int getMoves() {
		return moves;
	}

	/**
	 * On a win the clock stops, the statistics and score are recorded, and the message is picked
	 * from the statistics result, whose values combine 1 moves, 2 score and 4 time (6 is score and
	 * time, 7 all three). Otherwise auto complete is offered once, when the first stock is empty
	 * and all 104 cards are face up.
	 */
	private void checkGameOver() {
		if (!gameOver) {
			if (isGameOver()) {
				setGameOver();
				toolbar.show(true);
				toolbar.removeAutoComplete();
				int time;
				if (gameTimeStarted== 0) {
					time=(int)gameTimeElapsed/1000;
				} else {
					time = (int) (gameTimeElapsed + (SystemClock.uptimeMillis() - gameTimeStarted)) / 1000;
				}
				int response=stats.gameWon(currentSuits, moves, time);
				// After gameWon, which counts the score afresh, so the time bonus stays in it.
				score.endGame(time);
				if (Spider.appRater != null) {
					Spider.appRater.newSignificantEvent();
				}
				if (Spider.friendPrompter != null) {
					Spider.friendPrompter.newSignificantEvent();
				}
				updateScoreLabel();
				if (response==4) {
					setMsg(resources.getString(R.string.best_time));
				} else if (response==1) {
					setMsg(resources.getString(R.string.best_moves));
				} else if (response==2) {
					setMsg(resources.getString(R.string.best_score));
				} else if (response==5) {
					setMsg(resources.getString(R.string.best_timemoves));
				} else if (response==3) {
					setMsg(resources.getString(R.string.best_scoremoves));
				} else if (response==6) {
					setMsg(resources.getString(R.string.best_scoretime));
				} else if (response==7) {
					setMsg(resources.getString(R.string.best_scoretimemoves));
				} else {
					setMsg(resources.getString(R.string.you_won));
				}
				msgLabel.bringToFront();
				winAnim = new WinningAnimation(foundations);
				winAnim.start();
			} else if (!autoCompleteAsked && stock[0].size() == 0) {
				boolean allUp=true;
				for (Card c : cards) {
					if (!c.getShowFront()) {
						allUp=false;
						break;
					}
				}
				if (allUp) {
					askAutoComplete();
				}
			}
		}
	}
	
	
	public void addToTableau() {
		// Deals one card from the highest-numbered stock that still has cards. The target tableau
		// is 10 minus that stock's size, so a full stock sends its first card to tableau 0 and its
		// last to tableau 9. numStocksLeft becomes that stock's index, which equals the count
		// dealStock already reduced to: 3 stocks give 2 after the decrement, and stock 2 is the
		// one being dealt.
		numStocksLeft=-1;
		for (int i=STOCK_COUNT-1; i>=0; i--) {
			if (stock[i].size()>0) {
				numStocksLeft=i;
				break;
			}
		}
		if (numStocksLeft>=0) {
			int tabNum = TABLEAU_COUNT - stock[numStocksLeft].size();
			Card c=stock[numStocksLeft].get(0);
			stock[numStocksLeft].remove(c);
			
			c.setShowFront(false);
			tableaus[tabNum].animateAdd(c, true);
			c.notifyWhenAnimateFinish(this);
			
			
			// One single-card stock-to-tableau Move per card, so undo can reverse the deal card by
			// card down to the marker.
			Move move = new Move(stock[numStocksLeft].getIndex(), tableaus[tabNum].getIndex(), 1);
			undos.push(move);
			c.bringToFront();
			c.invalidate();
			// Reposition the stocks when the deal reaches the tableau next to them, since the new
			// cards may now reach them.
			if (tabNum==0 && !rightHand) {
				stockHidden();
			}
			if (tabNum==TABLEAU_COUNT-1 && rightHand && Spider.landscape) {
				stockHidden();
			}
			if (toolbar.visible) {
				toolbarLayout.bringToFront();
			}
		}
	}

	public void dealStock() {
		// In restricted mode a deal is refused while any tableau is empty.
		if (!unresDeal) {
			for (int i = 0; i < TABLEAU_COUNT; i++) {
				if (tableaus[i].getLastCard() == null) {
					Toast.makeText(Spider.appInstance.getApplicationContext(), R.string.emptyspots, Toast.LENGTH_LONG).show();
					return;
				}
			}
		}
		// The game is saved just before the deal starts.
		saveGame();
		stockDeal = true;
		// Decrement first; with no stocks left the count is put back and nothing is dealt.
		numStocksLeft--;
		if (numStocksLeft < 0) {
			numStocksLeft++;
			return;
		} else {
			toolbar.hide(true);
			
			// The marker is pushed before the ten card moves so undo knows where the deal began.
			Move move = new Move(-1, -5, 1);
			undos.push(move);
			incMoves();
			if (handler==null) {
				handler=new Handler();
			}
			// Ten StockDealTask posts at 100, 200, ..., 1000 ms deal the cards one after another.
			stockDealCardsLeft=TABLEAU_COUNT;
			for (int i=0; i<TABLEAU_COUNT; i++) {
				handler.postDelayed(StockDealTask, (i+1)*STOCK_DELAY);
			}
		}
	}
	

    /**
     * @see android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While cards are being animated by the game, every event is consumed and any gesture in
        // progress is dropped.
        if (hintsActive || stockDeal || dealing || mtfOccuring) {
        	ts = null;
			movingCardGroup = null;
            return true;
        }
        // After a game ends a touch only toggles the toolbar.
        if (gameOver) {
        	if (event.getAction() == MotionEvent.ACTION_DOWN) {
        		toolbar.toggle();
        	}
        	return true;
		}
        if (completing) {
        	return true;
        }
        int count;
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        	// The clock of a restored or new game starts at its first touch.
        	if (gameTimeStarted== 0 && !gameOver) {
        		gameTimeStarted = SystemClock.uptimeMillis();
        		startTimer();
        	}
			moved = 0;
			
			int x = (int) event.getX();
			int y = (int) event.getY();
			prevX = x;
			prevY = y;
			downX=x;
			downY=y;
			movedTooFar=false;
        	count=main.getChildCount();

			movingCardGroup = null;
			// Searches children from the top of the drawing order down, so the visible card under
			// the finger wins; foundation cards and cards outside any pile are skipped.
			for (int i=count-1; i>=1; i--) {
				if (main.getChildAt(i).getClass().equals(Card.class)) {
					Card c=(Card)main.getChildAt(i);
					if (c.hit(x, y) && c.getStack()!=null && !(c.getStack() instanceof Foundation)) {
						if ((c.getStack() instanceof Tableau)) {
							ts=(Tableau)c.getStack();
						}
						// The group runs from the touched card to the top of its pile.
						movingCardGroup = c.getStack().getCardGroup(c);
						
						for (int k=0; k<TABLEAU_COUNT; k++) {
							if (tableaus[k]!=null && c.getStack()==tableaus[k]) {
								tsNum = k;
								break;
							}
						}
						movingCardGroup.bringToFront();
						offsetX = x - c.getCardX();
						offsetY = y - c.getCardY();
						if (toolbar.visible) {
							toolbarLayout.bringToFront();
						}
						//found card, break out of for
						break;
					}
				}
			}
			// Only non-empty groups starting in a tableau can be dragged.
			if (movingCardGroup!=null && movingCardGroup.size()==0) {
				movingCardGroup=null;
			}
			if (movingCardGroup!=null) {
				if (movingCardGroup.getFirst()!=null && !(movingCardGroup.getFirst().getStack() instanceof Tableau)) {
					movingCardGroup=null;
				}
			}
			// The group must be one suit descending by one: 9, 8, 7 of one suit passes, while 9,
			// 8, 6 or a change of suit cancels the drag.
			if (movingCardGroup!=null) {
				if (movingCardGroup.getFirst()!=null) {
					int prevSuit = movingCardGroup.getFirst().getSuit();
					int prevRank = movingCardGroup.getFirst().getRank();
					for (int i=1; i<movingCardGroup.size(); i++) {
						int suit = movingCardGroup.getCards().get(i).getSuit();
						int rank = movingCardGroup.getCards().get(i).getRank();

						if (suit!=prevSuit) {
							movingCardGroup=null;
							break;
						} else if (rank!=prevRank-1) {
							movingCardGroup=null;
							break;
						} else {
							prevSuit=suit;
							prevRank=rank;
						}
					}
				}
			}
			//checking stock hits
			if (movingCardGroup==null) {
				// With no draggable group, a hit on a usable stock deals; otherwise a tap in the
				// lower half toggles the toolbar, except on the toolbar itself.
				boolean stockHit = false;
				for (int i = 0; i < numStocksLeft && i<STOCK_COUNT; i++) {
					if (stock[i].hit(x, y)) {
						stockHit = true;
					}
				}
				if (stockHit) {
					dealStock();
				} else {
					if (toolbar.visible && y > mh - toolbarHeight) {
						break;
					}
					if (y > (mh - mh / 2)) {
        				toolbar.toggle();
					}
				}
			}
			if (toolbar.visible) {
				toolbarLayout.bringToFront();
			}
			break;

		case MotionEvent.ACTION_MOVE:
			// Batched history samples count too, so a fast flick reaches the 6-event threshold
			// sooner.
			moved++;
			moved+=event.getHistorySize();
			if (moved >= 6) {
				x = (int) event.getX();
				y = (int) event.getY();

				// Moves smaller than a third of tolerance since the last position are ignored.
				if (Math.abs(prevX-x) < tolerance/3 && Math.abs(prevY-y) < tolerance/3) {
					break;
				}
				if (!movedTooFar) {
					int absx=Math.abs(downX-x);
					int absy=Math.abs(downY-y);
					if (absx>tolerance || absy>tolerance) {
						movedTooFar=true;
					}
				}
				// Only face-up groups outside a stock follow the finger.
				if (movingCardGroup!=null) {
					CardStack stack = movingCardGroup.getStack();
					if (stack==null || !stack.getClass().equals(Stock.class)) {
						if (movingCardGroup.getFirst()!=null && movingCardGroup.getFirst().getShowFront()) {
							movingCardGroup.setLocation((int) event.getX() - offsetX, (int) event.getY() - offsetY);
						}
					}
				}
				prevX = x;
				prevY = y;
				if (toolbar.visible) {
					toolbarLayout.bringToFront();
				}
			}
			break;

		case MotionEvent.ACTION_UP:
        	// A tap on a tableau with no movable group toggles its compressed display.
        	if (movingCardGroup==null && !movedTooFar && ts!=null) {
				// never moved, may need compressing toggle
				ts.toggleCompressed();
				ts=null;
        	}
			// A group from a stock pile deals the stock instead of moving.
			if (movingCardGroup!=null) {
				CardStack stack = movingCardGroup.getStack();
				if (stack!=null && stack.getClass().equals(Stock.class)) {
					if (stack.size()>0) {
						dealStock();
						ts=null;
						break;
					}
				}
				// A successful drop counts a move, checks for a win, repositions stocks and
				// schedules the completed-run check.
				if (movingCardGroup.getFirst()!=null && movingCardGroup.getFirst().getShowFront()) {
					if (dropCardGroup(movingCardGroup)) {
						incMoves();
						
						checkGameOver();
						stockHidden();
						if (ts!=null) {
							ts.repaint();
						}
						ts=null;
						
						startMTFTimer();
						if (toolbar.visible) {
							toolbarLayout.bringToFront();
						}
						
						break;
					}		

					// A tap that did not drag and whose group is not mid-animation tries the best
					// move from the group's tableau.
					if (tapMove && !movedTooFar && movingCardGroup.getFirst()!=null && !movingCardGroup.getFirst().animating) {
						findBestMove(movingCardGroup, tsNum);
						ts.repaint();
						movingCardGroup.bringToFront();
						startMTFTimer();
						if (toolbar.visible) {
							toolbarLayout.bringToFront();
						}
						tsNum=-1;
						ts=null;
					}
					movingCardGroup.animateToDest();
					if (toolbar.visible) {
						toolbarLayout.bringToFront();
					}
				}
        		ts=null;
			}
			stockHidden();
			movingCardGroup = null;
			break;
				
		case MotionEvent.ACTION_CANCEL:
			if (movingCardGroup!=null) {
				CardStack stack = movingCardGroup.getStack();
				if (stack!=null) {
						stack.repaint();
					}
				}
			if (toolbar.visible) {
				toolbarLayout.bringToFront();
        	}
			movingCardGroup = null;
			ts=null;
			break;
        }
        
        // Stock tops, the dragged group and the toolbar are raised after each event so they stay
        // above the rest, and every event checks for a win.
        for (int i = 0; i < STOCK_COUNT; i++) {
        	if (stock[i].getLastCard() != null) {
        		stock[i].getLastCard().bringToFront();
        	}
        }
        
        if (movingCardGroup!=null) {
        	for (Card c : movingCardGroup.cards) {
        		c.bringToFront();
        	}
        }
        if (toolbar.visible) {
			toolbarLayout.bringToFront();
		}
		checkGameOver();
		return true;
	}
	
/**
 * Checks the group is one suit descending by one, then searches the other tableaus starting after
 * the source and wrapping round (source 7 tries 8, 9, 0, ..., 6). A same-suit target one rank
 * higher is preferred; otherwise any target one rank higher, or an empty tableau, is used. The
 * first tableau that accepts the group ends the search.
 */
private boolean findBestMove(CardGroup cg, int source) {
	if (cg==null || cg.size()==0) {
		return false;
	}
	
	int prevSuit = cg.getFirst().getSuit();
	int prevRank = cg.getFirst().getRank();
	for (int i=1; i<cg.size(); i++) {
		int suit = cg.getCards().get(i).getSuit();
		int rank = cg.getCards().get(i).getRank();

		if (suit!=prevSuit) {
			return false;
		} else if (rank!=prevRank-1) {
			return false;
		} else {
			prevSuit=suit;
			prevRank=rank;
		}
	}
	
	//	checking tableaus
//	first, move to tableaus with same suit only
			for (int i=(source+1)%TABLEAU_COUNT; i!=source; i=(i+1)%TABLEAU_COUNT) {
				if (tableaus[i].size()==0) {
					continue;
				}
				if (tableaus[i].getLastCard().getRank()==cg.getFirst().getRank()+1 && 
					tableaus[i].getLastCard().getSuit()==cg.getFirst().getSuit()
				) {
					if (tableaus[i].add(cg, true)) {
						incMoves();
						return true;
					}
				}
			}
//			normal case, move to another tableau
			for (int i=(source+1)%TABLEAU_COUNT; i!=source; i=(i+1)%TABLEAU_COUNT) {
				if (tableaus[i].size()==0 || tableaus[i].getLastCard().getRank()==cg.getFirst().getRank()+1) {
					if (tableaus[i].add(cg, true)) {
						incMoves();
						return true;
					}
				}
			}

			return false;
	}

	private void checkForFoundMoves() {
		Tableau ts = null;
		boolean success;
		int suit;
		// A completed run is the last 13 cards of a tableau, face up and of one suit, with the
		// last card rank 1 and the 13th from the end rank 13; only the first such tableau is
		// taken.
		for (int i=0; i<TABLEAU_COUNT; i++) {
			int size=tableaus[i].size();
			if (size<13) {
				continue;
			}
			suit=tableaus[i].get(size-1).getSuit();
			success=true;
			for (int j=1;j<14;j++) {
				Card tc=tableaus[i].get(size-j);
				if (tc.getRank()!=j || tc.getSuit()!=suit || !tc.getShowFront()) {
					success=false; 
					break;
				}
			}
			if (success) {
				ts=tableaus[i];
				break;
			}
		}
		// The run goes to the first empty foundation.
		Foundation fs = null;
		for (int i=0; i<FOUND_COUNT; i++) {
			if (foundations[i].size() == 0) {
				fs = foundations[i];
				break;
			}
		}
		
		if (ts!=null && fs!=null) {
			int tsSize=ts.size()-13;
			boolean flipCard=false;
			// If the card under the run is face down, its flip record is popped and pushed again
			// above the 13-card Move, so undo first turns the card back and then returns the run.
			if (ts.size()>13 && !ts.get(ts.size()-14).getShowFront()) {
				flipCard=true;
			}
			// The index stays fixed because each removal shifts the next run card into it.
			for (int i=0; i<13; i++) {
				final Card c=ts.get(tsSize);
				ts.remove(c);
				c.bringToFront();
				fs.animateAdd(c, false);
				c.notifyWhenAnimateFinish(this);
				Log.d(TAG, "Anim notify");
			}
			if (flipCard) {
				undos.pop(); // remove undo for flipping
			}
			Move move = new Move(ts.getIndex(), fs.getIndex(), 13);
			undos.push(move);
			if (flipCard) {
				move = new Move(ts.getIndex(), ts.getIndex(), 1);
				undos.push(move);
			}
			ts.repaint();
			fs.getFirstCard().bringToFront();
		}
		checkGameOver();
	}
	
	/**
	 * Same completed-run test as checkForFoundMoves without moving anything; decides whether the
	 * delayed move is scheduled.
	 */
	private boolean checkForFoundMovesNoAction() {
		Tableau ts = null;
		boolean success;
		int suit;
		for (int i=0; i<TABLEAU_COUNT; i++) {
			int size=tableaus[i].size();
			if (size<13) {
				continue;
			}
			suit=tableaus[i].get(size-1).getSuit();
			success=true;
			for (int j=1;j<14;j++) {
				Card tc=tableaus[i].get(size-j);
				if (tc.getRank()!=j || tc.getSuit()!=suit || !tc.getShowFront()) {
					success=false; 
					break;
				}
			}
			if (success) {
				ts=tableaus[i];
				break;
			}
		}
		return (ts!=null);
	}
	
	/**
	 * Formats elapsed seconds as minutes and two-digit seconds, e.g. 125 s gives 2:05.
	 */
	private void updateTimeLabel() {
		if (timeMoves) {
			int tot;
			if (gameTimeStarted == 0) {
				tot = (int) gameTimeElapsed / 1000;
			} else {
				tot = (int) (gameTimeElapsed + (SystemClock.uptimeMillis() - gameTimeStarted)) / 1000;
			}
			int mins = tot / 60;
			int secs = tot % 60;
			timeLabel.setText(timeString + " " + mins + ":" + String.format("%02d", secs));
		}
	}	
	
	/**
	 * Runs the second undo that a foundation undo schedules.
	 */
	private Runnable UndoTimerTask=new Runnable() {
		public void run() {
			undo();
			try {
				handler.removeCallbacks(UndoTimerTask);
			} catch (Exception e) {}
		}
	};
	
	/**
	 * Ticks once a second while a game runs, refreshing the clock and, once timing has started,
	 * the score; when the game is over it stops itself and drops the handler.
	 */
	private Runnable TimerTask = new Runnable() {
		public void run() {
			if (!gameOver) {
				updateTimeLabel();
				if (gameTimeStarted != 0) {
					updateScoreLabel();
				}
				timeHandler.postDelayed(TimerTask, 1000);
			} else {
				try {
					timeHandler.removeCallbacks(TimerTask);
				} catch (Exception e) {}
				timeHandler=null;
			}
		}
	};

	/**
	 * Creates a handler when needed and posts the first tick; with a handler, a running game and
	 * timerStarted true nothing is posted, so repeated calls do not start a second tick chain.
	 */
	public void startTimer() {
		if (timeHandler == null || gameOver || !timerStarted) {
			if (timeHandler != null && !gameOver) {
				timeHandler.post(TimerTask);
				timerStarted = true;
			} else {
				timeHandler = new Handler();
				timeHandler.post(TimerTask);
				timerStarted = true;
			}
		}
	}

	/**
	 * Cancels pending ticks and drops the handler so the next start makes a new one.
	 */
	public void stopTimer() {
		if (timeHandler != null) {
			try {
				timeHandler.removeCallbacks(TimerTask);
			} catch (Exception e) {}
			timeHandler = null;
		}
		timerStarted = false;
	}
	
	/**
	 * Delays the next undo by MTF_CHECK_DELAY ms.
	 */
	public void startUndoTimer() {
		if (handler==null) {
			handler=new Handler();
		} 
		handler.postDelayed(UndoTimerTask, MTF_CHECK_DELAY);
	}

	/**
	 * Holds touches with mtfOccuring; if no run is complete the flag clears now, otherwise the
	 * move to a foundation runs after MTF_CHECK_DELAY ms and the next card landing clears it.
	 */
	public void startMTFTimer() {
		if (handler==null) {
			handler=new Handler();
		} 
		mtfOccuring=true;
		if (checkForFoundMovesNoAction()) {
			handler.postDelayed(MTFTimerTask, MTF_CHECK_DELAY);	
		} else {
			mtfOccuring=false;
		}
	}
	
	private Runnable MTFTimerTask=new Runnable() {
		public void run() {
			checkForFoundMoves();
			try {
				handler.removeCallbacks(MTFTimerTask);
			} catch (Exception e) {}
		}
	};
	
    /**
     * Starts the auto-complete loop once; declining leaves a complete button on the toolbar.
     */
    public void autoComplete(boolean yes) {
		if (!completing) {
			if (yes) {
				toolbar.removeAutoComplete();
				completing=true;
				cleanupHandler=new Handler();
				cleanupHandler.post(cleanupTask);
			} else {
				// user declined auto complete
				toolbar.showCompleteButton();
			}
		}
    }
    
    /**
     * Marks the offer as made before showing it, so it is not asked again this game.
     */
    private void askAutoComplete() {
		autoCompleteAsked=true;
		AlertDialog.Builder builder = new AlertDialog.Builder(Spider.appInstance);
		builder.setMessage(R.string.auto_complete);
		builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				autoComplete(true);
			}
		});
		builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				autoComplete(false);
			}
		});
		builder.create().show();
	}

	private Runnable cleanupTask = new Runnable() {
		public void run() {
			// Each run moves one tableau top card to the first foundation accepting it and reposts
			// after 150 ms; when no card can move, the foundations are repainted, a win is checked
			// and the loop ends.
			for (int i=0; i<TABLEAU_COUNT; i++) {
				Card c=tableaus[i].getLastCard();
				if (c!=null) {
					for (int j=0; j<FOUND_COUNT; j++) {
						if (foundations[j].add(new CardGroup(c), true)) {
							incMoves();
							cleanupHandler.postDelayed(cleanupTask, 150);
							return;
						}
					}
				}
			}
			for (int i=0; i<FOUND_COUNT; i++) {
				foundations[i].repaint();
			}
			checkGameOver();
			
			try {
				cleanupHandler.removeCallbacks(cleanupTask);
			} catch (Exception e){}
			cleanupHandler=null;
			completing=false;
		}
    };
    
    /**
     * Only matters in landscape on boards up to 500 pixels wide: the stocks are tucked mostly off
     * the side edge once the tableau beside them reaches their height. Returns whether they were
     * hidden.
     */
    public boolean stockHidden() {
    	boolean hidden=false;
        
        if (!Spider.landscape) {
			return false;
		}
        if (Spider.width>500){
			hidden = false;
		} else if (rightHand) {
			if (tableaus[TABLEAU_COUNT-1].newCardY() - tableaus[0].spreadFront + Spider.cardH <stock[0].getStackY()) {
				hidden = false;
			} else {
				hidden = true;
			}
		} else {
			if (tableaus[TABLEAU].newCardY() - tableaus[TABLEAU].spreadFront + Spider.cardH < stock[0].getStackY()) {
				hidden = false;
			} else {
				hidden = true;
			}
		}
        int locx;
		// Used stocks shift the fan down: with 3 stocks left the first pile starts 2 x H / 6 below
		// mid-height.
		int locy=Spider.height/2 + (STOCK_COUNT-numStocksLeft)*stock[0].getH()/6;
		if (rightHand == false) {
			locx = stock[0].getW() * -1 * 2 / 3;
		} else {
			locx = Spider.width - stock[0].getW() * 1 / 3;
		}
		// When not hidden the stocks sit fully inside the right edge, or at x 4 for left-handed
		// play.
		if (!hidden) {
			if (rightHand) {
				locx=Spider.width-stock[0].getW()-1;
			} else {
				locx=4;
			}
		}
    	if (!rightHand) {
			for (int i = 0; i < STOCK_COUNT; i++) {
				stock[i].animateLocation(locx, locy);
				locy += stock[i].getH()/6;
			}
		} else {
			for (int i = 0; i < STOCK_COUNT; i++) {
				stock[i].animateLocation(locx, locy);
				locy += stock[i].getH()/6;
			}
		}
		for (int i = 0; i < STOCK_COUNT; i++) {
			stock[i].invalidate();
		}
		return hidden;
	}
    
	public void changeCardSize() {
		if (Spider.landscape && mw>500) {
			cardW=9*mw/110;
		} else if (Spider.landscape) {
			cardW=9*mw/100;
		} else {
			cardW=19*mw/200;
		}
		
		// The card width used comes from the image manager for the current orientation, then the
		// deck and all 23 piles resize.
		cardW=imageManager.getCardW(Spider.landscape);
		deck.resizeDeck();
		for (int i=0; i<STOCK+STOCK_COUNT; i++) {
			allStacks[i].refreshStackSize(imageManager);
		}
	}
	
	public void bringToolbarToFront() {
		if (toolbar.visible){
			toolbarLayout.bringToFront();
		}
	}
	
	public void bringIconsToFront() {
		toolbar.bringIconsToFront();
	}

// -----------------------------------------------------------------------------
public void findAllMoves(){
    // Builds one info row per tableau: the last card's rank and suit, the length of the face-up
    // same-suit run ending there, and the highest rank in that run. For a tableau ending 9, 8, 7
    // of one suit above a face-down card this gives run 3, highest 9, last 7. Each source tableau
    // then gets at most one hint: a same-suit target whose last card is one above the run's
    // highest, or else any such target.
    final int cardsInStack = 2;
    final int top = 3;
    final int bot = 5;
    final int botSuitNum = 6;
 
    int [][] allStacksInfo = new int [11][7];
 
    for( int i = 0; i < TABLEAU_COUNT; ++i ) {
		if (tableaus[i]!=null && tableaus[i].size()>=1) {
			int prevSuit = tableaus[i].getLastCard().getSuit();
			int prevRank = tableaus[i].getLastCard().getRank();
			
			allStacksInfo[i][bot]=prevRank; 		// bottom card
			allStacksInfo[i][botSuitNum] = prevSuit; // bottom suit
			// top card
			allStacksInfo[i][top] = tableaus[i].getFirstCard().getRank();
			allStacksInfo[i][cardsInStack]=1;
			// Walks down from the last card while each card is face up, the same suit, and one
			// rank higher; the highest rank starts as the first card's, so a run covering the
			// whole tableau keeps it.
			for (int j = tableaus[i].size()-2; j >= 0; --j) {
				int suit = tableaus[i].get(j).getSuit();
				int rank = tableaus[i].get(j).getRank();
				if (suit == prevSuit && rank == prevRank+1 && tableaus[i].get(j).getShowFront()) {
					allStacksInfo[i][cardsInStack] += 1;
					prevSuit=suit;
					prevRank=rank;
				} else {
					allStacksInfo[i][top] = prevRank;
					break;
				}
			}
		} else {
			allStacksInfo[i][top]=-1;
			allStacksInfo[i][bot]=-1;
			allStacksInfo[i][cardsInStack]=0;
			allStacksInfo[i][botSuitNum] = -1;	 // bottom suit
		}
    }

    for( int tabSource = 0; tabSource < TABLEAU_COUNT; ++tabSource ) {
		if( allStacksInfo[tabSource][top] >= 0 ) { 
        	boolean firstPassFailed = true;
 
			// look for a target tableau of the same suit first
        	for( int j = ((tabSource + 1)%TABLEAU_COUNT); j != tabSource; j = ((j + 1)%TABLEAU_COUNT) ) {
        		// Empty tableaus are never targets since their last rank is -1.
        		if( allStacksInfo[j][bot] >= 0 && tabSource != j && /* we have a card to add to */
        			allStacksInfo[j][bot] == allStacksInfo[tabSource][top] + 1 &&
        			allStacksInfo[tabSource][botSuitNum] == allStacksInfo[j][botSuitNum]){
					            		
        			addHintMove(allStacksInfo[tabSource][cardsInStack], tableaus[tabSource], tableaus[j]); 
        			firstPassFailed = false;
        			break;
        		}
        	}
			            		 
			// otherwise any target one rank higher, unless the source run continues in another suit
			if( firstPassFailed ){
				for( int j = ((tabSource + 1)%TABLEAU_COUNT); j != tabSource; j = ((j + 1)%TABLEAU_COUNT) ) {
					if( allStacksInfo[j][bot] >= 0 && tabSource != j && allStacksInfo[j][bot] == allStacksInfo[tabSource][top] + 1  ) {
						boolean moveNotUseful = false;
						Card oldC=null;
						// A move is skipped when the run already sits on a face-up card one rank
						// higher of another suit, since it would only swap that for a similar
						// card.
						for (int k=tableaus[tabSource].size()-1; k>=0; k--) {
							Card c=tableaus[tabSource].get(k);
							if (oldC!=null && oldC.getRank()!=c.getRank()-1) {
								break;
							} else if (oldC!=null && oldC.getSuit()!=c.getSuit() && oldC.getRank()==c.getRank()-1 && c.getShowFront()) {
								moveNotUseful = true;
								break;
							}
							oldC=c;
						}

						if( moveNotUseful == false ) {
							addHintMove(allStacksInfo[tabSource][cardsInStack], tableaus[tabSource], tableaus[j]);
							break;
						}
					}
				}
			} 
        } 
    }
}

public void addHintMove(int cardCnt, CardStack source, CardStack dest) {
	CardGroup cg=new CardGroup();
	// The hint group is the top cardCnt cards of the source; a hint from a stock to itself marks a
	// stock deal.
	for (int i=source.size()-cardCnt; i<source.size(); i++) {
		cg.add(source.get(i));
	}
	HintMove hm = new HintMove(cg, source, dest, imageManager, getContext(), main);
	hintMoves.push(hm);
}

	public void hints() {
		// Hints are searched afresh each time and shown only when nothing else is animating.
		if (!hintsActive && !gameOver && !dealing && !stockDeal) {
			hintMoves.clear();
			findAllMoves();
			this.hintNum=0;
			hintTimer();
		}
	}
	
	public void showMove(HintMove hm) {
		// Stock-deal hints have their own message, so only real moves show the position and total.
		if (hm.destStack!=hm.sourceStack) {
			Context context=getContext();
			String moveText = "";
			moveText += context.getString(R.string.move);
			moveText += " " + (hintNum + 1) + " ";
			moveText += context.getString(R.string.of);
			moveText += " " + hintMoves.size();
			displayHintMessage(moveText, HINT_DELAY);
		}
		hm.animateHint();
		hintNum++;
	}
	
	public void showNoMoves() {
		// no moves found: report empty spots, no more moves, or suggest dealing the stock
		numStocksLeft=0;
		// Recounts stocks with cards. With an empty tableau the hint is to fill it, unless
		// unrestricted dealing is on and stock remains; with no stock left there are no moves,
		// otherwise the last remaining stock is pointed at.
		for (int i=STOCK_COUNT-1; i>=0; i--) {
			if (stock[i].size()>0) {
				numStocksLeft=i+1;
				break;
			}
		}
		boolean emptySpots=false;
		for (int i=0; i<TABLEAU_COUNT; i++) {
			if (tableaus[i].size()==0) {
				emptySpots=true;
				break;
			}
		}
		if (emptySpots && (!unresDeal || numStocksLeft==0)) {
			displayHintMessage(resources.getString(R.string.fillspots), 2000);
		} else if (numStocksLeft==0) {
			displayHintMessage(resources.getString(R.string.nomoremoves), 2000);
		} else {
			int sl=numStocksLeft-1;
			// point the hint at the last remaining stock stack
			addHintMove(1, stock[sl], stock[sl]); 
			displayHintMessage(resources.getString(R.string.dealstock), HINT_DELAY);
		}
	}
	
	public void hintTimer() {
		if (handler==null) {
			handler=new Handler();
		}

		// When no move is found showNoMoves may add the stock hint, so the size is checked again.
		if (hintMoves.size()==0) {
			showNoMoves();
		}
		if (hintMoves.size()>0) {
			hintsActive=true;
			HintMove hm=hintMoves.get(0);
			showMove(hm);
			handler.postDelayed(HintTimerTask, HINT_DELAY);
		}
	}

	private Runnable HintTimerTask=new Runnable() {
		public void run() {
			// Removes the previous hint overlay before showing the next.
			if (hintNum>0 && hintMoves.size()>hintNum-1) {
				HintMove phm=hintMoves.get(hintNum-1);
				phm.remove(main);
			}
			if (hintMoves.size()<=hintNum) {
				hintsActive=false;
				try {
					handler.removeCallbacks(HintTimerTask);
				} catch (Exception e){}
				return;
			}
			// After five hints the remaining overlays are removed and a message says there are too
			// many moves.
			if (hintNum>=MAX_SHOWN_HINTS) {
				hintsActive=false;
				try {
					handler.removeCallbacks(HintTimerTask);
				} catch (Exception e){}
				displayHintMessage(resources.getString(R.string.toomanymoves), HINT_DELAY);

				for (int i=hintNum; i<hintMoves.size(); i++) {
					hintMoves.get(i).remove(main);
				}
				return;
			}
			HintMove hm=hintMoves.get(hintNum);
	 		showMove(hm);
			handler.postDelayed(HintTimerTask, HINT_DELAY);
		}
	};

	private void displayHintMessage(String s, int duration) {					 
		Paint p = new Paint();
		p.setTextSize(hintLabel.getTextSize());
		float msgx = (float) mw / 2 - p.measureText(s)/2;
		if (msgx < 0) {
			msgx = 0;
		}					 
		// The label spans the full width two-thirds of the way down; setHintTextLength clears it
		// after the given duration.
		hintLabel.setLayoutParams(new AbsoluteLayout.LayoutParams(mw, 200, 0, mh*2/3));

		hintLabel.setText(s);
		hintLabel.bringToFront();
		setHintTextLength(duration);
	}

	private void hintCardLayoutChanged() {
		for (HintMove hm : hintMoves) {
			hm.redrawCards(imageManager);
		}
	}
	
	private Runnable HintTextTask=new Runnable() {
		public void run() {
			hintLabel.setText("");
			try {
				handler.removeCallbacks(HintTextTask);
			} catch (Exception e) {}
		}
	};

	public void setHintTextLength(int duration) {
		if (handler==null) {
			handler=new Handler();
		} 
		handler.postDelayed(HintTextTask, duration);
	}

	/**
	 * Returns the suit count of the deck in play, not the configured one.
	 */
	public int getNumSuits() {
		return currentSuits;
	}
}
