package com.peldetix.spider;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Steps every registered item on the main thread each TICK ms. Items remove themselves once they
 * arrive, and the ticking stops when none are left.
 */
public class AnimationManager {
	private static final int TICK = 15;
	private final ArrayList<Animated> items = new ArrayList<Animated>();
	private final Handler handler = new Handler();
	private boolean running;

	private Runnable AnimateTask = new Runnable() {
		public void run() {
			// Items remove themselves from inside performAnimation, so step over a copy.
			for (Animated a : new ArrayList<Animated>(items)) {
				if (items.contains(a))
					a.performAnimation();
			}
			if (items.isEmpty())
				running = false;
			else
				handler.postDelayed(AnimateTask, TICK);
		}
	};

	public void add(Animated a) {
		if (!items.contains(a))
			items.add(a);
		if (!running) {
			running = true;
			handler.postDelayed(AnimateTask, TICK);
		}
	}

	public void remove(Animated a) {
		items.remove(a);
	}

	/**
	 * Puts every item at its destination. The list is emptied first, so an animation that a
	 * listener starts from stopAnimation still runs.
	 */
	public void stopAnimations() {
		ArrayList<Animated> stopped = new ArrayList<Animated>(items);
		items.clear();
		for (Animated a : stopped)
			a.stopAnimation();
	}
}
