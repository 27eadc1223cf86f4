/*
 * Declares five methods an implementing activity must supply; none are implemented here.
 */
package com.peldetix.spider;

import android.view.View;

public interface MWActivity {
    long availFSSpace();

    boolean isTV();

    boolean isAmazon();

    void setNoStartStop();

    void internalAdSkipAction(View unused);
}
