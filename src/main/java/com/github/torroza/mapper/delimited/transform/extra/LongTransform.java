/*
 * Parses a value's string form into a Long and returns null for a null or empty string; parameters
 * are ignored.
 */
package com.github.torroza.mapper.delimited.transform.extra;

import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.cast.ToString;

import java.util.Objects;

public class LongTransform implements TypeTransform {
    @Override
    public Object transform(Object value, String... parameters) throws Exception {
        String data = ToString.cast(value);

        if (!Objects.isNull(data) && !data.isEmpty()) {
            // Text beyond the 64-bit range, decimals or surrounding spaces throw
            // NumberFormatException rather than giving null.
            Long result = Long.valueOf(data);
            Objects.requireNonNull(result);
            return result;
        }
        return null;
    }
}
