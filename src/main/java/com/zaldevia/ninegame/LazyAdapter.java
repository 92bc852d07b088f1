/*
 * Hands the string array to a stock ArrayAdapter with Android's one-line text row layout.
 */
package com.zaldevia.ninegame;

import android.app.Activity;
import android.widget.ArrayAdapter;

/**
 * Adapter of the list screens: one row per string, showing its text.
 */
public class LazyAdapter extends ArrayAdapter<String> {

	public LazyAdapter(Activity a, String[] d) {
		super(a, android.R.layout.simple_list_item_1, d);
	}
}
