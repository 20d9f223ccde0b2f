package app.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.donation.HistoryAdapter;
import app.data.DonationRecord;

import c.d.b.d.d_2;
import c.d.b.d.f.q;
import c.d.b.d.t;

import com.belnotor.user.R;

import java.util.Iterator;

/**
 * Callback for the user's History entries. It builds one DonationRecord per child and then binds
 * the list to the recycler.
 */
public class HistoryListener implements t {
    public final HistoryFragment fragment;
    public final View rootView;

    public HistoryListener(HistoryFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void a(c.d.b.d.c_2 dataSnapshot) {
        Iterator<q> iterator = dataSnapshot.a.iterator();
        for (c.d.b.d.c_2 snapshot : new c.d.b.d.b_2(dataSnapshot, iterator)) {
            DonationRecord donationRecord = new DonationRecord();
            donationRecord.setTransactionId(snapshot.a());
            donationRecord.setStatus(c.d.b.d.d.c.a.a_2.a(snapshot.a("Status").a.b_4.getValue(), String.class));
            donationRecord.setDonationType(c.d.b.d.d.c.a.a_2.a(snapshot.a("DonationType").a.b_4.getValue(), String.class));
            // Link is read only for records whose Status is exactly "Done".
            if (donationRecord.getStatus().equals("Done")) {
                donationRecord.setLink(c.d.b.d.d.c.a.a_2.a(snapshot.a("Link").a.b_4.getValue(), String.class));
            }
            // Records are appended to the fragment's list, which is created fresh each time the
            // view is created.
            HistoryFragment.getTransactions(this.fragment).add(donationRecord);
        }
        // The adapter is set after the loop, so it receives the full list.
        HistoryFragment.setRecyclerView(this.fragment, (RecyclerView) this.rootView.findViewById(R.id.recycler));
        HistoryFragment.getRecyclerView(this.fragment).setAdapter(new HistoryAdapter(HistoryFragment.getTransactions(this.fragment), this.fragment.m()));
        // Orientation 1 is vertical and the layout is not reversed, so items appear in snapshot
        // order.
        HistoryFragment.getRecyclerView(this.fragment).setLayoutManager(new LinearLayoutManager(this.fragment.m(), 1, false));
    }

    @Override
    public void a(d_2 databaseError) {
    }
}
