/*
 * Shows the signed-in user's donation history. onCreateView creates an empty record list and
 * subscribes a HistoryListener to the user's History node in Firebase Realtime Database. When data
 * arrives, the listener fills that list and sets up the RecyclerView through the static accessors,
 * so the list and the RecyclerView are state shared between the two classes.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DonationRecord;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.belnotor.user.R;

import java.util.ArrayList;

public class HistoryFragment extends Fragment
{

    public ArrayList<DonationRecord> transactions;
    public View rootView;
    public RecyclerView recyclerView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_history, container, false);
        getActivity().setTitle(getString(R.string.gallery));


        // A new list is made each time the view is created, and the listener appends to this same
        // instance, so it must exist before the subscription below.
        transactions = new ArrayList<>();

        View view = this.rootView;

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // A signed-in user is required here, because getCurrentUser() returns null otherwise and
        // this line then throws.
        String userId = firebaseAuth.getCurrentUser().getUid();
        FirebaseDatabase.getInstance().getReference().child("users").child(userId).child("History").addValueEventListener(new HistoryListener(this,view));

        return rootView;
    }

    public static RecyclerView setRecyclerView(HistoryFragment fragment, RecyclerView recyclerView)
    {
        fragment.recyclerView=recyclerView;
        return recyclerView;
    }
    public static RecyclerView getRecyclerView(HistoryFragment fragment)
    {
        return fragment.recyclerView;
    }
    public static ArrayList<DonationRecord> getTransactions(HistoryFragment fragment)
    {
        return fragment.transactions;
    }
}
