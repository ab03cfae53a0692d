/*
 * Holds a single int resource id, numbers, inlined into each reader as a compile-time constant.
 */
package com.selnelix.library;

public final class NumberResources {
    public static final int numbers = 2131230720;
}
