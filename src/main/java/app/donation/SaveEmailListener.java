/*
 * Handles Save in the email dialog by storing the trimmed text in the activity's public inputValue
 * field and then calling Userinfo.updateEmail. The value is passed through that field, not as an
 * argument.
 */
package app.donation;

import android.content.DialogInterface;
import android.widget.EditText;

import com.belnotor.user.Userinfo;

// Save the email.
public class SaveEmailListener implements DialogInterface.OnClickListener {
    public final ChangeEmailClickListener parent;
    public final EditText input;
    public SaveEmailListener(ChangeEmailClickListener parent, EditText input) {
        this.parent = parent;
        this.input = input;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.inputValue = input.getText().toString().trim();
        Userinfo.updateEmail(parent.activity);
    }}
