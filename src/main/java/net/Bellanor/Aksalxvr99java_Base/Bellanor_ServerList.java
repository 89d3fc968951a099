/*
 * Builds the list of playable servers for one movie from the extras of the launching intent.
 * onCreate reads the extras, sets the toolbar and background image, and registers a LowCostVideo
 * callback. It then saves the movie's subtitles to the subtitle database and calls ListAction.
 * ListAction passes each "~"-separated embed URL to findVideo, whose LowCostVideo results come
 * back through the callback into addQualityRows or done. After the last embed it adds one "HD" row
 * per "=>"-separated CDN URL from URLSER. Every row builder appends to mListItemEmbed and then
 * sets a new Bellanor_EmbedAdapt over it, so the list is rebound each time rows change.
 */
package net.Bellanor.Aksalxvr99java_Base;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellanor.moviegos.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.Bellanor.Aksalxvr99java_Conf.Bellanor_DbSubtitle;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;
import net.Bellanor.Aksalxvr99java_Conf.CheckInternet;
import net.Bellanor.Aksalxvr99java_Conf.LowCostVideo;
import net.Bellanor.Aksalxvr99java_Conf.Model.XModel;
import net.Bellanor.Aksalxvr99java_Item.Bellanor_ServerDetail;
import net.Bellanor.Aksalxvr99java_adapt.Bellanor_EmbedAdapt;

public class Bellanor_ServerList extends AppCompatActivity {

    /**
     * These fields hold the intent extras. Subtitle and EmbedURL are split directly, so both must
     * be present.
     */
    String Id, Title, Image, URLSER, Subtitle,FileSizeMovie, org, EmbedURL, URLVideo, imdbrating, rated, year;
    /**
     * The one list shared by Listurl, addQualityRows and done. Each appends its rows here before
     * rebinding the adapter.
     */
    ArrayList<Bellanor_ServerDetail> mListItemEmbed;
    Bellanor_EmbedAdapt mAksalxvr99EmbedAdapt;
    RecyclerView mRecEmbed;
    ImageView background;
    MaterialProgressBar progressBar;
    ProgressDialog progressDialog;
    LowCostVideo fetchURL;
    Bellanor_DbSubtitle dbsubtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        Intent intent = getIntent();
        mRecEmbed = findViewById(R.id.recycleView);

        Id = intent.getStringExtra("idmov");
        Title = intent.getStringExtra("Title");
        Image = intent.getStringExtra("Image");
        URLSER = intent.getStringExtra("furl");
        Subtitle = intent.getStringExtra("Subtitle");
        EmbedURL = intent.getStringExtra("Embed");
        imdbrating = intent.getStringExtra("IMDBRating");
        rated = intent.getStringExtra("Rated");
        year = intent.getStringExtra("Year");

        mListItemEmbed = new ArrayList<>();
        background = findViewById(R.id.background);
        progressBar = findViewById(R.id.loading);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.setTitle(Title);

        // The image extra is a path appended to the configured image base URL.
        Picasso.with(this).load(Bellanor_SetupApp.imgmovie + Image).into(background);

        dbsubtitle = new Bellanor_DbSubtitle(getApplicationContext());

        mRecEmbed.setHasFixedSize(false);
        mRecEmbed.setNestedScrollingEnabled(false);
        mRecEmbed.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fetchURL = new LowCostVideo(this);
        // With multiple qualities, a non-null list becomes one row per quality, and a null list
        // only rebinds. With a single quality only vidURL.get(0) is used, so that list must hold
        // at least one entry. An error also only rebinds.
        fetchURL.onFinish(new LowCostVideo.OnTaskCompleted() {
            @Override
            public void onTaskCompleted(ArrayList<XModel> vidURL, boolean multiple_quality) {
                if (multiple_quality) {
                    if (vidURL != null) {
                        addQualityRows(vidURL);

                    } else {
                        done(null);
                    }
                } else {
                    done(vidURL.get(0));
                }
            }

            @Override
            public void onError() {
                done(null);
            }

        });

        // Subtitles are stored before the server lookups start.
        savesubtitledata();
        ListAction();

