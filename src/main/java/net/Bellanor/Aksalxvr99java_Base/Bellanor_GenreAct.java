/*
 * Shows the movies of one category in a three-column grid. The category id comes from the "Id"
 * extra and is appended to the movie-list address, then fetched with Bellanor_MovieTask. When the
 * task finishes, on the main thread, it hides the spinner, fills the grid and shows the not-found
 * view if the list is empty. With no network no request is made, and the spinner stays up over an
 * empty grid.
 */
package net.Bellanor.Aksalxvr99java_Base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellanor.moviegos.R;

import java.util.ArrayList;

import net.Bellanor.Aksalxvr99java_Conf.Bellanor_MovieTask;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_Utility;
import net.Bellanor.Aksalxvr99java_Item.Bellanor_DetailItem;
import net.Bellanor.Aksalxvr99java_Item.Bellanor_ListChaItem;
import net.Bellanor.Aksalxvr99java_adapt.Bellanor_DetailMovieAdapt;

/**
 * The movies of one category ("Id", titled with "name") in a three-column grid, on the layout of
 * the search screen.
 */
public class Bellanor_GenreAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sear);
        setTitle(getIntent().getStringExtra("name"));

        final View progressBar = findViewById(R.id.progressBar);
        final View lyt_not_found = findViewById(R.id.lyt_not_found);
        final RecyclerView recyclerView = findViewById(R.id.vertical_courses_list);
        // Three columns, so a list of seven movies fills two full rows and one movie on a third.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new Bellanor_DetailItem(this, R.dimen.item_offset));

        // The check runs once, when the screen is created; a connection that comes back later does
        // not trigger a fetch.
        if (Bellanor_Utility.isNetworkAvailable(this)) {
            new Bellanor_MovieTask() {
                @Override
                protected void onPostExecute(ArrayList<Bellanor_ListChaItem> movies) {
                    // A failed request also arrives here, as an empty list, so the spinner is
                    // always hidden once the task ends.
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setAdapter(new Bellanor_DetailMovieAdapt(Bellanor_GenreAct.this, movies));
                    // An empty answer and a failed request look the same to the user: both show
                    // the not-found view.
                    lyt_not_found.setVisibility(movies.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }.execute(Bellanor_SetupApp.catmovie + getIntent().getStringExtra("Id"));
        }
    }
}
