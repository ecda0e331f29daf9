/*
 * Lists caption categories as text rows by giving TextRowAdapter each item's header. The base
 * class inflates, binds and counts the rows.
 */
package app.ads.adapter;

import android.content.Context;

import app.ads.model.CaptionItem;
import app.ui.main.core.adapters.TextRowAdapter;

import java.util.ArrayList;

/**
 * One row per caption category, showing its header.
 */
public class CaptionAdapter extends TextRowAdapter<CaptionItem> {

    public CaptionAdapter(Context context, ArrayList<CaptionItem> items) {
        super(context, items);
    }

    @Override
    public String text(CaptionItem item) {
        return item.header;
    }
}
