package com.github.torroza.mapper.delimited.annotation.extra;

import com.github.torroza.mapper.delimited.annotation.misc.Delimited;
import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.extra.BigDecimalTransform;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.math.BigDecimal;

/**
 * <p>Annotation for store field metadata. <br>
 * <code>index</code> - field index <br>
 * <code>scale</code> - reround big decimal value
 * <code>mode</code> - reround num mode
 * <code>transform</code> - transform type for transform field value. This value used in the
 * {@link com.github.torroza.mapper.delimited.transform.TypeTransformFactory}
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
@Delimited
public @interface BigDecimalDelimitedField {

    int index();

    /**
     * Reaches the transform as a string, so the default 2 arrives as "2".
     */
    int scale() default 2;

    /**
     * Also reaches the transform as a string, so the default ROUND_HALF_UP arrives as "4".
     */
    int mode() default BigDecimal.ROUND_HALF_UP;

    /**
     * Resolved through TypeTransformFactory by the BigDecimal chain link.
     */
    Class<? extends TypeTransform> transform() default BigDecimalTransform.class;

}
