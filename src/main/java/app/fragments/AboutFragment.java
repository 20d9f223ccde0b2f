/*
 * Shows a static screen: onCreateView inflates its layout without attaching it, leaving that to
 * the fragment manager, and sets the host activity's title from a string resource.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belnotor.user.R;

public class AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about,container,false);
        getActivity().setTitle(getString(R.string.about_us));

        return view;
    }
}
