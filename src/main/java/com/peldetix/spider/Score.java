/*
 * Keeps the scoring state of a game in static fields, loaded from and saved to the shared
 * preferences held in Spider.settings. The constructor stores the Spider that getScore reads from
 * and loads the saved values, so Spider.settings must already be set when it runs. A mode chosen
 * through setScoring is held as pending and becomes current at the next newGame, or at once when
 * no game is running. endGame then caps the scores and adds a time bonus.
 */
package com.peldetix.spider;

import android.content.SharedPreferences.Editor;

public class Score {
    
    public static final int NONE     = 0;
    public static final int STANDARD = 1;
    
    /**
     * Static, so the Spider passed to the latest constructor is the one every getScore call reads.
     */
    private static Spider    main;
    private boolean          time;
    public boolean          gameInProgress;
    int                     prevSecs;
    private static int       currentScoring;
    private static int       newScoring;
    public static int        score;
    public static int        stdScore;
    
    public Score(Spider spider) {
        main = spider;
        loadScore();
    }
    
    private void loadScore() {
        currentScoring = Spider.settings.getInt("CurrentScoring", NONE);
        score = Spider.settings.getInt("CurrentScore", 0);
        stdScore = Spider.settings.getInt("StdScore", 0);
        gameInProgress = Spider.settings.getBoolean("GameInProgress", false);
    }
    
    public void saveScore() {
        try {
            Editor edit = Spider.settings.edit();
            edit.putInt("CurrentScoring", currentScoring);
            edit.putInt("CurrentScore", score);
            edit.putInt("StdScore", stdScore);
            edit.putBoolean("GameInProgress", gameInProgress);
            edit.commit();
        } catch (Throwable e) {}
    }
    
    public static int getScore() {
        int moves = main.getMoves();
        int found = main.numFullFounds();
        // Example: 120 moves with 3 full foundations gives 500 - 120 + 300 = 680; enough moves
        // make it negative.
        score = (500 - moves) + (found * 100);
        return score;
    }
    
    public void newGame(boolean time) {
        this.time = time;
        prevSecs = 0;
        currentScoring = newScoring;
        gameInProgress = true;
        stdScore = 0;
    }
    
    public void endGame(int secs) {
        int timeBonus;
        
        gameInProgress = false;
        if (stdScore > 780) {
            stdScore = 780;
        }
        // Integer division: 140 seconds gives a bonus of 700000 / 140 = 5000, and games of 30
        // seconds or less get none.
        if (secs > 30) {
            timeBonus = 700000 / secs;
        }
        else {
            timeBonus = 0;
        }
        stdScore += timeBonus;
        if (currentScoring == STANDARD) {
            if (score > 780) {
                score = 780;
            }
            if (time && secs > 30) {
                score += timeBonus;
            }
        }
    }
    
    public static int getScoring() {
        return currentScoring;
    }
    
    public static int getConfiguredScoring() {
        return newScoring;
    }
    
    public void setScoring(int scoring) {
        newScoring = scoring;
        if (!gameInProgress) {
            currentScoring = newScoring;
        }
    }
}
