/*
 * Exercises the server list screen. It fetches each embed page and lists the video sources found
 * there after the direct URLs. It also stores the subtitles and hands a tapped source, with its
 * session cookie, to XPlayer, which plays it in a VideoView. The mock server answers by path
 * through a dispatcher rather than a queue, so the number and order of requests don't matter here.
 */
package net.Bellanor.Aksalxvr99java_Base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.VideoView;

import net.Bellanor.BackendTest;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_DbSubtitle;
import net.Bellanor.Aksalxvr99java_Item.Bellanor_ServerDetail;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

public class ServersTest extends BackendTest {

    /** Embed pages: /one has one source, /many two; any other page is missing. */
    private Bellanor_ServerList servers(String embed, String direct, String subtitle) {
        // Every page but /gone sets the cookie session=s1. /one gives one source, any other path
        // gives two, and /gone gives a 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String sources = request.getPath().equals("/one") ? "<source src=\"http://v/1.mp4\" label=\"720p\">"
                        : "<source src=\"http://v/2a.mp4\" label=\"360p\"><source src=\"http://v/2b.mp4\" label=\"1080p\">";
                return request.getPath().equals("/gone") ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Set-Cookie", "session=s1; Path=/").setBody("<video>" + sources + "</video>");
            }
        });
        // Embed pages are joined by "~" and direct URLs by "=>". Subtitles are "~"-separated
        // name-url pairs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Bellanor_ServerList.class)
                .putExtra("Title", "Iron Harbor").putExtra("Embed", embed).putExtra("furl", direct)
                .putExtra("Subtitle", subtitle).putExtra("Image", "1.png");
        Bellanor_ServerList act = Robolectric.buildActivity(Bellanor_ServerList.class, intent).setup().get();
        idle();
        return act;
    }

    @Test
    public void serverListListsEachSourceAndDirectUrlAndStoresTheSubtitles() {
        // The expected table at the end has no row with id 5, so loading the list must replace the
        // stored subtitles rather than add to them.
        ContentValues old = new ContentValues();
        old.put("id", 5);
        old.put("title", "Old");
        new Bellanor_DbSubtitle(RuntimeEnvironment.getApplication()).addSubtitle("subtitle", old, null);
        Bellanor_ServerList act = servers(url("/one") + "~" + url("/many") + "~" + url("/gone"), "http://d/1.mp4=>http://d/2.mp4", "A-http://s/a-1.srt~B-y");

        StringBuilder rows = new StringBuilder();
        for (Bellanor_ServerDetail row : act.mListItemEmbed) {
            rows.append(row.getServerTipe()).append(' ').append(row.getServerTitle()).append(' ').append(row.getServerUrl()).append('\n');
        }
        // Direct URLs come first, typed HD with the CDN title, then each page's sources in order,
        // titled by the page's host. A page with a single source is expected as HD despite its
        // 720p label, while several sources keep their own labels. /gone adds nothing.
        assertEquals("HD [ CDN SERVER ] http://d/1.mp4\nHD [ CDN SERVER ] http://d/2.mp4\nHD localhost http://v/1.mp4\n"
                + "360p localhost http://v/2a.mp4\n1080p localhost http://v/2b.mp4\n", rows.toString());
        assertEquals(5, act.mRecEmbed.getAdapter().getItemCount());

        Cursor stored = act.dbsubtitle.getReadableDatabase().rawQuery("SELECT id, title, url FROM subtitle ORDER BY id", null);
        String subtitles = "";
        while (stored.moveToNext()) {
            subtitles += "(" + stored.getInt(0) + ", " + stored.getString(1) + ", " + stored.getString(2) + ")";
        }
        assertEquals("(0, A, http://s/a-1.srt)(1, B, y)", subtitles);
    }

    @Test
    public void tapOnAServerPlaysItsUrlWithItsCookie() {
        Bellanor_ServerList act = servers(url("/many"), "", "");
        // With no direct URLs, row 1 is the second source of /many, 2b at 1080p.
        row(act.mRecEmbed, 1).performClick();
        Intent play = shadowOf(act).getNextStartedActivity();
        assertEquals(XPlayer.class.getName(), play.getComponent().getClassName());
        // Only the name=value part of "session=s1; Path=/" is expected as the cookie.
        assertEquals("http://v/2b.mp4 session=s1", play.getStringExtra("furl") + " " + play.getStringExtra("Cookie"));

        XPlayer player = Robolectric.buildActivity(XPlayer.class, play).setup().get();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        // VideoView has no getter for its URI or headers, so the test reads its private fields by
        // reflection.
        assertEquals("http://v/2b.mp4", ReflectionHelpers.getField(video, "mUri").toString());
        assertEquals("session=s1", ReflectionHelpers.<java.util.Map<String, String>>getField(video, "mHeaders").get("Cookie"));
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }
}
