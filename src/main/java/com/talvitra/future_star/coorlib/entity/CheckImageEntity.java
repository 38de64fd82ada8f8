/*
 * Declares a class with no fields, methods or constructors beyond the implicit default one.
 */
package com.talvitra.future_star.coorlib.entity;

public class CheckImageEntity {
}
