/*
 * Data binding ids for the bindable names fragment, view and viewModel.
 */
package com.fensanix.sdk;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int view = 2;

  public static final int viewModel = 3;
}
