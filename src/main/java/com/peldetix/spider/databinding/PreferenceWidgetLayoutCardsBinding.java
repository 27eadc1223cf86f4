/*
 * Wraps a layout made of one ImageView, exposing it both as the binding root and as
 * preferenceCardsImageView. The one-argument inflate delegates with no parent. The three-argument
 * form inflates, optionally attaches, and hands the view to bind, which only checks for null and
 * casts.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldetix.spider.R;

public final class PreferenceWidgetLayoutCardsBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView preferenceCardsImageView;

    private PreferenceWidgetLayoutCardsBinding(@NonNull ImageView rootView,
                                               @NonNull ImageView preferenceCardsImageView) {
        this.rootView = rootView;
        this.preferenceCardsImageView = preferenceCardsImageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceWidgetLayoutCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceWidgetLayoutCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated view rather than the parent, which bind
        // needs for its cast; addView attaches it only when asked.
        View root = inflater.inflate(R.layout.preference_widget_layout_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceWidgetLayoutCardsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView fails here with ClassCastException.
        ImageView preferenceCardsImageView = (ImageView) rootView;

        return new PreferenceWidgetLayoutCardsBinding((ImageView) rootView, preferenceCardsImageView);
    }
}
