/*
 * Fills the Userinfo profile screen from a snapshot of the user's record. It keeps the snapshot in
 * Home.storage and the parsed address in Home.sidebarUser. The views are read from the "address",
 * "email/value" and "phone/value" children. If Home.sidebarUser is null when the data arrives, or
 * the snapshot has no address, it is replaced with an empty Address and no view changes.
 */
package app.donation;

import app.data.Address;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.belnotor.user.Home;
import com.belnotor.user.Userinfo;

// Get profile but only if the sidebarUser has been populated.
public class ProfileLoadListener implements ValueEventListener {
    public final Userinfo activity;
    public ProfileLoadListener(Userinfo activity) {
        this.activity = activity;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (Home.sidebarUser != null) {
            // The snapshot is saved before the address is parsed, so Home.storage is updated even
            // when the address turns out to be missing.
            Home.storage = dataSnapshot;
            Home.sidebarUser =
                    dataSnapshot.child("address").getValue(Address.class);
            // A missing address child parses to null; an empty Address is then stored so later
            // readers such as SaveAddressClickListener never see null.
            if (Home.sidebarUser == null) {
                Home.sidebarUser = new Address();
                return;
            }
            Userinfo.getAddressButton(activity).setText(Home.sidebarUser.getLocality());
            // The three fields are joined with comma and space; for example, city X, state Y and
            // pin 123 give "X, Y, 123".
            Userinfo.getCityButton(activity)
                    .setText(
                            Home.sidebarUser.getCity()
                                    + ", "
                                    + Home.sidebarUser.getState()
                                    + ", "
                                    + Home.sidebarUser.getPincode());

            Userinfo.getEmailButton(activity)
                    .setText(
                            dataSnapshot
                                    .child("email")
                                    .child("value")
                                    .getValue(String.class));

            Userinfo.getPhoneButton(activity)
                    .setText(
                            dataSnapshot
                                    .child("phone")
                                    .child("value")
                                    .getValue(String.class));

            // The stored pin is prefilled here so that SaveAddressClickListener finds it if the
            // user saves without editing.
            Userinfo.getPincodeEditText(activity).setText(Home.sidebarUser.getPincode());
        } else {
            Home.sidebarUser = new Address();
        }
    }
/**
 * A cancelled read leaves the views and the shared Home fields unchanged.
 */
@Override
    public void onCancelled(DatabaseError databaseError) {
    }}
