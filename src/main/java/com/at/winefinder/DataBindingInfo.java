/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package com.at.winefinder;

public class DataBindingInfo {}
