/*
 * Runs the game's main activity. onCreate opens the MWSpider preferences, applies fullscreen,
 * checks whether the last run ended without stopping, sizes the cards from the display, preloads
 * an interstitial ad and then animates a logo splash. When the splash ends, the main layout and
 * its MWView are installed and the static blocked flag is cleared, which lets toolbar actions
 * reach the view. On pause the game and statistics are saved. A RUNNING preference stays true
 * between onStart and onStop, except that noStartStop marks a switch to the preferences screen as
 * internal. Play shows the interstitial first and starts the deal when it closes.
 */
package com.peldetix.spider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;

import com.appfactory.factory.gpadmobfactory;
import com.appfactory.factory.publickey;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.List;

public class Spider extends Activity implements MWActivity, ToolbarListener {

	/**
	 * Static so other classes such as Score read it through Spider.settings; onCreate sets it
	 * before anything here reads it, and refreshSettings fetches it again.
	 */
	public static SharedPreferences settings;
	public static final int AMAZON = 1;
	public static final int MARKET = 0;
	private boolean tv;
	/**
	 * Set before opening the preferences screen so the following onStop and onStart leave the
	 * RUNNING flag and launch counts alone; onStart clears it again.
	 */
	private static boolean noStartStop;
	private ViewGroup main;
	private ImageView logoView;
	private Handler handler;
	private int sw, sh, sx, sy;
	/**
	 * Compared by isAmazon; with MARKET or AMAZON, onCreate creates an AppRater.
	 */
	public static int STORE = MARKET;	
	private boolean paused;
	private boolean statsDisplayed;
	static public AnimationManager animationManager;
	static public TellAFriendPrompter friendPrompter;
	private boolean crashed;
	static public AppRater appRater;
	
	public static final int APPRATER_NUM_DAYS = 2;
	public static final int APPRATER_NUM_LAUNCHES = 3;
	public static final int APPRATER_NUM_SIG_EVENTS = 5;
	public static final int TAFP_NUM_DAYS = 7;
	public static final int TAFP_NUM_LAUNCHES = 14;
	public static final int TAFP_NUM_SIG_EVENTS = 10;
	
	public static final int SMALLCARDWIDTH = 31;
	public static final int NORMALCARDWIDTH = 43;
	public static final int MEDIUMCARDWIDTH = 65;
	/**
	 * The card width above which the sizing methods use the shorter height factor.
	 */
	public static final int LARGECARDWIDTH = 90;
	public static final int XLARGECARDWIDTH = 104;
	
	public static int cnt = 0;
		
	public static MWView mwview;
	public static Spider appInstance;
	/**
	 * Card size in pixels from determineCardSize, handed to MWView in splashFinish.
	 */
	static public int cardW, cardH;
	public static boolean smallScreen;
	
	/**
	 * True while the splash runs and while paused; undo, settings, autoComplete, hints and
	 * playgame do nothing while it is set.
	 */
	public static boolean blocked;
	
	private WebView webView;
	private int dwidth, dheight;
	/**
	 * False after the back key sends the task back, true again after onStart.
	 */
	private boolean isBackOrFront;
	
	public static AdParams adParams;
	
	Context context;
	
	/**
	 * Orientation and display size in pixels, refreshed by updateDimensions.
	 */
	public static boolean landscape;
	public static int width, height;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
    			
	    super.onCreate(savedInstanceState);
	    
	    appInstance = this;
	    // Input stays blocked until splashFinish installs the game view.
	    blocked = true;
	    turnOnHardwareAcceleration();
	    // requestWindowFeature has to come before setContentView, which first happens in
	    // logoSplash.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setDefaultKeyMode(DEFAULT_KEYS_DISABLE);
	    // Loaded before setFullscreen and checkForCrash, which both read it.
	    settings = getSharedPreferences("MWSpider", MODE_PRIVATE);
	    setFullscreen(settings.getBoolean(Settings.FULLSCREEN, false));
	    // Runs before onStart sets RUNNING to true, so a true value here is left over from a run
	    // that never reached onStop or onDestroy.
	    checkForCrash();
	    
