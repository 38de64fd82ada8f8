/*
 * Declares a class with no fields or methods beyond the default constructor.
 */
package com.talvitra.future_star.mine.shopping.http;

public class ShoppingInfo {
}
