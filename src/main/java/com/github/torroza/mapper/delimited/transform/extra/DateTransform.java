/*
 * Parses non-empty text into a Date with the SimpleDateFormat pattern passed as the first
 * parameter. Null or empty text gives null without reading parameters, so a missing pattern only
 * fails for real values.
 */
package com.github.torroza.mapper.delimited.transform.extra;

import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.cast.ToString;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class DateTransform implements TypeTransform {
    @Override
    public Object transform(Object value, String... parameters) throws Exception {
        String data = ToString.cast(value);

        if (!Objects.isNull(data) && !data.isEmpty()) {
            // The first parameter is the SimpleDateFormat pattern; text that does not match it
            // throws ParseException.
            Date result = new SimpleDateFormat(parameters[0]).parse(data);
            Objects.requireNonNull(result);
            return result;
        }

        // Reached for null or empty text, so blank columns leave the model's field null.
        return null;
    }
}
