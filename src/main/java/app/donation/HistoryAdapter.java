/*
 * Feeds a RecyclerView with donation records. It inflates history_item_layout for each row and
 * fills the type, transaction id and status views from the record at that position. Rows whose
 * status reads exactly "Done" show a link area that opens the record's link through
 * HistoryItemClickListener, and all other rows hide it. The list and the context are public fields
 * that the click listener reads back when a row is tapped.
 */
package app.donation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.DonationRecord;

import com.belnotor.user.R;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<DonationRecord> items;
    public Context context;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.history_item_layout, parent, false);
            return new HistoryViewHolder(view);
    }
@Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.dotype)).setText(items.get(position).getDonationType());
                ((TextView) holder.itemView.findViewById(R.id.trans)).setText(items.get(position).getTransactionId());
                TextView disptxt = holder.itemView.findViewById(R.id.Status);
                disptxt.setText(items.get(position).getStatus());
                LinearLayout Link = holder.itemView.findViewById(R.id.Link);
                // Only finished entries get a clickable link.
                if (disptxt.getText().toString().equals("Done")) {
                    Link.setVisibility(View.VISIBLE);
                    // The listener keeps only the index, and the record is looked up in items
                    // again at click time, so the link opened is whatever record sits at that
                    // index then.
                    Link.setOnClickListener(new HistoryItemClickListener(this, position));
                } else {
                    // GONE is set explicitly because a recycled row may still show the link from
                    // an earlier "Done" record.
                    Link.setVisibility(View.GONE);
                }
    }
@Override
    public int getItemCount() {
        return items.size();
    }
/**
 * The list is stored as given and must not be null, since getItemCount calls size on it.
 */
public HistoryAdapter(ArrayList<DonationRecord> items, Context context) {
        this.items = items;
        this.context = context;

    }
/**
 * The holder caches no views, so onBindViewHolder looks up each view again on every bind.
 */
public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryViewHolder(View itemView) {
            super(itemView);

        }
    }

}
