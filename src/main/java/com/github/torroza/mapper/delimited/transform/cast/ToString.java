package com.github.torroza.mapper.delimited.transform.cast;

import java.util.Objects;

/**
 * Casts a raw value to its text before a transform reads it.
 */
public class ToString {

    /**
     * Returns null for null, else the value's text.
     */
    public static String cast(final Object value) {
        return Objects.isNull(value) ? null : value.toString();
    }

}
