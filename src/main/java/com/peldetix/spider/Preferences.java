package com.peldetix.spider;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.appfactory.factory.gpadmobfactory;

public class Preferences extends PreferenceActivity {
	/**
	 * Key names inside the "MWSpider" preferences file; they are public so other classes can read
	 * the same settings by these keys.
	 */
	public static final String SOUNDS = "Sounds";
	public static final String TAPMOVE = "TapMove";
	public static final String RIGHTHAND = "RightHand";
	public static final String FULLSCREEN = "Fullscreen";
	public static final String UNRESDEAL = "UnresDeal";
	public static final String UNRESUNDO = "UnresUndo";
	public static final String SCORE = "Score";
	public static final String TIMEMOVES = "TimeMoves";
	public static final String BACKGROUND = "Background";
	public static final String ORIENTATION = "Orientation";
	public static final String NUMSUITS = "NumSuits";
	
	/**
	 * Set to true by every listener that commits a setting, except the fullscreen one, which
	 * leaves it as it is.
	 */
	boolean needCommit = false;
	/**
	 * Saved background choice as a 0-based index; it is reloaded from preferences on each change,
	 * so comparisons use the stored value and not an earlier click.
	 */
	private int backgroundIndex;
	/**
	 * Saved orientation as a 0-based index; like backgroundIndex, it is reloaded from preferences
	 * before each comparison.
	 */
	private int orientationIndex;
	/**
	 * Unlike the two indices above, this holds the suit count itself (1 to 4); it is 0 when
	 * nothing has been stored yet.
	 */
	private int numSuitsIndex;
	/**
	 * Overwritten by each list listener with the ListPreference that last changed.
	 */
	ListPreference list;

	/**
	 * Support email strings, loaded from resources on each click of the support entry; subjectText
	 * and sendMail are also reused by the tell-a-friend entry.
	 */
	private String supportEmails;
	private String subjectText;
	private String sendMail;
	private String problemText;

	/**
	 * Set to this activity by startMyAds and passed to the banner.
	 */
	private Context myContext;

