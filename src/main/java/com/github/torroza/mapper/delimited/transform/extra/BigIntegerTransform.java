/*
 * Parses a value's string form into a BigInteger and returns null for a null or empty string;
 * parameters are ignored.
 */
package com.github.torroza.mapper.delimited.transform.extra;

import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.cast.ToString;

import java.math.BigInteger;
import java.util.Objects;

public class BigIntegerTransform implements TypeTransform {
    @Override
    public Object transform(Object value, String... parameters) throws Exception {
        String data = ToString.cast(value);

        if (!Objects.isNull(data) && !data.isEmpty()) {
            // Only an optional sign followed by digits is accepted, so text like "1.5" or " 7"
            // throws NumberFormatException.
            BigInteger result = new BigInteger(data);
            Objects.requireNonNull(result);
            return result;
        }

        return null;
    }
}
