/*
 * Base for the activity tests. Each test gets its own MockWebServer and points the app's endpoint
 * fields at it through url(). Tests queue list answers with answer() and movie(), and run the main
 * looper with idle(). row() lays out a list so its rows can be clicked. Static settings are reset
 * before every test.
 */
package net.Bellanor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.RecyclerView;

import net.Bellanor.Aksalxvr99java_Base.Bellanor_SplashAct;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app's tasks against a MockWebServer that answers as the backend does. AsyncTasks run
 * in place, so idle() delivers their results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    /**
     * JUnit creates a new instance for each test, so every test has its own server and response
     * queue.
     */
    protected final MockWebServer server = new MockWebServer();

    @Before
    public void startBackend() throws Exception {
        server.start();
        // Background work runs at once on the calling thread, while results still go through the
        // main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These statics outlive a test in the same JVM. Resetting them keeps one test's status or
        // ad count from changing another test's banner or ads.
        Bellanor_SplashAct.status = "";
        Bellanor_SplashAct.img_status = "";
        Bellanor_SetupApp.AD_COUNT = 0;
    }

    @After
    public void stopBackend() throws Exception {
        server.shutdown();
    }

    protected String url(String path) {
        return server.url(path).toString();
    }

    protected void answer(String... objects) {
        // answer("a", "b") sends {"bellanor":[a,b]}; answer() sends an empty list.
        server.enqueue(new MockResponse().setBody("{\"bellanor\":[" + String.join(",", objects) + "]}"));
    }

    /** A movie of the list answer: each key but id, title and category holds its name and the id. */
    protected static String movie(int id, String title, int cat) throws JSONException {
        JSONObject m = new JSONObject().put("id", id).put("channel_title", title).put("cat_id", cat);
        for (String key : ("channel_quality channel_thumbnail channel_url channel_subtitle channel_desc "
                + "channel_trailer rate year category_name actor download").split(" ")) {
            m.put(key, key + id);
        }
        return m.toString();
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The row of a laid-out list. */
    protected static View row(RecyclerView list, int position) {
        // Until it is measured and laid out, the list has no view holders, and
        // findViewHolderForAdapterPosition returns null. A row not laid out in this 1080x1920 area
        // still gives null and fails here.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
