/*
 * Parses a value's string form into an Integer and returns null for a null or empty string;
 * parameters are ignored.
 */
package com.github.torroza.mapper.delimited.transform.extra;

import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.cast.ToString;

import java.util.Objects;

public class IntegerTransform implements TypeTransform {
    @Override
    public Object transform(Object value, String... parameters) throws Exception {
        String data = ToString.cast(value);

        if (!Objects.isNull(data) && !data.isEmpty()) {
            // Text out of range, such as "2147483648", or with a decimal point, such as "1.0",
            // throws NumberFormatException.
            Integer result = Integer.valueOf(data);
            Objects.requireNonNull(result);
            return result;
        }
        return null;
    }
}
