/*
 * Binds a layout whose root is itself a single ImageView, so the root and the named image field
 * refer to the same view object. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind.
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

public final class PreferenceWidgetLayoutCardsBackgroundBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than searching
     * for a child.
     */
    @NonNull
    public final ImageView preferenceCardsBackgroundImageView;

    private PreferenceWidgetLayoutCardsBackgroundBinding(@NonNull ImageView rootView,
                                                         @NonNull ImageView preferenceCardsBackgroundImageView) {
        this.rootView = rootView;
        this.preferenceCardsBackgroundImageView = preferenceCardsBackgroundImageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceWidgetLayoutCardsBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceWidgetLayoutCardsBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false means the parent only supplies layout parameters,
        // and attachment happens separately below; a true flag with a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.preference_widget_layout_cards_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceWidgetLayoutCardsBackgroundBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView preferenceCardsBackgroundImageView = (ImageView) rootView;

        return new PreferenceWidgetLayoutCardsBackgroundBinding((ImageView) rootView, preferenceCardsBackgroundImageView);
    }
}
