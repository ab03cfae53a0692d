package com.selnelix.library;

/**
 * Drawable resource ids, in name order: the built-in house ad banners of RightCornerAdView.
 */
public final class DrawableResources {
    public static final int ad_animal_sounds = 0x7f020000;
    public static final int ad_farm_puzzle = 0x7f020001;
    public static final int ad_kids_piano = 0x7f020002;
    public static final int ad_music_instruments = 0x7f020003;
    public static final int ad_peekaboo_animals = 0x7f020004;
    public static final int ad_photo_album = 0x7f020005;
    public static final int ad_puzzle_construction = 0x7f020006;
    public static final int ad_puzzle_kitchen = 0x7f020007;
}
