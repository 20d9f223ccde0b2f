/*
 * Handles Save in the locality dialog by storing the trimmed text in the activity's public
 * inputValue field and then calling Userinfo.updateLocality. The value is passed through that
 * field, not as an argument.
 */
package app.donation;

import android.content.DialogInterface;
import android.widget.EditText;

import com.belnotor.user.Userinfo;

// Save the locality.
public class SaveLocalityListener implements DialogInterface.OnClickListener {
    public final ChangeLocalityClickListener parent;
    public final EditText input;
    public SaveLocalityListener(ChangeLocalityClickListener parent, EditText input) {
        this.parent = parent;
        this.input = input;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.inputValue = input.getText().toString().trim();
        Userinfo.updateLocality(parent.activity);
    }}
