/*
 * Link contract for a chain of handlers: each call gets one field's annotation, the field, a
 * record's split values and the model being filled.
 */
package com.github.torroza.mapper.delimited.strategy.chain;

import com.github.torroza.mapper.delimited.model.DelimetedModel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;

public interface DelimitedChain<T, U extends DelimetedModel> {

    void execute(final Annotation ann,
                 final Field field,
                 final List<T> data,
                 final U newModel) throws Exception;

}
