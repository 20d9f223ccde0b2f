/*
 * Shows one quote picked at random from a fixed list each time the view is created, plus a button
 * that opens the donation activity; the title comes from a string resource.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnotor.user.DonateActivity;
import com.belnotor.user.R;

public class DonateFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_donate, container, false);
        getActivity().setTitle(getString(R.string.donate));
        TextView txt=view.findViewById(R.id.TxtInsp);
        // There are nine quotes, and the index below is derived from the array length, so entries
        // can be added or removed without touching the selection code.
        final String[] strarr ={"The true greatness of a person, in my view, is evident in the way he or she treats those with whom courtesy and kindness are not required.","In human relationships, kindness and lies are worth a thousand truths.","Kindness is always fashionable , and always welcome.","Just imagine how different the world could be if we all spoke to everyone with respect and kindness.","It's very important to choose kindness and stop bullying.","You can tell by the kindness of a dog how a human should be","Guard well within yourself that treasure, kindness. Know how to give without hesitation, how to lose without regret, how to acquire without meanness.","No act of kindness, no matter how small, is ever wasted.","A tree is known by its fruit; a man by his deeds. A good deed is never lost; he who sows courtesy reaps friendship, and he who plants kindness gathers love."};
                double x =Math.random();
                x = x*strarr.length;
                // Math.random() lies in [0, 1), so x lies in [0, 9) and the truncating cast gives
                // 0 to 8; for example, 0.5 becomes 4.5 and then index 4, and the index can never
                // equal the length.
                int selectrandom = (int)x;
                txt.setText(strarr[selectrandom]);
        view.findViewById(R.id.donate_button).setOnClickListener(v -> startActivity(new Intent(getContext(), DonateActivity.class)));
        return view;
    }

}
