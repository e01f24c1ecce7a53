/*
 * Shows SortOption values in a spinner as a label plus an arrow image. The same layout and the
 * same getView serve the closed spinner and its drop-down rows, so both look alike.
 */
package com.tornetix.kannadaurdutranslator;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of spinner_sort_by: each SortOption as its label and an up or down arrow for its
 * direction, in the given layout for the closed spinner and its drop-down alike.
 */
public class SortOptionAdapter extends ArrayAdapter<SortOption> {
    private int layout;
    private Resources resources;

    /**
     * The layout id goes both to ArrayAdapter and to this class's own field, since getView
     * inflates it itself.
     */
    public SortOptionAdapter(Context context, int layout, ArrayList<SortOption> sortOptions,
                             Resources resources) {
        super(context, layout, sortOptions);
        this.layout = layout;
        this.resources = resources;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        SortOption sortOption = getItem(position);
        ((TextView) convertView.findViewById(R.id.txt_sort_label)).setText(sortOption.getLabel());
        // Only the exact text "up" gives the up arrow; any other direction, null included, gives
        // the down arrow, as "up".equals(null) is false.
        int arrow = "up".equals(sortOption.getDirection()) ? android.R.drawable.arrow_up_float
                : android.R.drawable.arrow_down_float;
        ((ImageView) convertView.findViewById(R.id.img_sort_direction))
                .setImageDrawable(resources.getDrawable(arrow, null));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows go through getView, so they use the same layout, label and arrow as the
        // closed spinner.
        return getView(position, convertView, parent);
    }
}
