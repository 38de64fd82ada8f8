/*
 * Declares an empty class and suppresses the compiler's unused-code warnings for it.
 */
package com.talvitra.future_star;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
