/*
 * Holds one video source: its address, quality label, the cookie to send with it (possibly null)
 * and the host name. All values are fixed at construction and only read afterwards.
 */
package net.Bellanor.Aksalxvr99java_Conf.Model;

/**
 * One video source found on an embed page.
 */
public class XModel {

    private final String url, quality, cookie, name;

    public XModel(String url, String quality, String cookie, String name) {
        this.url = url;
        this.quality = quality;
        this.cookie = cookie;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getQuality() {
        return quality;
    }

    public String getCookie() {
        return cookie;
    }

    public String getName() {
        return name;
    }
}
