/*
 * A settings entry that behaves like a plain Preference except that its title may wrap:
 * onCreateView builds the default row, then lets the title text view span several lines instead of
 * one.
 */
package com.peldetix.spider.classes;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CustomPreference extends Preference {

    public CustomPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public CustomPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreference(Context context) {
        super(context);
    }

    /**
     * Looks up the title by the framework's standard title id; a row layout without that view is
     * returned unchanged.
     */
    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        TextView titleView = (TextView) view.findViewById(android.R.id.title);
        if (null != titleView){
            titleView.setSingleLine(false);
        }
        return view;
    }
}
