/*
 * Backs the RETRY snackbar action by programmatically clicking the address button, which runs that
 * button's own click listener again.
 */
package app.donation;

import android.view.View;

import com.belnotor.user.Userinfo;

// Retries by clicking the locality view again.
public class RetryClickListener implements View.OnClickListener {
    public final UpdateLocalityListener parent;
    public RetryClickListener(UpdateLocalityListener parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(View v) {
        Userinfo.getAddressButton(parent.activity).performClick();
    }}
