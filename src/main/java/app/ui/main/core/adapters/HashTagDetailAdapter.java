/*
 * Shows one hashtag category's entries as text rows by giving TextRowAdapter each item's hashTags
 * string.
 */
package app.ui.main.core.adapters;

import android.content.Context;

import app.ui.main.core.models.HashTagItem;

import java.util.ArrayList;

/**
 * One row per line of hashtags.
 */
public class HashTagDetailAdapter extends TextRowAdapter<HashTagItem> {

    public HashTagDetailAdapter(Context context, ArrayList<HashTagItem> items) {
        super(context, items);
    }

    @Override
    public String text(HashTagItem item) {
        return item.hashTags;
    }
}
