package com.selnelix.library;

/**
 * Animation resource ids; RightCornerAdView slides in with old_slide_up.
 */
public final class AnimResources {
    public static final int old_slide_up = 0x7f040000;
}
