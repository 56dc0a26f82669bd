package com.github.torroza.mapper.delimited.annotation.extra;

import com.github.torroza.mapper.delimited.annotation.misc.Delimited;
import com.github.torroza.mapper.delimited.transform.TypeTransform;
import com.github.torroza.mapper.delimited.transform.extra.DateTransform;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Annotation for store field metadata. <br>
 * <code>index</code> - field index <br>
 * <code>dateFormat</code> - SimpleDateFormat pattern of the value <br>
 * <code>transform</code> - transform type for transform field value. This value used in the
 * {@link com.github.torroza.mapper.delimited.transform.TypeTransformFactory}
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
@Delimited
public @interface DateDelimitedField {

    int index();

    String dateFormat();

    Class<? extends TypeTransform> transform() default DateTransform.class;

}
