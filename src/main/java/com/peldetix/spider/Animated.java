package com.peldetix.spider;

/**
 * Something AnimationManager steps toward its destination, one tick at a time.
 */
public interface Animated {
	void performAnimation();

	/**
	 * Jumps straight to the destination.
	 */
	void stopAnimation();
}
