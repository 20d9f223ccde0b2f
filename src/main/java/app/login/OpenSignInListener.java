package app.login;

import android.view.View;

import b.m.a.C;

import com.belnotor.user.R;
import com.belnotor.user.login.Login;

/**
 * On click, puts a new SignInFragment into R.id.container through the shared
 * Login.fragmentManager.
 */
public class OpenSignInListener implements View.OnClickListener {
    

    public OpenSignInListener(SignUpFragment signUpFragment) {
    }

    @Override
    public void onClick(View v) {
        C fragmentTransaction = Login.fragmentManager.a();
        fragmentTransaction.a((int) R.id.container, new SignInFragment(), null);
        fragmentTransaction.a();
    }
}
