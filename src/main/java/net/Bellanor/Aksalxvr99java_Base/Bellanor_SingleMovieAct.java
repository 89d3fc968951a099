/*
 * Builds the page for one movie only from the intent extras that the movie lists put: poster, an
 * info line, a description and a horizontal row of related movies. The related row is the
 * category's movie list, fetched with Bellanor_MovieTask by the "Genre_ID" extra. "Play" copies a
 * subset of the same extras, under new names, into the intent for the server list.
 */
package net.Bellanor.Aksalxvr99java_Base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellanor.moviegos.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.Bellanor.Aksalxvr99java_Conf.Bellanor_MovieTask;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_Utility;
import net.Bellanor.Aksalxvr99java_Item.Bellanor_ListChaItem;
import net.Bellanor.Aksalxvr99java_adapt.Bellanor_MovieRelatedAdapt;

/**
 * One movie, from the extras the movie lists put: its details, the movies of its category, and
 * "Play", which lists its servers.
 */
public class Bellanor_SingleMovieAct extends AppCompatActivity {

    // Each pair is the extra Bellanor_ServerList reads and the extra of this screen it comes from.
    private static final String[][] PLAY_EXTRAS = {{"idmov", "Id"}, {"Title", "Title"}, {"Image", "Image"},
            {"Embed", "URL"}, {"furl", "Download"}, {"Subtitle", "Subtitle"}, {"IMDBRating", "Rate"}, {"Year", "Year"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_single);
        final Intent intent = getIntent();
        setTitle(intent.getStringExtra("Title"));

        // The poster address is the image base plus the "Image" extra, so "a.jpg" loads from
        // SERVER + "img/a.jpg"; the placeholder shows until it loads, and stays if loading fails.
        Picasso.with(this).load(Bellanor_SetupApp.imgmovie + intent.getStringExtra("Image"))
                .placeholder(R.drawable.bg).into((ImageView) findViewById(R.id.poster));
        ((TextView) findViewById(R.id.info)).setText(intent.getStringExtra("Quality") + " | " + intent.getStringExtra("Rate")
                + " | " + intent.getStringExtra("Year") + " | " + intent.getStringExtra("Genre"));
        ((TextView) findViewById(R.id.desc)).setText(intent.getStringExtra("Description") + "\n\n" + intent.getStringExtra("Actor"));

        // The click reads the extras only when it fires, from the intent captured at creation.
        findViewById(R.id.play).setOnClickListener(v -> {
            Intent play = new Intent(this, Bellanor_ServerList.class);
            for (String[] extra : PLAY_EXTRAS) {
                // Renames as it copies: "URL" goes on as "Embed" and "Download" as "furl". An
                // extra this screen lacks is passed on as null.
                play.putExtra(extra[0], intent.getStringExtra(extra[1]));
            }
            startActivity(play);
        });

        final RecyclerView related = findViewById(R.id.related);
        // Horizontal and not reversed, so related movies scroll left to right in answer order.
        related.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // With no network the related row gets no adapter and stays empty; the rest of the page
        // still shows, because it comes only from the extras.
        if (Bellanor_Utility.isNetworkAvailable(this)) {
            new Bellanor_MovieTask() {
                @Override
                protected void onPostExecute(ArrayList<Bellanor_ListChaItem> movies) {
                    related.setAdapter(new Bellanor_MovieRelatedAdapt(Bellanor_SingleMovieAct.this, movies));
                }
            }.execute(Bellanor_SetupApp.catmovie + intent.getStringExtra("Genre_ID"));
        }
    }
}
