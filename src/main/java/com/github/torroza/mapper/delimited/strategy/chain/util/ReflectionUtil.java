/*
 * Writes a value into any field of an object through reflection, then restores the field's
 * previous accessibility flag.
 */
package com.github.torroza.mapper.delimited.strategy.chain.util;

import java.lang.reflect.Field;

public class ReflectionUtil {

    public static <U> void setFieldValue(Field field, U tuple, Object data) throws IllegalAccessException {
        boolean access = field.isAccessible();
        field.setAccessible(true);
        field.set(tuple, data);
        field.setAccessible(access);
    }

}
