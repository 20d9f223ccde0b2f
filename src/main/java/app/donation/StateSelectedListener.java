/*
 * Reacts to a state choice by disabling the city spinner and starting a one-time read of that
 * state's children under "Availability". CityListListener then fills the city spinner and enables
 * it again. Choosing the prompt at index 0 leaves the city spinner disabled.
 */
package app.donation;

import android.view.View;
import android.widget.AdapterView;

import com.belnotor.user.Home;
import com.belnotor.user.Userinfo;

// Get the cities for the selected state.
public class StateSelectedListener implements AdapterView.OnItemSelectedListener {public final ChangeCityClickListener parent;
    public StateSelectedListener(ChangeCityClickListener parent) {
        this.parent = parent;
    }
@Override
public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
        // Disabling comes first so the user cannot pick a city from the previous state while the
        // new list is loading.
        Userinfo.getCitySpinner(parent.activity).setEnabled(false);
        if (position != 0) {
            // The displayed state name is used directly as the database key.
            String stateName = Userinfo.getStateSpinner(parent.activity).getSelectedItem().toString();
            Home.database.getReference().child("Availability").child(stateName).addListenerForSingleValueEvent(new CityListListener(this));
        } else {
            Userinfo.getCitySpinner(parent.activity).setEnabled(false);
        }
    }
@Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }}
