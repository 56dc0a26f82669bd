/*
 * Empty marker type that bounds the model generics of mappers, strategies and chains.
 */
package com.github.torroza.mapper.delimited.model;

public interface DelimetedModel {

}
