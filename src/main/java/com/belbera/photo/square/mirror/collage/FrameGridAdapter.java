/*
 * Supplies a grid's cells as numbered dark-grey tiles, with the cell count fixed once at
 * construction from a mode code, and any unknown mode giving an empty grid. getView labels
 * position p as p + 1, while getItem and getItemId return the bare position, so a click handler
 * receives only the index.
 */
package com.belbera.photo.square.mirror.collage;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The cells of a tab's grid, numbered from 1: mode 1 the 11 mirror arrangements, mode 2 the
 * filters of FilterFactory.filterList, mode 4 the 7 ratio presets.
 */
public class FrameGridAdapter extends BaseAdapter {
    private final Context context;
    private final int count;

    public FrameGridAdapter(Context context, int mode) {
        this.context = context;
        switch (mode) {
            case 1:
                count = 11;
                break;
            case 2:
                // Mode 2 requires the context to be a SquareMirrorActivity: the cast builds a
                // FilterFactory through it only to count its list, and any other context throws
                // ClassCastException.
                count = ((SquareMirrorActivity) context).new FilterFactory().filterList.size();
                break;
            case 4:
                count = 7;
                break;
            default:
                count = 0;
                break;
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView when the grid offers one, otherwise creates one; every
        // property is set again either way, so a reused cell never keeps an old label.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setText(String.valueOf(position + 1));
        cell.setGravity(Gravity.CENTER);
        cell.setMinHeight(72);
        cell.setBackgroundColor(Color.DKGRAY);
        cell.setTextColor(Color.WHITE);
        return cell;
    }
}
