package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import b.m.a.h;

import com.belnotor.user.R;

/**
 * Screen that inflates the about layout and titles itself with the about_us string; it keeps no
 * state.
 */
public class AboutFragment extends h {
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about,container,false);
        j().setTitle(b(R.string.about_us));
        j().getApplicationContext();
        FrameLayout layout = (FrameLayout) view;

        return view;
    }
}
