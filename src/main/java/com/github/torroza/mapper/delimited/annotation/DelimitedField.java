package com.github.torroza.mapper.delimited.annotation;

import com.github.torroza.mapper.delimited.annotation.misc.Delimited;
import com.github.torroza.mapper.delimited.transform.TypeTransform;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Annotation for store field metadata. <br>
 * <code>index</code> - field index <br>
 * <code>transform</code> - transform type for transform field value. This value used in the
 * {@link com.github.torroza.mapper.delimited.transform.TypeTransformFactory}
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
@Delimited
public @interface DelimitedField {

    /**
     * Position of the value in the split record. It is read with List.get, so it must lie between
     * 0 and the record size minus one.
     */
    int index();

    /**
     * Has no default, so every use must name a transform class.
     */
    Class<? extends TypeTransform> transform();

}
