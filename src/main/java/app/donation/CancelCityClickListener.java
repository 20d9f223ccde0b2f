/*
 * Closes the city dialog owned by the Userinfo activity when its cancel button is pressed, without
 * writing anything.
 */
package app.donation;

import android.view.View;

import com.belnotor.user.Userinfo;

// Cancel the indicated address update.
public class CancelCityClickListener implements View.OnClickListener {
    public final ChangeCityClickListener parent;
    public CancelCityClickListener(ChangeCityClickListener parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(View v) {
        Userinfo.getCityDialog(parent.activity).dismiss();
    }}
