/*
 * Picks a random one of eight fixed colours. It lacks the library's getColor(key).
 */
package com.amulyakhare.textdrawable.util;

import java.util.Random;

/**
 * Replacement for the TextDrawable library's colour picker: a fixed set of dark material colours,
 * each keeping white text readable.
 */
public class ColorGenerator {

    public static final ColorGenerator MATERIAL = new ColorGenerator(new int[]{
            0xffd32f2f, 0xffc2185b, 0xff7b1fa2, 0xff303f9f, 0xff0288d1, 0xff00796b, 0xff388e3c, 0xffe64a19});

    private final int[] colors;
    private final Random random = new Random();

    private ColorGenerator(int[] colors) {
        this.colors = colors;
    }

    public int getRandomColor() {
        return colors[random.nextInt(colors.length)];
    }
}
