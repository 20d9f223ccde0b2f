/*
 * Click handler that dismisses the dialog passed in at construction, closing it from whatever view
 * it is attached to.
 */
package app.login;

import android.app.Dialog;
import android.view.View;

import com.belnotor.user.login.Login;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Login login, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
