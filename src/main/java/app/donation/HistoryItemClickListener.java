/*
 * Opens HistoryMovie for one history row and passes the record's link under the extra key "Link".
 * The record is looked up in the adapter's list at click time, using the position saved when the
 * row was bound.
 */
package app.donation;

import android.content.Intent;
import android.view.View;

import com.belnotor.user.HistoryMovie;

// Opens the history entry's link.
public class HistoryItemClickListener implements View.OnClickListener {
@Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, HistoryMovie.class);
        i.putExtra("Link", adapter.items.get(position).getLink());
        adapter.context.startActivity(i);
    }public final HistoryAdapter adapter;
    public final int position;
    public HistoryItemClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }}
