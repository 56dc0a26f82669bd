package com.github.torroza.mapper.delimited.annotation.extra;

import com.github.torroza.mapper.delimited.annotation.misc.Delimited;
import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.extra.DoubleTransform;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.math.BigDecimal;

/**
 * <p>Annotation for store field metadata. <br>
 * <code>index</code> - field index <br>
 * <code>scale</code> - reround value <br>
 * <code>mode</code> - reround num mode <br>
 * <code>transform</code> - transform type for transform field value. This value used in the
 * {@link com.github.torroza.mapper.delimited.transform.TypeTransformFactory}
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
@Delimited
public @interface DoubleDelimitedField {

    int index();

    int scale() default 2;

    int mode() default BigDecimal.ROUND_HALF_UP;

    Class<? extends TypeTransform> transform() default DoubleTransform.class;

}
