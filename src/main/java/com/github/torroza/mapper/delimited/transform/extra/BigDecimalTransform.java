/*
 * Parses a value's string form into a BigDecimal, which may be rescaled, and returns null instead
 * of throwing when the string is null or empty.
 */
package com.github.torroza.mapper.delimited.transform.extra;

import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.cast.ToString;

import java.math.BigDecimal;
import java.util.Objects;

public class BigDecimalTransform implements TypeTransform {
    @Override
    public Object transform(Object value, String... parameters) throws Exception {
        String data = ToString.cast(value);

        if (!Objects.isNull(data) && !data.isEmpty()) {
            BigDecimal result = new BigDecimal(data);

            Objects.requireNonNull(result);

            // When parameters are given, the first is the scale and the second the int rounding
            // mode, so at least two are needed; for example "12.345" with "2","4" (half-up) gives
            // 12.35.
            if (!Objects.isNull(parameters) && parameters.length != 0) {
                Integer scale = Integer.valueOf(parameters[0]);
                Objects.requireNonNull(scale);
                Integer mode = Integer.valueOf(parameters[1]);
                Objects.requireNonNull(mode);
                return result.setScale(scale, mode);
            }

            return result;
        }

        return null;
    }

}
