/*
 * Parses a value's string form as an exact BigDecimal, may round it, then converts it to Float; a
 * null or empty string gives null.
 */
package com.github.torroza.mapper.delimited.transform.extra;

import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.cast.ToString;

import java.math.BigDecimal;
import java.util.Objects;

public class FloatTransform implements TypeTransform {
    @Override
    public Object transform(Object value, String... parameters) throws Exception {
        String data = ToString.cast(value);

        if (!Objects.isNull(data) && !data.isEmpty()) {
            BigDecimal result = new BigDecimal(data);

            Objects.requireNonNull(result);

            // With "3","1" (round down), "3.14159" becomes 3.141 before floatValue; a magnitude
            // beyond float range becomes infinity rather than throwing.
            if (!Objects.isNull(parameters) && parameters.length != 0) {
                Integer scale = Integer.valueOf(parameters[0]);
                Objects.requireNonNull(scale);
                Integer mode = Integer.valueOf(parameters[1]);
                Objects.requireNonNull(mode);
                return result.setScale(scale, mode).floatValue();
            }

            return result.floatValue();
        }

        return null;
    }
}
