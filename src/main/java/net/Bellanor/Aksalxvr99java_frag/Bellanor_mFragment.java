/*
 * Lists the movie categories in a vertical RecyclerView built in code. When the fragment's view is
 * created it fetches the category answer on a background thread; on the main thread it parses the
 * "bellanor" array into category items and hands them to the category adapter. The static
 * count_show is read by other screens too.
 */
package net.Bellanor.Aksalxvr99java_frag;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_Utility;
import net.Bellanor.Aksalxvr99java_Item.Bellanor_ListCategoryItem;
import net.Bellanor.Aksalxvr99java_adapt.Bellanor_FragmentCategoryAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the movie categories of the home screen.
 */
public class Bellanor_mFragment extends Fragment {

    // Movie taps between two interstitials.
    public static int count_show = 3;

    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created in code and returned as the whole view, so the fragment uses no
        // layout file.
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // With no network no request is made and the list has no adapter, so it stays blank.
        if (Bellanor_Utility.isNetworkAvailable(inflater.getContext())) {
            new categoryTask().execute(Bellanor_SetupApp.catlist);
        }
        return recyclerView;
    }

    private class categoryTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            return Bellanor_Utility.getJSONString(strings[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            // A failed request, or a fragment no longer attached, skips the list, because the
            // adapter needs the activity.
            if (json == null || getActivity() == null) {
                return;
            }
            ArrayList<Bellanor_ListCategoryItem> mListItem = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONObject(json).getJSONArray("bellanor");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);
                    Bellanor_ListCategoryItem item = new Bellanor_ListCategoryItem();
                    // "cid" must be a number or a numeric string; anything else ends the loop.
                    item.setCategoryId(c.getInt("cid"));
                    item.setCategoryName(c.getString("category_name"));
                    item.setCategoryImage(c.getString("category_image"));
                    mListItem.add(item);
                }
            } catch (JSONException e) {
                // Categories parsed before the error are kept and still shown.
                e.printStackTrace();
            }
            // The adapter is set even for an empty or shortened list, which replaces any earlier
            // adapter.
            recyclerView.setAdapter(new Bellanor_FragmentCategoryAdapt(getActivity(), mListItem));
        }
    }
}
