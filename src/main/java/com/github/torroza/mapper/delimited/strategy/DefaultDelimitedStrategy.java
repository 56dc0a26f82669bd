/*
 * Builds one model per record: a fresh instance comes from the supplier, then every annotation on
 * the model class's declared fields whose type carries the Delimited meta-annotation goes through
 * one fixed chain of links together with the record's values. Fields are visited in
 * getDeclaredFields order, and each field reads its own index from the same value list, so order
 * does not change the result.
 */
package com.github.torroza.mapper.delimited.strategy;

import com.github.torroza.mapper.delimited.annotation.misc.Delimited;
import com.github.torroza.mapper.delimited.model.DelimetedModel;
import com.github.torroza.mapper.delimited.strategy.chain.DelimitedChain;
import com.github.torroza.mapper.delimited.strategy.chain.extra.BigDecimalDelimitedChain;
import com.github.torroza.mapper.delimited.strategy.chain.extra.BigIntegerDelimitedChain;
import com.github.torroza.mapper.delimited.strategy.chain.extra.DateDelimitedChain;
import com.github.torroza.mapper.delimited.strategy.chain.extra.DelimitedFieldChain;
import com.github.torroza.mapper.delimited.strategy.chain.extra.DoubleDelimitedChain;
import com.github.torroza.mapper.delimited.strategy.chain.extra.FloatDelimitedChain;
import com.github.torroza.mapper.delimited.strategy.chain.extra.IntegerDelimitedChain;
import com.github.torroza.mapper.delimited.strategy.chain.extra.StringDelimitedChain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Fills a new model by handing each field's {@link Delimited} annotations to a chain of all links.
 */
public class DefaultDelimitedStrategy<T, U extends DelimetedModel> implements DelimitedStrategy<T, U> {

    /**
     * Links are tried in this order. The last is a DelimitedFieldChain built with no next, so it
     * handles DelimitedField and quietly drops any annotation that reaches it unmatched.
     */
    private final DelimitedChain<T, U> chain =
            new StringDelimitedChain<>(
                    new IntegerDelimitedChain<>(
                            new BigDecimalDelimitedChain<>(
                                    new BigIntegerDelimitedChain<>(
                                            new DoubleDelimitedChain<>(
                                                    new FloatDelimitedChain<>(
                                                            new DateDelimitedChain<>(
                                                                    new DelimitedFieldChain<>())))))));

    @Override
    public U execute(final List<T> data,
                     final Supplier<U> supplier,
                     final Class<? extends DelimetedModel> modelClazz) throws Exception {
        final U newModel = supplier.get();
        // A supplier that returns null fails here, before any field is touched.
        Objects.requireNonNull(newModel);
        // getDeclaredFields returns only the class's own fields, so annotated fields inherited
        // from a superclass are never filled.
        for (final Field field : modelClazz.getDeclaredFields()) {
            for (final Annotation ann : field.getAnnotations()) {
                // Annotations without the Delimited meta-annotation, such as unrelated framework
                // ones, are skipped and never reach the chain.
                if (ann.annotationType().isAnnotationPresent(Delimited.class)) {
                    this.chain.execute(ann, field, data, newModel);
                }
            }
        }
        return newModel;
    }
}
