package com.facebook.ads;

/**
 * Stand-in for Audience Network's banner sizes.
 */
public class AdSize {

    /**
     * Holds no width or height, unlike the real size.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
