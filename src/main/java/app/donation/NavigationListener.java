/*
 * Maps the drawer's history, team and about items to new fragments. Any other item id gets a
 * DonateFragment.
 */
package app.donation;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.fragments.AboutFragment;
import app.fragments.DonateFragment;
import app.fragments.HistoryFragment;
import app.fragments.TeamFragment;

import com.google.android.material.navigation.NavigationView;
import com.belnotor.user.Home;
import com.belnotor.user.R;

 /**
  * Puts the screen of the chosen drawer item into Home and closes the drawer.
  */
 public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener  {
public final Home home;

public NavigationListener(Home home) {
        this.home = home;
        }

@Override
public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        if (item.getItemId() == R.id.nav_history) {
            fragment = new HistoryFragment();
        } else if (item.getItemId() == R.id.nav_team) {
            fragment = new TeamFragment();
        } else if (item.getItemId() == R.id.nav_about) {
            fragment = new AboutFragment();
        } else {
            fragment = new DonateFragment();
        }
        // add puts the new fragment into home_container without removing the fragment already
        // there. commit runs the change asynchronously, and no back stack entry is recorded.
        home.getSupportFragmentManager().beginTransaction().add(R.id.home_container, fragment, null).commit();
        Home.getDrawerLayout(home).closeDrawers();
        // Returning true tells NavigationView to show the item as selected.
        return true;
        }
        }