    /**
     * Inflates the preference entries first, then sets R.layout.toolbar as the content view; the
     * done and reset buttons and the ad container are later found by id in that layout. Every
     * findPreference key below must exist in the preference XML, or the following setOn...Listener
     * call throws a NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.layout.preferences);  
        setContentView(R.layout.toolbar);
       
        // Kept so that entries can be removed from the screen further down.
        final PreferenceScreen screen = (PreferenceScreen) findPreference("preferenceScreen");
      
        // A click listener runs after the checkbox has toggled, so isChecked() already gives the
        // new state. commit() writes to disk before Spider.newSettings() runs. Any exception from
        // newSettings is swallowed, so the stored value remains and the click still returns true,
        // which marks it as handled.
        Preference soundCheck = findPreference("soundsCheckBox");
        soundCheck.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	
			public boolean onPreferenceClick(Preference preference) {
				CheckBoxPreference cb = (CheckBoxPreference) preference;
				SharedPreferences settings = getSharedPreferences("MWSpider",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				if(cb.isChecked()) {
					editor.putBoolean(SOUNDS, true);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				} else {
					editor.putBoolean(SOUNDS, false);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				}
				return true;
			}
			
		});
        
        // Same pattern as the sounds checkbox, storing the tap-to-move flag under TAPMOVE.
        Preference tapCheck = findPreference("tapMoveCheckBox");
        tapCheck.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	
			public boolean onPreferenceClick(Preference preference) {
				CheckBoxPreference cb = (CheckBoxPreference) preference;
				SharedPreferences settings = getSharedPreferences("MWSpider",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				if(cb.isChecked()) {
					editor.putBoolean(TAPMOVE, true);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				} else {
					editor.putBoolean(TAPMOVE, false);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				}
				return true;
			}
			
		});
        
        // Same pattern, storing the right-hand layout flag under RIGHTHAND.
        Preference rightHandCheck = findPreference("rightHandCheckBox");
        rightHandCheck.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	
			public boolean onPreferenceClick(Preference preference) {
				CheckBoxPreference cb = (CheckBoxPreference) preference;
				SharedPreferences settings = getSharedPreferences("MWSpider",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				if(cb.isChecked()) {
					editor.putBoolean(RIGHTHAND, true);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				} else {
					editor.putBoolean(RIGHTHAND, false);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				}
				return true;
			}
			
		});
        
        // Applies the change at once to the running Spider instance instead of calling
        // newSettings. Catching Throwable also covers a null Spider.appInstance, so the saved
        // value survives even when nothing can be applied.
        Preference fullscreenCheck = findPreference("fullscreenCheckBox");
        fullscreenCheck.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	
			public boolean onPreferenceClick(Preference preference) {
				CheckBoxPreference cb = (CheckBoxPreference) preference;
				SharedPreferences settings = getSharedPreferences("MWSpider",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				if(cb.isChecked()) {
					editor.putBoolean(FULLSCREEN, true);
					editor.commit();
					try {
						Spider.appInstance.setFullscreen(true);
					} catch (Throwable t) {
					}
				} else {
					editor.putBoolean(FULLSCREEN, false);
					editor.commit();
					try {
						Spider.appInstance.setFullscreen(false);
					} catch (Throwable t) {
					}
				}
				return true;
			}
			
		});
        
        // Same commit-then-newSettings pattern, for UNRESDEAL.
        Preference unresDealCheck = findPreference("unresDealCheckBox");
        unresDealCheck.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	
			public boolean onPreferenceClick(Preference preference) {
				CheckBoxPreference cb = (CheckBoxPreference) preference;
				SharedPreferences settings = getSharedPreferences("MWSpider",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				if(cb.isChecked()) {
					editor.putBoolean(UNRESDEAL, true);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				} else {
					editor.putBoolean(UNRESDEAL, false);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				}
				return true;
			}
			
		});
        
        // Same pattern, for UNRESUNDO.
        Preference unresUndoCheck = findPreference("unresUndoCheckBox");
        unresUndoCheck.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	
			public boolean onPreferenceClick(Preference preference) {
				CheckBoxPreference cb = (CheckBoxPreference) preference;
				SharedPreferences settings = getSharedPreferences("MWSpider",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				if(cb.isChecked()) {
					editor.putBoolean(UNRESUNDO, true);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				} else {
					editor.putBoolean(UNRESUNDO, false);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				}
				return true;
			}
			
		});
        
        
        // Score is stored as an int, 1 when checked and 0 when not, and not as a boolean, so
        // readers must use getInt for SCORE.
        Preference scoreCheck = findPreference("scoreCheckBox");
        scoreCheck.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	
			public boolean onPreferenceClick(Preference preference) {
				CheckBoxPreference cb = (CheckBoxPreference) preference;
				SharedPreferences settings = getSharedPreferences("MWSpider",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				if(cb.isChecked()) {
					editor.putInt(SCORE, 1);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				} else {
					editor.putInt(SCORE, 0);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				}
				return true;
			}
			
		});
        
        // Same boolean pattern, for TIMEMOVES.
        Preference timeMovesCheck = findPreference("timeMovesCheckBox");
        timeMovesCheck.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	
			public boolean onPreferenceClick(Preference preference) {
				CheckBoxPreference cb = (CheckBoxPreference) preference;
				SharedPreferences settings = getSharedPreferences("MWSpider",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				if(cb.isChecked()) {
					editor.putBoolean(TIMEMOVES, true);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				} else {
					editor.putBoolean(TIMEMOVES, false);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				}
				return true;
			}
			
		});
        
        
        // ACTION_SENDTO with a bare "mailto:" URI offers only apps that handle mail. The body is
        // the emailProblem text followed directly by the device report from supportInfo().
        Preference supportEmail = findPreference("supportEmailPref");
		supportEmail
				.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
					
					public boolean onPreferenceClick(Preference preference) {
						supportEmails = getString(R.string.supportEmailAddress);
						subjectText = getString(R.string.supportSubject);
						sendMail = getString(R.string.sendEmail);
						problemText = getString(R.string.emailProblem);

						Intent emailIntent = new Intent(
								android.content.Intent.ACTION_SENDTO, Uri
										.parse("mailto:"));
						emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
								new String[] { supportEmails });
						emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
								subjectText);
						emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
								problemText+supportInfo());

						startActivity(Intent.createChooser(emailIntent, sendMail));

						return true;
					}
				});
      
        Preference friendEmail = findPreference("tellFriendPref");
        friendEmail.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	// ACTION_SEND with text/plain offers any sharing app, not just mail. The empty
        	// EXTRA_EMAIL array leaves the recipient for the user to fill in. On the Amazon store, a
        	// different link is used in the body.
        	public boolean onPreferenceClick(Preference preference) {
        		subjectText = getString(R.string.friendEmailSubject);
        		sendMail = getString(R.string.tellFriend);
        		// Both branches below overwrite this value; the empty string only gives the
        		// variable a definite value.
        		String bodyText = "";
        		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        		if(Spider.STORE==Spider.AMAZON) {
        			bodyText = getString(R.string.friendEmailBody, getString(R.string.app_name), "http://games.example/amazonApps/spider.php "); 
        		} else {
        			bodyText = getString(R.string.friendEmailBody, getString(R.string.app_name), getString(R.string.webAddress)+" ");
        		}
        		
        		emailIntent.setType("text/plain");
        		
        		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
        			new String[0]);
        		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
        			subjectText);
        		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
        			bodyText);
        		startActivity(Intent.createChooser(emailIntent, sendMail));
        		return true;
        	}
        });
        // On non-English devices both email entries are removed from the screen; the listeners
        // attached above then have no visible entry.
        if(!DeviceLanguage.isEnglish()) {
        	screen.removePreference(friendEmail);
        	screen.removePreference(supportEmail);
        }
        // The card-face list is disabled and removed when Spider.cardW is below
        // Spider.NORMALCARDWIDTH. Its change listener is still attached below, to the detached
        // preference.
        Preference cfList = findPreference("cfPref");
        if(Spider.cardW < Spider.NORMALCARDWIDTH) {
        	cfList.setEnabled(false);
        	screen.removePreference(cfList);
        }
        cfList
				.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

					// Value "2" sets classic faces and "1" sets the other faces; any other value
					// changes nothing. After isClassic flips, each of the 104 card slots redraws
					// through the shared imageManager. If a Throwable occurs, for example with no
					// game view yet, the loop stops early. Every path returns true, so the
					// ListPreference always accepts newValue.
					public boolean onPreferenceChange(Preference preference, Object newValue) {
						list = (ListPreference) preference;
						if(newValue.toString().equals("2")) {
        					try { 
								Spider.mwview.isClassic = true;
								for(int i = 0; i < 104; i++) {
									Spider.mwview.cards[i].refreshCardSize(Spider.mwview.imageManager, Spider.mwview.isClassic);
								}
							} catch(Throwable t) {
								return true;
							}
        				} else if(newValue.toString().equals("1")) {
        					try {
        						Spider.mwview.isClassic = false;
								for(int i = 0; i < 104; i++) {
									Spider.mwview.cards[i].refreshCardSize(Spider.mwview.imageManager, Spider.mwview.isClassic);
								}
        					} catch(Throwable t) {
								return true;
							}
        				}
						return true;
					}

				});

        Preference bgList = findPreference("bgPref");
        bgList.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

			// Worked case: stored 0 and the user picks "3", so newBG becomes 2; that differs from
			// 0, so 2 is committed and newSettings runs. Picking "1" when 0 is stored writes
			// nothing. A value outside "1" to "3" keeps the stored index, so nothing is written.
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				list = (ListPreference) preference;
				SharedPreferences settings = getSharedPreferences("MWSpider",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				backgroundIndex = settings.getInt(BACKGROUND, 0);
				
				// list values are 1-based, stored indices are 0-based
				int newBG = backgroundIndex;
				if(newValue.toString().equals("1")) {
					newBG = 0;
				} else if(newValue.toString().equals("2")) {
					newBG = 1;
				} else if(newValue.toString().equals("3")) {
					newBG = 2;
				}
				if(newBG != backgroundIndex) {
					backgroundIndex = newBG;
					editor.putInt(BACKGROUND, backgroundIndex);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				}
				return true;
			}
        	
        });


        Preference orList = findPreference("orPref");
        orList.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

			// Same mapping as the background list: "2" becomes 1, and it is committed only if it
			// differs from the stored index, for example 0. Unknown values leave the stored index
			// as it is.
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				list = (ListPreference) preference;
				SharedPreferences settings = getSharedPreferences("MWSpider",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				orientationIndex = settings.getInt(ORIENTATION, 0);
				
				int newOR = orientationIndex;
				if(newValue.toString().equals("1")) {
					newOR = 0;
				} else if(newValue.toString().equals("2")) {
					newOR = 1;
				} else if(newValue.toString().equals("3")) {
					newOR = 2;
				}
				if(newOR != orientationIndex) {
					orientationIndex = newOR;
					editor.putInt(ORIENTATION, orientationIndex);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				}
				return true;
			}
        	
        });
        
        Preference nsList = findPreference("nsPref");
        nsList.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

			// The chosen number is stored directly, with no shift. Because the default is 0, the
			// first pick of "1" to "4" after a fresh install always counts as a change, shows the
			// toast and commits.
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				list = (ListPreference) preference;
				SharedPreferences settings = getSharedPreferences("MWSpider",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				numSuitsIndex = settings.getInt(NUMSUITS, 0);
				
				int newNS = numSuitsIndex;
				if(newValue.toString().equals("1")) {
					newNS = 1;
				} else if(newValue.toString().equals("2")) {
					newNS = 2;
				} else if(newValue.toString().equals("3")) {
					newNS = 3;
				} else if(newValue.toString().equals("4")) {
					newNS = 4;
				}
				if(newNS != numSuitsIndex) {
					// The toast is built from the application context and centred on screen with
					// the long duration; it appears only when the suit count actually changes.
					Context context = getApplicationContext();
					Toast toast = Toast.makeText(context, context.getString(R.string.newsuit), Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					numSuitsIndex = newNS;
					editor.putInt(NUMSUITS, numSuitsIndex);
					needCommit = true;
					editor.commit();
					try {
						Spider.newSettings();
					} catch (Exception e) {
					}
				}
				return true;
			}
        	
        });
        
        // Statistics, rules and tips each open an activity in this app and return true to mark the
        // click handled.
        Preference statsScreen = findPreference("statsScreen");
		statsScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {
				Intent statIntent = new Intent(getBaseContext(), Statistics.class);
				startActivity(statIntent);
				return true;
			}

		});
		
		Preference rulesPref = findPreference("rulesPref");
		rulesPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			public boolean onPreferenceClick(Preference preference) {
				Intent rulesIntent = new Intent(getBaseContext(), Rules.class);
				startActivity(rulesIntent);
				return true;
			}
		});
		
		Preference tipsPref = findPreference("tipsPref");
		tipsPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			public boolean onPreferenceClick(Preference preference) {
				Intent tipsIntent = new Intent(getBaseContext(), Tips.class);
				startActivity(tipsIntent);
				return true;
			}
		});
		
		// The try around startActivity means a device with no app for this ACTION_VIEW link leaves
		// the settings screen open instead of throwing.
		Preference webViewFB = findPreference("facebookPref");
		webViewFB.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://m.facebook.com/examplegames#!/examplegames?view=info"));
				try {
					startActivity(browserIntent);
				} catch (Throwable t) {
				}
				return true;
			}

		});
		
		Preference webViewTwit = findPreference("twitterPref");
		webViewTwit.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://mobile.twitter.com/examplegames"));
				try {
					startActivity(browserIntent);
				} catch (Throwable t) {
				}
				return true;
			}

		});
		
		Context context = getApplicationContext();
		Preference webView = findPreference("copyrightPref");
		
		// getAppVersion() also starts the ad banner, so building this summary is what places the
		// banner.
		String sum = context.getString(R.string.spidervers)+" "+getAppVersion();
		webView.setSummary(sum);
		webView.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {
				// The target address goes in the "website" extra of the MobilityWeb intent.
				Intent webIntent = new Intent(getBaseContext(), MobilityWeb.class);
				// On the Amazon store, the page opened is a different address.
				if(Spider.STORE==Spider.AMAZON) {
					webIntent.putExtra("website", "http://www.games.example/amazonApps/amazonAppStore.php");
				} else {
					webIntent.putExtra("website", "http://www.games.example");
				}
				try {
					startActivity(webIntent);
				} catch (Throwable t) {
				}
				return true;
			}

		});
        
        // finish() only asks for the activity to close, so saveGamePrefs() still runs within this
        // same click.
        Button doneButton = (Button) findViewById(R.id.settings_done);
		doneButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Preferences.this.finish();
				Spider.mwview.saveGamePrefs();
			}
		});
		
		// INVISIBLE hides the reset button but keeps its space in the toolbar layout, unlike GONE.
		Button resetButton = (Button) findViewById(R.id.settings_reset);
		resetButton.setVisibility(View.INVISIBLE);
    }
    
    public void setContext(Spider s) {
		
	}
    
    /**
     * Puts a gpadmobfactory banner into the R.id.googlead layout. This needs
     * setContentView(R.layout.toolbar) to have run first, which onCreate does before it reaches
     * getAppVersion().
     */
    private void startMyAds() {
		myContext = this;
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.googlead);
		gpadmobfactory gpf = new gpadmobfactory();
		gpf.showBannerInLayout(myContext, layout);
	}
    
    /**
     * Starts the banner, then returns the versionName for the fixed package name. If the lookup
     * throws, it returns "0".
     */
    private String getAppVersion() {
    	startMyAds();
    	Context context = getApplicationContext();
    	String versionName = "0";
    	try {
    		// Looks up a fixed package name, whereas supportInfo() uses getPackageName().
    		PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.peldetix.spider", 0);
    		versionName = packageInfo.versionName;
    	} catch(Exception e) {
    	
    	}
    	return versionName;
    }
    
    /**
     * Builds a newline-separated key=value report. Each block has its own try, so a failure adds a
     * fallback line and later blocks still run. Example: "Android Spider Version=…", then Android
     * version, API level, width/height/density, manufacturer, model, brand, suit count and store.
     */
    public String supportInfo() {
    	StringBuffer sb = new StringBuffer();
    	try {
    	     PackageManager manager = this.getPackageManager();
    	     PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
    	     sb.append("Android Spider Version="+info.versionName+"\n");
    	     
    	} catch (Throwable t) {
           sb.append("Spider Version=Unknown\n");
    	 }
    	try {
    		sb.append("Android Version="+android.os.Build.VERSION.RELEASE+"\n");
    		sb.append("Android API Level="+android.os.Build.VERSION.SDK_INT+"\n");
    		// The metrics come from the default display, so width and height follow the current
    		// orientation.
    		DisplayMetrics metrics = new DisplayMetrics();
         	getWindowManager().getDefaultDisplay().getMetrics(metrics);
        	int width = metrics.widthPixels;
        	int height = metrics.heightPixels;
        	int density = metrics.densityDpi;
        	sb.append("Width="+width+" Height="+height+" Density="+density+"\n");
    		sb.append("Manufacturer="+android.os.Build.MANUFACTURER+"\n");
        	sb.append("Model="+android.os.Build.MODEL+"\n");
    		sb.append("Brand="+android.os.Build.BRAND+"\n");
    	} catch (Throwable t) {
    		sb.append("An error occurred getting device info\n");
    	}
    	try {
    		sb.append("Number of suits="+Spider.getNumSuits()+"\n");
    	} catch (Throwable t) {
    		sb.append("An error occurred getting the number of suits\n");
    	}
    	try {
    		// If reading the store fails, the line is left out with no fallback text.
    		sb.append("Store="+Spider.STORE+"\n");
    	} catch (Throwable t) {
    		
    	}
    	return sb.toString();
    }

}
