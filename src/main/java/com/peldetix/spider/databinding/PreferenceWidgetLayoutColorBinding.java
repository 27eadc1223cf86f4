/*
 * Binds a layout whose root is a LinearLayout containing an ImageView with id
 * widget_layout_color_imageView, found by id rather than by casting the root. bind looks the child
 * up and builds the binding, or leaves the labeled block and throws with that id's resource name.
 * Both inflate overloads end in that lookup.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class PreferenceWidgetLayoutColorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView widgetLayoutColorImageView;

    private PreferenceWidgetLayoutColorBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView widgetLayoutColorImageView) {
        this.rootView = rootView;
        this.widgetLayoutColorImageView = widgetLayoutColorImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceWidgetLayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceWidgetLayoutColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preference_widget_layout_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceWidgetLayoutColorBinding bind(@NonNull View rootView) {
        // A missing child view is reported by its resource name.
        int id;
        // Breaking out of this labeled block skips the return, so reaching the code after it means
        // id names the child that was not found.
        missingId:
        {
            id = R.id.widget_layout_color_imageView;
            // findChildViewById searches the root's descendants but not the root itself, and
            // returns null when none has this id.
            ImageView widgetLayoutColorImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetLayoutColorImageView == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout; any other root type throws ClassCastException
            // here.
            return new PreferenceWidgetLayoutColorBinding((LinearLayout) rootView, widgetLayoutColorImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
