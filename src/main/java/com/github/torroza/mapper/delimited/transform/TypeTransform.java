/*
 * Converts a raw value into another object, guided by optional string parameters.
 */
package com.github.torroza.mapper.delimited.transform;

public interface TypeTransform {
    Object transform(Object data, String... parameters) throws Exception;
}