	    adParams = new AdParams(this);
	    // If either constructor throws, both helpers are left null, and onStart checks for null
	    // before using them.
	    try {
	    	if (STORE == MARKET || STORE == AMAZON) {
	    		appRater = new AppRater(this, APPRATER_NUM_DAYS, APPRATER_NUM_LAUNCHES, APPRATER_NUM_SIG_EVENTS);
	    	}
	    	else {
	    		appRater = null;
	    	}
	    	friendPrompter = new TellAFriendPrompter(this, TAFP_NUM_DAYS, TAFP_NUM_LAUNCHES, TAFP_NUM_SIG_EVENTS);
		} catch (Throwable e) {
			appRater = null;
			friendPrompter = null;
		}	
	    determineCardSize();
	    DisplayMetrics metrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    
	    width = metrics.widthPixels;
	    height = metrics.heightPixels;
	    // A 240 by 240 display is treated as a small screen and locked to portrait.
	    if (width == 240 && height == 240) {
	    	smallScreen = true;
	    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    }
	    else {
	    	smallScreen = false;
	    }
	    animationManager = new AnimationManager();
	    //////////////////////////////////////////////////////////////
	    // Display a splash screen.
	    //////////////////////////////////////////////////////////////
		context = this;
		// init the ad
		gpadmobfactory.InitAdmob(context);
		// Starts loading the interstitial now so it can be ready by the time play is chosen.
		setFullWindowsNotShow();
		logoSplash();
	}
	
	/**
	 * Called from SplashTask once the logo reaches full size; replaces the splash layout with the
	 * game layout and gives MWView the card size computed in onCreate.
	 */
	private void splashFinish() {
		setContentView(R.layout.main);
	 	main = (ViewGroup)findViewById(R.id.main_view);
	    mwview = (MWView)findViewById(R.id.mwview);
	    mwview.setMain(main, cardW, cardH, this);
	    try {
	    	// Drops any pending SplashTask before the handler is cleared, since a later run would
	    	// call postDelayed on a null handler.
	    	handler.removeCallbacks(this.SplashTask);
	    } catch (Exception e) {
	    	
	    }
	    handler = null;
	    blocked = false;
	}
	
	public static int getWidth() {
		return width;
	}
	
	public static int getHeight() {
		return height;
	}
	
	public void updateDimensions() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		width = metrics.widthPixels;
		height = metrics.heightPixels;		
	}
	/**
	 * Sets cardW and cardH from the current display. Width is a fraction of the screen width:
	 * 9/110 in landscape over 500 pixels, 9/100 in smaller landscape, 19/200 in portrait,
	 * multiplied before dividing in integers. Example: 800x480 landscape gives 7200 / 110 = 65 and
	 * height (int)(65 * 1.488) = 96. 480x800 portrait gives 45 by 66. A 1280 wide landscape gives
	 * 104, which exceeds LARGECARDWIDTH and so gets (int)(104 * 1.394) = 144.
	 */
	public void determineCardSize() {
		int tempW, tempH;
		updateDimensions();
		int scrwidth = getWidth();
		int scrheight = getHeight();
		if (scrwidth > scrheight) {
			landscape = true;
		}
		else {
			landscape = false;
		}
		if (landscape && width > 500) {
			tempW = scrwidth*9/110;
		}
		else if (landscape){
			tempW = scrwidth*9/100;
		}
		else {
			tempW = scrwidth*19/200;
		}
		cardW = tempW;
		if (tempW > LARGECARDWIDTH) {
			tempH = (int)(tempW*1.394);
		}
		else {
			tempH = (int)(tempW*1.488);	
		}
		cardH = tempH;		
	}
	
	/**
	 * Returns {width, height} for portrait whatever the current orientation, using the shorter
	 * side as the screen width; an 800x480 display gives 45 by 66.
	 */
	public int[] determineCardSizePortrait() {
		int[] returnVal = new int[2];
		int tempW, tempH;
		updateDimensions();
		int scrwidth = getWidth();
		int scrheight = getHeight();
		if (scrwidth > scrheight) {
			scrwidth = scrheight;
		}
		tempW = scrwidth*19/200;
		if (tempW > LARGECARDWIDTH) {
			tempH = (int)(tempW*1.394);
		}
		else {
			tempH = (int)(tempW*1.488);	
		}
		returnVal[0] = tempW;
		returnVal[1] = tempH;
		return returnVal;
	}
	/**
	 * Returns {width, height} for landscape, using the longer side as the screen width; a 480x800
	 * display gives 800 * 9 / 110 = 65 by 96.
	 */
	public int[] determineCardSizeLandscape() {
		int[] returnVal = new int[2];
		int tempW, tempH;
		updateDimensions();
		int scrwidth = getWidth();
		int scrheight = getHeight();
		if (scrheight > scrwidth) {
			scrwidth = scrheight;
		}
		if (scrwidth > 500) {
			tempW = scrwidth*9/110;
		}
		else {
			tempW = scrwidth*9/100;	
		}
		if (tempW > LARGECARDWIDTH) {
			tempH = (int)(tempW*1.394);
		}
		else {
			tempH = (int)(tempW*1.488);	
		}
		returnVal[0] = tempW;
		returnVal[1] = tempH;
		return returnVal;
	}
	
	public static void refreshStats() {
		if (mwview != null) {
			mwview.refreshStats();
		}
	}
	
	/**
	 * Fetches the preferences again from the running instance; if that throws, an empty edit is
	 * committed on the old object, and failures there are ignored.
	 */
	public static void refreshSettings() {
		if (appInstance != null) {
			try {
				settings = appInstance.getSharedPreferences("MWSpider", MODE_PRIVATE);
			} catch (Throwable e) {
				if (settings != null) {
					try {
						Editor edit = settings.edit();
						edit.commit();
					} catch (Throwable ee) {
					}
				}
			}
		}
	}
	
	/**
	 * Errors from the window are ignored.
	 */
	public void setFullscreen(boolean fullscreen) {
		try {
			if (fullscreen) {
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				       			     WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
			else {
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		} catch (Throwable e) {}
	}
	
	public static void newSettings() {
		if (mwview != null) {
			mwview.newSettings();
		}
	}
		
	/**
	 * Both read from mwview, which exists only after splashFinish; Score.getScore calls them to
	 * compute the score.
	 */
	public int numFullFounds() {
		return mwview.getNumFullFounds();
	}
	
	public int getMoves() {
		return mwview.getMoves();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.game_menu, menu);
		return true;
	}
	
    /**
     * Volume keys change the music stream directly only while sounds are on; otherwise they get
     * the default handling. Center and search keys are consumed and do nothing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean retval;
    	switch (keyCode) {

    	case KeyEvent.KEYCODE_MENU:
    		retval = super.onKeyDown(keyCode, event);
    		break;

    	case KeyEvent.KEYCODE_VOLUME_UP:
    		if (!settings.getBoolean(Settings.SOUNDS, true)) {
    			retval = super.onKeyDown(keyCode, event);
    			break;
    		}
    		AudioManager am1 = (AudioManager)getSystemService(AUDIO_SERVICE);
    		am1.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 1);
    		retval = true;
    		break;

    	case KeyEvent.KEYCODE_VOLUME_DOWN:
    		if (!settings.getBoolean(Settings.SOUNDS, true)) {
    			retval = super.onKeyDown(keyCode, event);
    			break;
    		}
    		AudioManager am2 = (AudioManager)getSystemService(AUDIO_SERVICE);
    		am2.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 1);
    		retval = true;
    		break;

    	case KeyEvent.KEYCODE_DPAD_CENTER:
    	case KeyEvent.KEYCODE_SEARCH:
    		retval = true;
    		break;

    	default:
    		retval =  super.onKeyDown(keyCode, event);
    		break;
    	}

    	return retval;	
    }
	
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) 
    {
		switch(keyCode)
	    {
	    // Search key releases are consumed, matching onKeyDown.
	    case KeyEvent.KEYCODE_SEARCH:
	        return true;
	    }

	    return super.onKeyUp(keyCode, event);
    }
    
	@Override
	public void onBackPressed() {
		
		if (webView != null) {
			setContentView(main);
			webView = null;
		}
		else {
			setToBack();
			moveTaskToBack(true);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches reaching the activity itself are consumed with no action.
		return true;
	}

	////////////////////////////////////////////////////////////////////
	// Implement Toolbar Listener interface
	//
	@Override
	public void winning() {
		
	}

	@Override
	public void undo() {
		if (!blocked && mwview != null) {
			mwview.undo();
		}				
	}

	@Override
	public void settings() {
		if (!blocked) {
			// Marks the switch to the preferences screen as internal so RUNNING stays true and no
			// launch is counted on return.
			noStartStop = true;
			Intent settingsActivity = new Intent(getBaseContext(), Preferences.class);
			startActivity(settingsActivity);
		}
	}

	@Override
	public void autoComplete() {
		if (!blocked && mwview != null) {
			mwview.autoComplete(true);
		}
	}

	@Override
	public void hints() {
		if (!blocked && mwview != null) {
			mwview.hints();
		}
	}
	//
	// End of Toolbar Listener interface
	////////////////////////////////////////////////////////////////////
		
	public void displayAd() {
		
	}
	
	public void playgame() {
		if (!blocked && mwview != null) {
			// Starts a new game by asking the view for the deal type; reached from the
			// interstitial's close callback or directly from showFullWindows.
			mwview.askDealType();
		}
	}
	
	public void settingsDone(View view) {
	}
	
	public void statisticsDone(View view) {
		// Returns to the main layout only if statistics are marked as shown.
		if (statsDisplayed) {
			statsDisplayed = false;
			setContentView(main);
		}
	}
	
	private boolean isCallable(Intent intent) {
		// True when at least one activity resolves the intent with the default category.
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() > 0;
	}
	
	public void internalAdAction(View view) {
		setContentView(main);
	}
	
	@Override
	public void internalAdSkipAction(View view) {
		setContentView(main);
	}

	public void presentWebView(String url) {
		// Keeping webView set lets onBackPressed return to the game layout instead of leaving.
		webView = new WebView(this);
		setContentView(webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.loadUrl(url);
	}
	
	public void copyright(View view) {
		webView = new WebView(this);
		setContentView(webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.loadUrl("http://www.cardgames.example");
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Play goes through the interstitial; the method returns false for every item.
		switch (item.getItemId()) {
			case R.id.menu_play:
				play();
				break;
			case R.id.menu_options:
				settings();
				break;
		}
		return false;		
	}
	
	/**
	 * Depth first: each child's background callback is cleared before its parent removes all
	 * children, so no child is detached before it is visited.
	 */
	private void unbindDrawables(View view) {
	    if (view.getBackground() != null) {
	        view.getBackground().setCallback(null);
	    }
	    if (view instanceof ViewGroup) {
	        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
	            unbindDrawables(((ViewGroup) view).getChildAt(i));
	        }
	        ((ViewGroup) view).removeAllViews();
	    }
	}
	
	@Override
    protected void onDestroy() {
		super.onDestroy();
    	// Releases the view tree only when the game view was created; RUNNING is cleared
    	// regardless, marking a clean exit for checkForCrash.
    	if (mwview != null && main != null) {
    		try {
    		    unbindDrawables(main);
    		    main = null;
    	    	System.gc();
    		} catch (Exception e) {
    			
    		}
    	}
    	

    	setRunning(false);
    }
	
	@Override
	protected void onPause() {
		paused = true;
		// Input is blocked until onResume. The game is saved unless a stock deal is under way, and
		// settings are fetched again before the statistics are written to them.
		blocked = true;
		super.onPause();
		if (mwview != null) {
			mwview.pause();
			if (!mwview.stockDeal) {
				mwview.saveGame();
			}
			refreshSettings();
			mwview.stats.save(settings);
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Paired with onStart: RUNNING goes false on a normal stop but stays true across an
		// internal switch marked by noStartStop.
		if (!noStartStop) {
			setRunning(false);
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// An internal return only clears the mark. A real start sets RUNNING, refreshes settings,
		// wakes the ad parameters and counts a launch for the rater and the friend prompter.
		if (noStartStop) {
			noStartStop = false;
		}
		else {
			setRunning(true);
			if (settings != null) {
				refreshSettings();
			}
			if (adParams != null) {
				adParams.wakeup();
			}
			if (appRater != null) {
				appRater.appLaunched();
			}
			if (friendPrompter != null) {
				friendPrompter.appLaunched();
			}
		}
		setToFront();
	}
	
	@Override
	protected void onResume() {
		// Only a resume after onPause unblocks input; on first launch splashFinish does that
		// instead.
		if (paused) {
			if (mwview != null) {
				mwview.resume();
				mwview.bringIconsToFront();
			}
			paused = false;
			blocked = false;
		}
	    super.onResume();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onConfigurationChanged(Configuration cfg) {
		super.onConfigurationChanged(cfg);
	}
	
	/**
	 * Static and built on appInstance, so an activity must exist. When sounds are off, the Cancel
	 * button's click sound is turned off after the dialog is shown, with a null check on the
	 * button.
	 */
	public static void alertbox(String mymessage, boolean sounds) {
		final AlertDialog alertMessageBox = new AlertDialog.Builder(appInstance)
		.setMessage(mymessage)
		.setTitle("Spider")
		.setCancelable(true)
		.setNeutralButton(android.R.string.cancel,
			new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int whichButton){ } })
				.create();
		alertMessageBox.show();
		if (!sounds) {
			Button b = alertMessageBox.getButton(AlertDialog.BUTTON_NEUTRAL);
			if (b != null) {
				b.setSoundEffectsEnabled(false);
			}
		}
	}
	
	/**
	 * Starts the logo as a 1 by 1 box at the display centre and posts the first SplashTask step on
	 * the handler created here.
	 */
	private void logoSplash() {
		Display display = getWindowManager().getDefaultDisplay();
		this.dwidth = display.getWidth();
		this.dheight = display.getHeight();
		setContentView(R.layout.splash);
		logoView = (ImageView)findViewById(R.id.logoview);
		sx = dwidth/2;
		sy = dheight/2;
		sw = 1;
		sh = 1;
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(sw, sh, sx, sy);
		logoView.setLayoutParams(params);
		handler = new Handler();
		handler.post(SplashTask);
	}
	
    /**
     * Each step grows the logo by 8 wide and 2 high while moving it 4 left and 1 up, keeping it
     * centred. Height is held at a quarter of the width, and width is capped at the display width
     * less 20. Steps repeat every 10 ms until that cap or a width over 500. Example: on a 480 wide
     * display the 58th step gives 465, capped to 460 with height 115, which ends the splash.
     */
    private Runnable SplashTask = new Runnable() {
    	public void run() {
    	    sw = sw + 8;
    	    sx = sx - 4;
    	    sh = sh + 2;
    	    sy = sy - 1;
    	    
    		if (sw >= dwidth - 20) {
    			sw = dwidth -20;
    		}
    		if (sh > sw/4) {
    			sh = sw/4;
    		}
    		
    		// reset the width and height
    		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(sw, sh, sx, sy);
    		logoView.setLayoutParams(params);
    	    
    	    if (sw >= dwidth - 20 || sw > 500) {
    		    // Finish the splash
    		    splashFinish();
    	    }
    	    else {
       	        handler.postDelayed(SplashTask, 10);
    	    }
    	}
    };
	
    /**
     * Returns -1 while the game view does not yet exist.
     */
    public static int getNumSuits() {
    	if (mwview != null) {
    		return mwview.getNumSuits();
    	}
    	return -1;
    }
    
    public static void bringToolbarToFront() {
    	if (mwview != null) {
    		mwview.bringToolbarToFront();
    	}
    }
    
    public long altAvailFSSpace() {
    	long space;
    	space = -1;
		try {
			StatFs stat = new StatFs(getCacheDir().getPath());
			// Both factors are widened to long before multiplying so large volumes do not overflow
			// int; -1 is returned if the query fails.
			space = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
		} catch (Throwable e) {}

    	return space;
    }
        
    /**
     * Free space of the cache directory, falling back to the StatFs count if getFreeSpace throws.
     */
    @Override
    public long availFSSpace() {
    	long space;
    	try {
			space = this.getCacheDir().getFreeSpace();
		} catch (Throwable e) {
			space = altAvailFSSpace();
		}
		return space;
    }
    
	/**
	 * Deletes everything inside dir, children first so directories are empty when deleted, and
	 * returns how many entries were removed, nested ones included; dir itself is kept. An
	 * exception, such as one from listFiles returning null, ends the pass with the count so far.
	 */
	private int clearFolder(final File dir) {
		int deletedFiles = 0;
		Log.i("Spider", "DIRECTORY="+dir.getAbsolutePath());
		if (dir!= null && dir.isDirectory()) {
			try {
				for (File child:dir.listFiles()) {
					Log.i("Spider", child.getAbsolutePath()+ " --- "+child.getName());
					//first delete subdirectories recursively
					if (child.isDirectory()) {
						deletedFiles += clearFolder(child);
					}
					//then delete the files and subdirectories in this dir
					//only empty directories can be deleted, so subdirs have been done first
					if (child.delete()) {
						deletedFiles++;
					}
				}
			}
			catch(Exception e) {
				Log.e("Solitaire", String.format("Failed to clean the cache, error %s", e.getMessage()));
			}
		}
		return deletedFiles;
	}

	/**
	 * Removes the webviewCache folder's contents and the two web view database files; the first
	 * two steps have their own catch so a failure there does not skip the later ones.
	 */
	private void clearCache() {
		try {
			File filedir = getCacheDir();
			if (filedir != null) {
				try {
					String prefix = "webviewCache";
					File dir = new File(filedir.getAbsolutePath(), prefix);
					this.clearFolder(dir);
				} catch (Throwable e) {}
				try {
					File fDatabase = getDatabasePath("webview.db");
					if (fDatabase != null) {
						fDatabase.delete();
					}
				} catch (Throwable e) {}
				File fDatabase = getDatabasePath("webviewCache.db");
				if (fDatabase != null) {
					fDatabase.delete();
				}
			}
		} catch (Throwable e) {}
	}

	/**
	 * RUNNING still true at startup means the last run ended without onStop or onDestroy clearing
	 * it, so the web view caches are wiped.
	 */
	private void checkForCrash() {
		try {
			if (settings.getBoolean(Settings.RUNNING, false)) {
				crashed = true;
				Log.i("Spider", "Clearing cache");
				this.clearCache();
			}
			else {
				crashed = false;
			}
		} catch (Throwable e) {
		
		}
	}
	
    /**
     * commit writes synchronously, so the flag is stored before the lifecycle step continues.
     */
    private void setRunning(boolean running) {
    	try {
    		Editor edit = settings.edit();
    		edit.putBoolean(Settings.RUNNING, running);
    		edit.commit();
    	} catch (Throwable e) {}
    }
    
    /**
     * Hardware acceleration is requested only on non-TV devices with an SDK level above 11.
     */
    private void turnOnHardwareAcceleration() {
    	try {
			if (getPackageManager().hasSystemFeature("com.google.android.tv")) {
				tv = true;
				Log.i("Spider", "TV");
			}
			if (!tv && Build.VERSION.SDK_INT > 11) {
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
	                                 WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
			}
		} catch (Throwable e) {}
    }
    
    @Override
    public boolean isAmazon() {
    	return STORE == AMAZON;
    }
    
    @Override
    public boolean isTV() {
    	return tv;
    }
    
    @Override
    public void setNoStartStop() {
    	noStartStop = true;
    }
    
    private InterstitialAd interstitial;
    
    private void setFullWindowsNotShow() {
    	if (context == null) {
    		return;
    	}
		try {
			interstitial = new InterstitialAd((Activity)context);
	        interstitial.setAdUnitId(publickey.getCpKey());
	        AdRequest adRequest = gpadmobfactory.getAdRequest();
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener() {
				// When the ad is closed, unblock, preload the next ad and start the game
				@Override
				public void onAdClosed(){ 
					super.onAdClosed();
					// blocked must be false before playgame, which does nothing while it is set.
					blocked = false;
					interstitial.loadAd(gpadmobfactory.getAdRequest());
					playgame();			
				}
			});
		} catch (Exception e) {
			Log.e("setFullWindowsNotShow", "Exception", e);
		}
    }
    /**
     * Shows the interstitial if it is loaded, so the game starts from its close callback;
     * otherwise starts the game at once.
     */
    private void showFullWindows() {
    	if (interstitial != null && interstitial.isLoaded()) {
    		interstitial.show();
        }
    	else
    	playgame();
    }
    private void setToBack() {
    	isBackOrFront = false;
    }
    private void setToFront() {
    	if (!isBackOrFront) {
			isBackOrFront = true;
		}
    }

    @Override
    public void play() {
    	showFullWindows();
    }
}
