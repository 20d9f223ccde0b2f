/*
 * Email sign-in screen. onCreateView inflates the form and saves its context, root view and
 * activity in public fields. It sends the sign-up button to OpenSignUpListener and the sign-in
 * button to SignInClickListener. startSignIn calls Firebase Auth, and when the result arrives,
 * SignInCompleteListener reads the saved fields through the static getters.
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

public class SignInFragment extends Fragment
{

        /**
         * Log tag that SignInCompleteListener uses for its success and failure messages.
         */
        public String tag = "SC";

        public Context context;
        public View rootView;
        public Activity activity;

        /**
         * The title is set on every resume, so it comes back whenever this fragment is visible
         * again; getActivity() is null while the fragment is detached.
         */
        @Override
        public void onResume() {
            super.onResume();
            Activity activity = getActivity();
            if (activity != null) {
                activity.setTitle("Kind Hearts - SignIn");
            }
        }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v=inflater.inflate(R.layout.fragment_signin, container, false);
        context = v.getContext();
        rootView=v;
        activity=getActivity();
        Button signup,signin;
        EditText email,password;
        signup=v.findViewById(R.id.custom_signup_button);

        signin=v.findViewById(R.id.custom_signin_button);

        email=v.findViewById(R.id.email_edittext);
        password=v.findViewById(R.id.password_edittext);

        signup.setOnClickListener(new OpenSignUpListener(this));
        signin.setOnClickListener(new SignInClickListener(this, email, password));
        return v;   }

    public final void signIn(String email, String password) {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(new SignInCompleteListener(this, firebaseAuth));
    }
    public static void startSignIn(SignInFragment fragment, String email, String password) {
        fragment.signIn(email, password);
    }
    /**
     * These static getters return the values captured in onCreateView, not the fragment's live
     * getActivity() or getContext(), and they are null until the view has first been created.
     */
    public static Activity getActivity(SignInFragment fragment) {
        return fragment.activity;
    }
    public static Context getContext(SignInFragment fragment) {
        return fragment.context;
    }
    public static View getRootView(SignInFragment fragment) {
        return fragment.rootView;
    }
    public static String getTag(SignInFragment fragment) {
        return fragment.tag;
    }

    }
