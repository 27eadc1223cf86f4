/*
 * Binds the fragment_manual_statistics layout, a ScrollView root holding one required TextView,
 * manualStatisticsList. inflate builds the layout and calls bind, which finds that TextView
 * beneath the root or throws an error naming its ID. A binding that is returned therefore never
 * holds a null field.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class FragmentManualStatisticsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView manualStatisticsList;

  private FragmentManualStatisticsBinding(@NonNull ScrollView rootView,
      @NonNull TextView manualStatisticsList) {
    this.rootView = rootView;
    this.manualStatisticsList = manualStatisticsList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the new root instead of parent. The root is attached only if
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_manual_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualStatisticsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // With a single lookup, the break path always reports manual_statistics_list.
    missingId: {
      id = R.id.manual_statistics_list;
      TextView manualStatisticsList = ViewBindings.findChildViewById(rootView, id);
      if (manualStatisticsList == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the layout root is another type.
      return new FragmentManualStatisticsBinding((ScrollView) rootView, manualStatisticsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
