package net.Bellanor.Aksalxvr99java_Conf;

import android.content.ContentValues;
import android.content.Context;

public class Bellanor_DbSubtitle {

    public Bellanor_DbSubtitle(Context context) {
    }

    public int getsubCount() {
        return 0;
    }

    public void removeSubtitle() {
    }

    public void addSubtitle(String table, ContentValues values, String nullColumnHack) {
    }
}
