/*
 * Declares a contract for reporting events and screens, each identified by an integer id.
 */
package com.syrozo.games.superbenkiran.tracker;

public interface GameTracker {
	void trackEvent(int eventId);

	void trackScreen(int screenId);
}
