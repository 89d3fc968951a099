/*
 * Shows a privacy policy fetched as JSON from the configured setup URL, laid over a blurred
 * background image. onCreate wires the views and starts privacyTask only when the network check
 * passes. The task hides the WebView behind the progress bar, downloads the JSON on a background
 * thread, and back on the UI thread copies the "app_privacy_policy" string into policyHtml.
 * showPolicy then wraps that string in a styled HTML page. A null, empty or malformed response
 * ends in a "No Data" toast instead.
 */
package net.Bellanor.Aksalxvr99java_Base;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bellanor.moviegos.R;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_Utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bellanor_PrivacyAct extends AppCompatActivity {

    ImageView imgChannel2;
    /**
     * Written by privacyTask after a successful parse and read by showPolicy, so it is null until
     * the task has run.
     */
    String policyHtml;
    WebView webView;
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_privac);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Privacy Policy");

        imgChannel2 = findViewById(R.id.img_channel2);
        // BlurTransformation takes the context, a blur radius of 13 and a sampling factor of 1.
        Picasso.with(this).load(R.drawable.bg).transform(new BlurTransformation(this, 13, 1)).into(imgChannel2);

        webView = findViewById(R.id.webView);
        mProgressBar = findViewById(R.id.progressBar);

        // When the device is offline no task starts, so the WebView is never filled.
        if (Bellanor_Utility.isNetworkAvailable(Bellanor_PrivacyAct.this)){
            new privacyTask().execute(Bellanor_SetupApp.setapp);
        }

    }

    private class privacyTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... strings) {
            // strings[0] is the URL passed to execute() in onCreate.
            return Bellanor_Utility.getJSONString(strings[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            mProgressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            // The WebView has already been made visible above, so on this path it stays blank
            // while the toast shows.
            if (null == json || json.length() == 0) {
                showToast("No Data");
            } else {

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray policyArray = jsonObject.getJSONArray("bellanor");
                    // Each entry overwrites policyHtml, so when the array has several entries the
                    // last one is shown.
                    for (int i = 0; i < policyArray.length(); i++) {
                        JSONObject c = policyArray.getJSONObject(i);
                        policyHtml = c.getString("app_privacy_policy");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("No Data");
                    return;
                }

                showPolicy();

            }
        }
    }

    private void showPolicy() {
        // Loads a custom font from the app's assets and sets justified black text on a white body
        // around the policy fragment.
        String pish = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/custom.ttf\")}body{font-family: MyFont;color: #000;text-align:justify}</style></head><body bgcolor=\"#fff\">";
        String pas = "</body></html>";
        String myHtmlString = pish + policyHtml + pas;
        // With a null base URL the page has no origin of its own, and the string is declared as
        // UTF-8 HTML.
        webView.loadDataWithBaseURL(null, myHtmlString, "text/html;charset=UTF-8", "utf-8", null);
    }

    public void showToast(String msg) {
        Toast.makeText(Bellanor_PrivacyAct.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled, and it behaves like the back button.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
