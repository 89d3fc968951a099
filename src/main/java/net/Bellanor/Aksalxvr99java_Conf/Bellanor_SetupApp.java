/*
 * Holds the backend addresses as static strings, each built from SERVER, plus a shared tap
 * counter.
 */
package net.Bellanor.Aksalxvr99java_Conf;

/**
 * The backend's addresses. SERVER is the one setting: it points at this machine, where
 * stubs/server.py answers.
 */
public class Bellanor_SetupApp {

    public static String SERVER = "http://localhost:8080/";
    /**
     * These are built once, when the class loads, so changing SERVER later leaves them pointing at
     * the old address; to redirect one, assign it directly.
     */
    public static String setapp = SERVER + "settings";
    public static String catlist = SERVER + "categories";
    public static String catmovie = SERVER + "movies?cat=";
    public static String searchmovi = SERVER + "search?q=";
    public static String imgmovie = SERVER + "img/";

    // Movie taps since the last interstitial.
    public static int AD_COUNT = 0;
}
