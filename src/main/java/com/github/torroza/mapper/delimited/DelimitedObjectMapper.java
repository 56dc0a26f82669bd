/*
 * Contract for turning a list of source items into delimited model objects.
 */
package com.github.torroza.mapper.delimited;

import com.github.torroza.mapper.delimited.model.DelimetedModel;

import java.util.List;

public interface DelimitedObjectMapper<T, R extends DelimetedModel> {

    List<R> map(List<T> data) throws Exception;
}
