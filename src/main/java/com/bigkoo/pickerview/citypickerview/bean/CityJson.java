/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.bigkoo.pickerview.citypickerview.bean;

public class CityJson {
}
