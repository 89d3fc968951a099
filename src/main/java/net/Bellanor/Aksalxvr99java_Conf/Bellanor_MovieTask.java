/*
 * Fetches a list answer by its address on a background thread and turns each element of its
 * "bellanor" array into a Bellanor_ListChaItem. Screens subclass it anonymously, overriding
 * onPostExecute to receive the list on the main thread, and pass the address to execute. The
 * result is never null: a failed request gives an empty list, and a bad answer gives whatever was
 * parsed before the error.
 */
package net.Bellanor.Aksalxvr99java_Conf;

import android.os.AsyncTask;

import java.util.ArrayList;

import net.Bellanor.Aksalxvr99java_Item.Bellanor_ListChaItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a movie list answer off the main thread and reads its fourteen keys; the screen that
 * runs it takes the movies in onPostExecute. A failed request gives an empty list.
 */
public abstract class Bellanor_MovieTask extends AsyncTask<String, Void, ArrayList<Bellanor_ListChaItem>> {

    @Override
    protected ArrayList<Bellanor_ListChaItem> doInBackground(String... strings) {
        // The list is created before the request, so every path returns a list, possibly an empty
        // one.
        ArrayList<Bellanor_ListChaItem> mListItem = new ArrayList<>();
        String json = Bellanor_Utility.getJSONString(strings[0]);
        // A null body means the request failed, so nothing is parsed and the empty list is
        // returned.
        if (json != null) {
            readMovies(json, mListItem);
        }
        return mListItem;
    }

    /**
     * Adds the movies of a list answer to mListItem. Every one of the fourteen keys is required:
     * a missing key throws, and items parsed before it stay in the list.
     */
    public static void readMovies(String json, ArrayList<Bellanor_ListChaItem> mListItem) {
        try {
            // A missing or non-array "bellanor" key throws at once, so the list stays as it was.
            JSONArray jsonArray = new JSONObject(json).getJSONArray("bellanor");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject c = jsonArray.getJSONObject(i);
                Bellanor_ListChaItem item = new Bellanor_ListChaItem();
                // getInt also accepts a numeric string, so "id": "7" and "id": 7 both give 7,
                // while a non-numeric id throws and ends the loop.
                item.setId(c.getInt("id"));
                item.setChannelName(c.getString("channel_title"));
                item.setChannelQuality(c.getString("channel_quality"));
                item.setImage(c.getString("channel_thumbnail"));
                item.setChannelUrl(c.getString("channel_url"));
                item.setChannelSubtitle(c.getString("channel_subtitle"));
                item.setDescription(c.getString("channel_desc"));
                item.setChannelTrailer(c.getString("channel_trailer"));
                item.setChannelRate(c.getString("rate"));
                item.setChannelYear(c.getString("year"));
                item.setCategoryName(c.getString("category_name"));
                item.setActors(c.getString("actor"));
                item.setCategoryId(c.getString("cat_id"));
                item.setDownload(c.getString("download"));
                // Each item is added only after all fourteen keys are read, so a half-filled item
                // never reaches the list. For example, with three movies where the second lacks
                // "year", the list ends with just the first.
                mListItem.add(item);
            }
        } catch (JSONException e) {
            // The error is only logged; the caller sees a shorter list, not an exception.
            e.printStackTrace();
        }
    }
}
