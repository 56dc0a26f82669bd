/*
 * Turns a value's string form into a Boolean and returns null when the string is null or empty.
 */
package com.github.torroza.mapper.delimited.transform.extra;

import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.cast.ToString;

import java.util.Objects;

public class BooleanTransform implements TypeTransform {
    @Override
    public Object transform(Object value, String... parameters) throws Exception {
        String data = ToString.cast(value);

        if (!Objects.isNull(data) && !data.isEmpty()) {
            // Never throws: only "true", in any letter case, gives true, so "yes" or "1" give
            // false.
            Boolean result = Boolean.valueOf(data);
            Objects.requireNonNull(result);
            return result;
        }

        return null;
    }
}
