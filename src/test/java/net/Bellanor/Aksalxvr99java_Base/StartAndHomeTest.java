/*
 * Checks that the launcher splash reads the settings answer into its static fields and opens home.
 * It also checks that home lists the categories and starts the genre, search and privacy screens
 * from a row tap, a submitted query and the privacy button. Each step reads the next started
 * intent, so the steps must run in this order.
 */
package net.Bellanor.Aksalxvr99java_Base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.bellanor.moviegos.R;

import net.Bellanor.BackendTest;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartAndHomeTest extends BackendTest {

    @Test
    public void launcherLoadsTheSettingsAndOpensHome() throws Exception {
        Bellanor_SetupApp.setapp = url("/settings");
        // These keys fill the static fields compared below, in the order status, ads_banner,
        // ads_inter, img_status.
        answer("{\"app_privacy_policy\":\"p\",\"status\":\"admob\",\"ads_banner\":\"b1\","
                + "\"ads_inter\":\"i1\",\"img_status\":\"ada\"}");
        Bellanor_SplashAct splash = Robolectric.buildActivity(Bellanor_SplashAct.class).setup().get();
        idle();

        // The first request the server saw must be for the settings path.
        assertEquals("/settings", server.takeRequest().getPath());
        assertEquals("admob b1 i1 ada", Bellanor_SplashAct.status + " " + Bellanor_SplashAct.ads_banner
                + " " + Bellanor_SplashAct.ads_inter + " " + Bellanor_SplashAct.img_status);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Bellanor_MainHomeAct.class.getName(), next.getComponent().getClassName());
        // The splash finishes after starting home, so it does not stay beneath it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeListsCategoriesAndOpensTheTappedOneSearchAndPrivacy() {
        Bellanor_SetupApp.catlist = url("/categories");
        answer("{\"cid\":1,\"category_name\":\"Action\",\"category_image\":\"a.png\"}",
                "{\"cid\":2,\"category_name\":\"Comedy\",\"category_image\":\"c.png\"}");
        Bellanor_MainHomeAct home = Robolectric.buildActivity(Bellanor_MainHomeAct.class).setup().get();
        idle();

        // The category list is expected as the first child of the container view.
        RecyclerView list = (RecyclerView) ((ViewGroup) home.findViewById(R.id.container)).getChildAt(0);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is Comedy; its cid 2 is expected as the string extra "2".
        row(list, 1).performClick();
        Intent genre = shadowOf(home).getNextStartedActivity();
        assertEquals(Bellanor_GenreAct.class.getName(), genre.getComponent().getClassName());
        assertEquals("2 Comedy", genre.getStringExtra("Id") + " " + genre.getStringExtra("name"));

        ((SearchView) home.findViewById(R.id.search)).setQuery("iron harbor", true);
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(Bellanor_SearchAct.class.getName(), search.getComponent().getClassName());
        assertEquals("iron harbor", search.getStringExtra("search"));

        home.findViewById(R.id.privacy).performClick();
        assertEquals(Bellanor_PrivacyAct.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
