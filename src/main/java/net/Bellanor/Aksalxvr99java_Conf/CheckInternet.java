/*
 * Wraps a context so the connectivity check can be asked without passing the context again.
 */
package net.Bellanor.Aksalxvr99java_Conf;

import android.content.Context;

public class CheckInternet {

    private final Context context;

    public CheckInternet(Context context) {
        this.context = context;
    }

    public boolean isInternetOn() {
        return Bellanor_Utility.isNetworkAvailable(context);
    }
}
