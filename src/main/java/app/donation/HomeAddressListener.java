package app.donation;

import c.d.b.d.d_2;

import com.belnotor.user.Home;

import app.data.Address;

 public class HomeAddressListener implements c.d.b.d.t {
     public final Home home;

     public HomeAddressListener(Home home) {
     this.home = home;
}

@Override
public void a(d_2 databaseError) {
        }

@Override
public void a(c.d.b.d.c_2 dataSnapshot) {
            // If the address is missing, an empty Address is stored, and the user is then prompted
            // for the city.
            Home.sidebarUser= c.d.b.d.d.c.a.a_2.a(dataSnapshot.a("address").a.b_4.getValue(), Address.class);
            Home.storage = dataSnapshot;
            if (Home.sidebarUser != null) {
                // When city, state and pincode are all filled, a prompt appears only if locality
                // is empty. Every other case asks for the city.
                if (!Home.sidebarUser.getCity().equals("") && !Home.sidebarUser.getState().equals("") && !Home.sidebarUser.getPincode().equals("")) {
                    if (Home.sidebarUser.getLocality().equals("")) {
                        Home.showConfirmDialogFor(this.home, "Your address is incomplete. Do you want to update your locality now?", "locality");
                    }
                    return;
                }
            } else {
                Home.sidebarUser = new Address();
            }
            Home.showConfirmDialogFor(this.home, "Your address is incomplete. Do you want to update your city now?", "city");
        }
        }
