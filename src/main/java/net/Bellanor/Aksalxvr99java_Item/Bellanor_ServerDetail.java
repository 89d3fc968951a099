/*
 * Holds one server row for a movie as plain strings, each written or read through its own accessor
 * with no checks. Every field starts as null and stays null until its setter runs.
 */
package net.Bellanor.Aksalxvr99java_Item;

/**
 * One playable server row of a movie.
 */
public class Bellanor_ServerDetail {

    /**
     * Has a setter and no getter, so it can be written but not read back through this class.
     */
    private String idMovies;
    private String serverTipe;
    private String serverTitle;
    private String titleMovies;
    private String imdbRating;
    private String rated;
    private String year;
    /**
     * The playable address of this server.
     */
    private String serverUrl;
    /**
     * Kept next to serverUrl because that address may need it on each request.
     */
    private String cookie;
    /**
     * Write-only, like idMovies.
     */
    private String serverSize;
    /**
     * Has a getter and no setter, so it reads as null unless the field is set elsewhere.
     */
    private String imagebg;

    public void setIdMovies(String idMovies) {
        this.idMovies = idMovies;
    }

    public String getServerTipe() {
        return serverTipe;
    }

    public void setServerTipe(String serverTipe) {
        this.serverTipe = serverTipe;
    }

    public String getServerTitle() {
        return serverTitle;
    }

    public void setServerTitle(String serverTitle) {
        this.serverTitle = serverTitle;
    }

    public String getTitleMovies() {
        return titleMovies;
    }

    public void setTitleMovies(String titleMovies) {
        this.titleMovies = titleMovies;
    }

    public String getImdbRating() {
        return imdbRating;
    }

    public void setImdbRating(String imdbRating) {
        this.imdbRating = imdbRating;
    }

    public String getRated() {
        return rated;
    }

    public void setRated(String rated) {
        this.rated = rated;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setServerSize(String serverSize) {
        this.serverSize = serverSize;
    }

    public String getImagebg() {
        return imagebg;
    }
}