        // hide the loading indicator after 10 seconds
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The Handler was created on the UI thread, so this runs there. It hides the
                // indicator whether or not any lookup has finished.
                progressBar.setVisibility(View.GONE);
            }
        }, 10000);

    }

    private void ListAction() {

        // For example "a~b" gives two lookups. An empty EmbedURL still gives one empty string,
        // which is passed to findVideo.
        String[] embeds = EmbedURL.split("~");

        for (int i = 0; i < embeds.length; i++) {
            URLVideo = embeds[i];
            findVideo(embeds[i]);

            // Listurl runs once, after the last embed has been submitted, and is skipped when
            // URLSER is null or empty.
            if (i == embeds.length-1){
                if (null != URLSER && !URLSER.isEmpty()){
                    Listurl();
                }
            }

        }
        mAksalxvr99EmbedAdapt = new Bellanor_EmbedAdapt(this, mListItemEmbed);
        mRecEmbed.setAdapter(mAksalxvr99EmbedAdapt);

    }

    private void Listurl() {
        // For example "u1=>u2" adds two rows. Every CDN row gets the type "HD" and the title "[
        // CDN SERVER ]".
        String[] splitstr = URLSER.split("=>");
        for (int i = 0; i < splitstr.length; i++) {

            Bellanor_ServerDetail maksalxvr99ServerDetail = new Bellanor_ServerDetail();
            maksalxvr99ServerDetail.setIdMovies(Id);
            maksalxvr99ServerDetail.setServerTipe("HD");
            maksalxvr99ServerDetail.setServerTitle("[ CDN SERVER ]");
            maksalxvr99ServerDetail.setTitleMovies(Title);
            maksalxvr99ServerDetail.setImdbRating(imdbrating);
            maksalxvr99ServerDetail.setRated(rated);
            maksalxvr99ServerDetail.setYear(year);
            maksalxvr99ServerDetail.setServerUrl(splitstr[i]);
            mListItemEmbed.add(maksalxvr99ServerDetail);

        }
        mAksalxvr99EmbedAdapt = new Bellanor_EmbedAdapt(this, mListItemEmbed);
        mRecEmbed.setAdapter(mAksalxvr99EmbedAdapt);
    }

    private void addQualityRows(ArrayList<XModel> vidURL) {
        // Each quality label becomes that row's server type.
        final String[] items = new String[vidURL.size()];
        for (int i = 0; i < vidURL.size(); i++) {
            items[i] = vidURL.get(i).getQuality();
            final String url = vidURL.get(i).getUrl();
            Bellanor_ServerDetail maksalxvr99ServerDetail = new Bellanor_ServerDetail();
            maksalxvr99ServerDetail.setIdMovies(Id);
            maksalxvr99ServerDetail.setTitleMovies(Title);
            maksalxvr99ServerDetail.setImdbRating(imdbrating);
            maksalxvr99ServerDetail.setRated(rated);
            maksalxvr99ServerDetail.setYear(year);
            maksalxvr99ServerDetail.setServerTipe(items[i]);
            // The cookie each XModel returns is kept on its row.
            maksalxvr99ServerDetail.setCookie(vidURL.get(i).getCookie());
            maksalxvr99ServerDetail.setServerTitle(vidURL.get(i).getName());
            maksalxvr99ServerDetail.setServerUrl(url);
            mListItemEmbed.add(maksalxvr99ServerDetail);
        }
        mAksalxvr99EmbedAdapt = new Bellanor_EmbedAdapt(this, mListItemEmbed);
        mRecEmbed.setAdapter(mAksalxvr99EmbedAdapt);
    }

    /**
     * A non-null video adds one "HD" row named after video.getName(). A null video adds nothing
     * and only rebinds the current list.
     */
    private void done(XModel video) {
        String playURL;
        if (video != null) {
            playURL = video.getUrl();
            Bellanor_ServerDetail maksalxvr99ServerDetail = new Bellanor_ServerDetail();
            maksalxvr99ServerDetail.setIdMovies(Id);
            maksalxvr99ServerDetail.setServerTipe("HD");
            maksalxvr99ServerDetail.setImdbRating(imdbrating);
            maksalxvr99ServerDetail.setRated(rated);
            maksalxvr99ServerDetail.setTitleMovies(Title);
            maksalxvr99ServerDetail.setYear(year);
            maksalxvr99ServerDetail.setServerTitle(video.getName());
            maksalxvr99ServerDetail.setServerUrl(playURL);
            maksalxvr99ServerDetail.setServerSize(FileSizeMovie);
            mListItemEmbed.add(maksalxvr99ServerDetail);
        }
        mAksalxvr99EmbedAdapt = new Bellanor_EmbedAdapt(this, mListItemEmbed);
        mRecEmbed.setAdapter(mAksalxvr99EmbedAdapt);
    }

    private void findVideo(String url) {
        org = url;
        // Without a connection no lookup starts for this URL, so it adds no row.
        if (checkInternet()) {
            progressBar.setVisibility(View.VISIBLE);
            fetchURL.find(url);
        }
    }

    public boolean checkInternet() {
        // A new CheckInternet is built on every call, so the state is checked again each time.
        return new CheckInternet(this).isInternetOn();
    }

    private void savesubtitledata() {

        // Any stored subtitle rows are cleared first, so only this movie's subtitles remain.
        final int subCount = dbsubtitle.getsubCount();

        if (subCount >= 1) {
            dbsubtitle.removeSubtitle();
        }

        // entries are "title-url", separated by "~"
        String[] subt_sepr = Subtitle.split("~");

        for (int v = 0; v < subt_sepr.length; v++) {
            // The title is the text before the first "-", and the url is the rest; an entry with
            // no "-" (or no subtitles at all) is skipped.
            String[] subt_attr = subt_sepr[v].split("-", 2);
            if (subt_attr.length < 2) {
                continue;
            }
            String title = subt_attr[0];
            String url = subt_attr[1];

            ContentValues subtitles_vals = new ContentValues();
            subtitles_vals.put("id", v);
            subtitles_vals.put("title", title);
            subtitles_vals.put("url", url);
            dbsubtitle.addSubtitle("subtitle", subtitles_vals, null);

        }
    }

}
