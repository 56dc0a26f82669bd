/*
 * Fills one field of newModel from a column of the split record when the field carries
 * IntegerDelimitedField, converting the element at the annotation's index with the transform class
 * it names and writing it through ReflectionUtil. It is one link in a chain of such handlers, each
 * built around the next one, so the caller hands every annotation to the head link.
 */
package com.github.torroza.mapper.delimited.strategy.chain.extra;

import com.github.torroza.mapper.delimited.annotation.extra.IntegerDelimitedField;
import com.github.torroza.mapper.delimited.model.DelimetedModel;
import com.github.torroza.mapper.delimited.strategy.chain.DelimitedChain;
import com.github.torroza.mapper.delimited.strategy.chain.util.ReflectionUtil;
import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.TypeTransformFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

/**
 * Handles IntegerDelimitedField and passes every other annotation to next. A last link, whose next
 * is null, drops unmatched annotations without error.
 */
public class IntegerDelimitedChain<T, U extends DelimetedModel> implements DelimitedChain<T, U> {

    private DelimitedChain<T, U> next = null;

    public IntegerDelimitedChain(final DelimitedChain<T, U> next) {
        this.next = next;
    }

    public IntegerDelimitedChain() {
        this.next = null;
    }

    @Override
    public void execute(final Annotation ann,
                        final Field field,
                        final List<T> data,
                        final U newModel) throws Exception {
        if (ann instanceof IntegerDelimitedField) {
            final IntegerDelimitedField fieldAnn = (IntegerDelimitedField) ann;
            Objects.requireNonNull(fieldAnn);
            final Class<? extends TypeTransform> clazzTransform = fieldAnn.transform();
            final TypeTransform transform = TypeTransformFactory.get(clazzTransform);
            Objects.requireNonNull(transform);
            final Integer index = fieldAnn.index();
            // data.get takes the zero-based position, so index 0 reads the first column; a
            // negative index or one not below data.size() throws IndexOutOfBoundsException before
            // any field is written.
            final Object setData = transform.transform(data.get(index));
            ReflectionUtil.setFieldValue(field, newModel, setData);
        } else if (Objects.nonNull(this.next)) {
            this.next.execute(ann, field, data, newModel);
        }
    }
}
