/*
 * Fetches an embed page on a background thread and turns each source tag that has a label into an
 * XModel, then reports to the listener on the main thread. Call onFinish before the result
 * arrives: find gives its result only to the listener set there. Failure and an empty page both
 * end in onError.
 */
package net.Bellanor.Aksalxvr99java_Conf;

import android.content.Context;
import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.Bellanor.Aksalxvr99java_Conf.Model.XModel;

/**
 * Finds the videos of an embed page: each source of its video element, with its quality label,
 * the cookie that the host sets and the host's name. The page is fetched off the main thread and
 * the one listener hears on the main thread.
 */
public class LowCostVideo {

    /**
     * The src attribute must come before label in the same tag: `<source src="a.mp4"
     * type="video/mp4" label="720p">` gives a.mp4 and 720p, while a tag with label first, or with
     * no label, is not matched.
     */
    private static final Pattern SOURCE = Pattern.compile("<source\\s[^>]*src=\"([^\"]*)\"[^>]*label=\"([^\"]*)\"");

    public interface OnTaskCompleted {
        void onTaskCompleted(ArrayList<XModel> vidURL, boolean multiple_quality);

        void onError();
    }

    private OnTaskCompleted listener;

    public LowCostVideo(Context context) {
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, also for searches already
     * running.
     */
    public void onFinish(OnTaskCompleted listener) {
        this.listener = listener;
    }

    public void find(final String url) {
        new AsyncTask<Void, Void, ArrayList<XModel>>() {
            @Override
            protected ArrayList<XModel> doInBackground(Void... voids) {
                ArrayList<XModel> videos = new ArrayList<>();
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // The \A delimiter matches only at the start of the input, so next() returns
                    // the whole page as one string.
                    String page = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                    String cookie = conn.getHeaderField("Set-Cookie");
                    // Only the name=value part is kept: "sid=abc; Path=/; HttpOnly" becomes
                    // "sid=abc". No header gives null, which goes into every XModel.
                    cookie = cookie == null ? null : cookie.split(";")[0];
                    Matcher source = SOURCE.matcher(page);
                    while (source.find()) {
                        // The host comes from the connection's final address, so after a redirect
                        // it names the host that answered, not the one that was asked.
                        videos.add(new XModel(source.group(1), source.group(2), cookie, conn.getURL().getHost()));
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    // Sources matched before an exception stay in the list and are still reported.
                    e.printStackTrace();
                }
                return videos;
            }

            @Override
            protected void onPostExecute(ArrayList<XModel> videos) {
                if (videos.isEmpty()) {
                    listener.onError();
                } else {
                    // The flag is true from two sources upward; a single source gives false.
                    listener.onTaskCompleted(videos, videos.size() > 1);
                }
            }
        }.execute();
    }
}
