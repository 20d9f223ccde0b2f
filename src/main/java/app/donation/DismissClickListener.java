/*
 * Closes the dialog passed to the constructor when the attached view is clicked, so each instance
 * is tied to one dialog.
 */
package app.donation;

import android.app.Dialog;
import android.view.View;

import com.belnotor.user.Userinfo;

// Dismiss the dialog.
public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
        public DismissClickListener(Userinfo activity, Dialog dialog) {
            this.dialog = dialog;
        }
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
