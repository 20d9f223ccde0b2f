/*
 * Checks the city dialog and writes the chosen address under the user's "address" node. The checks
 * run in order (state, then city, then pincode), and the first failure marks that field and
 * returns without writing. The written map keeps the locality already held in Home.sidebarUser, so
 * this dialog changes only city, state and pincode. AddressUpdateListener then reports the result.
 */
package app.donation;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.belnotor.user.Home;
import com.belnotor.user.Userinfo;

import java.util.HashMap;
import java.util.Map;

// Validate and save the address.
public class SaveAddressClickListener implements View.OnClickListener {
    public final ChangeCityClickListener parent;
    public SaveAddressClickListener(ChangeCityClickListener parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(View v) {
        if (!Userinfo.isConnectedFor(parent.activity)) return;
        // Position 0 is the prompt entry, so it means no state was chosen; the selected row is
        // cast to TextView so the error appears on it.
        if (Userinfo.getStateSpinner(parent.activity).getSelectedItemPosition() == 0) {
            ((TextView) Userinfo.getStateSpinner(parent.activity).getSelectedView())
                    .setError("State not selected.");
            Snackbar.make(
                    Userinfo.getStateSpinner(parent.activity), "Please select your state.", Snackbar.LENGTH_LONG)
                    .show();
            return;
        }
        // CityListListener puts "Select City" at index 0, so position 0 here means no city was
        // chosen.
        if (Userinfo.getCitySpinner(parent.activity).getSelectedItemPosition() == 0) {
            ((TextView) Userinfo.getCitySpinner(parent.activity).getSelectedView())
                    .setError("City not selected.");
            Snackbar.make(Userinfo.getCitySpinner(parent.activity), "Please select your city.", Snackbar.LENGTH_LONG)
                    .show();
            return;
        }
        String pin = Userinfo.getPincodeEditText(parent.activity).getText().toString().trim();
        // After trimming, a pin made only of spaces counts as blank.
        if (pin.equals("")) {
            Userinfo.getPincodeEditText(parent.activity).setError("Pin-code cannot be blank.");
            return;
        }
        Map<String, String> userAddress = new HashMap<>();
        // setValue replaces the whole address node, so the locality has to be copied back in or it
        // would be erased; Home.sidebarUser must be non-null here.
        userAddress.put("locality", Home.sidebarUser.getLocality());
        userAddress.put("city", Userinfo.getCitySpinner(parent.activity).getSelectedItem().toString());
        userAddress.put("state", Userinfo.getStateSpinner(parent.activity).getSelectedItem().toString());
        userAddress.put("pincode", pin);
        Userinfo.getUserRef(parent.activity)
                    .child("address")
                    .setValue(userAddress)
                    .addOnCompleteListener(new AddressUpdateListener(this));
        }}
