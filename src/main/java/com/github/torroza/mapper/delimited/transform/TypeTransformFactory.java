package com.github.torroza.mapper.delimited.transform;

import java.util.Objects;

/**
 * Gives instances of the transform classes that field annotations name.
 */
public class TypeTransformFactory {

    /**
     * Returns a new instance of clazz, built by its no-argument constructor.
     */
    public static TypeTransform get(final Class<? extends TypeTransform> clazz) throws Exception {
        Objects.requireNonNull(clazz);
        return clazz.getDeclaredConstructor().newInstance();
    }

}
