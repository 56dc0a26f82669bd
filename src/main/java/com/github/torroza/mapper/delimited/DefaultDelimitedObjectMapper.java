/*
 * Turns each input item into one model, keeping input order. The item's text is split on the
 * delimiter named by the model class's DelimitedRecord annotation. The resulting values, with the
 * supplier and the model class, go to DefaultDelimitedStrategy, which builds and fills the model.
 */
package com.github.torroza.mapper.delimited;

import com.github.torroza.mapper.delimited.annotation.DelimitedRecord;
import com.github.torroza.mapper.delimited.model.DelimetedModel;
import com.github.torroza.mapper.delimited.strategy.DefaultDelimitedStrategy;
import com.github.torroza.mapper.delimited.strategy.DelimitedStrategy;
import com.github.torroza.mapper.delimited.transform.cast.ToString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.regex.Pattern;

/**
 * Splits each record's text on the model's {@link DelimitedRecord} delimiter, taken literally and
 * keeping empty values, and fills one model per record through the default strategy.
 */
public class DefaultDelimitedObjectMapper<T, R extends DelimetedModel> implements DelimitedObjectMapper<T, R> {

    private final Class<R> modelClazz;

    private final Supplier<R> supplier;

    /**
     * One strategy instance serves every call to map and every record within it.
     */
    private final DelimitedStrategy<String, R> strategy = new DefaultDelimitedStrategy<>();

    public DefaultDelimitedObjectMapper(final Class<R> modelClazz, final Supplier<R> supplier) {
        this.modelClazz = Objects.requireNonNull(modelClazz);
        this.supplier = Objects.requireNonNull(supplier);
    }

    @Override
    public List<R> map(final List<T> data) throws Exception {
        // The annotation is read on each call, not in the constructor, so a model class without
        // DelimitedRecord only fails here, with NullPointerException.
        final DelimitedRecord record = this.modelClazz.getAnnotation(DelimitedRecord.class);
        Objects.requireNonNull(record);
        // Quoting makes a delimiter such as "|" match literally instead of acting as regex
        // alternation.
        final String delimiter = Pattern.quote(record.delimiter());
        final List<R> result = new ArrayList<>();
        for (final T item : data) {
            // A limit of -1 keeps trailing empty values: "a.b|12|" gives three values, the last
            // one "", so index 2 still exists.
            final List<String> values = Arrays.asList(ToString.cast(item).split(delimiter, -1));
            result.add(this.strategy.execute(values, this.supplier, this.modelClazz));
        }
        return result;
    }
}
