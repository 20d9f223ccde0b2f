/*
 * Account-creation screen. onCreateView inflates the form and saves its context, root view and
 * activity. It sends the sign-in button to OpenSignInListener and the sign-up button to
 * SignUpClickListener together with the five input fields. startSignUp creates the Firebase Auth
 * account and passes name, phone and email on to SignUpCompleteListener, which reads the saved
 * fields through the static getters.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.belnotor.user.R;

public class SignUpFragment extends Fragment {



        public Context context;
        public View rootView;
        public Activity activity;

        /**
         * The title is reset on every resume; while the fragment is not attached, getActivity() is
         * null and the title is left as it is.
         */
        @Override
        public void onResume() {
            super.onResume();
            Activity activity = getActivity();
            if (activity != null) {
                activity.setTitle("Kind Hearts - SignUp");
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflate the layout for this fragment

            View v= inflater.inflate(R.layout.fragment_signup, container, false);
            context = v.getContext();
            rootView=v;
            activity=getActivity();
            Button signup,signin;
            EditText name,email,password,cpassword,phone;
            signin=v.findViewById(R.id.custom_signin_button);

            signup=v.findViewById(R.id.custom_signup_button);

            name=v.findViewById(R.id.name_edittext);
            email=v.findViewById(R.id.email_edittext);
            password=v.findViewById(R.id.password_edittext);
            cpassword=v.findViewById(R.id.confirm_password_edittext);
            phone=v.findViewById(R.id.phone_edittext);

            signin.setOnClickListener(new OpenSignInListener(this));
            signup.setOnClickListener(new SignUpClickListener(this, email, password, cpassword, name, phone));
            return v;

        }
    /**
     * Only the name, phone and email reach the completion listener; the password is used only to
     * create the account.
     */
    public final void signUp(String email, final String password, String name, final String phone) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password).addOnCompleteListener(new SignUpCompleteListener(this, name, phone, email));
    }

    public static void startSignUp(SignUpFragment fragment, String email, String password, String name, String phone) {
        fragment.signUp(email, password, name, phone);
    }

    /**
     * These return the values captured in onCreateView rather than the live fragment state, and
     * they stay null until the view has been created once.
     */
    public static Activity getActivity(SignUpFragment fragment) {
        return fragment.activity;
    }
    public static Context getContext(SignUpFragment fragment) {
        return fragment.context;
    }
    public static View getRootView(SignUpFragment fragment) {
        return fragment.rootView;
    }
}
