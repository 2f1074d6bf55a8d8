/*
 * Re-exposes the ShadowLayout attribute id array from R under a nested Styleable class so custom
 * views can read those attributes.
 */
package com.lorretia;

/**
 * Attribute id arrays read by custom views.
 */
public class StyleableIds {

    public static class Styleable {
        /**
         * Order: cornerRadius, dx, dy, shadowColor, shadowRadius (indexes 0 to 4).
         */
        public static int[] ShadowLayout = R.styleable.ShadowLayout;
    }
}
