/*
 * Hosts the sign-in screen: on first creation it places a SignInFragment in its container, back
 * presses unwind the fragment back stack before leaving the activity, and passwordReset opens a
 * reset dialog. The fragment manager sits in a static field that each onCreate reassigns.
 */
package com.belnotor.user.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.login.DismissClickListener;
import app.login.ForgotPasswordClickListener;
import app.login.SignInFragment;

import com.belnotor.user.R;

public class Login extends AppCompatActivity {

	/**
	 * Static, so it always holds the manager of the most recently created Login.
	 */
	public static FragmentManager fragmentManager;

	@Override
	public void onBackPressed() {
		// Back leaves the activity only when the back stack is empty; otherwise it undoes the
		// latest transaction.
		if (fragmentManager.getBackStackEntryCount() == 0) {
			getOnBackPressedDispatcher().onBackPressed();
		} else {
			fragmentManager.popBackStack();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		// A new SignInFragment is placed into R.id.container on the first creation; a recreated
		// Login gets its fragments back from the fragment manager.
		if (savedInstanceState == null) {
			fragmentTransaction.add(R.id.container, new SignInFragment(), null);
			fragmentTransaction.commit();
		}
	}

	/**
	 * Builds the same reset dialog layout as the profile screen, but the send button uses
	 * ForgotPasswordClickListener from the login package.
	 */
	public void passwordReset(View v) {
		final Dialog resetDialog = new Dialog(this);
		resetDialog.setTitle("Password Reset");
		resetDialog.setContentView(R.layout.dialog_reset_password);
		resetDialog.findViewById(R.id.reset_button).setOnClickListener(
				new ForgotPasswordClickListener(this, resetDialog));

		resetDialog.findViewById(R.id.cancel_button).setOnClickListener(
				new DismissClickListener(this, resetDialog));

		resetDialog.show();
	}
}
