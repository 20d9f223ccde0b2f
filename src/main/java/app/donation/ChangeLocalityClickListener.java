package app.donation;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.belnotor.user.Userinfo;

// Open and populate a dialog to change the locality.
public class ChangeLocalityClickListener implements View.OnClickListener {
    public final Userinfo activity;
    @Override
    public void onClick(View v) {
        // Nothing opens, and no message is shown here, when isConnectedFor returns false.
        if (!Userinfo.isConnectedFor(activity)) return;
        b.b.a.l.a_2 alert = new b.b.a.l.a_2(activity);
        alert.a.mTitle = "Change Locality";
        EditText input = new EditText(activity);
        // The field is prefilled with the address button's current text.
        input.setText(Userinfo.getAddressButton(activity).getText().toString());
        // The postal-address variation on the text class shapes the keyboard for addresses.
        input.setInputType(
                InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        alert.a.mView = input;
        alert.a.mViewLayoutResId = 0;
        alert.a.mViewSpacingSpecified = false;
        // Save trims the text and hands it to Userinfo.updateLocality, while Cancel only cancels
        // the dialog.
        DialogInterface.OnClickListener saveLocalityListener =
                new SaveLocalityListener(this, input);
        alert.a.mPositiveButtonText = "Save";
        alert.a.mPositiveButtonListener = saveLocalityListener;
        DialogInterface.OnClickListener localityCancelListener =
                new CancelLocalityListener(this);
        alert.a.mNegativeButtonText = "Cancel";
        alert.a.mNegativeButtonListener = localityCancelListener;
        alert.b();
    }
public ChangeLocalityClickListener(Userinfo activity) {
        this.activity = activity;
    }}
