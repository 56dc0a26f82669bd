/*
 * Passes a value on as its string form, turning a null or empty string into null; parameters are
 * ignored.
 */
package com.github.torroza.mapper.delimited.transform.extra;

import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.cast.ToString;

import java.util.Objects;

public class StringTransform implements TypeTransform {
    @Override
    public Object transform(Object value, String... parameters) throws Exception {
        String data = ToString.cast(value);

        // Text made only of whitespace is not empty, so it is returned unchanged.
        if (!Objects.isNull(data) && !data.isEmpty()) {
            return data;
        }

        return null;
    }
}
