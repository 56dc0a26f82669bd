/*
 * Contract for building one model from a record's values, given a supplier that creates the
 * instance and the model class.
 */
package com.github.torroza.mapper.delimited.strategy;

import com.github.torroza.mapper.delimited.model.DelimetedModel;

import java.util.List;
import java.util.function.Supplier;

public interface DelimitedStrategy<T, U extends DelimetedModel> {

    U execute(final List<T> data,
                            final Supplier<U> supplier,
                            final Class<? extends DelimetedModel> modelClazz) throws Exception;
}
