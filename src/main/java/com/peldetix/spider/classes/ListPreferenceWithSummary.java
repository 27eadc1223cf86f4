/*
 * A list choice whose summary shows the display entry for the stored value. setValue saves the
 * value and then triggers setSummary, which replaces whatever text it receives with getEntry().
 * The title may wrap over several lines.
 */
package com.peldetix.spider.classes;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ListPreferenceWithSummary extends ListPreference {
    public ListPreferenceWithSummary( Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public ListPreferenceWithSummary( Context context) {
        super(context);
    }

    @Override
    public void setValue( String value) {
        super.setValue(value);
        setSummary(value);
    }

    /**
     * The argument is ignored, so callers cannot set custom summary text through this method.
     */
    @Override
    public void setSummary( CharSequence summary) {
        super.setSummary(getEntry());
    }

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
