package com.github.torroza.mapper.delimited.annotation;

import com.github.torroza.mapper.delimited.annotation.misc.Delimited;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Annotation for store source record metadata. <br>
 * <code>delimiter</code> - delimited type for split record into a list of the value
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Delimited
public @interface DelimitedRecord {

    /**
     * Defaults to a semicolon when no delimiter is given on the record type.
     */
    String delimiter() default ";";
}
