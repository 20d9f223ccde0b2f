/*
 * Signs the user out through Home.auth and restarts at the Splash screen with a "reason" extra of
 * "logout". The clear-task and new-task flags together remove every existing activity in the task,
 * so Back cannot return to the signed-in screens.
 */
package app.donation;

import android.content.Intent;
import android.view.View;

import com.belnotor.user.Home;
import com.belnotor.user.Splash;
import com.belnotor.user.Userinfo;

// Log the user out.
public class LogoutClickListener implements View.OnClickListener {
    public final Userinfo activity;
    public LogoutClickListener(Userinfo activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Home.auth.signOut();
        activity.startActivity(
                new Intent(activity.getApplicationContext(), Splash.class)
                        .addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("reason", "logout"));
    }}
