/*
 * Lists the captions of one category as text rows by giving TextRowAdapter each item's title. The
 * base class does the inflating and binding.
 */
package app.ads.adapter;

import android.content.Context;

import app.ads.model.CaptionItem;
import app.ui.main.core.adapters.TextRowAdapter;

import java.util.ArrayList;

/**
 * One row per caption.
 */
public class CaptionDetailAdapter extends TextRowAdapter<CaptionItem> {

    public CaptionDetailAdapter(Context context, ArrayList<CaptionItem> items) {
        super(context, items);
    }

    @Override
    public String text(CaptionItem item) {
        return item.title;
    }
}
