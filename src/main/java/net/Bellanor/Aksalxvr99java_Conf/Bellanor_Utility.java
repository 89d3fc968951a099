/*
 * Two static helpers: a connectivity check, and a blocking GET that returns the body as UTF-8
 * text, or null when the request fails.
 */
package net.Bellanor.Aksalxvr99java_Conf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Bellanor_Utility {

    /**
     * A check of the device state only; it does not contact the backend.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives a null info, which counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * The body of a GET, or null when the request fails. Spaces in a search query are encoded.
     */
    public static String getJSONString(String url) {
        try {
            // Only spaces are encoded: "search?q=night run" becomes "search?q=night%20run", while
            // other reserved characters pass through unchanged.
            HttpURLConnection conn = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop; with a non-empty
                // buffer it never returns 0.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            // Any failure, including an error status that makes getInputStream throw, ends in a
            // null result.
            e.printStackTrace();
            return null;
        }
    }
}
