/*
 * Turns each snapshot of the user's History node into DonationRecord objects and shows them in the
 * fragment's RecyclerView. onDataChange runs for the initial data and again after every change: it
 * appends the records to the fragment's list, then attaches a new HistoryAdapter and a vertical
 * LinearLayoutManager.
 */
package app.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.donation.HistoryAdapter;
import app.data.DonationRecord;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.belnotor.user.R;


public class HistoryListener implements ValueEventListener {
    public final HistoryFragment fragment;
    public final View rootView;

    public HistoryListener(HistoryFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            DonationRecord donationRecord = new DonationRecord();
            donationRecord.setTransactionId(snapshot.getKey());
            // Each child must carry a Status string; without one, getStatus() returns null and the
            // equality check below throws.
            donationRecord.setStatus(snapshot.child("Status").getValue(String.class));
            donationRecord.setDonationType(snapshot.child("DonationType").getValue(String.class));
            // Link is read only for records whose status is Done; setLink is not called for the
            // others.
            if (donationRecord.getStatus().equals("Done")) {
                donationRecord.setLink(snapshot.child("Link").getValue(String.class));
            }
            HistoryFragment.getTransactions(this.fragment).add(donationRecord);
        }
        // The RecyclerView is looked up in the root view saved at subscription time and stored on
        // the fragment for the two calls that follow.
        HistoryFragment.setRecyclerView(this.fragment, (RecyclerView) this.rootView.findViewById(R.id.recycler));
        HistoryFragment.getRecyclerView(this.fragment).setAdapter(new HistoryAdapter(HistoryFragment.getTransactions(this.fragment), this.fragment.getContext()));
        // The orientation is vertical and the layout is not reversed, so items appear in snapshot
        // order.
        HistoryFragment.getRecyclerView(this.fragment).setLayoutManager(new LinearLayoutManager(this.fragment.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Read errors and cancellations are ignored, which leaves the list and the screen unchanged.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
