package com.peldetix.spider;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Shows the tips text; its button (android:onClick tipsReset) closes it.
 */
public class Tips extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tips);
	}

	public void tipsReset(View view) {
		finish();
	}
}
