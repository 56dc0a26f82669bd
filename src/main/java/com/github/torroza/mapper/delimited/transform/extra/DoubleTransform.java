/*
 * Parses a value's string form as an exact BigDecimal, may round it, then converts it to Double; a
 * null or empty string gives null.
 */
package com.github.torroza.mapper.delimited.transform.extra;

import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.cast.ToString;

import java.math.BigDecimal;
import java.util.Objects;

public class DoubleTransform implements TypeTransform {
    @Override
    public Object transform(Object value, String... parameters) throws Exception {
        String data = ToString.cast(value);

        if (!Objects.isNull(data) && !data.isEmpty()) {
            BigDecimal result = new BigDecimal(data);

            Objects.requireNonNull(result);

            // Rounding is done on the exact decimal before conversion, with the first parameter as
            // scale and the second as int rounding mode, both required; "1.005" with "2","4" gives
            // 1.01.
            if (!Objects.isNull(parameters) && parameters.length != 0) {
                Integer scale = Integer.valueOf(parameters[0]);
                Objects.requireNonNull(scale);
                Integer mode = Integer.valueOf(parameters[1]);
                Objects.requireNonNull(mode);
                return result.setScale(scale, mode).doubleValue();
            }

            return result.doubleValue();
        }

        return null;
    }
}
