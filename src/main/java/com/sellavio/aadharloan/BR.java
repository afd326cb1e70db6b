/*
 * Holds integer ids for bindable property names; the id-to-name table in DataBinderMapperImpl uses
 * the same values.
 */
package com.sellavio.aadharloan;

public class BR {
  public static final int _all = 0;

  public static final int model = 2;

  public static final int type3item = 1;
}
