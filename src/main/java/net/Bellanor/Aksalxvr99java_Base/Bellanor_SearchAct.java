/*
 * Runs a movie search for the query passed in the launching intent and shows the results in a
 * three-column grid, with a banner ad underneath. onCreate reads the "search" extra and sets up
 * the grid. If the network is available it starts searchTask on the search URL with the query
 * appended. Last, it picks an AdMob or a Facebook banner from the status recorded by
 * Bellanor_SplashAct. The task brackets its background fetch with showProgress, has
 * Bellanor_MovieTask.readMovies parse the response into mListItem, and displayData binds that list
 * or shows the not-found layout.
 */
package net.Bellanor.Aksalxvr99java_Base;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellanor.moviegos.R;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import net.Bellanor.Aksalxvr99java_Conf.Bellanor_MovieTask;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_Utility;
import net.Bellanor.Aksalxvr99java_Item.Bellanor_DetailItem;
import net.Bellanor.Aksalxvr99java_Item.Bellanor_ListChaItem;
import net.Bellanor.Aksalxvr99java_adapt.Bellanor_DetailMovieAdapt;

public class Bellanor_SearchAct extends AppCompatActivity {

    public RecyclerView recyclerView;
    private LinearLayout lyt_not_found;
    private ProgressBar progressBar;
    public AdView fbView;
    public com.google.android.gms.ads.AdView mAdView;
    String Name, query;
    ImageView imgChannel2;
    /**
     * Created once in onCreate and filled by Bellanor_MovieTask.readMovies. The adapter built in
     * displayData is handed this same list.
     */
    ArrayList<Bellanor_ListChaItem> mListItem;
    Bellanor_DetailMovieAdapt adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sear);

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent. The value is used both as the
        // screen title and as the suffix of the search URL.
        query = intent.getStringExtra("search");
        setTitle(query);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mListItem = new ArrayList<>();
        lyt_not_found = findViewById(R.id.lyt_not_found);
        progressBar = findViewById(R.id.progressBar);

        recyclerView = findViewById(R.id.vertical_courses_list);
        imgChannel2 = findViewById(R.id.img_channel2);
        Picasso.with(this).load(R.drawable.bg).transform(new BlurTransformation(this, 13, 1)).into(imgChannel2);

        recyclerView.setHasFixedSize(true);
        // Results are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // Spacing between grid cells comes from the item_offset dimension resource.
        Bellanor_DetailItem decoration = new Bellanor_DetailItem(this, R.dimen.item_offset);
        recyclerView.addItemDecoration(decoration);

        if (Bellanor_Utility.isNetworkAvailable(Bellanor_SearchAct.this)) {
            // The raw query is concatenated onto the search endpoint, e.g. "batman" gives
            // searchmovi + "batman".
            new searchTask().execute(Bellanor_SetupApp.searchmovi+query);
        }

        LinearLayout fan_container = this.findViewById(R.id.adView);
        // Bellanor_SplashAct.status must already be set, since equals is called on it. Only the
        // exact value "admob" picks AdMob; any other value falls through to the Facebook banner.
        // Both branches use the same ads_banner id.
        if (Bellanor_SplashAct.status.equals("admob")){
            mAdView = new com.google.android.gms.ads.AdView(this);
            mAdView.setAdUnitId(Bellanor_SplashAct.ads_banner);
            // SMART_BANNER lets AdMob size the banner to the screen width.
            mAdView.setAdSize(AdSize.SMART_BANNER);
            fan_container.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        else {
            fbView =  new AdView(this,Bellanor_SplashAct.ads_banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            fan_container.addView(fbView);
            fbView.loadAd();
        }

    }

    /**
     * Builds a new adapter over mListItem and switches the not-found layout on when the list is
     * empty, e.g. a search that parses to zero movies.
     */
    private void displayData() {
        adapter = new Bellanor_DetailMovieAdapt(this, mListItem);
        recyclerView.setAdapter(adapter);

        if (adapter.getItemCount() == 0) {
            lyt_not_found.setVisibility(View.VISIBLE);
        } else {
            lyt_not_found.setVisibility(View.GONE);
        }
    }

    private class searchTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress(true);
        }

        @Override
        protected String doInBackground(String... strings) {
            return Bellanor_Utility.getJSONString(strings[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            showProgress(false);
            // showProgress(false) has just made the RecyclerView visible, so on this path the
            // empty grid and the not-found layout are both shown.
            if (null == json || json.length() == 0) {
                lyt_not_found.setVisibility(View.VISIBLE);
            } else {

                // Parsing must finish before displayData, because the adapter's item count decides
                // whether the not-found layout appears.
                Bellanor_MovieTask.readMovies(json, mListItem);
                displayData();
            }
        }
    }

    /**
     * Showing progress hides both the list and the not-found layout. Hiding progress only restores
     * the list and leaves the not-found layout to onPostExecute and displayData.
     */
    private void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lyt_not_found.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
