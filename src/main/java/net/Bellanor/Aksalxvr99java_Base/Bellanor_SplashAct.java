/*
 * Fetches the settings answer on a background thread and copies four strings from its first
 * element into static fields that later screens read, then opens the home screen. The home screen
 * opens in every case, with the fields left as they were when the request or the parsing fails.
 */
package net.Bellanor.Aksalxvr99java_Base;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: loads the app settings from the backend, then opens the home screen. The settings
 * stay empty strings when they can't be loaded.
 */
public class Bellanor_SplashAct extends AppCompatActivity {

    /**
     * These static fields keep their values for the life of the process and are only written by a
     * finished settings task.
     */
    public static String status = "";
    public static String ads_banner = "";
    public static String ads_inter = "";
    public static String img_status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is shown while the request runs, because no content view is set.
        new settingsTask().execute(Bellanor_SetupApp.setapp);
    }

    private class settingsTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            return Bellanor_Utility.getJSONString(strings[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            // A null body means the request failed; the fields are skipped and the home screen
            // still opens.
            if (json != null) {
                try {
                    // Only the first element of the "bellanor" array is read; any further elements
                    // are ignored.
                    JSONObject c = new JSONObject(json).getJSONArray("bellanor").getJSONObject(0);
                    // The keys are read in order, so a failure part way keeps what came before: if
                    // "ads_inter" is missing, status and ads_banner are set while ads_inter and
                    // img_status stay as they were.
                    status = c.getString("status");
                    ads_banner = c.getString("ads_banner");
                    ads_inter = c.getString("ads_inter");
                    img_status = c.getString("img_status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            startActivity(new Intent(Bellanor_SplashAct.this, Bellanor_MainHomeAct.class));
            // Finishing takes the launcher off the back stack, so Back from home does not return
            // to it.
            finish();
        }
    }
}
