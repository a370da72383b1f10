/*
 * Holds the data-binding property ids; _all is 0, the index convertBrIdToString maps back to
 * "_all".
 */
package com.ixnoro.playwithprizes;

public class BR {
  public static final int _all = 0;
}
