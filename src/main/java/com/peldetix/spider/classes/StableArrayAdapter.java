/*
 * A string list adapter that reports stable item ids. The constructor maps each string to its
 * starting index, and getItemId returns the mapped index for the string now at a position, so an
 * id follows the string rather than its slot.
 */
package com.peldetix.spider.classes;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.HashMap;
import java.util.List;

public class StableArrayAdapter extends ArrayAdapter<String> {

    final int INVALID_ID = -1;
    HashMap<String, Integer> mIdMap = new HashMap<String, Integer>();

    public StableArrayAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
        // A repeated string keeps the index of its last occurrence.
        for (int i = 0; i < objects.size(); ++i) {
            mIdMap.put(objects.get(i), i);
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions outside 0 to count minus one get -1 rather than a lookup.
        if (position < 0 || position >= getCount()) {
            return INVALID_ID;
        }
        String item = getItem(position);
        return mIdMap.get(item);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
