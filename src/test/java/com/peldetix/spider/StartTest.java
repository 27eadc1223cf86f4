/*
 * Runs the launcher under Robolectric with native graphics and checks that its splash logo grows,
 * then that the game screen is up with 104 card views, a toolbar of four icons with their labels,
 * and the moves, time and score fields. It then draws the whole window into a bitmap and writes it
 * as a PNG under target.
 */
package com.peldetix.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the launcher activity runs its splash and brings up the game screen. Run alone
 * (README) it also writes a screenshot of that screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void launcherShowsTheGameScreen() throws Exception {
		// idle(100) lets the splash run briefly; by then the logo's layout width has grown.
		Launcher.launch();
		View logo = Spider.appInstance.findViewById(R.id.logoview);
		int width = logo.getLayoutParams().width;
		Launcher.idle(100);
		assertTrue(logo.getLayoutParams().width > width);
		// Spider.appInstance is read again after the longer wait rather than kept from before it.
		Launcher.idle(2000);
		Spider spider = Spider.appInstance;
		ViewGroup main = (ViewGroup) spider.findViewById(R.id.main_view);
		assertNotNull(main);
		assertTrue(spider.findViewById(R.id.mwview) instanceof MWView);
		// Each card is its own child view of the main view, so counting Card children counts the
		// cards.
		int cards = 0;
		for (int i = 0; i < main.getChildCount(); i++)
			if (main.getChildAt(i) instanceof Card)
				cards++;
		assertEquals(104, cards);

		ViewGroup toolbar = (ViewGroup) spider.findViewById(R.id.toolbar);
		List<String> labels = new ArrayList<String>();
		int icons = 0;
		// Image buttons are counted as icons and text views supply the labels, so both are
		// checked.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			View v = toolbar.getChildAt(i);
			if (v instanceof ImageButton)
				icons++;
			else if (v instanceof TextView)
				labels.add(((TextView) v).getText().toString());
		}
		assertEquals(4, icons);
		assertTrue(labels.containsAll(List.of("Settings", "Hints", "Undo", "Play")));
		for (int id : new int[] { R.id.moves, R.id.time, R.id.score })
			assertTrue(spider.findViewById(id) instanceof TextView);

		View screen = spider.getWindow().getDecorView();
		// Sized to the decor view, which has been laid out by the time the screen is up.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// The toolbar raises its icons above itself on its first draw; the second shows them.
		screen.draw(new Canvas(shot));
		screen.draw(new Canvas(shot));
		// The path is relative to the directory the tests run in.
		File png = new File("target/spider-start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Game screen written to " + png.getAbsolutePath());
	}
}
