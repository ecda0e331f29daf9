/*
 * Binds a list of items to a RecyclerView as single rows of text, and subclasses supply only
 * text(). The adapter inflates the text_row layout, treats the row view itself as the TextView,
 * and sets it to text() of the item at that position.
 */
package app.ui.main.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.fortangi.forgoogletangiuser.R;

import java.util.ArrayList;

/**
 * Shows each item as one row of text; subclasses choose the text.
 */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<T> items;

    public TextRowAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract String text(T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.text_row, parent, false);
        // The subclass is empty because RecyclerView.ViewHolder is abstract and the row keeps no
        // child views to cache.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(text(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
