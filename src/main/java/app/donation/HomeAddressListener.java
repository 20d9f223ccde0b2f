/*
 * Checks the user's stored address when Home receives it and keeps both the address and the whole
 * snapshot in Home's static fields. A null address, or a blank city, state or pincode, prompts for
 * the city. A complete address with a blank locality prompts for the locality. Otherwise no prompt
 * is shown.
 */
package app.donation;

import app.data.Address;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.belnotor.user.Home;

 public class HomeAddressListener implements ValueEventListener {
     public final Home home;

     public HomeAddressListener(Home home) {
     this.home = home;
}

@Override
public void onCancelled(DatabaseError databaseError) {
        }

@Override
public void onDataChange(DataSnapshot dataSnapshot) {
            Home.sidebarUser= dataSnapshot.child("address").getValue(Address.class);
            Home.storage = dataSnapshot;
            if (Home.sidebarUser != null) {
                if (!Home.sidebarUser.getCity().equals("") && !Home.sidebarUser.getState().equals("") && !Home.sidebarUser.getPincode().equals("")) {
                    if (Home.sidebarUser.getLocality().equals("")) {
                        Home.showConfirmDialogFor(this.home, "Your address is incomplete. Do you want to update your locality now?", "locality");
                    }
                    // This return skips the city prompt whenever city, state and pincode are all
                    // filled, whether or not the locality prompt was shown.
                    return;
                }
            } else {
                Home.sidebarUser = new Address();
            }
            Home.showConfirmDialogFor(this.home, "Your address is incomplete. Do you want to update your city now?", "city");
        }
        }
