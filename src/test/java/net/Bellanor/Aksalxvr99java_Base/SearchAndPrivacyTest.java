/*
 * Checks the search screen's result list, its not-found panel and the banner type the splash
 * status selects, then the privacy screen's policy page and its empty-answer toast. Each activity
 * built here takes the next response queued on the mock server, so the order of answer and enqueue
 * calls must match the order the activities are built.
 */
package net.Bellanor.Aksalxvr99java_Base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bellanor.moviegos.R;

import net.Bellanor.BackendTest;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SearchAndPrivacyTest extends BackendTest {

    private Bellanor_SearchAct search(String query) {
        // The search endpoint points at the mock server, and the query is expected to be appended
        // URL-encoded: "iron harbor" arrives as /search?q=iron%20harbor.
        Bellanor_SetupApp.searchmovi = url("/search?q=");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Bellanor_SearchAct.class);
        Bellanor_SearchAct act = Robolectric.buildActivity(Bellanor_SearchAct.class,
                intent.putExtra("search", query)).setup().get();
        // Runs the posted task result so the list is filled before the caller asserts.
        idle();
        return act;
    }

    @Test
    public void searchListsMatchesUnderAnAdMobBanner() throws Exception {
        Bellanor_SplashAct.status = "admob";
        answer(movie(1, "Iron Harbor", 1), movie(6, "Quiet Harbor", 3));
        Bellanor_SearchAct act = search("iron harbor");

        assertEquals("/search?q=iron%20harbor", server.takeRequest().getPath());
        assertEquals(2, act.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, act.findViewById(R.id.lyt_not_found).getVisibility());
        View banner = ((ViewGroup) act.findViewById(R.id.adView)).getChildAt(0);
        assertTrue(banner instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void noMatchOrAFailedSearchShowsNotFoundUnderAnAudienceNetworkBanner() {
        // The first search gets an empty list and the second a 500 error. The array initializer
        // builds them left to right, and both cases must end on the not-found panel. The status
        // stays "" from BackendTest, which is expected to select the Audience Network banner.
        answer();
        server.enqueue(new MockResponse().setResponseCode(500));
        for (Bellanor_SearchAct act : new Bellanor_SearchAct[]{search("zzz"), search("zzz")}) {
            assertEquals(View.VISIBLE, act.findViewById(R.id.lyt_not_found).getVisibility());
            View banner = ((ViewGroup) act.findViewById(R.id.adView)).getChildAt(0);
            assertTrue(banner instanceof com.facebook.ads.AdView);
        }
    }

    @Test
    public void privacyScreenShowsThePolicyOrNoData() {
        Bellanor_SetupApp.setapp = url("/settings");
        answer("{\"app_privacy_policy\":\"<p>We keep nothing.</p>\"}");
        // The second privacy screen reads this empty body and is expected to show a "No Data"
        // toast instead of a page.
        server.enqueue(new MockResponse().setBody(""));

        Bellanor_PrivacyAct act = Robolectric.buildActivity(Bellanor_PrivacyAct.class).setup().get();
        idle();
        assertTrue(shadowOf(act.webView).getLastLoadDataWithBaseURL().data.contains("<p>We keep nothing.</p>"));

        Robolectric.buildActivity(Bellanor_PrivacyAct.class).setup();
        idle();
        assertEquals("No Data", ShadowToast.getTextOfLatestToast());
    }
}
