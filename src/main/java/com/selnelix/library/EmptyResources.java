/*
 * Final class with no members: it defines no constants and holds no state.
 */
package com.selnelix.library;

public final class EmptyResources {
}
