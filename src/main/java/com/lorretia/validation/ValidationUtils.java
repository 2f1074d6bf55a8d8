/*
 * Static checks on form text: blank after trimming, or not matching a whole regular expression.
 */
package com.lorretia.validation;

import java.util.regex.Pattern;

public class ValidationUtils {

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String value) {
        // trim strips every character up to U+0020, so a tab-only value counts as blank.
        return value == null || value.trim().length() == 0;
    }

    /**
     * True when the whole value does not match the regular expression.
     */
    public static boolean failsPattern(String value, String regex) {
        // Pattern.matches needs the whole value to match, so \d+ fails for "12a"; a null value
        // throws NullPointerException.
        return !Pattern.matches(regex, value);
    }
}
