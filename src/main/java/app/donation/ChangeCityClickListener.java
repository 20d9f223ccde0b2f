/*
 * Prepares the city dialog owned by the Userinfo activity and then shows it. The state spinner
 * gets the state adapter and a StateSelectedListener that loads the cities for the chosen state.
 * Save gets a SaveAddressClickListener and Cancel gets a CancelCityClickListener. Each new
 * listener receives this object and reaches the activity through it.
 */
package app.donation;

import android.view.View;

import com.belnotor.user.R;
import com.belnotor.user.Userinfo;

// Prepare and display a dialog to allow the user to change their address.
public class ChangeCityClickListener implements View.OnClickListener {
    public final Userinfo activity;
    @Override
    public void onClick(View v) {
        // Nothing opens when Userinfo.isConnectedFor reports false.
        if (!Userinfo.isConnectedFor(activity)) return;
        Userinfo.getCityDialog(activity).setTitle("Change City");
        Userinfo.getStateAdapter(activity)
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Userinfo.getStateSpinner(activity).setAdapter(Userinfo.getStateAdapter(activity));
        // When the spinner reports its first item, position 0, StateSelectedListener keeps the
        // city spinner disabled until a real state is picked.
        Userinfo.getStateSpinner(activity)
                .setOnItemSelectedListener(new StateSelectedListener(this));
        Userinfo.getCityDialog(activity)
                .findViewById(R.id.save_button)
                .setOnClickListener(new SaveAddressClickListener(this));
        Userinfo.getCityDialog(activity)
                .findViewById(R.id.cancel_button)
                .setOnClickListener(new CancelCityClickListener(this));
        Userinfo.getCityDialog(activity).show();
    }
public ChangeCityClickListener(Userinfo activity) {
        this.activity = activity;
    }}
