package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import b.m.a.h;

import com.belnotor.user.R;

/**
 * Screen that inflates the team layout and titles itself with the core_team string; it keeps no
 * state.
 */
public class TeamFragment extends h {
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team,container,false);
        j().setTitle(b(R.string.core_team));
        j().getApplicationContext();
        FrameLayout layout = (FrameLayout) view;

        return view;

    }
}
