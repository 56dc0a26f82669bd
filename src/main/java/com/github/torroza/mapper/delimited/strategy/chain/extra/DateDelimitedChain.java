/*
 * Fills one model field from a DateDelimitedField annotation as a chain link. The record value at
 * the annotated index is handed to the annotation's transform class together with the annotation's
 * dateFormat string, and the converted object is written into the field. Any other annotation is
 * forwarded untouched to the next link, or ignored when this link is the tail.
 */
package com.github.torroza.mapper.delimited.strategy.chain.extra;

import com.github.torroza.mapper.delimited.annotation.extra.DateDelimitedField;
import com.github.torroza.mapper.delimited.model.DelimetedModel;
import com.github.torroza.mapper.delimited.strategy.chain.DelimitedChain;
import com.github.torroza.mapper.delimited.strategy.chain.util.ReflectionUtil;
import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.TypeTransformFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

public class DateDelimitedChain<T, U extends DelimetedModel> implements DelimitedChain<T, U> {

    private DelimitedChain<T, U> next = null;

    public DateDelimitedChain(final DelimitedChain<T, U> next) {
        this.next = next;
    }

    public DateDelimitedChain() {
        this.next = null;
    }

    @Override
    public void execute(final Annotation ann,
                        final Field field,
                        final List<T> data,
                        final U newModel) throws Exception {
        if (ann instanceof DateDelimitedField) {
            final DateDelimitedField fieldAnn = (DateDelimitedField) ann;
            Objects.requireNonNull(fieldAnn);
            final Class<? extends TypeTransform> clazzTransform = fieldAnn.transform();
            // The factory result is null-checked at once, so a missing transform fails here and
            // not inside the conversion.
            final TypeTransform transform = TypeTransformFactory.get(clazzTransform);
            Objects.requireNonNull(transform);
            final Integer index = fieldAnn.index();
            final String dateFormat = fieldAnn.dateFormat();
            // The format travels as the second transform argument; an index outside the record
            // makes data.get throw before any conversion runs.
            final Object setData = transform.transform(data.get(index), dateFormat);
            ReflectionUtil.setFieldValue(field, newModel, setData);
        } else if (Objects.nonNull(this.next)) {
            this.next.execute(ann, field, data, newModel);
        }
    }
}
