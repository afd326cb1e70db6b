/*
 * Declares DataBindingInfo, an empty public class with no fields or methods.
 */
package com.sellavio.aadharloan;

public class DataBindingInfo {
}
