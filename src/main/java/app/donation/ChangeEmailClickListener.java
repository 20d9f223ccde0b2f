package app.donation;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.belnotor.user.Userinfo;

// Open and populate a dialog to change your email address.
public class ChangeEmailClickListener implements View.OnClickListener {
    public final Userinfo activity;
    @Override
    public void onClick(View v) {
        b.b.a.l.a_2 alert = new b.b.a.l.a_2(activity);
        alert.a.mTitle = "Change E-mail";
        EditText input = new EditText(activity);
        // The field is prefilled with the email button's current text.
        input.setText(Userinfo.getEmailButton(activity).getText().toString());
        // The email variation on the text class brings up an email-oriented keyboard.
        input.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        alert.a.mView = input;
        // With layout id 0 and mView set, the EditText itself is the dialog content.
        alert.a.mViewLayoutResId = 0;
        alert.a.mViewSpacingSpecified = false;
        // Save passes the EditText to SaveEmailListener, while Cancel only cancels the dialog.
        DialogInterface.OnClickListener saveEmailListener =
                new SaveEmailListener(this, input);
        alert.a.mPositiveButtonText = "Save";
        alert.a.mPositiveButtonListener = saveEmailListener;
        DialogInterface.OnClickListener emailCancelListener =
                new CancelEmailListener(this);
        alert.a.mNegativeButtonText = "Cancel";
        alert.a.mNegativeButtonListener = emailCancelListener;
        alert.b();
    }
public ChangeEmailClickListener(Userinfo activity) {
        this.activity = activity;
    }}
