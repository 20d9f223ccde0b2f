package app.donation;

import android.content.DialogInterface;
import android.content.Intent;

import com.belnotor.user.Home;
import com.belnotor.user.Userinfo;

 /**
  * Dialog button handler for Home's prompts. It opens Userinfo with an extra whose key is the one
  * given to the constructor and whose value is "show", then dismisses the dialog while Home stays
  * open underneath.
  */
 public class HomeUserinfoDialogListener implements DialogInterface.OnClickListener {
public final Home home;
public final String extraKey;

public HomeUserinfoDialogListener(Home activity, String extraKey) {
        this.home = activity;
        this.extraKey = extraKey;
        }

@Override
public void onClick(DialogInterface dialog, int which) {
        this.home.startActivity(new Intent(home.getApplicationContext(), Userinfo.class).putExtra(extraKey, "show"));
        dialog.dismiss();
        }
        }
