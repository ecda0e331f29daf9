/*
 * Shows hashtag categories as text rows by giving TextRowAdapter each item's header. The base
 * class inflates, binds and counts the rows.
 */
package app.ui.main.core.adapters;

import android.content.Context;

import app.ui.main.core.models.HashTagItem;

import java.util.ArrayList;

/**
 * One row per hashtag category, showing its header.
 */
public class HashTagsAdapter extends TextRowAdapter<HashTagItem> {

    public HashTagsAdapter(Context context, ArrayList<HashTagItem> items) {
        super(context, items);
    }

    @Override
    public String text(HashTagItem item) {
        return item.header;
    }
}
