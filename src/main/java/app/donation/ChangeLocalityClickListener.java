/*
 * Builds an alert with one text field for editing the locality, prefilled from the address
 * button's current text. Save hands the field to SaveLocalityListener, which stores the trimmed
 * text on the activity and calls Userinfo.updateLocality. Cancel only cancels the dialog. A new
 * dialog and field are built on every click, so nothing carries over between openings.
 */
package app.donation;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.belnotor.user.Userinfo;

// Open and populate a dialog to change the locality.
public class ChangeLocalityClickListener implements View.OnClickListener {
    public final Userinfo activity;
    @Override
    public void onClick(View v) {
        // Unlike the email dialog, this one does not open when Userinfo.isConnectedFor reports
        // false.
        if (!Userinfo.isConnectedFor(activity)) return;
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("Change Locality");
        EditText input = new EditText(activity);
        input.setText(Userinfo.getAddressButton(activity).getText().toString());
        // The postal-address variation only guides the keyboard and does not check the text.
        input.setInputType(
                InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        alert.setView(input);
        DialogInterface.OnClickListener saveLocalityListener =
                new SaveLocalityListener(this, input);
        alert.setPositiveButton("Save", saveLocalityListener);
        DialogInterface.OnClickListener localityCancelListener =
                new CancelLocalityListener(this);
        alert.setNegativeButton("Cancel", localityCancelListener);
        alert.show();
    }
public ChangeLocalityClickListener(Userinfo activity) {
        this.activity = activity;
    }}
