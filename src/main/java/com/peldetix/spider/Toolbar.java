/*
 * Builds a bottom toolbar whose own view only paints a background bitmap. The icon buttons and
 * text labels for settings, hints, undo, play, and the optional winning and auto-complete actions
 * are added as siblings in the supplied AbsoluteLayout and placed by absolute pixel offsets. A tap
 * on an icon or on its label is forwarded to the same ToolbarListener method. The constructor
 * creates the controls and calls setSize with a zero screen height, so show and hide position
 * against 0 until a later setSize supplies the real height. show, hide and toggle move the whole
 * parent layout, optionally sliding it with a Handler-driven task.
 */
package com.peldetix.spider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public class Toolbar extends View 
{
	/**
	 * Toolbar heights in pixels accepted as the size argument; SMALL and LARGE get their own
	 * button sizing in the constructor, and any other value, MEDIUM included, uses size minus 24.
	 */
	public static final int SMALL = 47;
	public static final int NORMAL = 57;
	public static final int MEDIUM = 77;
	public static final int LARGE = 87;
	/**
	 * These statics are shared by every instance, and the constructor overwrites several of them
	 * (text sizes, completePosition, yOffset), so those changes carry over to any Toolbar built
	 * later in the same process.
	 */
	private static int LARGETEXTSIZE = 18;
	private static int TEXTSIZE = 12;
	private static int textH = 24;
	/**
	 * Multipliers on height/3 used as column offsets: winningPosition scales a left-side slot,
	 * while completePosition and hintPosition are added to the right-hand undo position,
	 * hintPosition being negative to step leftward.
	 */
	private static int winningPosition = 2;
	private static int completePosition = 4; 
	private static int hintPosition = -3;
	private static int yOffset = 6;
	
	private ImageButton settings;
	private ImageButton undo;
	private ImageButton play;
	private ImageButton winning;
	private ImageButton complete;
	private ImageButton hints;
	private TextView settingsText;
	private TextView undoText;
	private TextView playText;
	private TextView winningText;
	private TextView completeText;
	private TextView hintsText;
	private ViewGroup layout;
	
	/**
	 * Set by show and hide when a move starts, not when a slide animation finishes.
	 */
	public boolean visible;
	
	/**
	 * Static, so shared across instances; the constructor clears it and showCompleteButton uses it
	 * to avoid adding the complete controls twice.
	 */
	public static boolean autoCompleteShown = false;
	
	private ToolbarListener listener;
	private Context context;
	
	private Bitmap background;
	/**
	 * True after construction or setSize, so the next onDraw restacks the icons above the
	 * background once.
	 */
	private boolean firstDraw;
	private boolean sounds;
	/**
	 * True while AnimateToolbarTask is running; show and hide ignore calls during that time.
	 */
	private boolean inMotion;
	private int width;
	private int height;
	private int buttonWidth;
	private int buttonHeight;
	/**
	 * Vertical offset of each label's top edge below the button height.
	 */
	private int textAdjust;
	
	private MWView mwview;
	
	/**
	 * Screen height the toolbar docks against; 0 until setSize receives it, which also keeps the
	 * landscape branches off.
	 */
	private int screenHeight;
	/**
	 * Current and target y of the parent layout during a slide; direction is the pixel step per
	 * frame, its sign giving the direction.
	 */
	private int locY, destY;
	private int direction;
	
	private Handler handler;
	
	private final Paint paint = new Paint();
	
	/**
	 * size is the toolbar height in pixels and selects the size-specific branches; width is the
	 * screen width used for right-aligned positions.
	 */
	public Toolbar(final Context context, ViewGroup layout, final int size, int width, ToolbarListener listener, MWView md, int screenDensity)
	{
		super(context);
		this.context = context;
		autoCompleteShown = false;
		this.layout = layout;
		height = size;
		this.listener = listener;
		mwview = md;
		firstDraw = true;
		// Densities above 240 use a 10 dip label size for both text sizes.
		if (screenDensity > 240)
		{
			LARGETEXTSIZE = 10;
			TEXTSIZE = 10;
		}
		// Button edge comes from size and loses 2 more below, e.g. SMALL 47 - 8 - 2 = 37, NORMAL
		// 57 - 24 - 2 = 31, LARGE 87 - 26 - 2 = 59.
		if (size == SMALL)
		{
			completePosition = 3;
			buttonWidth = size - 8;
			buttonHeight = size - 8;
		}
		else if (size == LARGE)
		{
			yOffset = 5;
			buttonWidth = size - 26;
			buttonHeight = size - 26;
		}
		else 
		{
			buttonWidth = size - 24;
			buttonHeight = size - 24;
		}
		// textAdjust ends up as this value plus 3: 5 for NORMAL, 4 or 5 for LARGE depending on
		// density, 3 otherwise.
		if (size == NORMAL)
			textAdjust = 2; 
		else if (size == LARGE) 
		{
			if (screenDensity > 240)
				textAdjust = 1;
			else
				textAdjust = 2;
		}
		else
			textAdjust = 0;
		if (size == LARGE)
			yOffset = 5;
		buttonWidth -= 2;
		buttonHeight -= 2;
		textAdjust += 3;
		
		this.width = width;
		
		// set up main panel
    	layout.addView(this, new AbsoluteLayout.LayoutParams(width, size, 0, 0));
    	// setupButtons reads height and the button sizes, so it must run after they are computed
    	// above.
    	setupButtons();
    
    	// height is raised only after setupButtons has run, so labels were sized with height 87,
    	// while later layout uses 95 (height/3 becomes 31) and the height == LARGE test in
    	// showCompleteButton takes the TEXTSIZE branch, which equals LARGETEXTSIZE at this
    	// density.
    	if ((screenDensity > 240) && (size == LARGE))
    	{
    		height = 95;
    		textH = 31;
    	}
    	// A zero screen height makes setSize skip the landscape layouts.
    	this.setSize(width, 0);    	
	}
	
	public void setSounds(boolean s)
	{
		sounds = s;
		settings.setSoundEffectsEnabled(sounds);
		undo.setSoundEffectsEnabled(sounds);
		play.setSoundEffectsEnabled(sounds);
		winning.setSoundEffectsEnabled(sounds);
		hints.setSoundEffectsEnabled(sounds);
		
		settingsText.setSoundEffectsEnabled(sounds);
		undoText.setSoundEffectsEnabled(sounds);
		playText.setSoundEffectsEnabled(sounds);
		winningText.setSoundEffectsEnabled(sounds);
		hintsText.setSoundEffectsEnabled(sounds);

		// complete is created lazily, so it is guarded here; showCompleteButton copies the current
		// setting onto the icon when it builds it.
		if (complete != null)
		{
			complete.setSoundEffectsEnabled(s);
			completeText.setSoundEffectsEnabled(s);
		}
		
	}
	
	/**
	 * Each control becomes a direct child of layout, not of this view, with a zero-alpha
	 * background so the toolbar bitmap shows through; labels are attached only when height exceeds
	 * SMALL but still get click handlers.
	 */
	private void setupButtons()
	{
		// Chosen from height as set at construction time, before any density-based change to
		// height.
		int ts;
		if (height == LARGE)
			ts = LARGETEXTSIZE;
		else
			ts = TEXTSIZE;
		
    	settings = new ImageButton(this.getContext());
    	settings.setImageBitmap(bitmapFromName("settingstool", buttonWidth, buttonHeight));
    	settings.setBackgroundColor(0x00FFFFFF);
		layout.addView(settings);
		
		settings.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				// A null listener makes the control inert rather than throwing.
				if (listener != null)
					listener.settings();
			}
		});
		
		settingsText = new TextView(this.getContext());
		settingsText.setText(R.string.menu_settings);
		settingsText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ts);
		settingsText.setGravity(Gravity.CENTER_HORIZONTAL);
		if (height > SMALL)
			layout.addView(settingsText);
		
		settingsText.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (listener != null)
					listener.settings();
			}
		});
		
		hints = new ImageButton(this.getContext());
		hints.setImageBitmap(bitmapFromName("hinttool", buttonWidth, buttonHeight));
		hints.setBackgroundColor(0x00FFFFFF);
		layout.addView(hints);
		hints.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (listener != null)
					listener.hints();
			}
		});
		
		hintsText = new TextView(this.getContext());
		hintsText.setText(R.string.menu_hints);
		hintsText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ts);
		hintsText.setGravity(Gravity.CENTER_HORIZONTAL);
		if (height > SMALL)
			layout.addView(hintsText);
		
		hintsText.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (listener != null)
					listener.hints();
			}
		});
		
		undo = new ImageButton(this.getContext());
		undo.setImageBitmap(bitmapFromName("undotool", buttonWidth, buttonHeight));
		undo.setBackgroundColor(0x00FFFFFF);
		layout.addView(undo);
		
		undo.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (listener != null)
					listener.undo();
			}
		});
		
		undoText = new TextView(this.getContext());
		undoText.setText(R.string.menu_undo);
		undoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ts);
		undoText.setGravity(Gravity.CENTER_HORIZONTAL);
		if (height > SMALL)
			layout.addView(undoText);
		
		undoText.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (listener != null)
					listener.undo();
			}
		});
		
		play = new ImageButton(this.getContext());
		play.setImageBitmap(bitmapFromName("playtool", buttonWidth, buttonHeight));
		play.setBackgroundColor(0x00FFFFFF);
		layout.addView(play);
		
		play.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (listener != null)
					listener.play();
			}
		});

		playText = new TextView(this.getContext());
		playText.setText(R.string.menu_play);
		playText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ts);
		playText.setGravity(Gravity.CENTER_HORIZONTAL);
		if (height > SMALL)
			layout.addView(playText);
		
		playText.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (listener != null)
					listener.play();
			}
		});
		
		// Built but not added to layout; showWinningButton attaches it on demand and
		// removeWinningButton detaches it.
		winning = new ImageButton(this.getContext());
		winning.setImageBitmap(bitmapFromName("goldstartool", buttonWidth, buttonHeight));
		winning.setBackgroundColor(0x00FFFFFF);
		winning.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (listener != null)
					listener.winning();
			}
		});
		winningText = new TextView(this.getContext());
		winningText.setText(R.string.menu_winning);
		winningText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ts);
		winningText.setGravity(Gravity.CENTER_HORIZONTAL);
		winningText.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				if (listener != null)
					listener.winning();
			}
		});
	}
	
	/**
	 * Does nothing while autoCompleteShown is set; the controls are created once per instance and
	 * re-added after each removeAutoComplete.
	 */
	public void showCompleteButton()
	{
		if (!autoCompleteShown)
		{
			autoCompleteShown = true;
			// isRight is the negation of mwview.rightHand; with rightHand set the complete button
			// goes near the right edge, otherwise it takes the left-side slot that winning uses in
			// the other mode.
			boolean isRight = !mwview.rightHand;
			if (complete == null)
			{
				complete = new ImageButton(this.getContext());
				complete.setSoundEffectsEnabled(sounds);
				complete.setImageBitmap(bitmapFromName("completetool", buttonWidth, buttonHeight));
				complete.setBackgroundColor(0x00FFFFFF);
				complete.setOnClickListener(new OnClickListener()
				{
					public void onClick(View v) 
					{
						if (listener != null)
							listener.autoComplete();
					}
				});
				completeText = new TextView(this.getContext());
				completeText.setText(R.string.menu_complete);
				if (height == LARGE)
					completeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, LARGETEXTSIZE);
				else
					completeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);
				completeText.setGravity(Gravity.CENTER_HORIZONTAL);
				completeText.setOnClickListener(new OnClickListener()
				{
					public void onClick(View v) 
					{
						if (listener != null)
							listener.autoComplete();
					}
				});
			}
			layout.addView(complete);
			// For NORMAL the left-side slot is (31 + 19) * 2 = 100 px.
			if (!isRight)
				complete.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, width - buttonWidth - 4 + height/3 * completePosition, yOffset));
			else
				complete.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, (buttonWidth + height/3) * winningPosition, yOffset));
			if (height > SMALL)
			{
				layout.addView(completeText);
				if (!isRight)
					completeText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+28, textH, width - buttonWidth - 14 + height/3 * completePosition, buttonHeight + textAdjust));
				else
					completeText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+20, textH, (buttonWidth + height/3) * winningPosition - 8, buttonHeight + textAdjust));
			}
		}
	}
	
	public void removeAutoComplete()
	{
		try
		{
		// The flag is cleared first so a later showCompleteButton can re-add the controls even if
		// a removal below throws.
		autoCompleteShown = false;
		layout.removeView(complete);
		if (height > SMALL)
			layout.removeView(completeText);
		}
		catch(Throwable t)
		{
			// menu items may not have been created yet
		}
	}
	
	public void showWinningButton()
	{
		boolean isRight = !mwview.rightHand;
		// A null parent means the button is detached, so repeated calls never add it twice.
		if (winning.getParent() == null)
		{
			layout.addView(winning);
			if (!isRight)
				winning.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, (buttonWidth + height/3) * winningPosition, yOffset));
			else
				winning.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, width - buttonWidth - 4 + height/3 * completePosition, yOffset));
			if (height > SMALL)
			{
				layout.addView(winningText);
				if (!isRight)
					winningText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+20, textH, (buttonWidth + height/3) * winningPosition - 8, buttonHeight + textAdjust));
				else
					winningText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+28, textH, width - buttonWidth - 14 + height/3 * completePosition, buttonHeight + textAdjust));
			}
			// Never true while screenHeight is 0; in landscape with rightHand unset, the pair is
			// pulled 12 px further left than the portrait slot.
			final boolean landscape = (screenHeight != 0) && (width > screenHeight);
			if (landscape && isRight)
			{
				winning.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, width - buttonWidth - 16 + height/3 * completePosition, yOffset));
				winningText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+30, textH, width - buttonWidth - 26 + height/3 * completePosition, buttonHeight + textAdjust));
			}
		}
	}
	
	/**
	 * The label is removed only for sizes where it is ever added.
	 */
	public void removeWinningButton()
	{
		layout.removeView(winning);
		if (height > SMALL)
			layout.removeView(winningText);
	}
	
	/**
	 * Moves the parent layout, not this view, so every sibling control moves with it; calls made
	 * while a slide runs are dropped.
	 */
	public void show(boolean anim)
	{
		if (!inMotion)
		{
			if ((anim) && (!visible))
				this.animateToDest(screenHeight + 1, screenHeight - height, -5);
			else
				layout.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, 0, screenHeight - height));
			// Keeps the toolbar layout above the other views in its parent.
			this.layout.bringToFront();
			visible = true;
		}
	}
	
	public void hide(boolean anim)
	{
		if (!inMotion)
		{
			if ((anim) && (visible))
				this.animateToDest(screenHeight - height, screenHeight + 1, 5);
			else
				layout.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, 0, screenHeight + 1));
			visible = false;
		}
	}
	
	public void toggle()
	{
		if (visible)
			hide(true);
		else
			show(true);
	}
	
	/**
	 * Rebuilds the background and every control position from newWidth and the stored toolbar
	 * height; newHeight is the screen height. It also marks firstDraw so the next draw restacks
	 * the icons.
	 */
	public void setSize(int newWidth, int newHeight)
	{
		this.width = newWidth;
		this.screenHeight = newHeight;
		background = bitmapFromName("toolbar", width, height);
		this.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, 0, 0));

		int winX, playX, undoX, hintX;
		boolean isRight = !mwview.rightHand;
		// With mwview.rightHand set (isRight false), settings and play sit at the left and undo
		// and hints at the right; otherwise the sides are mirrored.
		if (!isRight)
		{	
			// put settings left, undo right
			undoX = width - buttonWidth - 4;
			// For NORMAL, height/3 is 19 and buttonWidth 31, so undoX = width - 35, hintX = undoX
			// - 57 and play sits at 31 + 19 = 50.
			hintX = undoX + height/3 * hintPosition;
			playX = buttonWidth + height/3;
			winX = buttonWidth + height/3;
			settings.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, 8, yOffset));
			settingsText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+18, textH, 0, buttonHeight + textAdjust));
			play.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, playX, yOffset));
			playText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+10, textH, playX - 6, buttonHeight + textAdjust));
			if (complete != null)
			{
				complete.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, width - buttonWidth - 4 + height/3 * completePosition, yOffset));
				completeText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+30, textH, width - buttonWidth - 14 + height/3 * completePosition, buttonHeight + textAdjust));
			}
			if (winning != null)
			{
				// winX * 2 gives 100 for NORMAL, the same slot showWinningButton uses.
				winning.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, winX * winningPosition, yOffset));
				winningText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+22, textH, winX * winningPosition - 10, buttonHeight + textAdjust));
			}
			// Landscape only when a nonzero screen height is below the width; undo and hints then
			// shift 12 px further left (offset 16 instead of 4).
			final boolean landscape = (screenHeight != 0) && (newWidth > screenHeight);
			if (landscape)
			{
				undoX = width - buttonWidth - 16;
				undo.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, undoX, yOffset));
				undoText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+10, textH, undoX - 6, buttonHeight + textAdjust));
				hints.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, undoX + height/3 * hintPosition, yOffset));
				hintsText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+10, textH, undoX + height/3 * hintPosition - 4, buttonHeight + textAdjust));
			}
			else
			{
				undo.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, undoX, yOffset));
				undoText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+10, textH, undoX - 6, buttonHeight + textAdjust));
				hints.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, hintX, yOffset));
				hintsText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+10, textH, hintX - 4, buttonHeight + textAdjust));
			}
		}
		
		else  // right side
		{
			// Undo is pinned at x = 4 and hints one step of buttonWidth + height/3 to its right,
			// e.g. 50 for NORMAL.
			undoX = 4;
			undo.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, undoX, yOffset));
			undoText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+18, textH, undoX - 9, buttonHeight + textAdjust));
			hints.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, height/3+buttonWidth, yOffset));
			hintsText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+10, textH, buttonWidth + height/3 - 4, buttonHeight + textAdjust));
			if (complete != null)
			{
				complete.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, (buttonWidth + height/3) * winningPosition, yOffset));
				completeText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+22, textH, (buttonWidth + height/3) * winningPosition - 8, buttonHeight + textAdjust));
			}
			final boolean landscape = (screenHeight != 0) && (newWidth > screenHeight);
			if (landscape)
			{
				settings.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, width - buttonWidth - 13, yOffset));
				settingsText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+14, textH, width - buttonWidth - 18, buttonHeight + textAdjust));
				play.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, width - buttonWidth - 16 + height/3 * hintPosition, yOffset));
				playText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+10, textH, width - buttonWidth - 22 + height/3 * hintPosition, buttonHeight + textAdjust));
				if (winning != null)
				{
					winning.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, width - buttonWidth - 16 + height/3 * completePosition, yOffset));
					winningText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+30, textH, width - buttonWidth - 30 + height/3 * completePosition, buttonHeight + textAdjust));
				}
			}
			else
			{
				// Play and winning reuse the x positions that hints and complete have in the
				// mirrored portrait layout.
				settings.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, width - buttonWidth - 12, yOffset));
				settingsText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+16, textH, width - buttonWidth - 18, buttonHeight + textAdjust));
				play.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, width - buttonWidth - 4 + height/3 * hintPosition, yOffset));
				playText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+8, textH, width - buttonWidth - 10 + height/3 * hintPosition, buttonHeight + textAdjust));
				if (winning != null)
				{
					winning.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth, buttonHeight, width - buttonWidth - 4 + height/3 * completePosition, yOffset));
					winningText.setLayoutParams(new AbsoluteLayout.LayoutParams(buttonWidth+28, textH, width - buttonWidth - 18 + height/3 * completePosition, buttonHeight + textAdjust));
				}
			}		
		}
		// invalidate only schedules a redraw, so setting firstDraw after it still takes effect on
		// that draw.
		invalidate();
		firstDraw = true;
	}
	
	/**
	 * Resolves a drawable by resource name in the app package at runtime and rasterizes it scaled
	 * to w by h into a new ARGB_8888 bitmap; an unknown name yields id 0, for which getDrawable
	 * throws Resources.NotFoundException.
	 */
	private Bitmap bitmapFromName(String name, int w, int h)
	{   
		int id = context.getResources().getIdentifier("drawable/"+name , null, context.getPackageName());   
		
		Drawable d = context.getResources().getDrawable(id);
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		d.setBounds(0, 0, w, h);
		d.draw(c);
		return b;
	}
	
	@Override
	protected void onDraw(Canvas c)
	{
    	super.onDraw(c);
    	c.drawBitmap(background, 0, 0, paint);
    	
    	if (firstDraw) // bring icons to top of z-order
    	{      
	       // Any failure while restacking is swallowed and firstDraw is still cleared, so the
	       // restack runs at most once per construction or setSize.
	       try
           {
	   			settings.bringToFront();
	   			settingsText.bringToFront();
	   			play.bringToFront();
	   			playText.bringToFront();
	   			undo.bringToFront();
	   			undoText.bringToFront();
	   			settingsText.bringToFront();
	   			
	   			hintsText.bringToFront();
	   			hints.bringToFront();
  		        winning.bringToFront();
  		        winningText.bringToFront();
	   			// Redraws after the reorder; firstDraw is false by then, so this does not loop.
	   			invalidate();
           }
           catch (Throwable t)
           {
           }       
           firstDraw = false;
        }
	}
	
	/**
	 * Same restacking as the first onDraw, for callers outside drawing; exceptions here reach the
	 * caller.
	 */
	public void bringIconsToFront()
	{
		settings.bringToFront();
		settingsText.bringToFront();
		play.bringToFront();
		playText.bringToFront();
		undo.bringToFront();
		undoText.bringToFront();
		settingsText.bringToFront();
		hintsText.bringToFront();
		hints.bringToFront();
		winning.bringToFront();
        winningText.bringToFront();
	}
	
	/**
	 * Runs on the Handler created in animateToDest, moving locY by direction every 15 ms.
	 */
	private Runnable AnimateToolbarTask = new Runnable() 
	{
		public void run() 
		{	
			locY += direction;
			
			// Clamping is needed because completion is tested by equality; an overshoot would
			// never match destY. E.g. a 58 px move (height 57) at 5 px per step takes 12 runs, the
			// last clamped from 60 to 58.
			if (((direction > 0) && (locY > destY)) || ((direction < 0) && (locY < destY)))
				locY = destY;
			
				layout.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, 0, locY));
				
				// Clearing inMotion lets show and hide accept calls again.
				if (locY == destY)
				{
					handler.removeCallbacks(AnimateToolbarTask);
					inMotion = false;
					handler = null;
				}
				else
				// not finished yet, schedule another run
					handler.postDelayed(AnimateToolbarTask, 15);
		}
	};
	
	/**
	 * speed must be nonzero with its sign pointing from sy to dy, or locY never reaches dy and the
	 * task reposts indefinitely. The new Handler binds to the calling thread's Looper, so the
	 * caller's thread needs one.
	 */
	public void animateToDest(int sy, int dy, int speed)
	{
		destY = dy;
		locY = sy;
		direction = speed;
		
		inMotion = true;

		handler = new Handler();
		handler.removeCallbacks(AnimateToolbarTask);
		handler.post(AnimateToolbarTask);
	}
}
