/*
 * Binds a layout whose root is a single CheckBox, exposed both as the binding root and as
 * preferenceOnlyForThisGameSwitch. With no children to look up, bind only rejects a null view and
 * casts it, and the inflate overloads create the view and pass it on.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldetix.spider.R;

public final class PreferenceWidgetSettingsOnlyForThisGameBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    @NonNull
    public final CheckBox preferenceOnlyForThisGameSwitch;

    private PreferenceWidgetSettingsOnlyForThisGameBinding(@NonNull CheckBox rootView,
                                                           @NonNull CheckBox preferenceOnlyForThisGameSwitch) {
        this.rootView = rootView;
        this.preferenceOnlyForThisGameSwitch = preferenceOnlyForThisGameSwitch;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceWidgetSettingsOnlyForThisGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceWidgetSettingsOnlyForThisGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so inflate returns the CheckBox itself; with attachToParent true
        // the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.preference_widget_settings_only_for_this_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceWidgetSettingsOnlyForThisGameBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields get this same object, so a listener set through either one reaches the same
        // check box.
        CheckBox preferenceOnlyForThisGameSwitch = (CheckBox) rootView;

        return new PreferenceWidgetSettingsOnlyForThisGameBinding((CheckBox) rootView, preferenceOnlyForThisGameSwitch);
    }
}
