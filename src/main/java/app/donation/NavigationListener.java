package app.donation;

import com.google.android.material.navigation.NavigationView;
import com.belnotor.user.Home;

 /**
  * Holds the Home instance and declares nothing beyond it.
  */
 public class NavigationListener implements NavigationView.a_2  {
public final Home home;

public NavigationListener(Home home) {
        this.home = home;
        }
        }
