/*
 * Binds one table row layout: a TableRow root with four TextView cells whose ids run from
 * row_cell_1 to row_cell_4. bind looks the cells up in that order and either builds the binding or
 * stops at the first missing cell and throws with its resource name. The inflate overloads create
 * the row, attach it to a parent when asked, and then go through the same lookup.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class StatisticsScoresRowBinding implements ViewBinding {
    @NonNull
    private final TableRow rootView;

    /**
     * rowCell1 to rowCell4 follow the order of the ids row_cell_1 to row_cell_4 looked up in bind.
     */
    @NonNull
    public final TextView rowCell1;

    @NonNull
    public final TextView rowCell2;

    @NonNull
    public final TextView rowCell3;

    @NonNull
    public final TextView rowCell4;

    private StatisticsScoresRowBinding(@NonNull TableRow rootView, @NonNull TextView rowCell1,
                                       @NonNull TextView rowCell2, @NonNull TextView rowCell3,
                                       @NonNull TextView rowCell4) {
        this.rootView = rootView;
        this.rowCell1 = rowCell1;
        this.rowCell2 = rowCell2;
        this.rowCell3 = rowCell3;
        this.rowCell4 = rowCell4;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static StatisticsScoresRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticsScoresRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the TableRow rather than the parent, which
        // bind's cast requires; the optional addView then places it.
        View root = inflater.inflate(R.layout.statistics_scores_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatisticsScoresRowBinding bind(@NonNull View rootView) {
        // The first missing child view is reported by its resource name.
        int id;
        // id is reassigned before each lookup so that after a break it names the cell that failed;
        // for example, if cells 1 and 2 exist but row_cell_3 does not, the third check breaks with
        // id equal to R.id.row_cell_3 and cell 4 is never searched.
        missingId:
        {
            id = R.id.row_cell_1;
            TextView rowCell1 = ViewBindings.findChildViewById(rootView, id);
            if (rowCell1 == null) {
                break missingId;
            }

            id = R.id.row_cell_2;
            TextView rowCell2 = ViewBindings.findChildViewById(rootView, id);
            if (rowCell2 == null) {
                break missingId;
            }

            id = R.id.row_cell_3;
            TextView rowCell3 = ViewBindings.findChildViewById(rootView, id);
            if (rowCell3 == null) {
                break missingId;
            }

            id = R.id.row_cell_4;
            TextView rowCell4 = ViewBindings.findChildViewById(rootView, id);
            if (rowCell4 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a TableRow throws
            // ClassCastException here.
            return new StatisticsScoresRowBinding((TableRow) rootView, rowCell1, rowCell2, rowCell3,
                    rowCell4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
