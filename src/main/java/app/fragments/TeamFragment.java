/*
 * Shows a static team screen: onCreateView inflates its layout without attaching it, so the
 * fragment manager attaches it, and sets the activity title from a resource.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belnotor.user.R;

public class TeamFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team,container,false);
        getActivity().setTitle(getString(R.string.core_team));

        return view;

    }
}
