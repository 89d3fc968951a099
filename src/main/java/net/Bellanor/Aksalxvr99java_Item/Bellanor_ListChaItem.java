/*
 * Holds one movie of a list answer, filled by Bellanor_MovieTask.readMovies from fourteen JSON
 * keys, one field per key. Every field apart from id is kept as text, including rate, year and
 * category id.
 */
package net.Bellanor.Aksalxvr99java_Item;

/**
 * One movie of a list answer.
 */
public class Bellanor_ListChaItem {

    /**
     * The only numeric field, from "id"; the rest come from string keys.
     */
    private int id;
    /**
     * From "channel_title".
     */
    private String channelName;
    /**
     * From "channel_quality".
     */
    private String channelQuality;
    /**
     * From "channel_thumbnail", stored as given.
     */
    private String image;
    /**
     * From "channel_url".
     */
    private String channelUrl;
    /**
     * From "channel_subtitle".
     */
    private String channelSubtitle;
    /**
     * From "channel_desc".
     */
    private String description;
    /**
     * From "channel_trailer".
     */
    private String channelTrailer;
    /**
     * From "rate", kept as text such as "7.5" with no parsing.
     */
    private String channelRate;
    /**
     * From "year", also kept as text.
     */
    private String channelYear;
    /**
     * From "category_name".
     */
    private String categoryName;
    /**
     * From "actor", a single string.
     */
    private String actors;
    /**
     * From "cat_id", kept as text, so it can be appended to an address without conversion.
     */
    private String categoryId;
    /**
     * From "download".
     */
    private String download;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelQuality() {
        return channelQuality;
    }

    public void setChannelQuality(String channelQuality) {
        this.channelQuality = channelQuality;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public String getChannelSubtitle() {
        return channelSubtitle;
    }

    public void setChannelSubtitle(String channelSubtitle) {
        this.channelSubtitle = channelSubtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChannelTrailer() {
        return channelTrailer;
    }

    public void setChannelTrailer(String channelTrailer) {
        this.channelTrailer = channelTrailer;
    }

    public String getChannelRate() {
        return channelRate;
    }

    public void setChannelRate(String channelRate) {
        this.channelRate = channelRate;
    }

    public String getChannelYear() {
        return channelYear;
    }

    public void setChannelYear(String channelYear) {
        this.channelYear = channelYear;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }
}
