/*
 * Receives a one-time read of the cities under the state chosen in StateSelectedListener and turns
 * the child keys into the city spinner's adapter. The list always starts with a placeholder at
 * index 0, which SaveAddressClickListener treats as no city chosen. The city spinner is disabled
 * while the read is pending and is re-enabled only after the new adapter is in place. On a read
 * error it stays disabled and a toast appears.
 */
package app.donation;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.belnotor.user.Userinfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Once the list of cities has been retrieved, populate and display the spinner.
public class CityListListener implements ValueEventListener {
    public final StateSelectedListener parent;
    public CityListListener(StateSelectedListener parent) {
        this.parent = parent;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        List<String> cities = new ArrayList<>();
        // For a snapshot with children A and B, the spinner shows Select City, A, B, in the
        // snapshot's own key order.
        cities.add("Select City");

        Iterator<DataSnapshot> children = dataSnapshot.getChildren().iterator();
        while (children.hasNext()) {
            // Only the keys are used; child values are ignored.
            cities.add(children.next().getKey());
        }

        Userinfo activity = parent.parent.activity;
        // Every state change builds a fresh adapter that replaces the previous one, so cities from
        // an earlier state do not remain.
        Userinfo.setCityAdapter(
                activity,
                new ArrayAdapter<>(
                        activity, android.R.layout.simple_spinner_dropdown_item, cities));

        Userinfo.getCityAdapter(parent.parent.activity)
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Userinfo.getCitySpinner(parent.parent.activity).setAdapter(Userinfo.getCityAdapter(parent.parent.activity));
        Userinfo.getCitySpinner(parent.parent.activity).setEnabled(true);
    }
@Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(parent.parent.activity, "Error getting city list.", Toast.LENGTH_SHORT)
                .show();
    }}
