package com.peldetix.spider;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Shows the rules text; its button (android:onClick rulesReset) closes it.
 */
public class Rules extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rules);
	}

	public void rulesReset(View view) {
		finish();
	}
}
