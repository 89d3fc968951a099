/*
 * Tests the movie screens with Robolectric against the backend test server. Each test queues
 * answers, opens a screen through open, which points the movie-list address at the test server and
 * runs pending work, and then checks requests, views and the intents started. Static settings such
 * as AD_COUNT and img_status are set directly by the tests.
 */
package net.Bellanor.Aksalxvr99java_Base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bellanor.moviegos.R;

import net.Bellanor.BackendTest;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;
import net.Bellanor.Aksalxvr99java_frag.Bellanor_mFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MovieScreensTest extends BackendTest {

    /**
     * The fourteen extras a tapped movie must carry, space-separated so they can be split or
     * rewritten by regex.
     */
    private static final String EXTRAS = "Id Title Quality Rate Year Image URL Subtitle Genre Trailer Download Description Genre_ID Actor";

    private <T extends Activity> T open(Class<T> type, String... extras) {
        // catmovie is reassigned directly because the address was already built from SERVER when
        // the class loaded.
        Bellanor_SetupApp.catmovie = url("/movies?cat=");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // The extras come as key and value pairs: ("Id", "1", "name", "Action") puts Id=1 and
        // name=Action. An odd count throws on the missing value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup drives the activity through create, start and resume; idle then lets the
        // background task finish and post its result.
        T act = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return act;
    }

    private static RecyclerView grid(Activity act) {
        return act.findViewById(R.id.vertical_courses_list);
    }

    @Test
    public void categoryListsItsMoviesAndEveryTapCountsTowardTheInterstitial() throws Exception {
        answer(movie(1, "Iron Harbor", 1), movie(2, "Night Runner", 1));
        Bellanor_GenreAct genre = open(Bellanor_GenreAct.class, "Id", "1", "name", "Action");
        // The category id is appended to the movie-list path, so Id "1" is requested as
        // /movies?cat=1.
        assertEquals("/movies?cat=1", server.takeRequest().getPath());
        assertEquals("Action", genre.getTitle());
        assertEquals(View.GONE, genre.findViewById(R.id.lyt_not_found).getVisibility());
        View first = row(grid(genre), 0);
        assertEquals("Iron Harbor", ((TextView) first.findViewById(R.id.txtgenre)).getText().toString());

        first.performClick();
        Intent movie = shadowOf(genre).getNextStartedActivity();
        assertEquals(Bellanor_SingleMovieAct.class.getName(), movie.getComponent().getClassName());
        for (String key : EXTRAS.split(" ")) {
            assertTrue(key, movie.hasExtra(key));
        }
        assertEquals("1 Iron Harbor download1", movie.getStringExtra("Id") + " " + movie.getStringExtra("Title")
                + " " + movie.getStringExtra("Download"));
        // One ordinary tap raises the counter from its start value to 1.
        assertEquals(1, Bellanor_SetupApp.AD_COUNT);

        // With the counter at count_show, the next tap is expected to open the interstitial and
        // set the counter back to 0.
        Bellanor_SetupApp.AD_COUNT = Bellanor_mFragment.count_show;
        first.performClick();
        assertEquals(Bellanor_adsAct.class.getName(), shadowOf(genre).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, Bellanor_SetupApp.AD_COUNT);

        // An empty answer gives an empty grid, which shows the not-found view.
        answer();
        assertEquals(View.VISIBLE, open(Bellanor_GenreAct.class, "Id", "2").findViewById(R.id.lyt_not_found).getVisibility());
    }

    @Test
    public void movieShowsItsExtrasListsRelatedMoviesAndPlayOpensItsServers() throws Exception {
        answer(movie(2, "Night Runner", 7), movie(3, "Last Signal", 7));
        // The rewrite pairs each key with "key-v": "Id Title " becomes "Id Id-v Title Title-v ".
        // The trailing space added first lets the last key match too.
        String[] extras = (EXTRAS + " ").replaceAll("(\\S+) ", "$1 $1-v ").split(" ");
        Bellanor_SingleMovieAct act = open(Bellanor_SingleMovieAct.class, extras);

        // Genre_ID-v is appended to the movie-list path.
        assertEquals("/movies?cat=Genre_ID-v", server.takeRequest().getPath());
        assertEquals("Title-v", act.getTitle());
        assertEquals("Quality-v | Rate-v | Year-v | Genre-v", ((TextView) act.findViewById(R.id.info)).getText().toString());
        assertEquals("Description-v\n\nActor-v", ((TextView) act.findViewById(R.id.desc)).getText().toString());
        assertEquals(2, ((RecyclerView) act.findViewById(R.id.related)).getAdapter().getItemCount());

        act.findViewById(R.id.play).performClick();
        Intent play = shadowOf(act).getNextStartedActivity();
        assertEquals(Bellanor_ServerList.class.getName(), play.getComponent().getClassName());
        // Checks the rename of each copied extra, such as URL to Embed and Download to furl.
        assertEquals("Id-v Title-v Image-v URL-v Download-v Subtitle-v Rate-v Year-v",
                String.join(" ", play.getStringExtra("idmov"), play.getStringExtra("Title"), play.getStringExtra("Image"),
                        play.getStringExtra("Embed"), play.getStringExtra("furl"), play.getStringExtra("Subtitle"),
                        play.getStringExtra("IMDBRating"), play.getStringExtra("Year")));
    }

    @Test
    public void interstitialThatFailsToLoadOpensTheMovie() {
        // The test expects the ad load to fail, which opens the movie at once with the same extras
        // and finishes the ad screen.
        Bellanor_adsAct ads = open(Bellanor_adsAct.class, "Title", "Iron Harbor", "Genre_ID", "1");
        Intent movie = shadowOf(ads).getNextStartedActivity();
        assertEquals(Bellanor_SingleMovieAct.class.getName(), movie.getComponent().getClassName());
        assertEquals("Iron Harbor", movie.getStringExtra("Title"));
        assertTrue(ads.isFinishing());
    }

    @Test
    public void hiddenPostersShowALetteredTileAndTheAppName() throws Exception {
        // A non-empty img_status is expected to replace each poster with a lettered tile and each
        // title with "Movies".
        Bellanor_SplashAct.img_status = "ada";
        answer(movie(1, "Iron Harbor", 1));
        View first = row(grid(open(Bellanor_GenreAct.class, "Id", "1")), 0);
        assertTrue(((ImageView) first.findViewById(R.id.image)).getDrawable() instanceof TextDrawable);
        assertEquals("Movies", ((TextView) first.findViewById(R.id.txtgenre)).getText().toString());
    }
}
