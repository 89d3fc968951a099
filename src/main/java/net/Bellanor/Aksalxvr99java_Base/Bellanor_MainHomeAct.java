/*
 * Sets up the home screen: submitting a search opens the search screen with the query, the privacy
 * entry opens the policy screen, and the category list fragment is placed in the container. The
 * search listener only reacts to submission, not to each keystroke.
 */
package net.Bellanor.Aksalxvr99java_Base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.bellanor.moviegos.R;

import net.Bellanor.Aksalxvr99java_frag.Bellanor_mFragment;

/**
 * The home screen: a search entry, the privacy policy entry and the categories.
 */
public class Bellanor_MainHomeAct extends AppCompatActivity {

    // The network provider's name; an empty string shows posters and titles as they are.
    public static String dISP = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_home);

        SearchView search = findViewById(R.id.search);
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent(Bellanor_MainHomeAct.this, Bellanor_SearchAct.class);
                intent.putExtra("search", query);
                startActivity(intent);
                // True marks the submission as handled, so the SearchView does not also run its
                // own default action for it.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // False leaves typing to the SearchView's default behaviour; no search starts
                // until the query is submitted.
                return false;
            }
        });
        findViewById(R.id.privacy).setOnClickListener(v ->
                startActivity(new Intent(this, Bellanor_PrivacyAct.class)));

        // After a recreation the fragment manager restores the earlier fragment itself, so adding
        // another one here would stack two category lists in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new Bellanor_mFragment()).commit();
        }
    }
}
