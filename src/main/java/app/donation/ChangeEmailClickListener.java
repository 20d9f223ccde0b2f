package app.donation;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.belnotor.user.Userinfo;

// Open and populate a dialog to change your email address.
public class ChangeEmailClickListener implements View.OnClickListener {
    public final Userinfo activity;
    @Override
    public void onClick(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("Change E-mail");
        EditText input = new EditText(activity);
        // The field is prefilled with the email button's current text.
        input.setText(Userinfo.getEmailButton(activity).getText().toString());
        // The email variation on the text class brings up an email-oriented keyboard.
        input.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        alert.setView(input);
        // The EditText itself is the dialog content.
        // Save passes the EditText to SaveEmailListener, while Cancel only cancels the dialog.
        DialogInterface.OnClickListener saveEmailListener =
                new SaveEmailListener(this, input);
        alert.setPositiveButton("Save", saveEmailListener);
        DialogInterface.OnClickListener emailCancelListener =
                new CancelEmailListener(this);
        alert.setNegativeButton("Cancel", emailCancelListener);
        alert.show();
    }
public ChangeEmailClickListener(Userinfo activity) {
        this.activity = activity;
    }}
