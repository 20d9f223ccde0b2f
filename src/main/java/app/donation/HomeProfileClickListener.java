package app.donation;

import android.content.Intent;
import android.view.View;

import com.belnotor.user.Home;
import com.belnotor.user.Userinfo;

 /**
  * Click handler in Home's drawer. It closes every open drawer, then opens Userinfo on top of
  * Home, which stays in the back stack.
  */
 public class HomeProfileClickListener implements View.OnClickListener {
public final Home home;

public HomeProfileClickListener(Home home) {
        this.home = home;
        }

@Override
public void onClick(View v) {
        Home.getDrawerLayout(this.home).closeDrawers();
        Home home = this.home;
        home.startActivity(new Intent(home.getApplicationContext(), Userinfo.class));
        }
        }
