/*
 * Loads an interstitial with the ad unit from the settings answer and shows it as soon as it
 * loads. Closing it, or failing to load it, opens the movie screen with the extras this screen was
 * started with, so the user reaches the movie either way.
 */
package net.Bellanor.Aksalxvr99java_Base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows an interstitial between movie taps, then opens the movie with the extras it was given.
 */
public class Bellanor_adsAct extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAd = new InterstitialAd(this);
        // The unit id is read when the screen is created, so settings that arrive later do not
        // change it.
        mInterstitialAd.setAdUnitId(Bellanor_SplashAct.ads_inter);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown only from the load callback, because showing it before it has
                // loaded would do nothing.
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                // Closing and failing to load both go to openMovie, so the path to the movie never
                // waits on the user dismissing a failed ad.
                openMovie();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                openMovie();
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void openMovie() {
        // Copying the intent keeps all the movie extras and only changes the target. Finishing
        // removes the ad screen, so Back from the movie returns to the list.
        startActivity(new Intent(getIntent()).setClass(this, Bellanor_SingleMovieAct.class));
        finish();
    }
}
