package com.selnelix.library;

/**
 * Style resource ids used by this library. FullScreenDialog is themed with BaseDialogTheme.
 */
public final class StyleResources {
    public static final int BaseDialogTheme = 0x7f0c0000;
}
