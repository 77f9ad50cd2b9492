/*
 * Declares the one binding-variable id, _all, equal to zero here.
 */
package com.at.winefinder;

public class BR {
    public static final int _all = 0;

}
