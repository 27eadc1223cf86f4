package com.peldetix.spider;

/**
 * Told when a card reaches the destination it was animating to.
 */
public interface AnimationListener {
	void animationFinished(Card card);
}
