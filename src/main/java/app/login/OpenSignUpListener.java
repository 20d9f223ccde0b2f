/*
 * On click, adds a new SignUpFragment to the container through Login's static fragment manager;
 * add layers it over the current fragment instead of replacing it, and no back-stack entry is
 * made.
 */
package app.login;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.belnotor.user.R;
import com.belnotor.user.login.Login;

public class OpenSignUpListener implements View.OnClickListener {
    

    public OpenSignUpListener(SignInFragment signInFragment) {
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction fragmentTransaction = Login.fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.container, new SignUpFragment(), null);
        fragmentTransaction.commit();
    }
}
